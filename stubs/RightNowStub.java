package stubs;

import com.sun.net.httpserver.HttpExchange;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Stand-in for the RightNow REST API the RightNow client (com.flipkart.crm) calls: create, read, bulk read (GET, or
 * POST with a JSON filter object; 400 for an id that is not a number), update and destroy of Incident, Contact, Account and CO.FK_PartnerTask kept in memory under new ids; the
 * reports 101 (incidents: Incident_Id, filtered by Email, OrderId, Status, Queue), 102 (contacts: Contact_Id,
 * by Email) and 103 (categories of the incidents), paged by pages of 100 rows; and the named-id lists it is given.
 */
public class RightNowStub extends StubServer {

    private static final int PAGE = 100;
    private final Map<String, Map<Long, Map<String, Object>>> objects = new LinkedHashMap<>();
    private final Map<String, List<Object>> namedIds = new LinkedHashMap<>();
    private long nextId = 1;

    public synchronized void setNamedIds(Map<String, Object> given) {
        namedIds.clear();
        given.forEach((nameSpace, list) -> namedIds.put(nameSpace, list(list)));
    }

    public synchronized Map<Long, Map<String, Object>> getObjects(String type) {
        return new LinkedHashMap<>(objects.getOrDefault(type, Map.of()));
    }

    @Override
    protected synchronized Reply answer(HttpExchange exchange, String path, Map<String, String> query, String body) throws Exception {
        String[] parts = path.split("/");
        String method = exchange.getRequestMethod();
        if (parts.length < 3 || !parts[1].equals("rightnow"))
            return error(404, "no such resource " + path);
        String verb = parts[2];
        if (verb.equals("create") && parts.length == 4 && method.equals("POST")) {
            Map<String, Object> object = map(JSON.readValue(body, Map.class));
            long id = nextId++;
            object.put("ID", id);
            objects.computeIfAbsent(parts[3], type -> new LinkedHashMap<>()).put(id, object);
            return json(200, Map.of("ID", id));
        }
        if (verb.equals("read") && parts.length >= 5 && parts[3].equals("bulk")) {
            if (method.equals("POST") && !(JSON.readValue(body, Object.class) instanceof Map))
                return error(400, "the filter is not a JSON object");
            List<Object> found = new ArrayList<>();
            for (String id : (parts.length == 6 ? parts[5] : "").split(","))
                if (!id.matches("\\d+"))
                    return error(400, "no incident id " + id);
                else if (find("Incident", id) != null)
                    found.add(find("Incident", id));
            return json(200, found);
        }
        if (verb.equals("metadata") && parts.length == 5 && parts[3].equals("namedId")) {
            List<Object> list = namedIds.get(parts[4]);
            return list == null ? error(404, "no named ids for " + parts[4]) : json(200, list);
        }
        if (verb.equals("run") && path.equals("/rightnow/run/report") && method.equals("POST"))
            return report(map(JSON.readValue(body, Map.class)), query);
        if (parts.length != 5)
            return error(404, "no such resource " + path);
        Map<String, Object> object = find(parts[3], parts[4]);
        if (object == null)
            return error(404, parts[3] + " " + parts[4] + " not found");
        if (verb.equals("read") && method.equals("GET"))
            return json(200, object);
        if (verb.equals("update") && method.equals("PUT")) {
            Map<String, Object> update = map(JSON.readValue(body, Map.class));
            update.remove("ID");
            object.putAll(update);
            return json(200, Map.of());
        }
        if (verb.equals("destroy") && method.equals("DELETE")) {
            objects.get(parts[3]).remove(Long.valueOf(parts[4]));
            return json(200, Map.of());
        }
        return error(405, method + " not allowed on " + path);
    }

    private Map<String, Object> find(String type, String id) {
        try {
            return objects.getOrDefault(type, Map.of()).get(Long.valueOf(id));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private Reply report(Map<String, Object> request, Map<String, String> query) throws Exception {
        long reportId = ((Number) request.get("reportId")).longValue();
        List<Object> rows = new ArrayList<>();
        if (reportId == 101) {
            for (Map<String, Object> incident : objects.getOrDefault("Incident", Map.of()).values()) {
                Map<String, Object> contact = find("Contact", String.valueOf(field(incident, "PrimaryContact", "ID")));
                Map<String, Object> values = new LinkedHashMap<>();
                values.put("Email", contact == null ? null : emails(contact));
                values.put("OrderId", field(incident, "IncidentCustomFields", "c", "order_id"));
                values.put("Status", field(incident, "StatusWithType", "Status", "ID"));
                values.put("Queue", field(incident, "Queue", "ID"));
                if (matches(request, values))
                    rows.add(Map.of("Incident_Id", String.valueOf(incident.get("ID")), "Subject", String.valueOf(incident.get("Subject"))));
            }
        } else if (reportId == 102) {
            for (Map<String, Object> contact : objects.getOrDefault("Contact", Map.of()).values())
                if (matches(request, Map.of("Email", emails(contact))))
                    rows.add(Map.of("Contact_Id", String.valueOf(contact.get("ID"))));
        } else if (reportId == 103) {
            for (Map<String, Object> incident : objects.getOrDefault("Incident", Map.of()).values()) {
                Object category = incident.get("Category");
                if (category != null && !rows.contains(category))
                    rows.add(category);
            }
        } else {
            return error(400, "unknown report " + reportId);
        }
        int start = Integer.parseInt(query.getOrDefault("startPage", "0")) * PAGE;
        int end = (int) Math.min(rows.size(), (Long.parseLong(query.getOrDefault("endPage", "0")) + 1) * PAGE);
        return json(200, start >= end ? List.of() : rows.subList(start, end));
    }

    // operator 1: equal to the one value; 10: one of the values
    private static boolean matches(Map<String, Object> request, Map<String, Object> values) {
        for (Object filter : list(request.get("filter"))) {
            Map<String, Object> f = map(filter);
            Object value = values.get(f.get("name"));
            List<Object> wanted = list(f.get("values"));
            boolean any = false;
            for (Object w : wanted)
                any |= value instanceof List ? ((List<?>) value).contains(w) : Objects.equals(String.valueOf(value), String.valueOf(w));
            if (!any)
                return false;
        }
        return true;
    }

    // the addresses of a contact's Emails {"EmailList":[{"Address"}]}
    private static List<Object> emails(Map<String, Object> contact) {
        List<Object> addresses = new ArrayList<>();
        Object emails = contact.get("Emails");
        if (emails instanceof Map)
            for (Object email : list(map(emails).get("EmailList")))
                addresses.add(map(email).get("Address"));
        return addresses;
    }

    private static Object field(Map<String, Object> object, String... path) {
        Object value = object;
        for (String key : path)
            value = value instanceof Map ? map(value).get(key) : null;
        return value;
    }

    private static Reply error(int status, String message) throws Exception {
        return json(status, Map.of("error", message));
    }
}
