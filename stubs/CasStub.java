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
 * redirects to the service with a service ticket, which session() lets the protected stand-ins accept.
 */
public class CasStub extends StubServer {

    public final Map<String, String> users = new HashMap<>();
    private final Set<String> loginTickets = new HashSet<>();
    private final Map<String, String> serviceTickets = new HashMap<>();
    private final Set<String> sessions = new HashSet<>();
    private int next = 1;
    public int logins;

    public CasStub(Map<String, String> users) {
        this.users.putAll(users);
    }

    /** The service a ticket was issued for, or null when the ticket is unknown. */
    public synchronized String validate(String ticket) {
        return ticket == null ? null : serviceTickets.get(ticket);
    }

    /**
     * For a CAS-protected stand-in: the session of a signed-in request (a known _session_id cookie, or a
     * valid service ticket for this service, which opens a new session), or null when it is not signed in.
     */
    public synchronized String session(HttpExchange exchange, Map<String, String> query) {
        String cookie = exchange.getRequestHeaders().getFirst("Cookie");
        String session = cookie != null && cookie.contains("_session_id=") ? cookie.replaceAll(".*_session_id=([^;]*).*", "$1") : null;
        if (session != null && sessions.contains(session))
            return session;
        if (!("http://" + exchange.getRequestHeaders().getFirst("Host")).equals(validate(query.get("ticket"))))
            return null;
        sessions.add("S-" + query.get("ticket"));
        return "S-" + query.get("ticket");
    }

    /** The answer of a protected service to a request that is not signed in: a redirect to the login. */
    public Reply redirect(HttpExchange exchange) {
        String service = "http://" + exchange.getRequestHeaders().getFirst("Host");
        return new Reply(302, "").header("Location",
                "http://127.0.0.1:" + port("cas.url") + "/login?service=" + URLEncoder.encode(service, StandardCharsets.UTF_8));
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
