/*
 * Unchecked exception that carries either a message or a wrapped cause.
 */
package com.flipkart.casclient;

public class CASClientException extends RuntimeException {

    public CASClientException(String message) {
        super(message);
    }

    public CASClientException(Throwable cause) {
        super(cause);
    }
}
