/*
 * Checks the forward-shipment lists, which join breached incidents to shipment data fetched
 * through CAS sign-on from the tracking stub, and checks that sign-on itself. The lists are read
 * back from the comm-service stub by parsing the JSON model of each message and then its BODY
 * table. A second test counts the sign-ins and redirects recorded by the stubs and shows that a
 * wrong password fails.
 */
package report;

import static main.EscalationDashboardTest.incident;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import client.cas.CASClient;

import com.flipkart.casclient.CASClientException;
import com.ning.http.client.Response;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import main.ReportUtil;
import main.TestMail;
import matrix.ReportName;

import org.junit.Test;

import stubs.StubServer;
import stubs.Stubs;

public class ForwardShipmentTest {

	/**
	 * One tracking record with a single history status, the current and assigned hub names, and a
	 * vendor.
	 */
	private static Map<String, Object> shipment(String id, String status, String hub, String assignedHub) {
		return Map.of("external_tracking_id", id, "history", List.of(Map.of("status", status)), "current_hub", Map.of("name", hub),
				"assigned_hub", Map.of("name", assignedHub), "vendor", "EKL");
	}

	/**
	 * Turns a comm-service message into the cell texts of its BODY table. The model arrives as a
	 * JSON string inside dataModel and is parsed before BODY can be read.
	 */
	private static List<List<String>> rows(Map<String, Object> message) throws Exception {
		String model = (String) StubServer.map(message.get("dataModel")).get("modelJsonStr");
		String body = (String) StubServer.map(StubServer.JSON.readValue(model, Map.class)).get("BODY");
		return TestMail.rowList(body);
	}

	@Test
	public void sendsTheFourListsJoinedToHubDataAfterARetriedBatch() throws Exception {
		Stubs stubs = Stubs.local();
		stubs.comm.clear();
		stubs.ims.setIncidents(StubServer.list(StubServer.relative(Arrays.asList(incident("F-1", "93", "Unresolved", "now-3h"),
				incident("F-2", "93", "Updated", "now-20h"), incident("F-3", "93", "Unresolved", "now-2h")))));
		// Shipments are keyed by tracking id, which the incident builder sets to "T" plus the
		// incident id. F-3 therefore has no shipment and drops out of every list.
		stubs.ekl.setShipments(Map.of("TF-1", shipment("TF-1", "in_transit", "Hub A", "DH A"), "TF-2",
				shipment("TF-2", "out_for_delivery", "Hub B", "DH B")));
		// The first request to the tracking stub fails, so the rows asserted below only appear if
		// the report retries that batch.
		stubs.ekl.failNext(1);

		ReportUtil.executeReport(ReportName.FORWARD_SHIPMENT_0_HOURS);

		List<Map<String, Object>> messages = stubs.comm.getMessages();
		assertEquals(4, messages.size());
		List<List<String>> all = rows(messages.get(0));
		assertEquals(2, all.size()); // F-3 has no shipment data
		List<String> f2 = rows(messages.get(2)).get(0);
		// The first nine cells are the incident id, the issue, the incident status, the shipment
		// status, the queue, the assignee, the tracking id, the current hub and the vendor. The
		// eleventh cell is the assigned hub, and the tenth is not checked.
		assertEquals(Arrays.asList("F-2", "issue", "Updated", "out_for_delivery", "Forward Shipment", "agent", "TF-2", "Hub B", "EKL"), f2.subList(0, 9));
		assertEquals("DH B", f2.get(10));
		assertEquals(1, rows(messages.get(1)).size());
		// The fourth list is empty but is still sent, to the full recipient list of its report.
		assertEquals(0, rows(messages.get(3)).size());
		assertEquals(new matrix.RecipientFactory().getRecipients(ReportName.FORWARD_SHIPMENT_24_HOURS).size(),
				StubServer.list(StubServer.map(messages.get(3).get("emailHeader")).get("toList")).size());
	}

	@Test
	public void signsInOnceThroughCasAndRefusesAWrongPassword() throws Exception {
		Stubs stubs = Stubs.local();
		stubs.cas.users.put("signon_test", "secret");
		stubs.ekl.setShipments(Map.of("TS-1", shipment("TS-1", "delivered", "Hub S", "DH S")));
		String url = "http://127.0.0.1:" + System.getProperty("ekl.port") + "/trackings/";
		CASClient client = new CASClient(System.getProperty("cas.url"), "signon_test", "secret", 5000);
		client.startCasClient();
		// The counters are read before the calls and compared as differences, so any earlier
		// activity on the stubs does not matter.
		int redirects = stubs.ekl.redirects, logins = stubs.cas.logins;

		Response first = client.executePost(url, Map.of("tracking_ids", List.of("TS-1")), null, null).get();
		Response second = client.executePost(url, Map.of("tracking_ids", List.of("TS-1")), null, null).get();

		assertEquals(200, first.getStatusCode());
		assertTrue(second.getResponseBody().contains("Hub S"));
		// One redirect and one login across two posts show that the second post reused the session
		// from the first.
		assertEquals(redirects + 1, stubs.ekl.redirects);
		assertEquals(logins + 1, stubs.cas.logins);

		// Uses a user the CAS stub does not know.
		CASClient intruder = new CASClient(System.getProperty("cas.url"), "intruder", "wrong", 5000);
		intruder.startCasClient();
		try {
			intruder.executePost(url, Map.of("tracking_ids", List.of("TS-1")), null, null).get();
			fail("signed in with a wrong password");
		} catch (ExecutionException e) {
			// The failure surfaces through the future as an ExecutionException that wraps the
			// CASClientException.
			assertTrue(e.getCause() instanceof CASClientException);
		}
	}
}
