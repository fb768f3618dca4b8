/*
 * Drives the incident-based reports (the 48-hour dashboard with its CSV, the re-promise dashboard
 * and the per-queue lists) from the stub incident service. Each test seeds incidents through
 * given, runs one report, and reads the results back from the SMTP stub or the comm-service stub.
 * One test makes the first SMTP connection fail to show that the retried mail keeps its
 * attachment.
 */
package main;

import static main.EscalationDashboardTest.incident;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import jakarta.mail.Message;
import jakarta.mail.internet.MimeMessage;
import jakarta.mail.internet.MimeMultipart;
import jakarta.mail.util.ByteArrayDataSource;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import matrix.ReportName;

import org.jsoup.Jsoup;
import org.junit.Before;
import org.junit.Test;

import stubs.StubServer;
import stubs.Stubs;

public class ImsQueueJobsTest {

	private Stubs stubs;

	@Before
	public void setUp() throws Exception {
		stubs = Stubs.local();
		// Both the mailbox and the comm-service stub are cleared, so the counts asserted below
		// include only this test's messages.
		stubs.smtp.purgeEmailFromAllMailboxes();
		stubs.comm.clear();
	}

	/**
	 * Replaces every incident the stub serves with the given ones, passed through
	 * StubServer.relative and then StubServer.list.
	 */
	private void given(Map<String, Object>... incidents) {
		stubs.ims.setIncidents(StubServer.list(StubServer.relative(Arrays.asList(incidents))));
	}

	@Test
	public void incidentDashboardCountsBreachesOver48HoursByStatusInACsv() throws Exception {
		// The incident at 47 hours is under the 48-hour line. The CSV row checked below ends in 3,
		// the sum of its five status columns (1+0+1+0+1).
		given(incident("1", "84", "Unresolved", "now-50h"), incident("2", "84", "Waiting for Seller Update", "now-60h"),
				incident("3", "84", "waiting for customer updates", "now-49h"), incident("4", "84", "Unresolved", "now-47h"),
				incident("5", "84", "Solved", "now-70h"));

		ReportUtil.executeReport(ReportName.INCIDENT_ESCALATION_DASHBOARD);

		MimeMessage mail = TestMail.only(stubs);
		assertEquals("Promise breached for more than 48 hours", mail.getSubject());
		// Reparses the raw message as multipart. The third body part, index 2, is the CSV
		// attachment.
		MimeMultipart parts = new MimeMultipart(new ByteArrayDataSource(mail.getInputStream(), mail.getContentType()));
		String csv = new String(parts.getBodyPart(2).getInputStream().readAllBytes(), "UTF-8");
		assertEquals("IncidentEscalationDashboard.csv", parts.getBodyPart(2).getFileName());
		assertTrue(csv, csv.contains("Refunds,1,0,1,0,1,3"));
		assertTrue(csv, csv.contains("Forward Shipment,0,0,0,0,0,0"));
	}

	@Test
	public void incidentDashboardIsSentAgainWithItsCsvAfterAFailedSend() throws Exception {
		given(incident("1", "84", "Unresolved", "now-50h"));
		String smtpPort = System.getProperty("mail.smtp.port");
		// Port 0 takes a free loopback port. The refusing thread accepts each connection there and
		// closes it at once, so the first send fails, and then it points mail.smtp.port back at
		// the real stub so that the retry goes through.
		ServerSocket down = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
		Thread refuser = new Thread(() -> {
			try {
				while (true) {
					down.accept().close();
					System.setProperty("mail.smtp.port", smtpPort);
				}
			} catch (IOException closed) {
			}
		});
		// A daemon thread cannot keep the JVM alive if the socket is never closed.
		refuser.setDaemon(true);
		refuser.start();
		System.setProperty("mail.smtp.port", String.valueOf(down.getLocalPort()));
		try {
			ReportUtil.executeReport(ReportName.INCIDENT_ESCALATION_DASHBOARD);
		} finally {
			// Closing the socket makes accept throw an IOException, which ends the loop. The
			// property is restored whether or not the report throws.
			System.setProperty("mail.smtp.port", smtpPort);
			down.close();
		}

		MimeMessage mail = TestMail.only(stubs);
		MimeMultipart parts = new MimeMultipart(new ByteArrayDataSource(mail.getInputStream(), mail.getContentType()));
		// Three parts in the resent mail show that the retry still carries the CSV.
		assertEquals(3, parts.getCount());
		assertEquals("IncidentEscalationDashboard.csv", parts.getBodyPart(2).getFileName());
	}

	@Test
	public void rePromiseDashboardBucketsReDeadlines() throws Exception {
		// Copies into a HashMap because the built map is immutable. The two re-deadlines fall 12
		// and 30 hours back while the ordinary deadlines are only 2 hours back.
		Map<String, Object> rePromised = new HashMap<>(incident("1", "93", "Updated", "now-2h"));
		rePromised.put("resolutionReDeadline", "now-12h");
		Map<String, Object> late = new HashMap<>(incident("2", "93", "Updated", "now-2h"));
		late.put("resolutionReDeadline", "now-30h");
		given(rePromised, late, incident("3", "93", "Updated", "now-12h"));

		ReportUtil.executeReport(ReportName.RE_PROMISE_ESCALATION_DASHBOARD);

		MimeMessage mail = TestMail.only(stubs);
		assertTrue(mail.getSubject().startsWith("Oathkeeper Escalation Dashboard For Re-Promise"));
		// Reads 0, 1, 0, 1. Only the two re-deadlines are counted, 12 hours in the second bucket
		// and 30 hours in the fourth, while the third incident, with just a 12-hour ordinary
		// deadline, is left out.
		assertEquals(Arrays.asList("Forward Shipment", "0", "1", "0", "1"), TestMail.rows(TestMail.body(mail)).get("Forward Shipment"));
	}

	@Test
	public void queueReportSendsEachListByItsPath() throws Exception {
		given(incident("PM-1", "25", "Unresolved", "now-10h"), incident("PM-2", "25", "Unresolved", "now-30h"),
				incident("SR-1", "155", "Updated", "now-2h"), incident("W-1", "42", "Unresolved", "now-20h"),
				incident("L-1", "27", "Unresolved", "now-3h"));

		ReportUtil.executeReport(ReportName.OATHKEEPER_QUEUE_REPORT);

		Map<String, MimeMessage> smtp = new HashMap<>();
		for (MimeMessage message : stubs.smtp.getReceivedMessages())
			smtp.put(message.getSubject().replaceAll(" : .*", ""), message);
		assertEquals(8, smtp.size());
		MimeMessage pm8 = smtp.get("Oathkeeper promises breached for more than 8 hours (PaymentManagement)");
		// PM-1 (10 hours) and PM-2 (30 hours) are both past 8 hours. The 24-hour list is then
		// checked only for its first key, PM-2.
		assertEquals(Arrays.asList("PM-1", "PM-2"), new ArrayList<>(TestMail.rows(TestMail.body(pm8)).keySet()).stream().sorted().toList());
		assertEquals("PM-2", TestMail.rows(TestMail.body(smtp.get("Oathkeeper promises breached for more than 24 hours (PaymentManagement)"))).keySet().iterator().next());
		assertEquals(email.EmailRecipientList.getRecipientList(ReportName.PM_MANAGEMENT_8_HOURS).split(",").length,
				pm8.getRecipients(Message.RecipientType.TO).length);

		List<Map<String, Object>> comm = stubs.comm.getMessages();
		// The same run also posts lists to the comm-service stub. The message at index 2 is the
		// 16-hour list for WSR Order Management.
		assertEquals(24, comm.size());
		Map<String, Object> wsr16 = comm.get(2);
		// The template variables travel as a JSON string inside dataModel, so SUBJECT and BODY are
		// read only after that string is parsed.
		String model = (String) StubServer.map(wsr16.get("dataModel")).get("modelJsonStr");
		Map<String, Object> variables = StubServer.map(StubServer.JSON.readValue(model, Map.class));
		assertTrue(((String) variables.get("SUBJECT")).startsWith("Oathkeeper promises breached for more than 16 hours (WSR Order Management)"));
		// The first table cell of the body is the id of W-1, the 20-hour breach.
		assertEquals("W-1", Jsoup.parse((String) variables.get("BODY")).select("td").first().text());
		List<Object> toList = StubServer.list(StubServer.map(wsr16.get("emailHeader")).get("toList"));
		assertEquals(new matrix.RecipientFactory().getRecipients(ReportName.WSR_ORDER_MANAGEMENT_16_HOURS).size(), toList.size());
	}
}
