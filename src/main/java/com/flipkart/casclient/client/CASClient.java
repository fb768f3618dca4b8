/*
 * Logs in to CAS and keeps, for each service base URL and user, a serialized record holding the
 * service ticket and session cookie in a Cache with a time-to-live. loginToService fetches a login
 * ticket, posts the credentials, reads the service ticket from the redirect and stores a new
 * record. appendServiceTickets and getCookie read that record when requests are built.
 * updateTicket records the cookie a service returns, and invalidateServiceTicket deletes the
 * record. Each of these methods checks enableAuth first and, when it is false, does not touch the
 * cache. Calls to CAS block until the HTTP response arrives.
 */
package com.flipkart.casclient.client;

import com.flipkart.casclient.CASClientException;
import com.flipkart.casclient.util.HttpUtil;
import com.flipkart.casclient.util.SerializationUtils;
import com.ning.http.client.AsyncHttpClient;
import com.ning.http.client.FluentStringsMap;
import com.ning.http.client.Response;

import flipkart.platform.cachefarm.Cache;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.jboss.netty.handler.codec.http.HttpResponseStatus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CASClient {
    private String casLoginUrl;
    private String username;
    private String password;
    private boolean enableAuth;
    private Cache cache;
    /**
     * Default lifetime of cached records: 8*60*60 = 28800 seconds, i.e. eight hours. It is passed
     * to every cache.put.
     */
    private long expirationTimeInSecs = 8*60*60L;
    private AsyncHttpClient asyncHttpClient;

    private static final String ST_CACHE_PREFIX = "ST_";
    private static final String USER_PREFIX = "user_";

    private static Logger logger = LoggerFactory.getLogger(CASClient.class);

    /**
     * Leaves the login URL and credentials null and enableAuth false, so every ticket method takes
     * its auth-disabled path.
     */
    public CASClient(Cache cache, AsyncHttpClient asyncHttpClient) {
        this.asyncHttpClient = asyncHttpClient;
        this.cache = cache;
    }

    public CASClient(String casLoginUrl, String username, String password, boolean enableAuth, Cache cache, AsyncHttpClient asyncHttpClient) {
        this(cache, asyncHttpClient);
        // The given URL is reduced by HttpUtil.getBaseUrl before /login is appended.
        // setCasLoginUrl, by contrast, stores its argument as given.
        this.casLoginUrl = HttpUtil.getBaseUrl(casLoginUrl)+ "/login";
        this.username = username;
        this.password = password;
        this.enableAuth = enableAuth;
    }

    public CASClient(String casLoginUrl, String username, String password, boolean enableAuth, Cache cache, AsyncHttpClient asyncHttpClient, long expirationTimeInSecs) {
        this(casLoginUrl,username,password , enableAuth, cache, asyncHttpClient);
        this.expirationTimeInSecs = expirationTimeInSecs;
    }

    protected String requestLoginTicket() {
        try {
            // With a login URL built by the constructors, this posts to the base URL plus
            // /loginTicket with the fixed body ";". The whole response body is taken as the login
            // ticket.
            Response response = submitDataToCas(casLoginUrl + "Ticket", ";", null);
            return response.getResponseBody();
        } catch (Exception e) {
            logger.error("Failed while getting the login ticket", e);
            throw new CASClientException(e);
        }
    }

    /**
     * Changes only an existing record. If no record exists for the key, nothing is written, so a
     * cookie can be kept only after loginToService has stored a record.
     */
    public void updateTicket(String serviceUrl, String user, String ticket, String cookie) {
        logger.debug("Updating the ticket for the service url - " + serviceUrl + " / user - " + user);
        if (!enableAuth) {
            logger.debug("Auth is not enabled. Not updating the ticket for the service url - " + serviceUrl + " / user - " + user);
            return;
        }
        String baseUrl = HttpUtil.getBaseUrl(serviceUrl);
        Ticket st = null;
        String key = getKey(baseUrl, user);
        if (cache.exists(key)) {
            logger.debug("Key " + key + " exists in the cache. Retrieving it");
            st = deserialize(cache.get(key));
        }
        // The record is rewritten, with a fresh expiry, only when the stored cookie is null or
        // differs from the given one. A blank ticket argument keeps the stored ticket.
        if (st != null && (st.getCookie() == null || !st.getCookie().equals(cookie))) {
            st.setCookie(cookie);
            if (StringUtils.isNotBlank(ticket))
                st.setTicket(ticket);
            cache.put(key, serialize(st), expirationTimeInSecs);
        }
    }

    /**
     * Returns null when auth is off, when no record exists, or when the record has no cookie yet,
     * as right after loginToService.
     */
    public String getCookie(String serviceUrl, String user) {
        if (!enableAuth) {
            logger.debug("Auth is not enabled. Not getting the cookie - " + serviceUrl + " / user - " + user);
            return null;
        }
        String baseUrl = HttpUtil.getBaseUrl(serviceUrl);
        Ticket st = null;
        String key = getKey(baseUrl, user);
        if (cache.exists(key)) {
            logger.debug("Key " + key + " exists in the cache. Retrieving it");
            st = deserialize(cache.get(key));
        }
        if (st != null)
            return st.getCookie();
        else
            return null;
    }

    public String appendServiceTickets(String serviceUrl, String user) {
        logger.debug("Appending the service tickets to the service url - " + serviceUrl + " / user - " + user);
        if (!enableAuth) {
            logger.debug("Auth is not enabled. Not appending the tickets - " + serviceUrl + " / user - " + user);
            return serviceUrl;
        }
        String baseUrl = HttpUtil.getBaseUrl(serviceUrl);
        String key = getKey(baseUrl, user);
        Ticket st = null;
        if (cache.exists(key)) {
            st = deserialize(cache.get(key));
        }
        // Example: a stored ticket T makes HttpUtil.addQueryParam add ticket=T to the URL. Without
        // a stored ticket the URL is returned unchanged.
        if (st != null && st.getTicket() != null) {
            return HttpUtil.addQueryParam(serviceUrl, "ticket", st.getTicket());
        } else {
            return serviceUrl;
        }
    }

    /**
     * Example: base URL B and user u give the key ST_Buser_u. A null user gives ST_B, which is
     * shared by every caller that passes no user.
     */
    private String getKey(String url, String user) {
        String key = ST_CACHE_PREFIX + url;
        if (user != null) {
            key = key + USER_PREFIX + user;
        }
        return key;
    }

    /**
     * With auth disabled this returns serviceUrl itself rather than a ticket.
     */
    private String loginToService(String serviceUrl, String username, String password) {
        if (!enableAuth) {
            logger.debug("Auth not enabled. Not logging in");
            return serviceUrl;
        }
        logger.debug("Logging in to the service url - " + serviceUrl + " using the username - " + username);
        String loginTicket = requestLoginTicket();
        Map<String, String> data = new HashMap<>();
        data.put("username", username);
        data.put("password", password);
        data.put("service", serviceUrl);
        data.put("lt", loginTicket);
        // The fields username, password, service and lt are sent as request parameters. Any status
        // other than 302 or 303 raises CASClientException.
        Response response = submitDataToCas(casLoginUrl, null, data);
        // A successful login is answered with a redirect (303 or 302)
        if (response.getStatusCode() != HttpResponseStatus.SEE_OTHER.getCode()
                && response.getStatusCode() != HttpResponseStatus.FOUND.getCode()) {
            logger.error("Failed while logging in to the service url - " + serviceUrl + " using the username - " + username + " / Response code - " + response.getStatusCode());
            throw new CASClientException("Failed while logging in to the service - " + serviceUrl + ". Response - " + response);
        }
        String location = response.getHeader("Location");
        // The service ticket is the ticket query parameter of the redirect target. The new record
        // replaces any earlier one under this key, so that record's cookie is lost.
        String ticket = HttpUtil.getQueryParams(location).get("ticket");
        String baseUrl = HttpUtil.getBaseUrl(serviceUrl);
        Ticket st = new Ticket();
        st.setTicket(ticket);
        cache.put(getKey(baseUrl, username), serialize(st), expirationTimeInSecs);
        return ticket;
    }

    protected String loginToService(String serviceUrl) {
        return loginToService(serviceUrl, username, password);
    }

    /**
     * Blocks on execute().get(), so the calling thread waits for CAS. Every failure, including
     * interruption, surfaces as CASClientException.
     */
    protected Response submitDataToCas(String url, String body, Map<String, String> params) {
        try {
            AsyncHttpClient.BoundRequestBuilder builder = getAsyncHttpClient().preparePost(url);
            if (body != null) {
                builder.setBody(body);
            }
            if (params != null && !params.isEmpty()) {
                FluentStringsMap map = new FluentStringsMap();
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    map.add(entry.getKey(), entry.getValue());
                }
                builder.setParameters(map);
            }
            return builder.execute().get();
        } catch (Exception e) {
            logger.error("Failed while submitting the url " + url + " to cas", e);
            throw new CASClientException(e);
        }
    }

    public String getCasLoginUrl() {
        return casLoginUrl;
    }

    public void setCasLoginUrl(String casLoginUrl) {
        this.casLoginUrl = casLoginUrl;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isEnableAuth() {
        return enableAuth;
    }

    public void setEnableAuth(boolean enableAuth) {
        this.enableAuth = enableAuth;
    }


    /**
     * After removal, appendServiceTickets adds no ticket and getCookie returns null until a new
     * login stores a record.
     */
    public void invalidateServiceTicket(String serviceUrl, String user) {
        logger.debug("Invalidating the ticket for the service url - " + serviceUrl + " / user - " + user);
        if (!enableAuth) {
            logger.debug("Auth is not enabled. Not getting the cookie - " + serviceUrl + " / user - " + user);
            return;
        }
        String baseUrl = HttpUtil.getBaseUrl(serviceUrl);
        cache.remove(getKey(baseUrl, user));
    }

    public long getExpirationTimeInSecs() {
        return expirationTimeInSecs;
    }

    public void setExpirationTimeInSecs(long expirationTimeInSecs) {
        this.expirationTimeInSecs = expirationTimeInSecs;
    }

    public AsyncHttpClient getAsyncHttpClient() {
        return asyncHttpClient;
    }

    /**
     * Serializable so the record can be stored in the Cache as bytes. A record created by
     * loginToService holds a ticket and a null cookie until updateTicket sets the cookie.
     */
    private static class Ticket implements Serializable{
        private String ticket;
        private String cookie;

        public Ticket() { }

        public String getCookie() {
            return cookie;
        }

        public String getTicket() {
            return ticket;
        }

        public void setTicket(String ticket) {
            this.ticket = ticket;
        }

        public void setCookie(String cookie) {
            this.cookie = cookie;
        }
    }

    protected <T extends Serializable> byte[] serialize(T data) {
        if (data == null)
            return null;
        return SerializationUtils.serialize(data);
    }

    /**
     * Null bytes give null. The cast is unchecked, so a stored object of another type fails with
     * ClassCastException where the result is assigned.
     */
    protected <T> T deserialize(byte[] data) {
        if (data == null)
            return null;
        return (T) SerializationUtils.deserialize(data);
    }
}
