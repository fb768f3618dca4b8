package stubs;

import com.sun.net.httpserver.HttpExchange;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the logistics tracking service (POST /fsd-external-apis/trackings {"trackingIds":[...]}):
 * answers {"<id>": {shipmentId, currentHub, assignedHub, history}} for the ids asked, from the shipments it is given.
 */
public class TrackingStub extends StubServer {

    private final Map<String, Object> shipments = new LinkedHashMap<>();

    public synchronized void setShipments(Map<String, Object> given) {
        shipments.clear();
        shipments.putAll(given);
    }

    @Override
    protected synchronized Reply answer(HttpExchange exchange, String path, Map<String, String> query, String body) throws Exception {
        if (!path.equals("/fsd-external-apis/trackings") || !exchange.getRequestMethod().equals("POST"))
            return json(404, Map.of());
        Map<String, Object> answer = new LinkedHashMap<>();
        for (Object id : list(map(JSON.readValue(body, Map.class)).get("trackingIds")))
            if (shipments.containsKey(id))
                answer.put((String) id, shipments.get(id));
        return json(200, answer);
    }
}
