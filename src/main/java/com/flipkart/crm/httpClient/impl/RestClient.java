/*
 * Sends HTTP requests built from a client config of scheme, host and port, optionally with CAS
 * authentication through the shared CasTokenGenerator. The constructor builds an Apache client
 * with redirect handling off, best-match cookies and stale-connection checks; a supplied
 * connection manager also gets a keep-alive strategy. execute adds the CAS ticket and cookie when
 * the CASAuth flag is set, builds the URL with encoded query parameters, and reads the whole
 * response body into bytes. On 401, 403 or 302 it retries once with a forced new token.
 */
package com.flipkart.crm.httpClient.impl;

import com.flipkart.crm.exception.ServerError;
import com.flipkart.crm.httpClient.HttpClient;
import com.flipkart.crm.httpClient.HttpClientConfig;
import com.flipkart.crm.httpClient.HttpClientConfigKey;
import com.flipkart.crm.httpClient.HttpClientRequest;
import com.flipkart.crm.httpClient.HttpClientResponse;
import com.flipkart.crm.utils.StringUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HeaderElement;
import org.apache.http.HeaderElementIterator;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.config.CookieSpecs;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.entity.EntityBuilder;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.methods.RequestBuilder;
import org.apache.http.conn.ConnectionKeepAliveStrategy;
import org.apache.http.conn.HttpClientConnectionManager;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.message.BasicHeaderElementIterator;
import org.apache.http.protocol.HTTP;
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.EntityUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RestClient implements HttpClient {

	private static final Logger logger = LoggerFactory.getLogger(RestClient.class);

	private HttpClientConfig clientConfig;

	/**
	 * Stays null unless CASAuth is "true" at construction; CasTokenGenerator.INSTANCE must already
	 * be initialised before a CAS request runs.
	 */
	private CasTokenGenerator tokenGenerator;

	private CloseableHttpClient httpClient;

	public RestClient(HttpClientConfig clientConfig,HttpClientConnectionManager connectionManager) {
		this.clientConfig = clientConfig;
		// parseBoolean yields false for a null or non-"true" value, so CAS is off unless the key
		// is set to true, in any letter case.
		Boolean casAuth = Boolean.parseBoolean(clientConfig.getConfigWithKey(HttpClientConfigKey.CASAuth));
			if(casAuth){
				tokenGenerator = CasTokenGenerator.INSTANCE;
			}
			RequestConfig.Builder builder = RequestConfig.custom();
			builder.setCookieSpec(CookieSpecs.BEST_MATCH);
			builder.setStaleConnectionCheckEnabled(true);
			HttpClientBuilder clientBuilder = HttpClients.custom();
			// Redirects are returned to the caller unfollowed, which lets execute see a 302 and
			// treat it as an authentication failure.
			clientBuilder.disableRedirectHandling();
			clientBuilder.setDefaultRequestConfig(builder.build());
			if(connectionManager !=null){
				// Returns milliseconds: the "timeout" parameter of the Keep-Alive response header,
				// in seconds, times 1000.
				ConnectionKeepAliveStrategy keepAliveStrategy = new ConnectionKeepAliveStrategy() {

				    @Override
				    public long getKeepAliveDuration(HttpResponse response, HttpContext context) {
				        // Honor 'keep-alive' header
				        HeaderElementIterator it = new BasicHeaderElementIterator(
				                response.headerIterator(HTTP.CONN_KEEP_ALIVE));
				        while (it.hasNext()) {
				            HeaderElement he = it.nextElement();
				            String param = he.getName();
				            String value = he.getValue();
				            if (value != null && param.equalsIgnoreCase("timeout")) {
				                // Example: "Keep-Alive: timeout=30, max=100" gives 30 * 1000 =
				                // 30000 ms.
				                return Long.parseLong(value) * 1000;
				            }
				        }
				        // Without a timeout parameter, idle connections are kept for 5000 ms.
				        return 5 * 1000;
				    }

				};
				httpClient = 	clientBuilder.setKeepAliveStrategy(keepAliveStrategy)
											.setConnectionManager(connectionManager).build();
			}
			else
				httpClient = clientBuilder.build();
	}


	/**
	 * Without a connection manager the client uses the builder's default connection handling and
	 * no custom keep-alive strategy.
	 */
	public RestClient(HttpClientConfig clientConfig) {
		this(clientConfig, null);
	}
	 
	 
	private HttpClientResponse execute(HttpClientRequest request, Boolean casRefresh) throws ServerError{
		HttpUriRequest httpUriRequest = null;
		HttpClientResponse httpClientResponse = null;
		CloseableHttpResponse httpResponse = null;
		String host = clientConfig.getConfigWithKey(HttpClientConfigKey.Host);
		String port = clientConfig.getConfigWithKey(HttpClientConfigKey.Port);
		String scheme = clientConfig.getConfigWithKey(HttpClientConfigKey.Scheme);
		String serviceUrl = new StringBuilder(scheme).append("://").append(host).append(":").append(port).toString();
		Boolean isCasAuth = Boolean.parseBoolean(clientConfig.getConfigWithKey(HttpClientConfigKey.CASAuth));
		Map<String, String> headers = request.getHttpHeaders(); 
		Map<String,String> queryParams = request.getQueryParams();
		// The CASAuth flag is read again on every call, so tokenGenerator must have been set by
		// the constructor under the same flag value.
		if(isCasAuth){
			CasTokenGenerator.Token token = tokenGenerator.getToken(casRefresh,serviceUrl);
			// Puts the cookie and ticket into the maps returned by the request, overwriting any
			// "Cookie" header or "ticket" parameter already there.
			headers.put("Cookie", "_session_id=" + token.getCookie());
			queryParams.put("ticket", token.getTicket());
		}
		String uri = null;
		try {
			uri = buildURI(scheme,host , port, request.getUri(), queryParams);
		} catch (URISyntaxException | UnsupportedEncodingException e1) {
			logger.error("URI Formation Failed {}", e1.getCause());
			 throw new ServerError(e1);
		}
		RequestBuilder  requestBuilder = RequestBuilder.create(request.getMethod().verb());
		requestBuilder.setUri(uri);
		for (Map.Entry<String, String> entry : headers.entrySet()) {
			requestBuilder.addHeader(entry.getKey(),entry.getValue());
		}
		// The body is sent as raw bytes; no content type is set here.
		if(request.getBody() != null){
			HttpEntity httpEntity = EntityBuilder.create().setBinary(request.getBody()).build();
			requestBuilder.setEntity(httpEntity);
		}
		httpUriRequest = requestBuilder.build();
		if(request.getBody() !=null){
			// Only header and parameter names are logged, keeping values such as the ticket out of
			// the log, but the body is logged in full.
			logger.info("uri : {} | method : {} | headers {} | queryParams {} | body {}",request.getUri(),request.getMethod().verb(),headers.keySet(),queryParams.keySet(),new String(request.getBody()));
		}
		else
			logger.info("uri : {} | method : {} | headers {} | queryParams {}",request.getUri(),request.getMethod().verb(),headers.keySet(),queryParams.keySet());
		try{
			httpResponse = httpClient.execute(httpUriRequest);
			int statusCode = httpResponse.getStatusLine().getStatusCode();
			logger.info("status Code {}",statusCode);
			// A retry happens only on the first attempt (casRefresh false), so a failing refreshed
			// token returns its 401/403/302 response instead of looping.
			if(isCasAuth && (statusCode == HttpStatus.SC_UNAUTHORIZED || statusCode == HttpStatus.SC_FORBIDDEN || statusCode == HttpStatus.SC_MOVED_TEMPORARILY) && !casRefresh){
				logger.info("unAuthorized request Authorizing through CAS");
				// The finally block still closes this first response after the retry returns.
				return execute(request, true);
			}
			else{
				// Headers repeated under one name keep only the last value in this map.
				Map<String, String> responseHeaders = new HashMap<String, String>();
				for(Header header : httpResponse.getAllHeaders() ){
					responseHeaders.put(header.getName(), header.getValue());
				}
				// A response without an entity yields an empty byte array, so responseContent is
				// "" rather than null.
				byte[] responseBytes = httpResponse.getEntity() == null ? new byte[0] : EntityUtils.toByteArray(httpResponse.getEntity());
				String  responseContent = new String(responseBytes, StandardCharsets.UTF_8);
				httpClientResponse = HttpClientResponse.httpClientResponseBuilder(statusCode, responseBytes, responseHeaders).build();
				logger.info("status code {} | response Headers {} | response {}",statusCode,responseHeaders,responseContent);
			}
		}catch(IOException e){
			logger.error("Cannot execute Http Request ",e.getCause());
			throw new ServerError(e);
		}
		finally {
			if (httpResponse != null) {
				try {
					// Close failures are ignored because the body has already been read into
					// memory.
					httpResponse.close();
				} catch (IOException ignore) {
				} 
			}
		}
		return httpClientResponse;
	}

	@Override
	public HttpClientResponse execute(HttpClientRequest request) throws ServerError {
		return execute(request,false);
	}

	/**
	 * Appends each key and value form-encoded in UTF-8; for example key "q" with value "a b" is
	 * added as "q" and "a+b".
	 */
	private String buildURI(String scheme,String host, String port, String uri, Map<String, String> queryParams) throws URISyntaxException, UnsupportedEncodingException{
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append(scheme).append("://").append(host).append(":").append(port).append(uri);
		for(Map.Entry<String, String> entry : queryParams.entrySet()){
			String encodedKey = URLEncoder.encode(entry.getKey(),"UTF-8");
			String encodedValue = URLEncoder.encode(entry.getValue(),"UTF-8");
			StringUtils.addQueryParam(stringBuilder, encodedKey, encodedValue);
		}
		return stringBuilder.toString();
	}


}
