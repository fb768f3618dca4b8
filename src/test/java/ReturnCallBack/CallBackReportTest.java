/*
 * Tests the return-callback report on three promise chains in the customer-promise database, with
 * outbound-call and workflow stubs. The report should list only the chains that ended unreached,
 * and reject through the workflow the return whose three calls all went unanswered. The Jarvis
 * status and auto-disapproval calls are then exercised on their own. A second test checks that,
 * while the call-status service keeps dropping connections, the caller pauses between calls
 * instead of retrying in a tight loop.
 */
package ReturnCallBack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import main.TestDb;

import org.junit.Test;

import report.BreachReport;
import report.ReportRow;
import stubs.Stubs;

public class CallBackReportTest {

	/**
	 * Builds a call as the outbound stub serves it. A HashMap is used because Map.of rejects the
	 * null disposition that expired or scheduled calls carry.
	 */
	private static Map<String, Object> call(String id, String status, String disposition) {
		Map<String, Object> call = new HashMap<>(Map.of("id", id, "subject", "SELF_SERVE_RETURNS", "scheduledAt", "2026-01-01T10:00:00.000+05:30",
				"status", status));
		call.put("disposition", disposition);
		return call;
	}

	/**
	 * Builds one callback_context tuple: the promise id, '9' followed by the promise id, the
	 * context JSON with orderId OD-<promise> and the return id, the scheduled time as a SQL
	 * expression, and the campaign. For example, context(1, "R-1", …) gives '91' and OD-1, which
	 * open the first expected row.
	 */
	private static String context(int promise, String returnId, String scheduled) {
		return "(" + promise + ", '9" + promise + "', '{\"orderId\":\"OD-" + promise + "\",\"return_id\":\"" + returnId + "\"}', " + scheduled
				+ ", 'SELF_SERVE_RETURNS')";
	}

	@Test
	public void reportsUnreachedChainsAndAutoClosesThroughWorkflowAndJarvis() throws Exception {
		Stubs stubs = Stubs.local();
		String yesterday = "NOW() - INTERVAL 1 DAY";
		// chains grandparent <- parent <- child: 1 <- 2 <- 3 (unreached), 4 <- 5 <- 6 (last call expired), 7 <- 8 <- 9 (child scheduled)
		TestDb.exec("customer_promise.db.url", "DB_USER", "DB_PASSWORD", "DELETE FROM promise", "DELETE FROM promise_callback_map",
				"DELETE FROM callback_context", "DELETE FROM promise_history", "DELETE FROM promise_hierarchy",
				"INSERT INTO promise VALUES (1), (2), (3), (4), (5), (6), (7), (8), (9)",
				"INSERT INTO promise_callback_map VALUES (1, 21), (2, 22), (3, 23), (4, 24), (5, 25), (6, 26), (7, 27), (8, 28), (9, 29)",
				"INSERT INTO callback_context VALUES " + context(1, "R-1", "NOW() - INTERVAL 3 DAY") + ", " + context(2, "R-1", "NOW() - INTERVAL 2 DAY")
						+ ", " + context(3, "R-1", yesterday) + ", " + context(4, "R-4", "NOW() - INTERVAL 3 DAY") + ", "
						+ context(5, "R-4", "NOW() - INTERVAL 2 DAY") + ", " + context(6, "R-4", yesterday) + ", "
						+ context(7, "R-7", "NOW() - INTERVAL 3 DAY") + ", " + context(8, "R-7", "NOW() - INTERVAL 2 DAY") + ", "
						+ context(9, "R-7", yesterday),
				"INSERT INTO promise_hierarchy VALUES (2, 1), (3, 2), (5, 4), (6, 5), (8, 7), (9, 8)");
		// Call ids 21 to 29 belong to promises 1 to 9 through promise_callback_map. Call 26
		// expired without a disposition and call 29 is still scheduled; all the others completed
		// with AGENT_NOT_AVAILABLE.
		stubs.outbound.setCalls(new ArrayList<>(List.of(call("21", "COMPLETED", "AGENT_NOT_AVAILABLE"), call("22", "COMPLETED", "AGENT_NOT_AVAILABLE"),
				call("23", "COMPLETED", "AGENT_NOT_AVAILABLE"), call("24", "COMPLETED", "AGENT_NOT_AVAILABLE"),
				call("25", "COMPLETED", "AGENT_NOT_AVAILABLE"), call("26", "CALL_EXPIRED", null), call("27", "COMPLETED", "AGENT_NOT_AVAILABLE"),
				call("28", "COMPLETED", "AGENT_NOT_AVAILABLE"), call("29", "SCHEDULED", null))));
		// All three returns start as requested, so any change seen later comes from the report.
		stubs.workflow.setReturns(Map.of("R-1", "requested", "R-4", "requested", "R-7", "requested"));

		BreachReport report = new CallBackReport().getCallBackReport("SELF_SERVE_RETURNS", "RMT Callback");

		// The report name is built from the second argument plus a fixed suffix.
		assertEquals("RMT Callback not connected (Max retries done)", report.getReportName());
		List<List<String>> rows = new ArrayList<>();
		for (ReportRow row : report.getReportRowList())
			rows.add(row.getRowDataList());
		// Chain 7-8-9 is left out because its newest call is still scheduled. Each of the other
		// chains gives one row, led by its grandparent's '9x' value and order, then its return,
		// then the three outcomes from grandparent to child.
		assertEquals(2, rows.size());
		// All three attempts were unreached, so the flag is Y and the return status read back is
		// rejected.
		assertTrue(rows.contains(List.of("91", "OD-1", "R-1", "AGENT_NOT_AVAILABLE", "AGENT_NOT_AVAILABLE", "AGENT_NOT_AVAILABLE", "Y", "rejected")));
		// The child's call expired, so its status stands where a disposition would be. The flag is
		// N and the return stays requested.
		assertTrue(rows.contains(List.of("94", "OD-4", "R-4", "AGENT_NOT_AVAILABLE", "AGENT_NOT_AVAILABLE", "CALL_EXPIRED", "N", "requested")));
		// The rejection is made in the workflow stub itself, not only shown in the row.
		assertEquals("rejected", stubs.workflow.getReturns().get("R-1"));

		// The Jarvis path is driven directly with two returns that need no database rows.
		stubs.jarvis.setReturns(Map.of("R-11", "requested", "R-12", "approved"));
		CallBackReport jarvis = new CallBackReport();
		CallBackReportInfo requested = new CallBackReportInfo();
		requested.setReturn_id("R-11");
		CallBackReportInfo approved = new CallBackReportInfo();
		approved.setReturn_id("R-12");
		assertEquals("requested", jarvis.returnStatus(requested));
		// For the requested return, auto-disapproval answers true and the Jarvis stub now holds it
		// as rejected. For the approved one it answers false and leaves the status unchanged.
		assertTrue(jarvis.returnAutoDisapproval(requested));
		assertEquals("rejected", stubs.jarvis.getReturns().get("R-11"));
		assertFalse(jarvis.returnAutoDisapproval(approved));
		assertEquals("approved", jarvis.returnStatus(approved));
	}

	@Test
	public void waitsBetweenCallsWhileTheCallStatusServiceIsUnreachable() throws Exception {
		// Listens on a loopback ephemeral port, accepting each connection, closing it at once and
		// counting it, so every HTTP request to it fails.
		ServerSocket closing = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
		AtomicInteger calls = new AtomicInteger();
		Thread acceptor = new Thread(() -> {
			try {
				while (true) {
					closing.accept().close();
					calls.incrementAndGet();
				}
			} catch (IOException closed) {
			}
		});
		// A daemon thread, so the endless accept loop cannot keep the JVM alive after the tests.
		acceptor.setDaemon(true);
		acceptor.start();
		String outbound = System.getProperty("outbound.url");
		System.setProperty("outbound.url", "http://127.0.0.1:" + closing.getLocalPort());
		// Also a daemon, since this call keeps retrying long after the test ends.
		Thread caller = new Thread(() -> FlipConnectDetails.getBreachedSubChildList(List.of("21")));
		caller.setDaemon(true);
		try {
			caller.start();
			// Sleeps for less than one pause between calls, so a caller that did not wait would
			// show far more connections than the bound checked below.
			Thread.sleep(2000);
		} finally {
			// the caller goes on trying for two hours: the socket stays bound, so no later test gets its port
			System.setProperty("outbound.url", outbound);
		}
		// one call (the HTTP client itself tries a closed connection up to six times), then a wait of 3 s
		assertTrue(calls.get() + " calls in 2 s", calls.get() <= 6);
	}
}
