/*
 * Holds an outgoing request's url, body and header map as given; toString prints only the url, so
 * the body and headers stay out of that string.
 */
package com.flipkart.casclient.entity;

import java.util.Map;

public class Request {
    private String url;
    private String body;
    private Map<String, String> headers;

    public Request(String url, String body, Map<String, String> headers) {
        this.url = url;
        this.body = body;
        this.headers = headers;
    }

    public String getUrl() {
        return url;
    }

    public String getBody() {
        return body;
    }

    /**
     * Returns the stored map itself, so a caller's changes affect this request.
     */
    public Map<String, String> getAllHeaders() {
        return headers;
    }

    @Override
    public String toString() {
        return "Request{url='" + url + "'}";
    }
}
