/*
 * Builds an HttpClientConfig for a named client from dynamic Archaius properties, using an
 * optional classpath properties file for defaults. Each of five settings (host, port, scheme,
 * maxRequestTimeout, casAuth) is read under a key of the form prefix.clientName.setting, and the
 * public methods always use the prefix "client". Each value found goes into a concurrent map keyed
 * by HttpClientConfigKey. A callback on each property updates or removes that map entry when the
 * property later changes, and the map is handed to the builder.
 */
package com.flipkart.crm.httpClient;

import com.netflix.config.DynamicPropertyFactory;
import com.netflix.config.DynamicStringProperty;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

public abstract class  HttpClientConfigFactory {
    public static final HttpClientConfigFactory DEFAULT = new DefaultClientConfigFactory();
    public abstract HttpClientConfig getClientConfig(String clientName, String configPath) throws IOException;
    public abstract HttpClientConfig getClientConfig(String clientName)throws IOException;

    public static class DefaultClientConfigFactory extends HttpClientConfigFactory {
        public HttpClientConfig getClientConfig(String prefix, String clientName, String configPath) throws IOException {
            HttpClientConfig.Builder builder = HttpClientConfig.builder();
            Properties properties = new Properties();
            // With a null path there are no file defaults, so only values Archaius already knows
            // are used.
            if (configPath != null) {
                // A path without a leading slash resolves relative to this class's package; a
                // missing resource gives null, which becomes FileNotFoundException.
                try (InputStream input = getClass().getResourceAsStream(configPath)) {
                    if (input == null) {
                        throw new FileNotFoundException(configPath);
                    }
                    properties.load(input);
                }
            }
            // Concurrent because property callbacks may write into this map from another thread
            // after this method returns.
            Map<HttpClientConfigKey, String> configs = new ConcurrentHashMap<>();
            loadDynamicValue(configs, buildPropertyKey(prefix, clientName, "host"), properties, HttpClientConfigKey.Host);
            loadDynamicValue(configs, buildPropertyKey(prefix, clientName, "port"), properties, HttpClientConfigKey.Port);
            loadDynamicValue(configs, buildPropertyKey(prefix, clientName, "scheme"), properties, HttpClientConfigKey.Scheme);
            loadDynamicValue(configs, buildPropertyKey(prefix, clientName, "maxRequestTimeout"), properties, HttpClientConfigKey.MaxRequestTimeOut);
            loadDynamicValue(configs, buildPropertyKey(prefix, clientName, "casAuth"), properties, HttpClientConfigKey.CASAuth);
            builder.withConfigs(configs);

            return builder.build();
        }

        private void loadDynamicValue(Map<HttpClientConfigKey, String> configs, String key, Properties properties, HttpClientConfigKey httpClientConfigKey) {
            // The file's value for the same key is only the default, so an Archaius value for that
            // key takes precedence.
            DynamicStringProperty prop = DynamicPropertyFactory.getInstance().getStringProperty(key, properties.getProperty(key));
            Runnable callback = new Runnable() {
                @Override
                public void run() {
                    String value = prop.get();
                    // ConcurrentHashMap rejects null values, so a cleared property removes the
                    // entry instead of storing null.
                    if (value != null) {
                        configs.put(httpClientConfigKey, value);
                    } else {
                        configs.remove(httpClientConfigKey);
                    }
                }

                @Override
                public boolean equals(Object other) {
                    if (other == null) {
                        return false;
                    }
                    if (getClass() == other.getClass()) {
                        return this.toString().equals(other.toString());
                    }
                    return false;
                }

                @Override
                public String toString() {
                    return httpClientConfigKey.name();
                }

                @Override
                public int hashCode() {
                    return httpClientConfigKey.hashCode();
                }

            };
            prop.addCallback(callback);
            // Seeds the map with the current value, because the callback fires only on later
            // changes.
            if (prop.get() != null) {
                configs.put(httpClientConfigKey, prop.get());
            }


        }

        private String buildPropertyKey(String prefix, String clientName, String propertyKey) {
            // For example, prefix "client", client "orders" and key "port" give
            // "client.orders.port".
            return prefix + "." + clientName + "." + propertyKey;

        }

        @Override
        public HttpClientConfig getClientConfig(String clientName, String configPath) throws IOException {
            return getClientConfig("client", clientName, configPath);
        }

        @Override
        public HttpClientConfig getClientConfig(String clientName) throws IOException {
            return getClientConfig("client", clientName, null);
        }
    }

}
