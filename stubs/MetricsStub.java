/*
 * Answers metric queries from the series set through setMetrics, summing the points that share a
 * timestamp.
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Stand-in for the OpenTSDB-style metrics query API (GET /api/query?start=&end=&m=sum:<metric>): keeps the
 * series of data points it is given per metric ({metric: [{"<epoch s>": value}, ...]}) and answers the points
 * of that metric inside the start-end window (yyyy/MM/dd-HH:mm:ss, UTC), summed over its series per time.
 */
public class MetricsStub extends StubServer {

    private static final DateTimeFormatter TIME = DateTimeFormat.forPattern("yyyy/MM/dd-HH:mm:ss").withZone(DateTimeZone.UTC);
    private final Map<String, List<Object>> metrics = new TreeMap<>();

    public synchronized void setMetrics(Map<String, Object> given) {
        metrics.clear();
        given.forEach((metric, series) -> metrics.put(metric, list(series)));
    }

    @Override
    protected synchronized Reply answer(HttpExchange exchange, String path, Map<String, String> query, String body) throws Exception {
        String m = query.get("m");
        if (!path.equals("/api/query") || m == null || query.get("start") == null)
            return json(400, Map.of("error", "start and m are required"));
        String[] aggregatorAndMetric = m.split(":", 2);
        if (!aggregatorAndMetric[0].equals("sum") || aggregatorAndMetric.length < 2)
            return json(400, Map.of("error", "unsupported aggregator " + aggregatorAndMetric[0]));
        String metric = aggregatorAndMetric[1];
        if (!metrics.containsKey(metric))
            return json(400, Map.of("error", "No such name for 'metrics': '" + metric + "'"));
        // Here start and end only accept this absolute UTC pattern; OpenTSDB also takes relative
        // times such as 1h-ago, which throw in this stub.
        long start = TIME.parseMillis(query.get("start")) / 1000;
        long end = query.get("end") == null ? Long.MAX_VALUE : TIME.parseMillis(query.get("end")) / 1000;
        Map<Long, Double> dps = new TreeMap<>();
        for (Object series : metrics.get(metric))
            map(series).forEach((time, value) -> {
                long t = Long.parseLong(time);
                if (t >= start && t <= end)
                    dps.merge(t, ((Number) value).doubleValue(), Double::sum);
            });
        List<Object> answer = new ArrayList<>();
        answer.add(Map.of("metric", metric, "tags", Map.of(), "aggregateTags", List.of("host"), "dps", dps));
        return json(200, answer);
    }
}
