package stubs;

import com.sun.net.httpserver.HttpExchange;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the CRM incident services, on the breach.url, unresolved.url and cases.url ports; it keeps the
 * incidents it is given ({incident_id, reference_number, tracking_id, status, statusType, queue,
 * resolution_deadline, ...}):
 * GET /breachedIncidents?queue=[&dateTime=from&dateTime=to] -> {"results":[incidents of the queue, deadline in the window]};
 * GET /unResolvedIncidents?queue=&statusType= -> {"results":[{"IncidentID","TrackingID"}]};
 * POST /cases/{incidentId} (status.status.name, threads) -> updates that incident's status and notes.
 */
public class CrmStub extends StubServer {

    private final Map<String, Map<String, Object>> incidents = new LinkedHashMap<>();

    public synchronized void setIncidents(List<Object> given) {
        incidents.clear();
        for (Object incident : given)
            incidents.put(String.valueOf(map(incident).get("incident_id")), new LinkedHashMap<>(map(incident)));
    }

    public synchronized List<Object> getIncidents() {
        return new ArrayList<>(incidents.values());
    }

    public synchronized Map<String, Object> getIncident(String id) {
        return incidents.get(id);
    }

    @Override
    protected synchronized Reply answer(HttpExchange exchange, String path, Map<String, String> query, String body) throws Exception {
        List<Object> results = new ArrayList<>();
        if (path.equals("/breachedIncidents")) {
            String[] window = windowOf(exchange.getRequestURI().getRawQuery());
            for (Map<String, Object> incident : incidents.values()) {
                String deadline = (String) incident.get("resolution_deadline");
                if (String.valueOf(incident.get("queue")).equals(query.get("queue")) && (window == null
                        || deadline != null && deadline.compareTo(window[0]) >= 0 && deadline.compareTo(window[1]) <= 0))
                    results.add(incident);
            }
            return json(200, Map.of("results", results));
        }
        if (path.equals("/unResolvedIncidents")) {
            for (Map<String, Object> incident : incidents.values())
                if (String.valueOf(incident.get("queue")).equals(query.get("queue"))
                        && String.valueOf(incident.get("statusType")).equals(query.get("statusType"))) {
                    Map<String, Object> result = new LinkedHashMap<>();
                    result.put("IncidentID", incident.get("incident_id"));
                    result.put("TrackingID", incident.get("tracking_id"));
                    results.add(result);
                }
            return json(200, Map.of("results", results));
        }
        if (path.startsWith("/cases/") && exchange.getRequestMethod().equals("POST")) {
            Map<String, Object> incident = incidents.get(path.substring("/cases/".length()));
            if (incident == null)
                return json(404, Map.of("error", "no case " + path));
            Map<String, Object> update = map(JSON.readValue(body, Map.class));
            Map<String, Object> status = update.get("status") == null ? null : map(map(update.get("status")).get("status"));
            if (status != null) {
                incident.put("status", status.get("name"));
                incident.put("statusType", status.get("id"));
            }
            if (update.get("threads") != null)
                incident.put("notes", update.get("threads"));
            return json(200, incident);
        }
        return json(404, Map.of());
    }

    // the two dateTime values (yyyy-MM-dd HH:mm) of a query, or null
    private static String[] windowOf(String rawQuery) {
        List<String> times = new ArrayList<>();
        for (String pair : rawQuery.split("&"))
            if (pair.startsWith("dateTime="))
                times.add(pair.substring("dateTime=".length()).replace("%20", " "));
        return times.size() == 2 ? times.toArray(new String[0]) : null;
    }
}
