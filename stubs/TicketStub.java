package stubs;

import com.sun.net.httpserver.HttpExchange;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the ticket service (GET /ticket/api/v1.0/getdetailedticket/{eklTaskId}): answers
 * {"id","shipmentId"} from the tickets it is given (task id -> shipment id), 404 for others.
 */
public class TicketStub extends StubServer {

    private static final String PATH = "/ticket/api/v1.0/getdetailedticket/";
    private final Map<String, String> tickets = new HashMap<>();

    public synchronized void setTickets(Map<String, String> given) {
        tickets.clear();
        tickets.putAll(given);
    }

    @Override
    protected synchronized Reply answer(HttpExchange exchange, String path, Map<String, String> query, String body) throws Exception {
        String id = path.startsWith(PATH) ? path.substring(PATH.length()) : null;
        if (id == null || !tickets.containsKey(id))
            return json(404, Map.of("error", "no ticket " + id));
        return json(200, Map.of("id", id, "shipmentId", tickets.get(id)));
    }
}
