/*
 * Keeps Cache entries as byte arrays in a process-local ConcurrentHashMap. Most operations are
 * synchronized on the instance, so compound steps such as increment's read-then-write cannot
 * interleave with each other. The add methods are not synchronized and rely on putIfAbsent
 * instead. Expiration times are accepted but ignored, so entries last until they are removed or
 * purged. Asynchronous calls return a DummyFuture that has already completed. Counters are stored
 * as 8-byte big-endian longs through longToBytes and bytesToLong.
 */
package com.flipkart.casclient.util;

import flipkart.platform.cachefarm.Cache;
import flipkart.platform.cachefarm.CacheException;

import java.nio.ByteBuffer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import net.spy.memcached.CASResponse;
import net.spy.memcached.CASValue;

public class InMemoryCache implements Cache {
	private ConcurrentMap<String, byte[]> cache = new ConcurrentHashMap<String, byte[]>();
	
	@Override
	public synchronized Future<byte[]> asyncGet(String key) throws CacheException {		
		// For a missing key, the future's result is null.
		return new DummyFuture<byte[]>(cache.get(key));
	}

	@Override
	public synchronized long decrement(String key, long decrementBy, long initialValue) throws CacheException {
		// A missing key starts from initialValue. For example, initial 10 and decrementBy 3 store
		// and return 7, and a second call then gives 4. There is no floor, so values can go
		// negative.
		long value = -1;
		if (cache.get(key) == null) {
			value = initialValue-decrementBy;
			cache.put(key, longToBytes(value));
		} else {
			value = bytesToLong(cache.get(key))-decrementBy;
			cache.put(key, longToBytes(value));
		}
		return value;
	}

	@Override
	public synchronized boolean exists(String key) throws CacheException {
		return cache.containsKey(key);
	}

	@Override
	public synchronized byte[] get(String key) throws CacheException {		
		return cache.get(key);
	}

	@Override
	public synchronized long increment(String key, long incrementBy, long initialValue) throws CacheException {
		// A missing key starts from initialValue. For example, initial 0 and incrementBy 5 store
		// and return 5, and a second call gives 10.
		long value = -1;
		if (cache.get(key) == null) {
			value = initialValue+incrementBy;
			cache.put(key, longToBytes(value));
		} else {
			value = bytesToLong(cache.get(key))+incrementBy;
			cache.put(key, longToBytes(value));
		}
		return value;
	}

	@Override
	public synchronized Map<String, byte[]> mget(Collection<String> keys) throws CacheException {
		Map<String, byte[]> result = new HashMap<String, byte[]>();
		
		// Keys that are not present map to null in the result.
		for (String key: keys)
			result.put(key, cache.get(key));
		
		return result;
	}

	@Override
	public synchronized void mput(Map<String, byte[]> keys) throws CacheException {
		// Calling put while already holding the lock is fine, because Java monitors are reentrant.
		for (Map.Entry<String, byte []> entry: keys.entrySet())
			put(entry.getKey(), entry.getValue());
	}

	@Override
	public synchronized void mput(Map<String, byte[]> keys, long expirationTime) throws CacheException {
		// The expiration time is ignored.
		mput(keys);
	}

	@Override
	public synchronized void mremove(Collection<String> keys) throws CacheException {
		for (String key: keys)
			remove(key);
	}

	@Override
	public synchronized void purge() throws CacheException {
		cache.clear();
	}

	@Override
	public synchronized void put(String key, byte[] value) throws CacheException {
		cache.put(key, value);
	}

	@Override
	public synchronized void put(String key, byte[] value, long expirationTime) throws CacheException {
		// The expiration time is ignored, as in every put variant.
		cache.put(key, value);
		
	}

	@Override
	public synchronized void remove(String key) throws CacheException {
		cache.remove(key);
		
	}

	@Override
	public synchronized void shutdown() throws CacheException {
	}
	
	/**
	 * The future wraps a value that is already known. isDone is always true, cancel never
	 * succeeds, and both get methods return at once, ignoring any timeout.
	 */
	public static class DummyFuture<T> implements Future<T>{
		private T result; 
		
		public DummyFuture(T result) {
			this.result = result;
		}

		@Override
		public boolean cancel(boolean mayInterruptIfRunning) {
			return false;
		}

		@Override
		public T get() throws InterruptedException, ExecutionException {
			return result;
		}

		@Override
		public T get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
			return result;
		}

		@Override
		public boolean isCancelled() {
			return false;
		}

		@Override
		public boolean isDone() {
			return true;
		}		
	}
	
	protected byte[] longToBytes(long x) {
	    // ByteBuffer defaults to big-endian order, so the array holds the most significant byte
	    // first.
	    ByteBuffer buffer = ByteBuffer.allocate(8);
	    buffer.putLong(x);
	    return buffer.array();
	}

	protected long bytesToLong(byte[] bytes) {
		// A null array reads as zero.
		if (bytes == null)
			return 0;
		
	    ByteBuffer buffer = ByteBuffer.allocate(8);
	    // The input must be exactly 8 bytes. A longer array overflows the buffer in put, and a
	    // shorter one leaves getLong without enough bytes after the flip.
	    buffer.put(bytes);
	    buffer.flip();
	    return buffer.getLong();
	}

	@Override
	public Future<Boolean> add(String key, byte[] value) throws CacheException {
		// An existing key causes a CacheException rather than a false result, so the returned
		// future only ever holds true.
		if (cache.putIfAbsent(key, value) != null)
			throw new CacheException("Key " + key + " already exists");
		
		return new DummyFuture<Boolean>(true);
	}

	@Override
	public Future<Boolean> add(String key, int expirationTimeSecs, byte[] value) throws CacheException {
		// The expiration time is ignored.
		return add(key, value);
	}

	@Override
	public Future<Boolean> append(long casId, String key, byte[] value) throws CacheException {
		throw new UnsupportedOperationException("Not implemented yet");
	}

	@Override
	public Future<CASResponse> asyncCAS(String key, long casId, byte[] value) throws CacheException {
		throw new UnsupportedOperationException("Not implemented yet");
	}

	@Override
	public Future<CASValue<Object>> asyncGets(String key) throws CacheException {
		throw new UnsupportedOperationException("Not implemented yet");
	}

	@Override
	public CASResponse cas(String key, long casId, byte[] value) throws CacheException {
		throw new UnsupportedOperationException("Not implemented yet");
	}

	@Override
	public Future<Boolean> flush() {
		throw new UnsupportedOperationException("Not implemented yet");
	}

	@Override
	public Future<Boolean> flush(int delay) {
		throw new UnsupportedOperationException("Not implemented yet");
	}

	@Override
	public CASValue<Object> gets(String key) throws CacheException {
		throw new UnsupportedOperationException("Not implemented yet");
	}

	@Override
	public Future<Boolean> prepend(long casId, String key, byte[] value) throws CacheException {
		throw new UnsupportedOperationException("Not implemented yet");
	}
}
