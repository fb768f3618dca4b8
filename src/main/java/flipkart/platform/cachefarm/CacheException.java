/*
 * Unchecked exception with only a message, declared by the Cache operations.
 */
package flipkart.platform.cachefarm;

public class CacheException extends RuntimeException {

	public CacheException(String message) {
		super(message);
	}
}
