/*
 * Adapts an untyped Future<Object> to a typed Future<T> by passing every call to the wrapped
 * future and casting the result of get.
 */
package flipkart.platform.cachefarm.internal;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class GetFuture<T> implements Future<T> {

	private Future<Object> getFuture;

	public GetFuture(Future<Object> getFuture) {
		this.getFuture = getFuture;
	}

	public boolean cancel(final boolean mayInterruptIfRunning) {
		return this.getFuture.cancel(mayInterruptIfRunning);
	}

	public boolean isCancelled() {
		return this.getFuture.isCancelled();
	}

	public boolean isDone() {
		return this.getFuture.isDone();
	}

	public T get() throws InterruptedException, ExecutionException {
		// Because generic types are erased, this cast checks nothing, so a wrong type fails with
		// ClassCastException only where the caller uses the value.
		return (T) this.getFuture.get();
	}

	public T get(final long timeout, final TimeUnit unit)
			throws InterruptedException, ExecutionException, TimeoutException {
		return (T) this.getFuture.get(timeout, unit);
	}

}
