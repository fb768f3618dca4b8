/*
 * Defines an HTTP resource group: a named group carrying client configuration, default headers and
 * one HttpClient, and acting as the factory for request templates bound to it. HttpGroupBuilder
 * takes its config either from a config factory keyed by the group name or directly, and collects
 * headers. Only build() asks the HttpClientFactory for a client, using whatever config is current
 * then, so withClientConfig must be called before build() to affect the client. newTemplateBuilder
 * returns HttpRequestTemplate builders, which copy the group's headers when they are created.
 */
package com.flipkart.crm.httpClient;

import com.flipkart.crm.ResourceGroup;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class HttpResourceGroup extends ResourceGroup {
    protected Map<String, String> headers;
    protected HttpClient httpClient;

    protected HttpResourceGroup(String name, HttpClientConfig clientConfig, Map<String, String> headers, HttpClient httpClient) {
        super(name, clientConfig);
        this.headers = headers;
        this.httpClient = httpClient;
    }

    public static class HttpGroupBuilder extends ResourceGroup.GroupBuilder<HttpResourceGroup> {
        private String name;
        private Map<String, String> headers;
        private HttpClient httpClient;
        private HttpClientConfig clientConfig;
        private HttpClientFactory httpClientFactory;

        /**
         * Loads config by group name; any IOException from the config factory propagates out of
         * the constructor.
         */
        public HttpGroupBuilder(String name, HttpClientFactory httpClientFactory, HttpClientConfigFactory httpClientConfigFactory) throws IOException {
            this.name = name;
            this.clientConfig = httpClientConfigFactory.getClientConfig(name);
            this.httpClientFactory = httpClientFactory;
            this.headers = new HashMap<>();
        }

        public HttpGroupBuilder(String name, HttpClientFactory httpClientFactory, HttpClientConfig clientConfig) {
            this.name = name;
            this.clientConfig = clientConfig;
            this.httpClientFactory = httpClientFactory;
            this.headers = new HashMap<>();
        }

        @Override
        public HttpResourceGroup build() {
            // Each build() call asks the factory for a client again, and groups built from one
            // builder share its headers map.
            httpClient = httpClientFactory.getHttpClient(name, clientConfig);
            return new HttpResourceGroup(name, clientConfig, headers, httpClient);
        }

        @Override
        public HttpGroupBuilder withClientConfig(HttpClientConfig clientConfig) {
            this.clientConfig = clientConfig;
            return this;
        }

        /**
         * A repeated key replaces the earlier value.
         */
        public HttpGroupBuilder withHeader(String key, String value) {
            headers.put(key, value);
            return this;
        }
    }

    /**
     * Live map: template builders copy it when created, so later additions reach only templates
     * created afterwards.
     */
    public Map<String, String> getHeaders() {
        return headers;
    }

    public HttpClient getHttpClient() {
        return httpClient;
    }

    @Override
    public HttpRequestTemplate.Builder newTemplateBuilder(String name) {
        return new HttpRequestTemplate.Builder<>(name, this);
    }

}
