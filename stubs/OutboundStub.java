package stubs;

import com.sun.net.httpserver.HttpExchange;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.joda.time.DateTime;

/**
 * Stand-in for the outbound call service (FlipConnect): GET /resource/outbound/agent/calls?from=&to=&subjects=
 * answers, per subject asked, the calls scheduled inside the from-to window; POST /outbound/agent/getCallStatus
 * {"callIds":[...]} answers [{"id","status","disposition"}] for the ids asked. Calls are given as
 * {"id","subject","scheduledAt" (ISO time),"status","disposition","agent"}.
 */
public class OutboundStub extends StubServer {

    private final Map<String, Map<String, Object>> calls = new LinkedHashMap<>();

    public synchronized void setCalls(List<Object> given) {
        calls.clear();
        for (Object call : given)
            calls.put(String.valueOf(map(call).get("id")), map(call));
    }

    @Override
    protected synchronized Reply answer(HttpExchange exchange, String path, Map<String, String> query, String body) throws Exception {
        if (path.equals("/resource/outbound/agent/calls")) {
            DateTime from = DateTime.parse(query.get("from")), to = DateTime.parse(query.get("to"));
            List<Object> answer = new ArrayList<>();
            for (String subject : Arrays.asList(query.get("subjects").split(","))) {
                List<Object> callDetails = new ArrayList<>();
                Set<Object> agents = new LinkedHashSet<>();
                for (Map<String, Object> call : calls.values()) {
                    DateTime at = DateTime.parse((String) call.get("scheduledAt"));
                    if (subject.equals(call.get("subject")) && !at.isBefore(from) && !at.isAfter(to)) {
                        callDetails.add(call);
                        if (call.get("agent") != null)
                            agents.add(Map.of("agent", call.get("agent")));
                    }
                }
                answer.add(Map.of("subject", subject, "subjectDetail",
                        Map.of("resourceDetailList", new ArrayList<>(agents), "callDetailList", callDetails)));
            }
            return json(200, answer);
        }
        if (path.equals("/outbound/agent/getCallStatus") && exchange.getRequestMethod().equals("POST")) {
            List<Object> answer = new ArrayList<>();
            for (Object id : list(map(JSON.readValue(body, Map.class)).get("callIds"))) {
                Map<String, Object> call = calls.get(String.valueOf(id));
                if (call != null) {
                    Map<String, Object> status = new LinkedHashMap<>();
                    status.put("id", call.get("id"));
                    status.put("status", call.get("status"));
                    status.put("disposition", call.get("disposition"));
                    answer.add(status);
                }
            }
            return json(200, answer);
        }
        return json(404, Map.of());
    }
}
