package stubs;

import com.sun.net.httpserver.HttpExchange;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the comm service (POST {base}/email and {base}/sms, GET {base}/message?messageId=): checks
 * each request as the service would (recipients, sender, template, mode), keeps each accepted message
 * under a new id, and answers status lookups for the ids it gave.
 */
public class CommServiceStub extends StubServer {

    public static final String BASE = "/fk-w3-commsvc-trans/rest/";

    private final Map<String, Map<String, Object>> messages = new LinkedHashMap<>();
    private int nextId = 1;

    public synchronized List<Map<String, Object>> getMessages() {
        return new ArrayList<>(messages.values());
    }

    public synchronized void clear() {
        messages.clear();
    }

    @Override
    protected synchronized Reply answer(HttpExchange exchange, String path, Map<String, String> query, String body) throws Exception {
        String method = exchange.getRequestMethod();
        if (method.equals("GET") && path.equals(BASE + "message")) {
            Map<String, Object> message = messages.get(query.get("messageId"));
            if (message == null)
                return error(404, "unknown messageId");
            Map<String, Object> status = new HashMap<>();
            status.put("id", message.get("id"));
            status.put("status", "SENT");
            status.put("terminalStatus", true);
            return json(200, Map.of("data", Map.of("message", status)));
        }
        if (!method.equals("POST") || !(path.equals(BASE + "email") || path.equals(BASE + "sms")))
            return error(404, "no such resource");
        Map<String, Object> request = map(JSON.readValue(body, Map.class));
        boolean email = path.endsWith("email");
        Map<String, Object> template = map(request.get("template"));
        if (template == null || template.get("templateId") == null || template.get("clientName") == null)
            return error(400, "template id and client name are required");
        if (!(email ? "EMAIL" : "SMS").equals(template.get("mode")))
            return error(400, "unknown mode " + template.get("mode"));
        if (email) {
            Map<String, Object> header = map(request.get("emailHeader"));
            if (header == null || list(header.get("toList")).isEmpty())
                return error(400, "no recipient");
            for (Object to : list(header.get("toList")))
                if (to == null || map(to).get("eId") == null)
                    return error(400, "recipient without e-mail id");
            if (header.get("sender") == null)
                return error(400, "no sender");
        } else {
            Map<String, Object> header = map(request.get("smsHeader"));
            if (header == null || list(header.get("receivers")).isEmpty())
                return error(400, "no receiver");
            for (Object receiver : list(header.get("receivers")))
                if (map(receiver).get("number") == null)
                    return error(400, "receiver without number");
        }
        String id = "MSG-" + nextId++;
        request.put("id", id);
        request.put("channel", email ? "email" : "sms");
        messages.put(id, request);
        return json(200, Map.of("data", Map.of("messageId", id)));
    }

    private static Reply error(int status, String message) throws Exception {
        return json(status, Map.of("error", message));
    }
}
