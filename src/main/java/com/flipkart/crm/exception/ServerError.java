/*
 * Checked exception for failed HTTP calls that can carry the HttpClientResponse involved. The
 * constructors taking a response store it for getData, while the others leave it null.
 * HttpHystrixCommand catches it and rethrows it inside a RuntimeException.
 */
package com.flipkart.crm.exception;

import com.flipkart.crm.httpClient.HttpClientResponse;

public class ServerError extends Exception {
    /**
     * Null unless set through a two-argument constructor that takes a response, or through
     * setData.
     */
    private HttpClientResponse data;

    public ServerError(String message, Throwable cause) {
        super(message, cause);
    }

    public ServerError(String message) {
        super(message);
    }

    public ServerError(Throwable cause) {
        super(cause);
    }

    public ServerError(String message, HttpClientResponse data) {
        super(message);
        this.data = data;
    }

    public ServerError(Throwable cause, HttpClientResponse data) {
        super(cause);
        this.data = data;
    }

    public HttpClientResponse getData() {
        return data;
    }

    public void setData(HttpClientResponse data) {
        this.data = data;
    }
}
