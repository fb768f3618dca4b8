/*
 * Defines a request that yields a T either directly from execute or as a Guava ListenableFuture
 * from queue.
 */
package com.flipkart.crm;

import com.flipkart.crm.exception.UnsuccessfulResponseException;
import com.google.common.util.concurrent.ListenableFuture;

public interface MinionsRequest<T> {

    public T execute() throws UnsuccessfulResponseException;

    public ListenableFuture<T> queue() throws UnsuccessfulResponseException;

}
