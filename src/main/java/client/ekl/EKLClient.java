/*
 * Fetches shipment tracking data asynchronously: the tracking ids are posted through the CAS
 * client, and the response future is transformed into a future of the decoded JSON map. Failures
 * never propagate as exceptions; they are printed and surface either as a null map inside the
 * future or as a null future.
 */
package client.ekl;

import client.HttpUtils;
import client.cas.CASClient;
import client.converter.JsonConverter;

import com.flipkart.casclient.CASClientException;
import com.google.common.base.Function;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.ning.http.client.Response;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EKLClient {

    private String eklHost;
    private String eklPort;
    CASClient casClient;

    public EKLClient(String host, String port, CASClient casClient) {
        this.eklHost = host;
        this.eklPort = port;
        this.casClient = casClient;
    }

    private String getBaseURL() {
        return new StringBuilder()
                .append("http").append("://")
                .append(eklHost)
                .append(":")
                .append(eklPort)
                .toString();
    }

    private String getTrackingDataForTrackingIdsUrl() {
        return getBaseURL() + "/trackings/";
    }

    private String getTrackingDataForTrackingIds() {
        return getBaseURL() + "/shipments/";
    }

    public ListenableFuture<Map> getTrackingDataForTrackingIds(List<String> trackingIds) {

        ListenableFuture<Map> trackingData = null;
        try {
            Map requestBody = new HashMap();
            requestBody.put("tracking_ids", trackingIds);
            // The body is a single-key map, tracking_ids to the given list; the two trailing nulls
            // are passed straight to executePost.
            ListenableFuture<Response> response = casClient.executePost(getTrackingDataForTrackingIdsUrl(), requestBody, null, null);

            trackingData = Futures.transform(response, new Function<Response, Map>() {
                @Override
                public Map apply(Response response) {
                    Map trackingData = null;
                    try {
                        int statusCode = response.getStatusCode();
                        String url = response.getUri().toString();
                        // Only a status accepted by HttpUtils is parsed; any other status leaves
                        // the map null, so the future completes with null rather than failing.
                        if (HttpUtils.isHttpRequestSuccessful(statusCode)) {
                            String responseString = response.getResponseBody();
                            trackingData = JsonConverter.fromJson(responseString, Map.class);
                        }
                    } catch (Exception e) {
                        System.out.println("EKLClient Exception " + e.getCause());
                    }

                    return trackingData;
                }
            });
        } catch (CASClientException e) {
            System.out.println("EKLClient Exception " + e.getCause());
        } catch (Throwable e) {
            // any other failure silently yields the current (possibly null) future
        }
        return trackingData;
    }
}
