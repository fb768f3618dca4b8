package stubs;

import com.sun.net.httpserver.HttpExchange;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Plain stand-in for the CAS single-sign-on server (not rebuilt): POST /loginTicket gives a login ticket;
 * POST /login checks the form (username, password, lt) against the credentials it was started with and
 * redirects to the service with a service ticket, which validate() lets the protected stand-ins accept.
 */
public class CasStub extends StubServer {

    public final Map<String, String> users = new HashMap<>();
    private final Set<String> loginTickets = new HashSet<>();
    private final Map<String, String> serviceTickets = new HashMap<>();
    private int next = 1;
    public int logins;

    public CasStub(Map<String, String> users) {
        this.users.putAll(users);
    }

    /** The service a ticket was issued for, or null when the ticket is unknown. */
    public synchronized String validate(String ticket) {
        return ticket == null ? null : serviceTickets.get(ticket);
    }

    /** Where a protected service sends a request that is not signed in. */
    public String loginUrl(String service) {
        return "http://127.0.0.1:" + port("cas.url") + "/login?service=" + URLEncoder.encode(service, StandardCharsets.UTF_8);
    }

    @Override
    protected synchronized Reply answer(HttpExchange exchange, String path, Map<String, String> query, String body) {
        if (path.equals("/loginTicket")) {
            String lt = "LT-" + next++;
            loginTickets.add(lt);
            return new Reply(200, lt);
        }
        if (path.equals("/login") && exchange.getRequestMethod().equals("POST")) {
            Map<String, String> form = query(body);
            String password = users.get(form.get("username"));
            if (password == null || !password.equals(form.get("password")) || !loginTickets.remove(form.get("lt")) || form.get("service") == null)
                return new Reply(200, "<html>Invalid credentials</html>");
            String st = "ST-" + next++;
            serviceTickets.put(st, form.get("service"));
            logins++;
            return new Reply(303, "").header("Location", form.get("service") + "?ticket=" + st);
        }
        return new Reply(404, "");
    }
}
