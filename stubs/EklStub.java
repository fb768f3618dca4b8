package stubs;

import com.sun.net.httpserver.HttpExchange;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the EKL tracking service (POST /trackings/ {"tracking_ids":[...]}), protected by the CAS
 * stand-in: a request with neither a valid service ticket nor a session is redirected to CAS; a signed-in
 * one gets a _session_id cookie and the shipments it is given, for the tracking ids asked.
 */
public class EklStub extends StubServer {

    private final CasStub cas;
    private final Map<String, Object> shipments = new LinkedHashMap<>();
    private int failures;
    public int redirects;

    public EklStub(CasStub cas) {
        this.cas = cas;
    }

    public synchronized void setShipments(Map<String, Object> given) {
        shipments.clear();
        shipments.putAll(given);
    }

    /** The next n signed-in requests answer 503, as a failing service does. */
    public synchronized void failNext(int n) {
        failures = n;
    }

    @Override
    protected synchronized Reply answer(HttpExchange exchange, String path, Map<String, String> query, String body) throws Exception {
        String session = cas.session(exchange, query);
        if (session == null) {
            redirects++;
            return cas.redirect(exchange);
        }
        if (!path.equals("/trackings/") || !exchange.getRequestMethod().equals("POST"))
            return new Reply(404, "{}").header("Set-Cookie", "_session_id=" + session);
        if (failures > 0) {
            failures--;
            return new Reply(503, "{}");
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        List<Object> ids = list(map(JSON.readValue(body, Map.class)).get("tracking_ids"));
        for (Object id : ids)
            if (shipments.containsKey(id))
                answer.put((String) id, shipments.get(id));
        return json(200, answer).header("Set-Cookie", "_session_id=" + session + "; Path=/");
    }
}
