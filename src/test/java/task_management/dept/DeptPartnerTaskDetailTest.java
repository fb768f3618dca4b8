/*
 * Checks which open BD tasks DeptPartnerTaskDetail.getEklResponse returns, and in which timeout
 * state, against a freshly emptied local database. Task 201's newer customer-update event is
 * expected to win over its older response event, and 202 keeps its resolution state. Task 203,
 * which has a history row with 4, is expected to be left out. Every returned task must carry "-"
 * as its shipment id.
 */
package task_management.dept;

import static org.junit.Assert.assertEquals;

import java.util.Map;
import java.util.TreeMap;

import main.TestDb;

import org.junit.Test;

import stubs.Stubs;
import task_management.TaskManagement;

public class DeptPartnerTaskDetailTest {

	@Test
	public void listsTheOpenBdTasksInTheirLatestState() throws Exception {
		Stubs.local();
		TestDb.exec("narsil.db.url", "<DB_USER>", "<DB_PASSWORD>", "DELETE FROM state_timeout_events", "DELETE FROM partner_task_map",
				"DELETE FROM sub_issue_partner_details", "DELETE FROM partner_task_history", "DELETE FROM bd_task", "DELETE FROM users",
				"INSERT INTO users VALUES (1, 'agent.one')", "INSERT INTO sub_issue_partner_details VALUES (11, 'Delayed')",
				"INSERT INTO bd_task VALUES ('D-1', 'OI-1', 'Delayed', 1), ('D-2', 'OI-2', 'Delayed', 1), ('D-3', 'OI-3', 'Delayed', 1)",
				"INSERT INTO partner_task_map VALUES (1, 201, 11, 'D-1', NULL, NULL, '2026-01-01 10:00:00'), (2, 202, 11, 'D-2', NULL, NULL, NULL),"
						+ " (3, 203, 11, 'D-3', NULL, NULL, NULL)",
				"INSERT INTO state_timeout_events VALUES (201, 'WAITING_FOR_RESPONSE', NOW() - INTERVAL 5 HOUR),"
						+ " (201, 'WAITING_FOR_CUSTOMER_UPDATE', NOW() - INTERVAL 1 HOUR), (202, 'WAITING_FOR_RESOLUTION', NOW() - INTERVAL 2 HOUR),"
						+ " (203, 'WAITING_FOR_RESPONSE', NOW() - INTERVAL 2 HOUR)",
				"INSERT INTO partner_task_history VALUES (203, 4)");

		// Keyed by incident id, so a repeated incident would overwrite its earlier state, and the
		// map check below also fixes which incidents are returned.
		Map<String, String> states = new TreeMap<>();
		for (TaskManagement task : new DeptPartnerTaskDetail().getEklResponse()) {
			states.put(task.getIncident_id(), task.getTimeout_type());
			assertEquals("-", task.getShipmentId());
		}

		assertEquals(Map.of("D-1", "WAITING_FOR_CUSTOMER_UPDATE", "D-2", "WAITING_FOR_RESOLUTION"), states);
	}
}
