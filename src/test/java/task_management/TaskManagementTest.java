/*
 * Runs the task-management report end to end against a local database and the local stubs, then
 * reads the mailed HTML tables back to check which tasks land in which table. setUp runs before
 * each test. It empties every mailbox and deletes the rows of the six tables the tests fill, so
 * each test sees only its own inserts. Each test inserts rows, sets the ticket and shipment maps
 * the stubs answer with, runs the report once and picks the mails by subject prefix. Tables are
 * compared by position, so the order of tables inside each mail is part of what is checked.
 */
package task_management;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import jakarta.mail.internet.MimeMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import main.ReportUtil;
import main.TestDb;
import main.TestMail;
import matrix.ReportName;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.junit.Before;
import org.junit.Test;

import stubs.Stubs;

public class TaskManagementTest {

	// the tables of a mail, each as its rows of cell texts
	private static List<List<List<String>>> tables(MimeMessage mail) throws Exception {
		// Jsoup's select returns every table element in document order, nested ones included, so
		// index 0 is the first table of the body; each is handed to TestMail.rowList as its own
		// HTML.
		List<List<List<String>>> tables = new ArrayList<>();
		for (Element table : Jsoup.parse(TestMail.body(mail)).select("table"))
			tables.add(TestMail.rowList(table.outerHtml()));
		return tables;
	}

	private Stubs stubs;

	@Before
	public void setUp() throws Exception {
		stubs = Stubs.local();
		stubs.smtp.purgeEmailFromAllMailboxes();
		// Every table the tests insert into is emptied here, so the fixed ids of one test's
		// inserts cannot collide with rows left by another.
		TestDb.exec("narsil.db.url", "crm_narsil_ro", "CHANGE_ME", "DELETE FROM state_timeout_events", "DELETE FROM partner_task_map",
				"DELETE FROM ekl_task_details", "DELETE FROM sub_issue_partner_details", "DELETE FROM partner_task_history",
				"DELETE FROM seller_support_task");
	}

	@Test
	public void mailsTheEklAndSellerTasksInEachState() throws Exception {
		// Task 102 has an older customer-update event and a newer response event, and the
		// assertions expect it in the second EKL table, not the first, so only its latest event
		// should count. Task 103 has two resolution events and should give one row with both
		// times. Task 104 has a history row with 4 and should not appear at all. Task 105 has no
		// EKL detail row, but its incident I-5 has a seller support task.
		TestDb.exec("narsil.db.url", "crm_narsil_ro", "CHANGE_ME",
				"INSERT INTO sub_issue_partner_details VALUES (11, 'Delayed'), (12, 'Wrong product')",
				"INSERT INTO partner_task_map VALUES (1, 101, 11, 'I-1', NULL, NULL, '2026-01-01 10:00:00'),"
						+ " (2, 102, 11, 'I-2', NULL, '2026-01-02 11:00:00', NULL), (3, 103, 12, 'I-3', NULL, NULL, NULL),"
						+ " (4, 104, 12, 'I-4', NULL, NULL, NULL), (5, 105, 12, 'I-5', NULL, '2026-01-03 12:00:00', NULL)",
				"INSERT INTO ekl_task_details VALUES (1, 'E-1'), (2, 'E-2'), (3, 'E-3'), (4, 'E-4')",
				"INSERT INTO state_timeout_events VALUES (101, 'WAITING_FOR_CUSTOMER_UPDATE', NOW() - INTERVAL 1 HOUR),"
						+ " (102, 'WAITING_FOR_CUSTOMER_UPDATE', NOW() - INTERVAL 9 HOUR), (102, 'WAITING_FOR_RESPONSE', NOW() - INTERVAL 2 HOUR),"
						+ " (103, 'WAITING_FOR_RESOLUTION', '2026-01-01 08:00:00'), (103, 'WAITING_FOR_RESOLUTION', '2026-01-05 09:00:00'),"
						+ " (104, 'WAITING_FOR_RESPONSE', NOW() - INTERVAL 1 HOUR), (105, 'WAITING_FOR_RESPONSE', NOW() - INTERVAL 1 HOUR)",
				"INSERT INTO partner_task_history VALUES (104, 4)", "INSERT INTO seller_support_task VALUES (501, 'S-9', 'I-5')");
		// All four EKL tasks map to shipments, but tracking data is given only for SH-1 and SH-2,
		// the two shipments whose hub and status columns are asserted.
		stubs.tickets.setTickets(Map.of("E-1", "SH-1", "E-2", "SH-2", "E-3", "SH-3", "E-4", "SH-4"));
		stubs.tracking.setShipments(Map.of(
				"SH-1", Map.of("shipmentId", "SH-1", "currentHub", Map.of("name", "Hub 1"), "assignedHub", Map.of("name", "DH 1"),
						"history", List.of(Map.of("status", "undelivered"))),
				"SH-2", Map.of("shipmentId", "SH-2", "currentHub", Map.of("name", "Hub 2"), "assignedHub", Map.of("name", "DH 2"),
						"history", List.of(Map.of("status", "in_transit")))));

		// All mail the report sends goes to the SMTP stub that setUp purged, so the loop below
		// sees only this run's messages.
		ReportUtil.executeReport(ReportName.TASK_MANAGEMENT);

		// Mails are told apart by subject prefix alone; a mail that is not sent leaves its
		// variable null.
		MimeMessage seller = null, ekl = null;
		for (MimeMessage message : stubs.smtp.getReceivedMessages())
			if (message.getSubject().startsWith("Seller Support Task Management"))
				seller = message;
			else if (message.getSubject().startsWith("EKL Task Management"))
				ekl = message;
		List<List<List<String>>> eklTables = tables(ekl);
		// Columns expected: EKL task id, incident, sub-issue, the time from the last
		// partner_task_map column, then shipment id, current hub, assigned hub and the history
		// status, all taken from the tracking stub.
		assertEquals(List.of(List.of("E-1", "I-1", "Delayed", "2026-01-01 10:00:00.0", "SH-1", "Hub 1", "DH 1", "undelivered")), eklTables.get(0));
		assertEquals(List.of(List.of("E-2", "I-2", "Delayed", "2026-01-02 11:00:00.0", "SH-2", "Hub 2", "DH 2", "in_transit")), eklTables.get(1));
		// The third EKL table holds the resolution tasks; only its first five columns are fixed by
		// this test.
		List<List<String>> resolution = eklTables.get(2);
		assertEquals(1, resolution.size());
		// The two times are task 103's two resolution events, earlier first, so both events
		// collapse into this single row.
		assertEquals(List.of("E-3", "I-3", "Wrong product", "2026-01-01 08:00:00.0", "2026-01-05 09:00:00.0"), resolution.get(0).subList(0, 5));
		// E-4 is searched in the whole body, so it must be absent from every table, not only from
		// the three compared above.
		assertFalse(TestMail.body(ekl).contains("E-4"));

		List<List<List<String>>> sellerTables = tables(seller);
		// The first seller table is expected to give no rows, since no seller task in this data is
		// in its state.
		assertTrue(sellerTables.get(0).isEmpty());
		// Expected row: seller task id, its code, incident, sub-issue, and task 5's time from the
		// sixth partner_task_map column.
		assertEquals(List.of(List.of("501", "S-9", "I-5", "Wrong product", "2026-01-03 12:00:00.0")), sellerTables.get(1));
	}

	@Test
	public void keepsTasksWithoutTicketAndTasksSharingAnIncident() throws Exception {
		// Task 106 has no ticket mapping, and tasks 107 and 108 share incident I-7; both cases
		// must still produce rows.
		TestDb.exec("narsil.db.url", "crm_narsil_ro", "CHANGE_ME", "INSERT INTO sub_issue_partner_details VALUES (11, 'Delayed')",
				"INSERT INTO partner_task_map VALUES (6, 106, 11, 'I-6', NULL, NULL, '2026-01-01 10:00:00'), (7, 107, 11, 'I-7', NULL, NULL, NULL),"
						+ " (8, 108, 11, 'I-7', NULL, NULL, NULL)",
				"INSERT INTO ekl_task_details VALUES (6, 'E-6'), (7, 'E-7'), (8, 'E-8')",
				"INSERT INTO state_timeout_events VALUES (106, 'WAITING_FOR_CUSTOMER_UPDATE', NOW() - INTERVAL 1 HOUR),"
						+ " (107, 'WAITING_FOR_RESOLUTION', '2026-01-01 08:00:00'), (108, 'WAITING_FOR_RESOLUTION', '2026-01-02 08:00:00')");
		stubs.tickets.setTickets(Map.of("E-7", "SH-7", "E-8", "SH-8"));
		// With an empty shipment map, no task gets tracking fields, even the ones that have a
		// ticket.
		stubs.tracking.setShipments(Map.of());

		ReportUtil.executeReport(ReportName.TASK_MANAGEMENT);

		MimeMessage ekl = null;
		for (MimeMessage message : stubs.smtp.getReceivedMessages())
			if (message.getSubject().startsWith("EKL Task Management"))
				ekl = message;
		List<List<List<String>>> eklTables = tables(ekl);
		// The task without a ticket is expected to keep its row, with "-" in all four shipment
		// columns, rather than be dropped.
		assertEquals(List.of(List.of("E-6", "I-6", "Delayed", "2026-01-01 10:00:00.0", "-", "-", "-", "-")), eklTables.get(0));
		// Rows are cut down to task and incident and then sorted, so the check holds in any order
		// the report uses; both rows must survive although they share I-7.
		List<String> resolved = new ArrayList<>();
		for (List<String> row : eklTables.get(2))
			resolved.add(row.get(0) + " " + row.get(1));
		assertEquals(List.of("E-7 I-7", "E-8 I-7"), resolved.stream().sorted().toList());
	}
}
