package stubs;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.joda.time.DateTime;

/**
 * Base of the local stand-ins for the outside HTTP services (not the services themselves):
 * a JDK HttpServer on 127.0.0.1 that hands each request to answer() and writes its reply.
 */
public abstract class StubServer {

    public static final ObjectMapper JSON = new ObjectMapper();
    private static final Pattern RELATIVE_TIME = Pattern.compile("now([+-]\\d+)([mhd])");
    private static final Pattern RELATIVE_DAY = Pattern.compile("day([+-]\\d+)(T.*)");

    private final List<HttpServer> servers = new ArrayList<>();

    public static class Reply {
        final int status;
        final String body;
        final Map<String, String> headers = new HashMap<>();

        public Reply(int status, String body) {
            this.status = status;
            this.body = body;
        }

        public Reply header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    protected abstract Reply answer(HttpExchange exchange, String path, Map<String, String> query, String body) throws Exception;

    /** Serves on the port; may be called for several ports (one service under several settings). */
    public StubServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r);
            thread.setDaemon(true);
            return thread;
        }));
        server.createContext("/", exchange -> {
            Reply reply;
            try {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                URI uri = exchange.getRequestURI();
                reply = answer(exchange, uri.getPath(), query(uri.getRawQuery()), body);
            } catch (Exception e) {
                reply = new Reply(500, "{\"error\":\"" + e + "\"}");
            }
            byte[] bytes = reply.body == null ? new byte[0] : reply.body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            reply.headers.forEach((k, v) -> exchange.getResponseHeaders().add(k, v));
            exchange.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        servers.add(server);
        return this;
    }

    public void stop() {
        servers.forEach(server -> server.stop(0));
    }

    public static Map<String, String> query(String rawQuery) {
        Map<String, String> params = new HashMap<>();
        if (rawQuery == null)
            return params;
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0)
                params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return params;
    }

    public static Reply json(int status, Object value) throws IOException {
        return new Reply(status, JSON.writeValueAsString(value));
    }

    /** Port of a setting such as http://127.0.0.1:18081. */
    public static int port(String setting) {
        return URI.create(System.getProperty(setting)).getPort();
    }

    /** A data file of the run, with "now-5h"-style strings turned into times relative to now. */
    public static Object load(File file) throws IOException {
        return relative(JSON.readValue(file, Object.class));
    }

    /**
     * A copy of the value with each "now-5h"-style string (m, h or d) turned into a time relative to now,
     * and each "day+1T19:00:00.000+05:30" into that time on the day relative to today.
     */
    public static Object relative(Object value) {
        if (value instanceof Map) {
            Map<String, Object> copy = new LinkedHashMap<>();
            map(value).forEach((k, v) -> copy.put(k, relative(v)));
            return copy;
        } else if (value instanceof List) {
            List<Object> copy = new ArrayList<>();
            list(value).forEach(v -> copy.add(relative(v)));
            return copy;
        } else if (value instanceof String) {
            Matcher day = RELATIVE_DAY.matcher((String) value);
            if (day.matches())
                return DateTime.now().plusDays(Integer.parseInt(day.group(1))).toString("yyyy-MM-dd") + day.group(2);
            Matcher m = RELATIVE_TIME.matcher((String) value);
            if (m.matches()) {
                int amount = Integer.parseInt(m.group(1));
                DateTime now = DateTime.now();
                DateTime time = m.group(2).equals("m") ? now.plusMinutes(amount)
                        : m.group(2).equals("h") ? now.plusHours(amount) : now.plusDays(amount);
                return time.toString("yyyy-MM-dd HH:mm:ss");
            }
        }
        return value;
    }

    @SuppressWarnings("unchecked")
    public static Map<String, Object> map(Object value) {
        return (Map<String, Object>) value;
    }

    @SuppressWarnings("unchecked")
    public static List<Object> list(Object value) {
        return value == null ? new ArrayList<>() : (List<Object>) value;
    }
}
