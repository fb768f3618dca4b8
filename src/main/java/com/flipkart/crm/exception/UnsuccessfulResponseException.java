/*
 * Checked exception for a failed call that keeps the whole HTTP response, so callers can inspect
 * its status and body.
 */
package com.flipkart.crm.exception;

import com.flipkart.crm.httpClient.HttpClientResponse;

public class UnsuccessfulResponseException extends Exception {
    private HttpClientResponse data;

    public UnsuccessfulResponseException(String message, HttpClientResponse data) {
        super(message);
        this.data = data;
    }

    public HttpClientResponse getData() {
        return data;
    }
}
