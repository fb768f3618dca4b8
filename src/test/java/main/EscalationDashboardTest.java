/*
 * Feeds incidents to the stub incident service, runs the escalation dashboard, and checks the
 * breach counts per queue and bucket in the mailed table. The incident builder is also imported by
 * the other report tests, which add fields to copies of its maps.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import jakarta.mail.Message;
import jakarta.mail.internet.MimeMessage;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import matrix.ReportName;

import org.junit.Test;

import stubs.StubServer;
import stubs.Stubs;

public class EscalationDashboardTest {

	/**
	 * Builds one incident as the stub serves it: created "now-2d", allocated to the given queue
	 * and to "agent", with tracking id "T" plus the id and the given resolution deadline. The map
	 * is immutable, so tests that need extra fields copy it into a HashMap first.
	 */
	public static Map<String, Object> incident(String id, String queue, String status, String deadline) {
		return Map.of("id", id, "createdAt", "now-2d", "allocation", Map.of("queueId", queue, "assignedTo", "agent"),
				"issue", Map.of("name", "issue"), "status", Map.of("status", status), "customFields", Map.of("trackingId", "T" + id),
				"resolutionDeadline", deadline);
	}

	@Test
	public void mailsTheBreachCountsPerQueueAndBucket() throws Exception {
		Stubs stubs = Stubs.local();
		stubs.smtp.purgeEmailFromAllMailboxes();
		// The row asserted below reads 2, 1, 1, 1. The breaches of 2 and 3 hours share the first
		// bucket, the 10-, 20- and 30-hour ones each land in a later bucket, and the deadline
		// three hours ahead is not a breach.
		stubs.ims.setIncidents(StubServer.list(StubServer.relative(Arrays.asList(
				incident("1", "42", "Unresolved", "now-2h"), incident("2", "42", "Unresolved", "now-3h"),
				incident("3", "42", "Updated", "now-10h"), incident("4", "42", "Updated", "now-20h"),
				incident("5", "42", "Updated", "now-30h"), incident("6", "42", "Updated", "now+3h"),
				incident("7", "93", "Unresolved", "now-100h")))));

		ReportUtil.executeReport(ReportName.ESCALATION_DASHBOARD);

		MimeMessage mail = TestMail.only(stubs);
		assertEquals(19, mail.getRecipients(Message.RecipientType.TO).length);
		assertTrue(mail.getSubject().startsWith("Oathkeeper Escalation Dashboard"));
		Map<String, List<String>> rows = TestMail.rows(TestMail.body(mail));
		assertEquals(9, rows.size());
		assertEquals(Arrays.asList("WSR Order Management", "2", "1", "1", "1"), rows.get("WSR Order Management"));
		assertEquals(Arrays.asList("Forward Shipment", "0", "0", "0", "1"), rows.get("Forward Shipment"));
		assertEquals(Arrays.asList("Refunds", "0", "0", "0", "0"), rows.get("Refunds"));
	}
}
