/*
 * Wraps a CAS-authenticated asynchronous HTTP client. The constructor only stores settings, and
 * startCasClient builds the underlying client from them. Each execute method turns a path plus
 * query parameters into a URL, serializes any body to JSON, and returns the pending response as a
 * ListenableFuture. startCasClient must run before any execute call, since authClient stays null
 * until then.
 */
package client.cas;

import client.converter.JsonConverter;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.flipkart.casclient.CASClientException;
import com.flipkart.casclient.client.AsyncHttpAuthClient;
import com.flipkart.casclient.entity.Request;
import com.flipkart.casclient.util.HttpUtil;
import com.flipkart.casclient.util.InMemoryCache;
import com.google.common.util.concurrent.ListenableFuture;
import com.ning.http.client.AsyncHttpClient;
import com.ning.http.client.AsyncHttpClientConfig;
import com.ning.http.client.Response;

import flipkart.platform.cachefarm.Cache;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

public class CASClient {

    private AsyncHttpAuthClient authClient;
    /**
     * Static, so every CASClient instance in the process shares this one cache.
     */
    private static Cache cache = new InMemoryCache();
    private String casUrl;
    private String user;
    private String password;
    private int requestTimeout;

    public CASClient(String casUrl, String username, String password, int requestTimeout) {
        this.casUrl = casUrl;
        this.user = username;
        this.password = password;
        this.requestTimeout = requestTimeout;
    }

    /**
     * Calling this again replaces authClient with a fresh client, while the shared cache carries
     * over.
     */
    public void startCasClient() {
        // The timeout applies to every request made through this client, in milliseconds as the
        // builder method states.
        AsyncHttpClientConfig cf = new AsyncHttpClientConfig.Builder().setRequestTimeoutInMs(requestTimeout).build();
        AsyncHttpClient asyncHttpClient = new AsyncHttpClient(cf);
        com.flipkart.casclient.client.CASClient casClient = new com.flipkart.casclient.client.CASClient(
                casUrl,
                user,
                password,
                true,
                cache,
                asyncHttpClient
        );

        authClient = new AsyncHttpAuthClient(casClient);
    }

    /**
     * Adds each entry as a query parameter, encoding only the value as UTF-8 form data, so a value
     * of "a b" becomes "a+b"; keys go in unencoded. A null path or a null map returns path as
     * given.
     */
    private String setupQueryUrl(String path, Map<String, String> givenUrlParams) {
        String url = path;

        try {
            if (path != null && givenUrlParams != null) {
                for (Map.Entry<String, String> entry : givenUrlParams.entrySet()) {
                    url = HttpUtil.addQueryParam(url, entry.getKey(), URLEncoder.encode(entry.getValue(), "UTF-8"));
                }
            }
            return url;
        } catch (UnsupportedEncodingException e) {
            // The checked encoding exception is turned into CASClientException, so this method
            // needs no throws clause.
            throw new CASClientException(e.getCause());
        }
    }


    /**
     * Sends no body, and headers is a raw Map passed to Request unchecked.
     */
    public ListenableFuture<Response> executeGet(String url, Map<String, String> givenUrlParams, Map headers) throws CASClientException {
        url = setupQueryUrl(url, givenUrlParams);
        Request request = new Request(url, null, headers);
        return authClient.executeGet(request);
    }

    /**
     * A JsonProcessingException from serialization is thrown before any request is sent.
     */
    public ListenableFuture<Response> executePost(String url, Object postObject, Map<String, String> givenUrlParams, Map<String, String> headers) throws CASClientException, JsonProcessingException {
        url = setupQueryUrl(url, givenUrlParams);
        String postBody = JsonConverter.toJson(postObject);
        Request request = new Request(url, postBody, headers);
        return authClient.executePost(request);
    }

    /**
     * Same steps as executePost, differing only in the HTTP method used.
     */
    public ListenableFuture<Response> executePut(String url, Object postObject, Map<String, String> givenUrlParams, Map<String, String> headers) throws CASClientException, JsonProcessingException {
        url = setupQueryUrl(url, givenUrlParams);
        String postBody = JsonConverter.toJson(postObject);
        Request request = new Request(url, postBody, headers);
        return authClient.executePut(request);
    }


}
