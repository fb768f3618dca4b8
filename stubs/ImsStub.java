package stubs;

import com.sun.net.httpserver.HttpExchange;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the IMS incident service (POST /incidents/report/oathkeeperBreechReport): serves the
 * incidents it is given, filtered by allocation_queue_id (allocation.queueId) and createdAt, paged by
 * page_size and page_no, with the real count.
 */
public class ImsStub extends StubServer {

    private final List<Map<String, Object>> incidents = new ArrayList<>();

    public synchronized void setIncidents(List<Object> given) {
        incidents.clear();
        for (Object incident : given)
            incidents.add(map(incident));
    }

    @Override
    protected synchronized Reply answer(HttpExchange exchange, String path, Map<String, String> query, String body) throws Exception {
        if (!"POST".equals(exchange.getRequestMethod()) || !path.equals("/incidents/report/oathkeeperBreechReport"))
            return new Reply(404, "{}");
        Map<String, Object> values = map(map(JSON.readValue(body, Map.class)).get("values"));
        String queue = String.valueOf(values.get("allocation_queue_id"));
        String createdAfter = (String) values.get("createdAt");
        List<Object> matching = new ArrayList<>();
        for (Map<String, Object> incident : incidents) {
            Object incidentQueue = map(incident.get("allocation")).get("queueId");
            String createdAt = (String) incident.get("createdAt");
            if (queue.equals(String.valueOf(incidentQueue)) && (createdAt == null || createdAfter == null || createdAt.compareTo(createdAfter) >= 0))
                matching.add(incident);
        }
        int pageSize = Integer.parseInt(query.getOrDefault("page_size", "5000"));
        int pageNo = Integer.parseInt(query.getOrDefault("page_no", "1"));
        int from = Math.min(matching.size(), (pageNo - 1) * pageSize);
        int to = Math.min(matching.size(), from + pageSize);
        return json(200, Map.of("count", matching.size(), "incidents", matching.subList(from, to)));
    }
}
