/*
 * Fills a metrics stub with 5XX counters for two clients and runs BraraNex.main. It then captures
 * standard output, parses the JSON map printed after "result map :: ", and checks the error count
 * per client, including a client with no counters.
 */
package braranex;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import stubs.StubServer;
import stubs.Stubs;

public class BraraNexTest {

	@Test
	public void printsTheErrorCountPerClient() throws Exception {
		Stubs stubs = Stubs.local();
		String prefix = "cs-skynet-app-a.jmx.metrics.";
		// The OMS counters are getOrderDetails, with two series, and cancelOrderItem, whose points
		// lie a day apart (86400 s). The EKL counter has hourly points. No counter exists for
		// payments.
		stubs.metrics.setMetrics(Map.of(
				prefix + "oms_client.getOrderDetails.exception.5XX.Count",
				List.of(Map.of("1460851200", 10, "1460851260", 14, "1460851320", 11), Map.of("1460851200", 1, "1460851260", 1, "1460851320", 3)),
				prefix + "oms_client.cancelOrderItem.exception.5XX.Count", List.of(Map.of("1460851200", 5, "1460937600", 50)),
				prefix + "ekl_client.getTrackingData.exception.5XX.Count", List.of(Map.of("1460851200", 2, "1460854800", 9, "1460858400", 4))));
		// Replaces System.out with an auto-flushing stream over a buffer so the printed line can
		// be read back; the finally block restores the real stream.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			BraraNex.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		// Takes the first printed line holding the marker; get() fails the test if no such line
		// was printed.
		String line = printed.toString().lines().filter(l -> l.contains("result map :: ")).findFirst().get();
		// Parses from the first '{' on the line, since the JSON map follows the marker text.
		Map<String, Object> counts = StubServer.map(StubServer.JSON.readValue(line.substring(line.indexOf('{')), Map.class));
		assertEquals(5, counts.get("Oms"));
		assertEquals(12, counts.get("Ekl"));
		// A client with no counters still appears with 0, which is why the map holds seven
		// entries.
		assertEquals(0, counts.get("Payments"));
		assertEquals(7, counts.size());
	}
}
