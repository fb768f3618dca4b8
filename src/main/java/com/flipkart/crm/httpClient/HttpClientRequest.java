/*
 * Describes one outgoing HTTP call: URI, method, headers, optional body bytes and query
 * parameters. Callers start from httpClientRequestBuilder with a URI and method, optionally add
 * headers, body and query parameters, then call build. build passes the builder's current field
 * references straight to the constructor, and the getters return those same references.
 */
package com.flipkart.crm.httpClient;

import java.util.HashMap;
import java.util.Map;

public class HttpClientRequest {
    private String uri;
    private Map<String, String> httpHeaders;
    private byte[] body;
    private Method method;
    private Map<String, String> queryParams;

    /**
     * verb() returns the uppercase string, which matches each constant's name.
     */
    public enum Method {
        GET("GET"),
        PUT("PUT"),
        POST("POST"),
        DELETE("DELETE"),
        OPTIONS("OPTIONS"),
        HEAD("HEAD");

        private final String verb;

        Method(String verb) {
            this.verb = verb;
        }

        public String verb() {
            return verb;
        }
    }


    public HttpClientRequest(String uri, Map<String, String> httpHeaders, byte[] body, Method method, Map<String, String> queryParams) {
        this.uri = uri;
        this.httpHeaders = httpHeaders;
        this.body = body;
        this.method = method;
        this.queryParams = queryParams;
    }

    public static HttpClientRequestBuilder httpClientRequestBuilder(String uri, Method method) {
        return new HttpClientRequestBuilder(uri, method);
    }


    public static class HttpClientRequestBuilder {
        private String uri;
        private Map<String, String> httpHeaders;
        private byte[] body;
        private Method method;
        private Map<String, String> queryParams;


        /**
         * Starts with empty header and query maps and no body, so a request built right away has
         * non-null maps and a null body.
         */
        public HttpClientRequestBuilder(String uri, Method method) {
            this.uri = uri;
            this.method = method;
            this.httpHeaders = new HashMap<>();
            this.queryParams = new HashMap<>();
            this.body = null;
        }

        /**
         * Replaces the header map wholesale with the caller's map, unlike withQueryParams, which
         * merges into the existing one.
         */
        public HttpClientRequestBuilder withHeaders(Map<String, String> httpHeaders) {
            this.httpHeaders = httpHeaders;
            return this;

        }

        public HttpClientRequestBuilder withBody(byte[] body) {
            this.body = body;
            return this;

        }

        /**
         * Merges entries into the current map, and a key already present takes the new value:
         * page=1 followed by {page=2} leaves page=2.
         */
        public HttpClientRequestBuilder withQueryParams(Map<String, String> queryParams) {
            this.queryParams.putAll(queryParams);
            return this;
        }

        public HttpClientRequestBuilder withQueryParams(String key, String value) {
            this.queryParams.put(key, value);
            return this;
        }

        /**
         * The built request shares the builder's query map, so a withQueryParams call made after
         * build still changes requests already built.
         */
        public HttpClientRequest build() {
            return new HttpClientRequest(uri, httpHeaders, body, method, queryParams);
        }

    }

    public String getUri() {
        return uri;
    }

    public Map<String, String> getHttpHeaders() {
        return httpHeaders;
    }

    public byte[] getBody() {
        return body;
    }

    public Method getMethod() {
        return method;
    }

    public Map<String, String> getQueryParams() {
        return queryParams;
    }
}
