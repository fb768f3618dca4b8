/*
 * Contract for a cache of byte arrays under string keys, with memcached-style operations: single
 * and batch get, put and remove, counters, add, append, prepend, compare-and-set and flush, in
 * blocking and Future-returning forms.
 */
package flipkart.platform.cachefarm;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.Future;

import net.spy.memcached.CASResponse;
import net.spy.memcached.CASValue;

public interface Cache {

	/**
	 * Every method except the two flush overloads declares the unchecked CacheException.
	 */
	Future<byte[]> asyncGet(String key) throws CacheException;

	long decrement(String key, long decrementBy, long initialValue) throws CacheException;

	boolean exists(String key) throws CacheException;

	byte[] get(String key) throws CacheException;

	long increment(String key, long incrementBy, long initialValue) throws CacheException;

	Map<String, byte[]> mget(Collection<String> keys) throws CacheException;

	void mput(Map<String, byte[]> keys) throws CacheException;

	/**
	 * The overloads taking an expirationTime add a lifetime to the stored entries; only add names
	 * its unit, seconds.
	 */
	void mput(Map<String, byte[]> keys, long expirationTime) throws CacheException;

	void mremove(Collection<String> keys) throws CacheException;

	void purge() throws CacheException;

	void put(String key, byte[] value) throws CacheException;

	void put(String key, byte[] value, long expirationTime) throws CacheException;

	void remove(String key) throws CacheException;

	void shutdown() throws CacheException;

	Future<Boolean> add(String key, byte[] value) throws CacheException;

	Future<Boolean> add(String key, int expirationTimeSecs, byte[] value) throws CacheException;

	/**
	 * append and prepend take a casId, as do cas and asyncCAS; gets and asyncGets return a
	 * CASValue whose getCas supplies that id.
	 */
	Future<Boolean> append(long casId, String key, byte[] value) throws CacheException;

	Future<CASResponse> asyncCAS(String key, long casId, byte[] value) throws CacheException;

	Future<CASValue<Object>> asyncGets(String key) throws CacheException;

	/**
	 * Returns a CASResponse rather than a boolean, so a stale casId shows up as a distinct
	 * outcome.
	 */
	CASResponse cas(String key, long casId, byte[] value) throws CacheException;

	Future<Boolean> flush();

	Future<Boolean> flush(int delay);

	CASValue<Object> gets(String key) throws CacheException;

	Future<Boolean> prepend(long casId, String key, byte[] value) throws CacheException;
}
