/*
 * Base class for HTTP clients that call services guarded by CAS login. It uses one CASClient both
 * for its AsyncHttpClient and for the cached ticket and cookie. Subclasses get a prepared builder
 * from getBuilder, which adds the cached service ticket to the URL and attaches the session
 * cookie, the caller's headers and any body. They then run the builder through executeHttpRequest
 * to obtain a Guava future. The two status checks let a subclass tell from a response that
 * authentication was rejected or that the request was sent to the CAS login page.
 */
package com.flipkart.casclient.client;

import com.flipkart.casclient.CASClientException;
import com.flipkart.casclient.entity.Request;
import com.flipkart.casclient.util.FutureUtils;
import com.flipkart.casclient.util.HttpUtil;
import com.google.common.util.concurrent.ListenableFuture;
import com.ning.http.client.AsyncHttpClient;
import com.ning.http.client.Response;

import java.util.HashMap;
import java.util.Map;

import org.jboss.netty.handler.codec.http.HttpResponseStatus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/*
For CAS operations
 */
public abstract class BaseHttpAuthClient {
    protected static Logger logger = LoggerFactory.getLogger(BaseHttpAuthClient.class);
    protected static final String SESSION_COOKIE = "_session_id";

    private AsyncHttpClient asyncHttpClient;
    private CASClient casClient;

    public CASClient getCasClient() {
        return casClient;
    }

    /**
     * casClient must be non-null, since it is dereferenced here. Its AsyncHttpClient is captured
     * for every request this instance builds.
     */
    protected BaseHttpAuthClient(CASClient casClient) {
        this.casClient = casClient;
        this.asyncHttpClient = casClient.getAsyncHttpClient();
    }

    protected AsyncHttpClient.BoundRequestBuilder getBuilder(Request request, Method method) {
        // The ticket lookup uses the CASClient's own username, so every request from one instance
        // reads the cache record for that user and the URL's base.
        AsyncHttpClient.BoundRequestBuilder builder = method.getBuilder(asyncHttpClient, casClient.appendServiceTickets(request.getUrl(), casClient.getUsername()));
        addHeaders(request, builder);
        if (request.getBody() != null) {
            builder.setBody(request.getBody());
            builder.setBodyEncoding("UTF-8");
        }
        return builder;
    }

    protected ListenableFuture<Response> executeHttpRequest(AsyncHttpClient.BoundRequestBuilder builder) {
        try {
            // Only failures raised while starting the request are wrapped here in the unchecked
            // CASClientException. The HTTP outcome, including error statuses, is left to the
            // returned future.
            return FutureUtils.toGuavaFuture(builder.execute());
        } catch (Exception e) {
            throw new CASClientException(e);
        }
    }

    private void addHeaders(Request req, AsyncHttpClient.BoundRequestBuilder builder) {
        // The cookie is looked up under the same base-URL-and-user key as the ticket. With auth
        // disabled, getCookie returns null and no Cookie header is added.
        String cookie = casClient.getCookie(req.getUrl(), casClient.getUsername());
        if (cookie != null) {
            Map<String, String> cookies = new HashMap<>();
            cookies.put(SESSION_COOKIE, cookie);
            builder.addHeader("Cookie", HttpUtil.createCookie(cookies));
        }
        // Caller headers are added after the session cookie, one addHeader call per entry. A null
        // map adds nothing.
        Map<String, String> extraHeaders = req.getAllHeaders();
        if (extraHeaders != null) {
            for (String key : extraHeaders.keySet()) {
                builder.addHeader(key, extraHeaders.get(key));
            }
        }
    }

    /**
     * Treats 401 Unauthorized and 422 Unprocessable Entity as an authentication failure. A null
     * response never counts as one.
     */
    protected boolean hasAuthenticationFailed(Response response) {
        return response != null && (response.getStatusCode() == HttpResponseStatus.UNAUTHORIZED.getCode() ||
                response.getStatusCode() == HttpResponseStatus.UNPROCESSABLE_ENTITY.getCode());
    }

    /**
     * True only for a 302 or 303 whose Location header has the same base URL as the CAS login URL.
     */
    protected boolean hasRedirectedToCas(Response response) {
        String redirectedUrl = response == null ? null : response.getHeader("Location");
        return response != null && (response.getStatusCode() == HttpResponseStatus.FOUND.getCode() ||
                response.getStatusCode() == HttpResponseStatus.SEE_OTHER.getCode()) &&
                HttpUtil.urlsAreEqual(HttpUtil.getBaseUrl(redirectedUrl), HttpUtil.getBaseUrl(getCasClient().getCasLoginUrl()));
    }

    protected String debugStr(Request request, Method method) {
        return method + " " + request.getUrl();
    }

    /**
     * Maps each HTTP verb to the matching AsyncHttpClient prepare call. toString returns the verb
     * name, which debugStr puts before the request URL, e.g. "PUT " followed by the URL.
     */
    public enum Method {
        GET("GET") {
            @Override
            public AsyncHttpClient.BoundRequestBuilder getBuilder(AsyncHttpClient client, String url) {
                return client.prepareGet(url);
            }
        },
        POST("POST") {
            @Override
            public AsyncHttpClient.BoundRequestBuilder getBuilder(AsyncHttpClient client, String url) {
                return client.preparePost(url);
            }
        },
        PUT("PUT") {
            @Override
            public AsyncHttpClient.BoundRequestBuilder getBuilder(AsyncHttpClient client, String url) {
                return client.preparePut(url);
            }
        },
        DELETE("DELETE") {
            @Override
            public AsyncHttpClient.BoundRequestBuilder getBuilder(AsyncHttpClient client, String url) {
                return client.prepareDelete(url);
            }
        };

        private final String METHOD;

        Method(String method) {
            METHOD = method;
        }

        @Override
        public String toString() {
            return METHOD;
        }

        /**
         * The default builds a GET. Each of the four constants above overrides it with its own
         * verb.
         */
        public AsyncHttpClient.BoundRequestBuilder getBuilder(AsyncHttpClient client, String url) {
            return client.prepareGet(url);
        }
    }
}
