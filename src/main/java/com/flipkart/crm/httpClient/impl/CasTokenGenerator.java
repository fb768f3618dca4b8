/*
 * Logs in to a CAS server and caches, per service URL, a Token holding a service ticket and a
 * `_session_id` cookie. init must run first: it reads the per-environment properties file,
 * registers each key as a dynamic property whose change callback updates the config map and
 * rebuilds the cache, then builds the cache and the HTTPS client. A cache miss runs generateToken,
 * which POSTs to `/loginTicket` for a login ticket and POSTs the credentials to `/login` with
 * redirects off. It then reads the ticket from the Location header and GETs that location to
 * capture the session cookie.
 */
package com.flipkart.crm.httpClient.impl;

import com.flipkart.crm.httpClient.HttpClientConfig;
import com.flipkart.crm.httpClient.HttpClientConfigKey;
import com.flipkart.crm.utils.StringUtils;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.netflix.config.DynamicPropertyFactory;
import com.netflix.config.DynamicStringProperty;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.CookieStore;
import org.apache.http.client.HttpClient;
import org.apache.http.client.config.CookieSpecs;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.protocol.HttpClientContext;
import org.apache.http.client.utils.HttpClientUtils;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;
import org.apache.http.cookie.Cookie;
import org.apache.http.impl.client.BasicCookieStore;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.message.BasicNameValuePair;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A single enum constant gives one generator per class loader, so every RestClient with CAS auth
 * shares the same config, cache and client.
 */
public enum CasTokenGenerator {

	INSTANCE;
	
	/**
	 * Holds the CAS URL, username, password and expiry seconds that init builds from the map
	 * loadDynamicValue fills.
	 */
	private HttpClientConfig casConfig;
	/**
	 * Volatile because a property-change callback assigns a new cache, and later getToken calls
	 * must read that new instance.
	 */
	private volatile LoadingCache<String, Token> tokenCache;
	/**
	 * Used only for the two CAS POSTs; getCookie builds and closes its own client.
	 */
	private HttpClient httpClient;
	
	
	private static final Logger logger = LoggerFactory.getLogger(CasTokenGenerator.class);
	
	
	/**
	 * Example: env "prod" loads the classpath resource `/config/prod/casConfig.properties`; if
	 * that resource is absent, loading fails before any config is read.
	 */
	public void init(String env) throws IOException{
		
		HttpClientConfig.Builder casConfigBuilder = HttpClientConfig.builder();
		Map<HttpClientConfigKey, String> configs = new ConcurrentHashMap<>();
		Properties properties = new Properties();
		try (InputStream input = getClass().getResourceAsStream("/config/"+ env + "/casConfig.properties")) {
			properties.load(input);
		}
		// Each property-file value becomes the default of a dynamic property, so a runtime
		// override takes precedence over the file.
		loadDynamicValue(configs, "client.casClient.url", properties, HttpClientConfigKey.CASUrl);
		loadDynamicValue(configs, "client.casClient.casUsername", properties, HttpClientConfigKey.CASUsername);
		loadDynamicValue(configs, "client.casClient.casPassword", properties, HttpClientConfigKey.CASPassword);
		loadDynamicValue(configs, "client.casClient.casExpirationTimeInSecs", properties, HttpClientConfigKey.CASExpirationTimeInSecs);
		casConfigBuilder.withConfigs(configs);
		casConfig = casConfigBuilder.build();
		// Must follow the config build, because buildLoadingCache parses the expiry from
		// casConfig; the cache must exist before the HTTP client is used by generateToken.
		tokenCache = buildLoadingCache();
		httpClient = getSslHttpClient();
		
	}
	
	
	private LoadingCache<String,Token> buildLoadingCache() {
		// The expiry must be a whole number of seconds, otherwise parsing throws; for example
		// "3600" makes each cached token reload one hour after it was written.
		long expireTime = Long.parseLong(casConfig.getConfigWithKey(HttpClientConfigKey.CASExpirationTimeInSecs));
		return CacheBuilder.newBuilder().expireAfterWrite(expireTime, TimeUnit.SECONDS)
				.build(new CacheLoader<String,Token>() {
							@Override
							public Token load(String key) throws Exception {
								return generateToken(key);
							}
				});
	}


	public Token getToken(String serviceUrl){
		return getToken(false, serviceUrl);
	}
	

	/**
	 * With refresh false the cached token is returned, loading one on a miss. With refresh true
	 * the cache is read or loaded first, then a new login replaces the entry, so a miss with
	 * refresh logs in twice.
	 */
	public Token getToken(boolean refresh, String serviceUrl){
		Token token;
		try {
			token = tokenCache.get(serviceUrl);
			if(refresh){
				 token = generateToken(serviceUrl);
				 tokenCache.put(serviceUrl, token);
			}
		} catch (Exception e) {
			// Loader failures arrive wrapped by the cache, so the cause is logged and every
			// failure leaves as an unchecked exception.
			logger.info("token generation failed ",e.getCause());
			throw new RuntimeException(e);
		}
		logger.info("tokenUsed for service: " + serviceUrl);
		return token;
	}

	private Token generateToken(String serviceUrl){
		String username = casConfig.getConfigWithKey(HttpClientConfigKey.CASUsername);
		String password = casConfig.getConfigWithKey(HttpClientConfigKey.CASPassword);
		String casLoginUrl = casConfig.getConfigWithKey(HttpClientConfigKey.CASUrl);
		logger.debug("Logging in to the service url - " + serviceUrl + " using the username - " + username);
		// The login ticket must be fetched before the credential POST, because it is sent with it
		// as the "lt" field.
		String loginTicket = requestLoginTicket(casLoginUrl);
		Map<String, String> data = new HashMap<String, String>();
		data.put("username", username);
		data.put("password", password);
		data.put("service", serviceUrl);
		data.put("lt", loginTicket);
		// redirects are disabled, so the service ticket is read from the Location header
		String location = getRedirectLocation(casLoginUrl, serviceUrl, username, data);
		// The Location header points back to the service with the issued service ticket as its
		// "ticket" query parameter.
		String currentTicket = (String) StringUtils.getQueryParams(location).get("ticket");
		// Following that location establishes the service session, whose `_session_id` cookie is
		// stored alongside the ticket.
		String cookie = getCookie(location);
		return new Token(currentTicket, cookie);
	}

	private String requestLoginTicket(String casLoginUrl) {
		HttpResponse response = null;
		try {
			// POST with no form body; the whole response body is taken as the login ticket text.
			response = submitDataToCas(casLoginUrl + "/loginTicket", null);
			return StringUtils.inputStream2String(response.getEntity().getContent());
		}
		catch(Exception e) {
			logger.error("Failed while getting the login ticket",e);
			throw new RuntimeException(e);
		}
		finally{
			closeHttpResponse(response);
		}
	}

	/**
	 * Closing the entity's content stream releases the pooled connection; a close failure is
	 * rethrown unchecked, so it can mask a result already computed.
	 */
	private void closeHttpResponse(HttpResponse response) {
		if(response !=null)
			try {
				response.getEntity().getContent().close();
			} catch (IOException io) {
				logger.error("Failed while closing the response obj ",io.getCause());
				throw new RuntimeException(io);
			}
	}

	private String getRedirectLocation(String casLoginUrl, String serviceUrl, String username,
			Map<String, String> data) {
		HttpResponse response = null;
		try{
		response = submitDataToCas(casLoginUrl + "/login", data);
			// Only 303 or 302 count as a successful login; any other status throws, so a failed
			// login is never cached.
			if (response.getStatusLine().getStatusCode() == HttpStatus.SC_SEE_OTHER || response.getStatusLine().getStatusCode() == HttpStatus.SC_MOVED_TEMPORARILY) {
				return response.getFirstHeader("Location").getValue();
			}
			else {
				logger.error("Failed while logging in to the service url - {} using the username - {} / Response code - {}", serviceUrl,
						username, response.getStatusLine().getStatusCode());
				throw new RuntimeException("Failed while logging in to the service - " + serviceUrl + ". Response - " + response);
			}
		}
		finally{
			closeHttpResponse(response);
		}
	}

	/**
	 * Redirects are disabled per request so the login's 302/303 comes back here and its Location
	 * can be read.
	 */
	private HttpResponse submitDataToCas(String url, Map<String, String> params) {
		try {
			HttpPost request = new HttpPost(url);
			RequestConfig config = RequestConfig.custom().setRedirectsEnabled(false).build();
			request.setConfig(config);
			if (params != null && !params.isEmpty()) {

				// The capacity of 2 is only a starting size; the list grows to hold the four login
				// fields.
				List<NameValuePair> nameValuePairs = new ArrayList<>(2);
				for (Map.Entry<String, String> entry : params.entrySet()) {
					nameValuePairs.add(new BasicNameValuePair(entry.getKey(), entry.getValue()));
				}
				request.setEntity(new UrlEncodedFormEntity(nameValuePairs));

			}
			return httpClient.execute(request);
		} catch (Exception e) {
			logger.error("Failed while submitting the url " + url + " to cas", e);
			throw new RuntimeException(e);
		}
	}
	
	
	/**
	 * Builds a client whose server-certificate checks are delegated to the platform's default
	 * trust manager, which is initialised from the default trust store because null is passed as
	 * the KeyStore.
	 */
	private HttpClient getSslHttpClient() {
        try {
            SSLContext sslContext = SSLContext.getInstance("SSL");
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            // Takes the first trust manager of the default factory and casts it to
            // X509TrustManager.
            final X509TrustManager defaultTrustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
            sslContext.init(null, new TrustManager[] { new X509TrustManager() {

                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    logger.debug("getAcceptedIssuers =============");
                    return defaultTrustManager.getAcceptedIssuers();
                }

                @Override
                public void checkClientTrusted(X509Certificate[] certs, String authType) {
                    logger.debug("checkClientTrusted =============");
                }

                @Override
                public void checkServerTrusted(X509Certificate[] certs, String authType) throws CertificateException {
                    logger.debug("checkServerTrusted =============");
                    // Rejects the handshake by throwing whenever the default trust manager rejects
                    // the server chain.
                    defaultTrustManager.checkServerTrusted(certs, authType);
                }
            } }, new SecureRandom());
            SSLConnectionSocketFactory sslsf = new SSLConnectionSocketFactory(sslContext);
            return HttpClients.custom().setSSLSocketFactory(sslsf).build();
        } catch (Exception e) {
            logger.error("got an error doing cas auth",e);
            throw new RuntimeException(e);
        }
    }

	
    /**
     * Uses a fresh client and cookie store per call, so cookies from earlier logins never mix into
     * the result.
     */
    private String getCookie(String url){
		HttpResponse response = null;
		//this is  a local httpclient, closed when the cookie is read
		HttpClient httpClient = null;
		try{
			RequestConfig globalConfig = RequestConfig.custom()
            .setCookieSpec(CookieSpecs.BEST_MATCH)
            .build();
			CookieStore cookieStore = new BasicCookieStore();
			HttpClientContext context =  HttpClientContext.create();
			context.setCookieStore(cookieStore);
			httpClient = HttpClients.custom()
            .setDefaultRequestConfig(globalConfig)
            .setDefaultCookieStore(cookieStore)
            .build();
			HttpGet request = new HttpGet(url);
			response = httpClient.execute(request);
			
			// The store holds every cookie set during the GET; only the one named `_session_id` is
			// returned, the first match if several exist.
			List<Cookie> cookieList = cookieStore.getCookies();
			for(Cookie cookie : cookieList){
				if("_session_id".equals(cookie.getName())){
					return cookie.getValue();
				}
			}
			// Thrown inside the try, so the catch below logs it and wraps it again.
			throw new RuntimeException("Not able to get cookie");
		}catch(Exception e){
			logger.error("Failed while submitting the url " + url + " to cas", e);
			throw new RuntimeException(e);
		}finally{
			closeHttpResponse(response);
			HttpClientUtils.closeQuietly(httpClient);
		}
	}

    private void loadDynamicValue(final Map<HttpClientConfigKey, String> configs, String key , Properties properties,
			final HttpClientConfigKey httpClientConfigKey){
		
		// Looks up the dynamic value for key, using the file's value (possibly null) as its
		// default.
		final DynamicStringProperty prop = DynamicPropertyFactory.getInstance().getStringProperty(key,properties.getProperty(key));
		Runnable callback = new Runnable() {
			@Override
			public void run() {
				// A null value removes the key, so a later getConfigWithKey for it returns
				// whatever the config gives for an absent entry.
				String value = prop.get(); 
				if(value != null) {
					configs.put(httpClientConfigKey, value);
				}
				else {
					configs.remove(httpClientConfigKey);
				}
				// Any change to any of the four keys drops all tokens and builds a new cache. For
				// example, if the expiry changes from 3600 to 600, the next tokens expire after
				// ten minutes instead of an hour.
				tokenCache.invalidateAll();
				tokenCache = buildLoadingCache();
			}
			
			@Override
			public boolean equals(Object other) {
				// Two callbacks are equal when their toString values, which are the config key
				// names, match, consistent with hashCode below.
				if (other == null) return false;
				// same class?
				if (getClass() == other.getClass()) {
					return toString().equals(other.toString());  // use toString to compare fields
				}
				else return false;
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
		/* the callback only handles later changes, so the initial value is stored here */
		if(prop.get() != null){
			configs.put(httpClientConfigKey, prop.get());
		}
	}
	
    /**
     * Immutable pair of service ticket and session cookie; toString prints both values in full.
     */
    public class Token {
    	private final String ticket;
    	private final String cookie;

		public Token(String ticket, String cookie) {
    		this.ticket = ticket;
    		this.cookie = cookie;
    	}

		public String getCookie(){
			return cookie;
		}

		public String getTicket() {
			return ticket;
		}
		
		@Override
		public String toString() {
			return "ticket=" + ticket + "," + "_session_id=" + cookie;
		}
    }
	
	
}
