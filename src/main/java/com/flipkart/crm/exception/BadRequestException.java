/*
 * Checked exception built from either a message or a wrapped cause.
 */
package com.flipkart.crm.exception;

public class BadRequestException extends Exception {

    public BadRequestException(String message) {
        super(message);
    }

    public BadRequestException(Throwable cause) {
        super(cause);
    }
}
