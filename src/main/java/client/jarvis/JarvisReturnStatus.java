/*
 * Fetches a Jarvis return's record with a GET to /returns/{id} and exposes the parsed JSON body as
 * a future map. getJarvisReturnStatus sends a fixed client-id header through the CAS client's
 * executeGet, then transforms the response. The body is parsed only when HttpUtils accepts the
 * status code. Otherwise, or if parsing throws, the future yields null.
 */
package client.jarvis;

import client.HttpUtils;
import client.cas.CASClient;
import client.converter.JsonConverter;

import com.flipkart.casclient.CASClientException;
import com.google.common.base.Function;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.ning.http.client.Response;

import java.util.HashMap;
import java.util.Map;

public class JarvisReturnStatus {

    private String jarvisHost;
    private String jarvisPort;
    private String header;
    CASClient client;

    public JarvisReturnStatus(String host, CASClient casClient) {
        jarvisHost = host;
        client = casClient;
    }

    public JarvisReturnStatus(String host, CASClient casClient, String header) {
        jarvisHost = host;
        client = casClient;
        this.header = header;
    }

    private String getJarvisReturnStatusClientUrl(String return_id) {
        return getBaseURL() + "/returns" + "/" + return_id;
    }

    private String getBaseURL() {
        return new StringBuilder()
                .append("http").append("://").append(jarvisHost).toString();
    }

    //TODO: avoid using map..we have to use some typed object in response
    public ListenableFuture<Map> getJarvisReturnStatus(String return_id) {
        // This remains null when executeGet throws CASClientException, which is only printed.
        // Callers must therefore handle a null future as well as a null result.
        ListenableFuture<Map> return_Disapproval = null;
        try {

            // A fresh map is built per call, so separate calls share no header state.
            Map headers = new HashMap();
            headers.put("X_OMS_CLIENT_ID","sa");

            ListenableFuture<Response> response = client.executeGet(getJarvisReturnStatusClientUrl(return_id), null,headers);

            return_Disapproval = Futures.transform(response, new Function<Response, Map>() {
                @Override
                public Map apply(Response response) {

                    Map return_Disapproval = null;
                    try {
                        int statusCode = response.getStatusCode();
                        String requestUrl = response.getUri().toString();
                        System.out.println("request uri--- " + requestUrl + " status code --- \t " + statusCode);
                        if (HttpUtils.isHttpRequestSuccessful(statusCode)) {

                            // If the status is accepted but the body is not valid JSON, fromJson
                            // throws and the catch below turns that into a null result.
                            final String responseString = response.getResponseBody();
                            return_Disapproval = JsonConverter.fromJson(responseString, Map.class);

                        }
                    } catch (Exception e) {
                        System.out.println("JarvisReturnClient Exception " + e.getCause());
                    }
                    return return_Disapproval;
                }
            });

        } catch (CASClientException e1) {
            System.out.println("JarvisReturnClient Exception " + e1.getCause());
        }
        return return_Disapproval;

    }
}
