/*
 * Holds HTTP client settings as a map from HttpClientConfigKey to string values, built through the
 * nested Builder. The builder collects entries one at a time or takes a whole map. build accepts
 * the map only when it holds every connection key or every CAS key, and throws
 * IllegalArgumentException otherwise. getConfigWithKey returns null for an absent key.
 */
package com.flipkart.crm.httpClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HttpClientConfig {
    public static final List<HttpClientConfigKey> CAS_CONFIG_KEYS = new ArrayList<HttpClientConfigKey>() {{
        add(HttpClientConfigKey.CASUrl);
        add(HttpClientConfigKey.CASUsername);
        add(HttpClientConfigKey.CASPassword);
        add(HttpClientConfigKey.CASExpirationTimeInSecs);
    }};
    public static final List<HttpClientConfigKey> HTTP_CLIENT_CONFIG_KEYS = new ArrayList<HttpClientConfigKey>() {{
        add(HttpClientConfigKey.Host);
        add(HttpClientConfigKey.Port);
        add(HttpClientConfigKey.Scheme);
        add(HttpClientConfigKey.CASAuth);
        add(HttpClientConfigKey.MaxRequestTimeOut);
    }};

    protected Map<HttpClientConfigKey, String> clientConfig;

    /**
     * Keeps the map by reference rather than copying it, so the config and the builder that made
     * it share entries.
     */
    protected HttpClientConfig(Map<HttpClientConfigKey, String> clientConfig) {
        this.clientConfig = clientConfig;
    }

    public static Builder builder() {
        return new Builder();
    }

    protected void setConfigWithKey(HttpClientConfigKey key, String value) {
        this.clientConfig.put(key, value);
    }

    public String getConfigWithKey(HttpClientConfigKey key) {
        return this.clientConfig.get(key);
    }

    public static class Builder {
        protected Map<HttpClientConfigKey, String> clientConfig = new HashMap<>();

        public Builder withConfig(HttpClientConfigKey key, String value) {
            clientConfig.put(key, value);
            return this;
        }

        public Builder withConfigs(Map<HttpClientConfigKey, String> configs) {
            // Replaces the builder's map with the caller's map rather than merging. Entries added
            // earlier by withConfig are dropped, and later withConfig calls write into the
            // caller's map.
            clientConfig = configs;
            return this;
        }

        public HttpClientConfig build() {

            // Either key set suffices. A map with Host, Port, Scheme, CASAuth and
            // MaxRequestTimeOut passes without any CAS key, and a map with only the four CAS keys
            // also passes.
            if (clientConfig.keySet().containsAll(HTTP_CLIENT_CONFIG_KEYS) || clientConfig.keySet().containsAll(CAS_CONFIG_KEYS))
                return new HttpClientConfig(clientConfig);
            throw new IllegalArgumentException("Http Client Config keys missing It should have following keys " + HTTP_CLIENT_CONFIG_KEYS);
        }
    }
}
