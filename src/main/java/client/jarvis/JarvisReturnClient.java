/*
 * Sends a PUT to a Jarvis return's reject endpoint with a fixed rejection body, and exposes the
 * outcome as a future map. getReturnDisapproval builds the URL from the configured host and passes
 * the body and the caller's headers to the CAS client's executePut. It then transforms the
 * response. If HttpUtils accepts the status, the result is a fixed {"return_disapproval":"done"}
 * map; for any other status the result is null.
 */
package client.jarvis;

import client.HttpUtils;
import client.cas.CASClient;
import client.converter.JsonConverter;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.flipkart.casclient.CASClientException;
import com.google.common.base.Function;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.ning.http.client.Response;

import java.util.HashMap;
import java.util.Map;

public class JarvisReturnClient {

    private String jarvisHost;
    private String jarvisPort;
    CASClient client;

    public JarvisReturnClient(String host, CASClient casClient) {
        jarvisHost = host;
        client = casClient;
    }

    private String getJarvisReturnClientUrl(String return_id) {
        return getBaseURL() + "/returns" + "/" + return_id + "/reject";
    }

    private String getBaseURL() {
        return new StringBuilder()
                .append("http").append("://").append(jarvisHost).toString();
    }

    //TODO: avoid using map..we have to use some typed object in response
    public ListenableFuture<Map> getReturnDisapproval(String return_id, Map headers) {
        // This stays null if executePut throws CASClientException, which is only printed, so
        // callers can receive a null future. A JsonProcessingException instead becomes an
        // already-failed future.
        ListenableFuture<Map> return_Disapproval = null;
        try {

            Map requestBody = new HashMap();
            requestBody.put("user_login", "rmt_auto_close");
            requestBody.put("rejection_reason", "Customer not responding to T/S calls");
            requestBody.put("comments", "We try to reach customer but customer did not respond");
            ListenableFuture<Response> response = client.executePut(getJarvisReturnClientUrl(return_id), requestBody, null, headers);

            return_Disapproval = Futures.transform(response, new Function<Response, Map>() {
                @Override
                public Map apply(Response response) {

                    Map return_Disapproval = null;
                    try {
                        int statusCode = response.getStatusCode();
                        String requestUrl = response.getUri().toString();
                        System.out.println("request uri--- " + requestUrl + " status code --- \t " + statusCode);
                        if (HttpUtils.isHttpRequestSuccessful(statusCode)) {
                            // The body is read but not used. Success is reported with the fixed
                            // JSON map below.
                            response.getResponseBody();
                            final String json = "{\"return_disapproval\":\"done\"}";
                            return_Disapproval = JsonConverter.fromJson(json, Map.class);
                        }
                    } catch (Exception e) {
                        System.out.println("JarvisReturnClient Exception " + e.getCause());
                    }
                    return return_Disapproval;
                }
            });

        } catch (CASClientException e1) {
            System.out.println("JarvisReturnClient Exception " + e1.getCause());
        } catch (JsonProcessingException e2) {
            return Futures.immediateFailedFuture(e2);
        }
        return return_Disapproval;

    }
}
