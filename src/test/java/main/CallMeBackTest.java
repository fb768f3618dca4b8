/*
 * Runs the call-me-back report against a local database and mail server, then checks the mail it
 * sends. Each test starts from empty call_schedule and call_context tables and an empty mailbox.
 * It seeds rows through TestDb, runs the report through ReportUtil.executeReport, and reads the
 * single mail back with TestMail. The last test checks that a failed query sends no mail at all.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import jakarta.mail.internet.MimeMessage;

import java.util.Set;
import java.util.TreeSet;

import matrix.ReportName;

import org.junit.Before;
import org.junit.Test;

import stubs.Stubs;

public class CallMeBackTest {

	private Stubs stubs;

	@Before
	public void setUp() throws Exception {
		stubs = Stubs.local();
		stubs.smtp.purgeEmailFromAllMailboxes();
		// Both tables are emptied so that each test sees only the rows it inserts itself.
		TestDb.exec("excalibur.db.url", "crm_ex_ro", "<DB_PASSWORD>", "DELETE FROM call_schedule", "DELETE FROM call_context");
	}

	@Test
	public void mailsTheNumbersWhoseThirdAttemptEndedWithoutDisposition() throws Exception {
		// Only rows 1 and 2, third attempts with no disposition that ended 10 and 110 minutes ago,
		// should be mailed. Row 3 ended three hours ago, row 4 has a disposition and row 5 is only
		// a second attempt, so each is left out.
		TestDb.exec("excalibur.db.url", "crm_ex_ro", "<DB_PASSWORD>",
				"INSERT INTO call_context VALUES (1, '9001'), (2, '9002'), (3, '9003'), (4, '9004'), (5, '9005')",
				"INSERT INTO call_schedule VALUES (1, 3, NULL, NOW() - INTERVAL 10 MINUTE), (2, 3, NULL, NOW() - INTERVAL 110 MINUTE),"
						+ " (3, 3, NULL, NOW() - INTERVAL 3 HOUR), (4, 3, 'CUSTOMER_SUCCESS', NOW() - INTERVAL 1 HOUR),"
						+ " (5, 2, NULL, NOW() - INTERVAL 1 HOUR)");

		ReportUtil.executeReport(ReportName.CALL_ME_BACK_EXCALIBUR);

		MimeMessage mail = TestMail.only(stubs);
		assertTrue(mail.getSubject().startsWith("Renmelix not connected"));
		assertEquals(4, mail.getAllRecipients().length);
		assertEquals(Set.of("9001", "9002"), new TreeSet<>(TestMail.rows(TestMail.body(mail)).keySet()));
	}

	@Test
	public void mailsThatNoBreachIsFoundWhenNoneIs() throws Exception {
		ReportUtil.executeReport(ReportName.CALL_ME_BACK_EXCALIBUR);

		assertEquals(Set.of("There is no breach found !!"), TestMail.rows(TestMail.body(TestMail.only(stubs))).keySet());
	}

	@Test
	public void failsWithoutMailWhenTheSchedulesCannotBeRead() throws Exception {
		// Renaming the table makes the report's query fail. The finally block renames it back,
		// even when the assertion fails, so later tests still find the table.
		TestDb.exec("excalibur.db.url", "crm_ex_ro", "<DB_PASSWORD>", "RENAME TABLE call_schedule TO call_schedule_moved");
		try {
			ReportUtil.executeReport(ReportName.CALL_ME_BACK_EXCALIBUR);
			fail("a report was mailed without its data");
		} catch (RuntimeException expected) {
		} finally {
			TestDb.exec("excalibur.db.url", "crm_ex_ro", "<DB_PASSWORD>", "RENAME TABLE call_schedule_moved TO call_schedule");
		}
		// An empty mailbox shows that the failure stopped the report before anything was sent.
		assertEquals(0, stubs.smtp.getReceivedMessages().length);
	}
}
