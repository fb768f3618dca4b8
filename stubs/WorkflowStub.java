package stubs;

import com.sun.net.httpserver.HttpExchange;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the return workflow service: POST /workflow/start/35/ {"return_id",...} answers the return's
 * state with a new execution id; POST /workflow/resume/2302/{execution_id} {"selected_return_id",...} rejects
 * that return and answers success, once per execution, and only for a return still "requested".
 */
public class WorkflowStub extends StubServer {

    private final Map<String, String> returns = new LinkedHashMap<>();
    private final Map<String, String> executions = new HashMap<>();
    private int next = 1;

    public synchronized void setReturns(Map<String, String> given) {
        returns.clear();
        returns.putAll(given);
        executions.clear();
    }

    public synchronized Map<String, String> getReturns() {
        return new LinkedHashMap<>(returns);
    }

    @Override
    protected synchronized Reply answer(HttpExchange exchange, String path, Map<String, String> query, String body) throws Exception {
        Map<String, Object> request = body.isEmpty() ? Map.of() : map(JSON.readValue(body, Map.class));
        if (path.equals("/workflow/start/35/")) {
            String returnId = String.valueOf(request.get("return_id"));
            if (!returns.containsKey(returnId))
                return json(404, Map.of("error", "no return " + returnId));
            String executionId = "EX-" + next++;
            executions.put(executionId, returnId);
            return json(200, Map.of("execution_id", executionId, "data", Map.of("status", returns.get(returnId))));
        }
        if (path.startsWith("/workflow/resume/2302/")) {
            String returnId = executions.remove(path.substring("/workflow/resume/2302/".length()));
            if (returnId == null || !returnId.equals(String.valueOf(request.get("selected_return_id")))
                    || !"requested".equals(returns.get(returnId)) || request.get("rejection_reason") == null)
                return json(409, Map.of("data", Map.of("status", "failed")));
            returns.put(returnId, "rejected");
            return json(200, Map.of("data", Map.of("status", "success")));
        }
        return json(404, Map.of());
    }
}
