/*
 * Runs the RMT callback jobs against a seeded customer-promise database and stub outbound-call and
 * SMTP services. The dashboard test reads the mailed table of expiry counts and pending-callback
 * ages per campaign. The selection test pins down which history row places a promise in the
 * window. The schedule test checks the per-campaign counts of tomorrow's evening calls in the mail
 * subjects.
 */
package calteren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import jakarta.mail.internet.MimeMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import main.ReportUtil;
import main.TestDb;
import main.TestMail;
import matrix.ReportName;

import org.joda.time.DateTime;
import org.junit.Test;

import stubs.Stubs;

public class RmtCallbackJobsTest {

	/**
	 * Builds a call as a HashMap because Map.of rejects the null disposition these calls carry.
	 */
	private static Map<String, Object> call(String id, String subject, String at, String status, String disposition) {
		Map<String, Object> call = new java.util.HashMap<>(Map.of("id", id, "subject", subject, "scheduledAt", at, "status", status));
		call.put("disposition", disposition);
		return call;
	}

	@Test
	public void dashboardCountsExpiriesAndAgeOfPendingCallbacks() throws Exception {
		Stubs stubs = Stubs.local();
		// Empties the mailboxes so the message read below comes from this run.
		stubs.smtp.purgeEmailFromAllMailboxes();
		String context = "'{\"orderId\":\"OD\",\"return_id\":\"R\"}'";
		// Promises 1 to 5 belong to the returns campaign and were updated 30 hours ago. Promise 6
		// is smart-check and was updated five days ago. The hierarchy links promise 2 to promise
		// 3.
		TestDb.exec("customer_promise.db.url", "DB_USER", "DB_PASSWORD", "DELETE FROM promise", "DELETE FROM promise_callback_map",
				"DELETE FROM callback_context", "DELETE FROM promise_history", "DELETE FROM promise_hierarchy",
				"INSERT INTO promise VALUES (1), (2), (3), (4), (5), (6)",
				"INSERT INTO promise_callback_map VALUES (1, 11), (2, 12), (3, 13), (4, 14), (5, 15), (6, 16)",
				"INSERT INTO callback_context VALUES (1, '91', " + context + ", NOW(), 'SELF_SERVE_RETURNS'), (2, '92', " + context
						+ ", NOW(), 'SELF_SERVE_RETURNS'), (3, '93', " + context + ", NOW(), 'SELF_SERVE_RETURNS'), (4, '94', " + context
						+ ", NOW(), 'SELF_SERVE_RETURNS'), (5, '95', " + context + ", NOW(), 'SELF_SERVE_RETURNS'), (6, '96', " + context
						+ ", NOW(), 'SELF_SERVE_SMART_CHK')",
				"INSERT INTO promise_history VALUES (1, NOW() - INTERVAL 30 HOUR), (2, NOW() - INTERVAL 30 HOUR), (3, NOW() - INTERVAL 30 HOUR),"
						+ " (4, NOW() - INTERVAL 30 HOUR), (5, NOW() - INTERVAL 30 HOUR), (6, NOW() - INTERVAL 5 DAY)",
				"INSERT INTO promise_hierarchy VALUES (2, 3)");
		// Call ids 11 to 16 map to promises 1 to 6. Calls 11 to 13 expired without a disposition,
		// 14 is scheduled, 15 expired with CUSTOMER_SUCCESS, and 16 is the smart-check call.
		stubs.outbound.setCalls(List.of(call("11", "SELF_SERVE_RETURNS", "2026-01-01T10:00:00.000+05:30", "CALL_EXPIRED", null),
				call("12", "SELF_SERVE_RETURNS", "2026-01-01T10:00:00.000+05:30", "CALL_EXPIRED", null),
				call("13", "SELF_SERVE_RETURNS", "2026-01-01T10:00:00.000+05:30", "CALL_EXPIRED", null),
				call("14", "SELF_SERVE_RETURNS", "2026-01-01T10:00:00.000+05:30", "SCHEDULED", null),
				call("15", "SELF_SERVE_RETURNS", "2026-01-01T10:00:00.000+05:30", "CALL_EXPIRED", "CUSTOMER_SUCCESS"),
				call("16", "SELF_SERVE_SMART_CHK", "2026-01-01T10:00:00.000+05:30", "CALL_EXPIRED", null)));

		ReportUtil.executeReport(ReportName.RMT_CALLBACK_DASHBOARD);

		MimeMessage mail = TestMail.only(stubs);
		assertTrue(mail.getSubject().startsWith("RMT Callback Dashboard"));
		// Each campaign block has a row of expiry counts followed by three pending rows over four
		// age columns. The 30-hour-old promises show only in the second column, and its total of 2
		// is the sum of the two pending rows above it.
		assertEquals(List.of(List.of("1", "1", "0"),
				List.of("Pending requests with >0 attempts", "0", "1", "0", "0"),
				List.of("Pending requests with 0 attempts", "0", "1", "0", "0"),
				List.of("Total pending requests", "0", "2", "0", "0"),
				List.of("0", "0", "0"), // the smart-check promise was updated outside yesterday's window
				List.of("Pending requests with >0 attempts", "0", "0", "0", "0"),
				List.of("Pending requests with 0 attempts", "0", "0", "0", "0"),
				List.of("Total pending requests", "0", "0", "0", "0")), TestMail.rowList(TestMail.body(mail)));
	}

	@Test
	public void promisesAreTakenByTheirFirstHistoryRowInTheWindow() throws Exception {
		// Only the stubs' side effects are needed here; the returned handle is not kept.
		Stubs.local();
		String context = "'{\"orderId\":\"OD\",\"return_id\":\"R\"}'";
		TestDb.exec("customer_promise.db.url", "DB_USER", "DB_PASSWORD", "DELETE FROM promise", "DELETE FROM promise_callback_map",
				"DELETE FROM callback_context", "DELETE FROM promise_history", "INSERT INTO promise VALUES (7), (8)",
				"INSERT INTO promise_callback_map VALUES (7, 17), (8, 18)",
				"INSERT INTO callback_context VALUES (7, '97', " + context + ", NOW(), 'SELF_SERVE_RETURNS'), (8, '98', " + context
						+ ", NOW(), 'SELF_SERVE_RETURNS')",
				// promise 7 was created four days ago and updated in the window; promise 8 was created in it and updated today
				"INSERT INTO promise_history VALUES (7, NOW() - INTERVAL 30 HOUR), (7, NOW() - INTERVAL 4 DAY), (8, NOW()),"
						+ " (8, NOW() - INTERVAL 30 HOUR)");

		// Only promise 8 is returned, so a promise is placed by its earliest history row. Promise
		// 7's earliest row lies before the window, while promise 8's lies in it, and a later row
		// moves neither. The result is keyed by promise id as text.
		assertEquals(java.util.Set.of("8"), new BreachPromise().getListOfPromiseIds("SELF_SERVE_RETURNS").keySet());
	}

	@Test
	public void scheduleReportsCountTomorrowsEveningCallsPerCampaign() throws Exception {
		Stubs stubs = Stubs.local();
		stubs.smtp.purgeEmailFromAllMailboxes();
		DateTime now = DateTime.now();
		// days is 1 up to 20:30 and 2 after that. At 21:00, for example, day becomes the day after
		// tomorrow, which keeps the seeded calls in the evening the report counts.
		int days = now.getHourOfDay() < 20 || (now.getHourOfDay() == 20 && now.getMinuteOfHour() <= 30) ? 1 : 2;
		String day = now.plusDays(days).toString("yyyy-MM-dd");
		// Four returns calls: two on day before 21:00, one on day at 21:30 and one a day later.
		// There is also one smart-check call on day; the expected counts are 2 and 1.
		stubs.outbound.setCalls(List.of(call("1", "SELF_SERVE_RETURNS", day + "T18:30:00.000+05:30", "SCHEDULED", null),
				call("2", "SELF_SERVE_RETURNS", day + "T20:59:00.000+05:30", "SCHEDULED", null),
				call("3", "SELF_SERVE_RETURNS", day + "T21:30:00.000+05:30", "SCHEDULED", null),
				call("4", "SELF_SERVE_RETURNS", now.plusDays(days + 1).toString("yyyy-MM-dd") + "T19:00:00.000+05:30", "SCHEDULED", null),
				call("5", "SELF_SERVE_SMART_CHK", day + "T19:00:00.000+05:30", "SCHEDULED", null)));

		ReportUtil.executeReport(ReportName.CALL_SCHEDULE_REPORT);

		// Subjects are gathered once each in arrival order, because the same subject can come in
		// more than one message.
		List<String> subjects = new ArrayList<>();
		for (MimeMessage message : stubs.smtp.getReceivedMessages())
			if (!subjects.contains(message.getSubject()))
				subjects.add(message.getSubject());
		assertEquals(List.of("Calls are about to get force scheduled for Self Serve Returns Campaign.Number of Call schedule is :: 2",
				"Calls are about to get force scheduled for SmartCheck Campaign.Number of Call schedule is :: 1"), subjects);
	}
}
