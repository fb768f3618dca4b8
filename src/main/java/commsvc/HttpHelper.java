/*
 * Sends blocking GET and JSON POST requests, each on a fresh async client that waits up to 60
 * seconds and is closed afterward. Failures of any kind are printed and turned into a null result,
 * so callers get null rather than an exception, while a non-2xx reply still comes back as a
 * Response.
 */
package commsvc;

import client.converter.JsonConverter;

import com.ning.http.client.AsyncHttpClient;
import com.ning.http.client.AsyncHttpClientConfig;
import com.ning.http.client.Response;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public class HttpHelper {

	/**
	 * Serves both as the client's request timeout and as the wait on the future.
	 */
	private static final int TIMEOUT_IN_MS = 60000;

	public Response httpGetRequest(String url) {
		AsyncHttpClient client = newClient();
		try {
			return client.prepareGet(url).execute().get(TIMEOUT_IN_MS, TimeUnit.MILLISECONDS);
		} catch (Exception e) {
			System.out.println("GET failed :: " + url + " :: " + e);
			return null;
		} finally {
			client.close();
		}
	}

	public Response httpPostRequest(String url, Object body) {
		AsyncHttpClient client = newClient();
		try {
			// The body goes through JsonConverter, so a serialization failure also ends in null.
			return client.preparePost(url).addHeader("Content-Type", "application/json")
					.setBody(JsonConverter.toJson(body)).execute().get(TIMEOUT_IN_MS, TimeUnit.MILLISECONDS);
		} catch (Exception e) {
			System.out.println("POST failed :: " + url + " :: " + e);
			return null;
		} finally {
			client.close();
		}
	}

	public Response httpIMSPostRequest(String url, Map<String, Object> body) {
		// Same as httpPostRequest; the map becomes the JSON object body.
		return httpPostRequest(url, body);
	}

	// one client per request, closed after it, so no Netty thread outlives the call
	private AsyncHttpClient newClient() {
		return new AsyncHttpClient(new AsyncHttpClientConfig.Builder().setRequestTimeoutInMs(TIMEOUT_IN_MS).build());
	}
}
