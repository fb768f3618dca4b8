/*
 * Bridges an async HTTP client future to a Guava ListenableFuture by copying its result or failure
 * once it completes.
 */
package com.flipkart.casclient.util;

import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;

public class FutureUtils {

    public static <T> com.google.common.util.concurrent.ListenableFuture<T> toGuavaFuture(
            final com.ning.http.client.ListenableFuture<T> future) {
        final SettableFuture<T> guavaFuture = SettableFuture.create();
        // The listener runs on the completing thread via directExecutor, where get() returns at
        // once.
        future.addListener(new Runnable() {
            @Override
            public void run() {
                try {
                    guavaFuture.set(future.get());
                } catch (Exception e) {
                    // Unwraps the ExecutionException so the Guava future fails with the underlying
                    // cause.
                    guavaFuture.setException(e.getCause() != null ? e.getCause() : e);
                }
            }
        }, MoreExecutors.directExecutor());
        return guavaFuture;
    }
}
