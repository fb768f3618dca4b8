/*
 * Runs the BraviMex report against local stubs of the CRM and of the EKL shipment service. The
 * first test expects only unresolved incidents whose shipment is delivered and whose statusType is
 * 1 or 3 to be solved, noted and listed. The second test points the cases URL at a port with no
 * listener, so every update fails.
 */
package BraviMex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.ServerSocket;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import report.BreachReport;
import stubs.Stubs;

public class BraviMexReportTest {

	private static Map<String, Object> incident(String id, String tracking, int statusType) {
		// Every incident has queue 93 and status Unresolved; only the id, the tracking id and the
		// statusType vary between incidents.
		return Map.of("incident_id", id, "tracking_id", tracking, "queue", "93", "statusType", statusType, "status", "Unresolved");
	}

	private static Map<String, Object> shipment(String id, String status) {
		// A shipment has a single history entry, and its status decides whether the incident
		// counts as delivered.
		return Map.of("external_tracking_id", id, "history", List.of(Map.of("status", status)), "vendor", "EKL");
	}

	@Test
	public void solvesTheUnresolvedIncidentsWhoseShipmentIsDelivered() throws Exception {
		Stubs stubs = Stubs.local();
		stubs.crm.setIncidents(List.of(incident("B-1", "TB-1", 1), incident("B-2", "TB-2", 3), incident("B-3", "TB-3", 1),
				incident("B-4", "TB-4", 2)));
		stubs.ekl.setShipments(Map.of("TB-1", shipment("TB-1", "delivered"), "TB-2", shipment("TB-2", "Delivered"),
				"TB-3", shipment("TB-3", "in_transit"), "TB-4", shipment("TB-4", "delivered")));

		BreachReport report = new BraviMexReport().getBraviMexReport();

		// Two rows are expected. B-1 is delivered with type 1, and B-2 is "Delivered" in another
		// letter case with type 3. B-3 is still in transit, and B-4 has statusType 2, so neither
		// is listed.
		assertEquals(2, report.getReportRowList().size());
		assertEquals(List.of("B-1"), report.getReportRowList().get(0).getRowDataList());
		assertEquals(List.of("B-2"), report.getReportRowList().get(1).getRowDataList());
		assertEquals("Solved", stubs.crm.getIncident("B-1").get("status"));
		// A solved incident also gets a note; its first note's text is the auto-solve message.
		assertEquals("Auto Solve since shipment is delivered",
				((Map<?, ?>) ((List<?>) stubs.crm.getIncident("B-2").get("notes")).get(0)).get("text"));
		assertEquals("Unresolved", stubs.crm.getIncident("B-3").get("status"));
		assertEquals("Unresolved", stubs.crm.getIncident("B-4").get("status"));
	}

	@Test
	public void listsNoIncidentWhoseUpdateFails() throws Exception {
		Stubs stubs = Stubs.local();
		stubs.crm.setIncidents(List.of(incident("B-5", "TB-5", 1)));
		stubs.ekl.setShipments(Map.of("TB-5", shipment("TB-5", "delivered")));
		// Binding port 0 and closing the socket at once gives a local port with no listener, so
		// calls to it are refused.
		ServerSocket free = new ServerSocket(0);
		free.close();
		String cases = System.getProperty("cases.url");
		System.setProperty("cases.url", "http://127.0.0.1:" + free.getLocalPort());
		BreachReport report;
		try {
			report = new BraviMexReport().getBraviMexReport();
		} finally {
			// Puts the earlier cases URL back so that later tests reach the stub again.
			System.setProperty("cases.url", cases);
		}

		// With no update succeeding, the message counts zero updates and the only row is a
		// placeholder sentence rather than incident ids, while B-5 stays Unresolved.
		assertTrue(report.getMessage().contains("No. of Incident Updated : 0"));
		assertEquals(List.of("There are no status updated for today!!"), report.getReportRowList().get(0).getRowDataList());
		assertEquals("Unresolved", stubs.crm.getIncident("B-5").get("status"));
	}
}
