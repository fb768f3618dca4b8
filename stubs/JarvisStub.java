package stubs;

import com.sun.net.httpserver.HttpExchange;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the Jarvis returns API, protected by the CAS stand-in like EKL: GET /returns/{id}
 * (X_OMS_CLIENT_ID header) answers {"status"}; PUT /returns/{id}/reject (X_TENANT_ID, X_SELLER_ID,
 * X_OMS_CLIENT_ID headers, user_login and rejection_reason in the body) rejects a "requested" return.
 */
public class JarvisStub extends StubServer {

    private final CasStub cas;
    private final Map<String, String> returns = new LinkedHashMap<>();

    public JarvisStub(CasStub cas) {
        this.cas = cas;
    }

    public synchronized void setReturns(Map<String, String> given) {
        returns.clear();
        returns.putAll(given);
    }

    public synchronized Map<String, String> getReturns() {
        return new LinkedHashMap<>(returns);
    }

    @Override
    protected synchronized Reply answer(HttpExchange exchange, String path, Map<String, String> query, String body) throws Exception {
        String session = cas.session(exchange, query);
        if (session == null)
            return cas.redirect(exchange);
        String cookie = "_session_id=" + session + "; Path=/";
        String[] parts = path.split("/");
        if (parts.length < 3 || !parts[1].equals("returns") || exchange.getRequestHeaders().getFirst("X_OMS_CLIENT_ID") == null)
            return json(400, Map.of("error", "bad request")).header("Set-Cookie", cookie);
        String state = returns.get(parts[2]);
        if (state == null)
            return json(404, Map.of("error", "no return " + parts[2])).header("Set-Cookie", cookie);
        if (parts.length == 3 && exchange.getRequestMethod().equals("GET"))
            return json(200, Map.of("id", parts[2], "status", state)).header("Set-Cookie", cookie);
        if (parts.length == 4 && parts[3].equals("reject") && exchange.getRequestMethod().equals("PUT")) {
            Map<String, Object> request = map(JSON.readValue(body, Map.class));
            if (exchange.getRequestHeaders().getFirst("X_TENANT_ID") == null || exchange.getRequestHeaders().getFirst("X_SELLER_ID") == null
                    || request.get("user_login") == null || request.get("rejection_reason") == null || !state.equals("requested"))
                return json(409, Map.of("error", "cannot reject return " + parts[2] + " in state " + state)).header("Set-Cookie", cookie);
            returns.put(parts[2], "rejected");
            return json(200, Map.of("id", parts[2], "status", "rejected")).header("Set-Cookie", cookie);
        }
        return json(404, Map.of()).header("Set-Cookie", cookie);
    }
}
