/*
 * Seeds the callback request and attempt tables, runs the reach-out reports and the dashboard, and
 * checks the mailed tables and the state of returns left in the workflow stub. The request and
 * attempt helpers build VALUES tuples in table column order, because the INSERT statements name no
 * columns. Each test starts from empty tables and an empty mailbox, and tests that run a second
 * report purge the mailbox in between.
 */
package rallemex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import jakarta.mail.internet.MimeMessage;

import java.util.List;
import java.util.Map;

import main.ReportUtil;
import main.TestDb;
import main.TestMail;
import matrix.ReportName;

import org.junit.Before;
import org.junit.Test;

import stubs.Stubs;

public class ReachoutJobsTest {

	private Stubs stubs;

	/**
	 * For example, request(1, "SELF_SERVE_RETURNS", "COMPLETED", 48) gives (1, 'OD-1',
	 * '[{"return_id":"R-1"}]', NOW() - INTERVAL 48 HOUR, 'SELF_SERVE_RETURNS', 'COMPLETED'). The
	 * order id and the return id both repeat the request id.
	 */
	private static String request(int id, String campaign, String status, int hoursAgo) {
		return "(" + id + ", 'OD-" + id + "', '[{\"return_id\":\"R-" + id + "\"}]', NOW() - INTERVAL " + hoursAgo + " HOUR, '" + campaign + "', '"
				+ status + "')";
	}

	/**
	 * A null disposition becomes SQL NULL. The phone number is "9" followed by the request id, so
	 * attempt(1, 3, null, "DONE") gives (1, 3, NULL, '91', 'SELF_SERVE_RETURNS', 'DONE'). Every
	 * attempt gets the returns campaign, so the campaign of the request decides which report sees
	 * it.
	 */
	private static String attempt(int id, int number, String disposition, String callStatus) {
		return "(" + id + ", " + number + ", " + (disposition == null ? "NULL" : "'" + disposition + "'") + ", '9" + id
				+ "', 'SELF_SERVE_RETURNS', '" + callStatus + "')";
	}

	@Before
	public void setUp() throws Exception {
		stubs = Stubs.local();
		stubs.smtp.purgeEmailFromAllMailboxes();
		TestDb.exec("prod_ucs.db.url", "ucs_rw", "DB_PASSWORD_PLACEHOLDER", "DELETE FROM core_callback_request",
				"DELETE FROM core_callback_attempt");
	}

	@Test
	public void reachoutReportAutoClosesUnreachedReturns() throws Exception {
		// Request 1 has three unanswered attempts, and request 2 ends with a callback request.
		// Request 3 is already rejected in the workflow, request 4 has only two attempts, and
		// request 5 is a smart-check request, so none of these three appears in the returns
		// report.
		TestDb.exec("prod_ucs.db.url", "ucs_rw", "DB_PASSWORD_PLACEHOLDER",
				"INSERT INTO core_callback_request VALUES " + request(1, "SELF_SERVE_RETURNS", "COMPLETED", 48) + ", "
						+ request(2, "SELF_SERVE_RETURNS", "COMPLETED", 48) + ", " + request(3, "SELF_SERVE_RETURNS", "COMPLETED", 48) + ", "
						+ request(4, "SELF_SERVE_RETURNS", "COMPLETED", 48) + ", " + request(5, "SELF_SERVE_SMART_CHK", "COMPLETED", 48),
				"INSERT INTO core_callback_attempt VALUES " + attempt(1, 1, "NO_ANSWER", "DONE") + ", " + attempt(1, 2, "NO_ANSWER", "DONE") + ", "
						+ attempt(1, 3, "NO_ANSWER", "DONE") + ", " + attempt(2, 1, "NO_ANSWER", "DONE") + ", " + attempt(2, 2, "NO_ANSWER", "DONE")
						+ ", " + attempt(2, 3, "CUSTOMER_REQUESTED_CALLBACK", "DONE") + ", " + attempt(3, 1, "NO_ANSWER", "DONE") + ", "
						+ attempt(3, 2, "NO_ANSWER", "DONE") + ", " + attempt(3, 3, "NO_ANSWER", "DONE") + ", " + attempt(4, 1, "NO_ANSWER", "DONE")
						+ ", " + attempt(4, 2, "NO_ANSWER", "DONE") + ", " + attempt(5, 1, "NO_ANSWER", "DONE") + ", "
						+ attempt(5, 2, "NO_ANSWER", "DONE") + ", " + attempt(5, 3, "NO_ANSWER", "DONE"));
		// Each return's status in the workflow stub. The report reads these statuses and
		// overwrites them.
		stubs.workflow.setReturns(Map.of("R-1", "requested", "R-2", "requested", "R-3", "rejected", "R-4", "requested", "R-5", "requested"));

		ReportUtil.executeReport(ReportName.REACHOUT_RMT_REPORT);

		MimeMessage mail = TestMail.only(stubs);
		assertEquals("RMT Reachout not connected (Max retries done)", mail.getSubject());
		List<List<String>> rows = TestMail.rowList(TestMail.body(mail));
		assertEquals(2, rows.size());
		assertTrue(rows.contains(List.of("91", "OD-1", "R-1", "NO_ANSWER", "NO_ANSWER", "NO_ANSWER", "Y", "rejected")));
		// Request 2 is mailed but marked N, because its last attempt did not go unanswered, and so
		// its return stays requested.
		assertTrue(rows.contains(List.of("92", "OD-2", "R-2", "NO_ANSWER", "NO_ANSWER", "CUSTOMER_REQUESTED_CALLBACK", "N", "requested")));
		// Only R-1 changed, to rejected. R-3 was rejected already and R-5 waits for the
		// smart-check report.
		assertEquals(Map.of("R-1", "rejected", "R-2", "requested", "R-3", "rejected", "R-4", "requested", "R-5", "requested"),
				stubs.workflow.getReturns());

		// The mailbox is purged so that TestMail.only sees just the smart-check mail.
		stubs.smtp.purgeEmailFromAllMailboxes();
		ReportUtil.executeReport(ReportName.REACHOUT_RMT_SMARTCHECK_REPORT);

		// The smart-check report picks request 5, which the returns report skipped, and closes its
		// return the same way.
		assertEquals(List.of(List.of("95", "OD-5", "R-5", "NO_ANSWER", "NO_ANSWER", "NO_ANSWER", "Y", "rejected")), TestMail.rowList(TestMail.body(TestMail.only(stubs))));
	}

	@Test
	public void dashboardCountsPendingRequestsByExpiriesAndAge() throws Exception {
		// Requests 2 and 3 have one and two AGENT_NOT_AVAILABLE attempts, and request 4 is
		// COMPLETED.
		TestDb.exec("prod_ucs.db.url", "ucs_rw", "<DB_PASSWORD>",
				"INSERT INTO core_callback_request VALUES " + request(1, "SELF_SERVE_RETURNS", "STARTED", 30) + ", "
						+ request(2, "SELF_SERVE_RETURNS", "STARTED", 50) + ", " + request(3, "SELF_SERVE_SMART_CHK", "STARTED", 30) + ", "
						+ request(4, "SELF_SERVE_RETURNS", "COMPLETED", 30) + ", " + request(5, "SELF_SERVE_RETURNS", "STARTED", 30),
				"INSERT INTO core_callback_attempt VALUES " + attempt(1, 1, null, "CONFIRMED") + ", " + attempt(2, 1, "AGENT_NOT_AVAILABLE", "DONE")
						+ ", " + attempt(2, 2, null, "CONFIRMED") + ", " + attempt(3, 1, "AGENT_NOT_AVAILABLE", "DONE") + ", "
						+ attempt(3, 2, "AGENT_NOT_AVAILABLE", "DONE") + ", " + attempt(3, 3, null, "CONFIRMED") + ", "
						+ attempt(4, 1, null, "CONFIRMED") + ", " + attempt(5, 1, null, "FAILED"));

		ReportUtil.executeReport(ReportName.REACHOUT_RMT_DASHBOARD);

		// The first row counts requests by one, two and three expiries. In the age rows, the last
		// row is the column sum of the two rows above it (1+1=2 in the second column), and the
		// 50-hour request 2 is the one in the third column.
		assertEquals(List.of(List.of("1", "1", "0"), List.of("Pending requests with >0 attempts", "0", "1", "1", "0"),
				List.of("Pending requests with 0 attempts", "0", "1", "0", "0"), List.of("Total pending requests", "0", "2", "1", "0")),
				TestMail.rowList(TestMail.body(TestMail.only(stubs))));
	}

	@Test
	public void dashboardCountsAThirdExpiryAndFailsWithoutItsData() throws Exception {
		TestDb.exec("prod_ucs.db.url", "ucs_rw", "<DB_PASSWORD>",
				"INSERT INTO core_callback_request VALUES " + request(6, "SELF_SERVE_RETURNS", "STARTED", 30),
				"INSERT INTO core_callback_attempt VALUES " + attempt(6, 1, "AGENT_NOT_AVAILABLE", "DONE") + ", "
						+ attempt(6, 2, "AGENT_NOT_AVAILABLE", "DONE") + ", " + attempt(6, 3, "AGENT_NOT_AVAILABLE", "DONE"));

		ReportUtil.executeReport(ReportName.REACHOUT_RMT_DASHBOARD);

		// Three AGENT_NOT_AVAILABLE attempts move the request into the third expiry column.
		assertEquals(List.of("0", "0", "1"), TestMail.rowList(TestMail.body(TestMail.only(stubs))).get(0));

		stubs.smtp.purgeEmailFromAllMailboxes();
		// Same pattern as the call-me-back test: the attempts table is hidden so the dashboard
		// query fails, and the finally block puts it back before the mailbox is checked.
		TestDb.exec("prod_ucs.db.url", "ucs_rw", "<DB_PASSWORD>", "RENAME TABLE core_callback_attempt TO core_callback_attempt_moved");
		try {
			ReportUtil.executeReport(ReportName.REACHOUT_RMT_DASHBOARD);
			fail("a dashboard was mailed without its data");
		} catch (RuntimeException expected) {
		} finally {
			TestDb.exec("prod_ucs.db.url", "ucs_rw", "<DB_PASSWORD>", "RENAME TABLE core_callback_attempt_moved TO core_callback_attempt");
		}
		assertEquals(0, stubs.smtp.getReceivedMessages().length);
	}
}
