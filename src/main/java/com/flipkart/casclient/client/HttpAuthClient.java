/*
 * Sends HTTP requests through the CASClient held by the base class, retrying once when
 * authentication fails and recording session state from each response. The GET, POST, PUT and
 * DELETE helpers all funnel into executeMethod, which calls execute. When hasRedirectedToCas
 * reports true, execute logs into the service's base URL and resends. The shared CASClient's
 * stored ticket is invalidated before a retry and updated from the response's session cookie and
 * ticket otherwise.
 */
package com.flipkart.casclient.client;

import com.flipkart.casclient.CASClientException;
import com.flipkart.casclient.entity.Request;
import com.flipkart.casclient.util.HttpUtil;
import com.ning.http.client.AsyncHttpClient;
import com.ning.http.client.Response;

import flipkart.platform.cachefarm.Cache;

import java.net.MalformedURLException;
import java.util.Map;

public class HttpAuthClient extends BaseHttpAuthClient{

	public HttpAuthClient(String casUrl, String userName, String password, boolean enableTicketCaching, Cache cache) { 
		// Each of these two constructors builds its own AsyncHttpClient for the CASClient it
		// creates.
		super(new CASClient(casUrl, userName, password, enableTicketCaching, cache, new AsyncHttpClient()));
	}
	
	public HttpAuthClient(String casUrl, String userName, String password, boolean enableTicketCaching, Cache cache, long expirationTimeInSecs) {
		super(new CASClient(casUrl, userName, password, enableTicketCaching, cache, new AsyncHttpClient(), expirationTimeInSecs));
	}

	
	
	public HttpAuthClient(CASClient casClient) {
		super(casClient);
	}

	public Response executeGet(Request req) throws CASClientException {
		return executeMethod(req, Method.GET);
	}
	
	public Response executePost(Request req) throws CASClientException {
		return executeMethod(req, Method.POST);		
	}
	
	public Response executePut(Request req) throws CASClientException {
		return executeMethod(req, Method.PUT);		
	}
	
	public Response executeDelete(Request req) throws CASClientException {
		return executeMethod(req, Method.DELETE);		
	}

		
	/**
	 * At most two execute calls run here, and each may itself resend once after a CAS login.
	 */
	public Response executeMethod(final Request req, Method method) throws CASClientException {
		Response response = execute(req, method);
		if (hasAuthenticationFailed(response)) {
			logger.info("Authentication failed for URI " + req.getUrl() + ". Retrying");
			// The stored ticket for this URL and user is dropped before the single retry. The
			// retried response is returned directly, so it skips the cookie and ticket bookkeeping
			// below.
			getCasClient().invalidateServiceTicket(req.getUrl(), getCasClient().getUsername());
			return execute(req, method);
		}
		if (response != null) {
			Map<String, String> cookies = HttpUtil.getCookies(response.getHeader("Set-Cookie"));
			String ticket = null;
			try {
				// The ticket comes from the "ticket" query parameter of the response URI. It stays
				// null if that parameter is absent or the URI cannot be parsed.
				Map<String, String> params = HttpUtil.getQueryParams(response.getUri().toString());
				ticket = params.get("ticket");
			} catch (MalformedURLException e) {
				logger.warn("Failed while getting the response uri ", e);
			}
			// The ticket is updated only when the session cookie is present, and the stored ticket
			// may then be null.
			if (cookies.get(SESSION_COOKIE) != null)
				getCasClient().updateTicket(req.getUrl(), getCasClient().getUsername(), ticket, cookies.get(SESSION_COOKIE));
		} 
		return response;
	}
	
	protected Response execute(Request request, Method method) throws CASClientException {
		AsyncHttpClient.BoundRequestBuilder builder = getBuilder(request, method);
		Response response = null;
		try {
			// Blocks on the future until the response arrives.
			response = executeHttpRequest(builder).get();
			if (response != null && hasRedirectedToCas(response)) {
				String baseUrl= HttpUtil.getBaseUrl(request.getUrl());
				getCasClient().loginToService(baseUrl);
				// A new builder is made for the resend rather than reusing the first one.
				builder = getBuilder(request, method);
				response = executeHttpRequest(builder).get();
			}
		}catch(CASClientException casClientException ) {
			throw casClientException;
		} catch (Exception e) {
			logger.error("Exception occurred when executing the request: " + request + " " + e.getMessage());
			throw new CASClientException(e);
		} 
		return response;
	}
}
