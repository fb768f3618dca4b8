/*
 * Holds the result of one HTTP call: raw body bytes, response headers and numeric status. The
 * constructor is protected, so code outside the package creates instances through
 * httpClientResponseBuilder and build. HttpHystrixCommand hands the response to a
 * ResponseValidator and then decodes getContent.
 */
package com.flipkart.crm.httpClient;

import java.util.Map;

public class HttpClientResponse {
    protected byte[] content;
    protected Map<String, String> responseHeaders;
    protected int responseStatus;

    protected HttpClientResponse(byte[] content, Map<String, String> responseHeaders, int responseStatus) {
        this.content = content;
        this.responseHeaders = responseHeaders;
        this.responseStatus = responseStatus;
    }

    /**
     * Takes status, content, headers in that order, while the constructor takes content, headers,
     * status; build reorders them when it calls the constructor.
     */
    public static HttpClientResponseBuilder httpClientResponseBuilder(int responseStatus, byte[] content, Map<String, String> responseHeaders) {
        return new HttpClientResponseBuilder(responseStatus, content, responseHeaders);
    }


    public static class HttpClientResponseBuilder {
        private byte[] content;
        private Map<String, String> responseHeaders;
        private int responseStatus;

        public HttpClientResponseBuilder(int responseStatus, byte[] content, Map<String, String> responseHeaders) {
            this.content = content;
            this.responseHeaders = responseHeaders;
            this.responseStatus = responseStatus;
        }

        public HttpClientResponse build() {
            return new HttpClientResponse(content, responseHeaders, responseStatus);
        }

    }

    public byte[] getContent() {
        return content;
    }

    public Map<String, String> getResponseHeaders() {
        return responseHeaders;
    }

    public int getResponseStatus() {
        return responseStatus;
    }
}
