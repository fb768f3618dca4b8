/*
 * Fills the CRM stub with two incidents on queues 84 and 93, asks the RightNow client for queue 84
 * and parses its JSON with Gson. Only REF-1 is expected, so the request must carry the queue that
 * the stub filters on.
 */
package utility;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

import models.rightnow.RightNowResponseOutput;

import org.junit.Test;

import stubs.Stubs;

public class RightNowApiClientTest {

	@Test
	public void readsTheBreachedIncidentsOfAQueue() throws Exception {
		Stubs stubs = Stubs.local();
		stubs.crm.setIncidents(List.of(Map.of("incident_id", "Q-1", "reference_number", "REF-1", "queue", "84", "status", "Unresolved"),
				Map.of("incident_id", "Q-2", "reference_number", "REF-2", "queue", "93", "status", "Unresolved")));

		RightNowResponseOutput output = new Gson().fromJson(RightNowApiClient.getRightNowApiResponse("84"), RightNowResponseOutput.class);

		assertEquals(1, output.getResults().size());
		assertEquals("REF-1", output.getResults().get(0).getReference_number());
	}
}
