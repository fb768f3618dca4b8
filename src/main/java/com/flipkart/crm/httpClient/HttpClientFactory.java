/*
 * Hands out HttpClient instances cached under a caller-chosen key, so repeated calls with the same
 * key share one client. The default factory builds a RestClient from the config alone. The pooling
 * variant gives each RestClient the connection manager passed to its constructor, and starts a
 * daemon thread that prunes that pool every five seconds. Once a key is cached, later calls with
 * that key return the stored client and ignore the config they pass.
 */
package com.flipkart.crm.httpClient;

import com.flipkart.crm.httpClient.impl.RestClient;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import org.apache.http.conn.HttpClientConnectionManager;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;

public abstract class HttpClientFactory {

    /**
     * Shared by both subclasses; keyed by the caller's key, not by the config.
     */
    protected Map<String, HttpClient> httpClientMap = new ConcurrentHashMap<>();

    public static final HttpClientFactory DEFAULT = new DefaultHttpClientFactory();

    public abstract HttpClient getHttpClient(String key, HttpClientConfig clientConfig);

    public static class DefaultHttpClientFactory extends HttpClientFactory {

        @Override
        public HttpClient getHttpClient(String key, HttpClientConfig clientConfig) {
            HttpClient httpClient;
            if (httpClientMap.containsKey(key)) {
                httpClient = httpClientMap.get(key);
            } else {
                httpClient = new RestClient(clientConfig);
                httpClientMap.put(key, httpClient);
            }
            return httpClient;
        }
    }

    public static class ConnectionPoolingHttpClientFactory extends HttpClientFactory {
        private  PoolingHttpClientConnectionManager connectionManager;
        public ConnectionPoolingHttpClientFactory(PoolingHttpClientConnectionManager connectionManager) {
            this.connectionManager = connectionManager;
            // Each factory instance starts its own monitor thread for the given pool.
            new IdleConnectionMonitorThread(connectionManager).start();
        }

        @Override
        public HttpClient getHttpClient(String key, HttpClientConfig clientConfig) {
            HttpClient httpClient;
            if (httpClientMap.containsKey(key)) {
                httpClient = httpClientMap.get(key);
            } else {
                httpClient = new RestClient(clientConfig, connectionManager);
                httpClientMap.put(key, httpClient);
            }
            return httpClient;
        }

        private class IdleConnectionMonitorThread extends Thread {

            private final HttpClientConnectionManager connMgr;
            private volatile boolean shutdown;

            public IdleConnectionMonitorThread(HttpClientConnectionManager connMgr) {
                super();
                this.connMgr = connMgr;
                // Daemon, so the monitor does not keep the JVM alive on exit.
                setDaemon(true);
            }

            @Override
            public void run() {
                try {
                    while (!shutdown) {
                        synchronized (this) {
                            // Waiting on this monitor lets shutdown wake the thread early through
                            // notifyAll, instead of it sleeping out the full five seconds.
                            wait(5000);
                            // Close expired connections
                            connMgr.closeExpiredConnections();
                            // Close connections that have been idle longer than 30 sec
                            connMgr.closeIdleConnections(30, TimeUnit.SECONDS);
                        }
                    }
                } catch (InterruptedException ex) {
                    // terminate
                }
            }

            public void shutdown() {
                // The flag is set before notifying, so the loop sees it when it wakes and exits.
                shutdown = true;
                synchronized (this) {
                    notifyAll();
                }
            }

        }
    }
}
