/*
 * Checks how FilterBreachPromise turns lists of callback calls into eleven counts. Each call's
 * promise creation time is set a number of hours before now.
 */
package calteren;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.joda.time.DateTime;
import org.junit.Test;

public class FilterBreachPromiseTest {

	/**
	 * The creation time is written as text with seconds followed by a literal ".0"; the hour
	 * offset is what places a call in an age band.
	 */
	private static CallDetails call(String status, String disposition, int hoursAgo) {
		CallDetails call = new CallDetails();
		call.setCallStatus(status);
		call.setDisposition(disposition);
		call.setPromiseCreatedOn(DateTime.now().minusHours(hoursAgo).toString("yyyy-MM-dd HH:mm:ss.0"));
		return call;
	}

	@Test
	public void chainsCountByExpiredAttemptsAndPendingOnesByAgeOfTheParent() {
		// The chains mix all-expired runs, expiries with and without dispositions, and scheduled
		// calls whose promises are 50 and 80 hours old, including a chain made of one scheduled
		// call.
		List<List<CallDetails>> chains = List.of(
				List.of(call("CALL_EXPIRED", null, 1), call("CALL_EXPIRED", null, 1), call("CALL_EXPIRED", null, 1)),
				List.of(call("CALL_EXPIRED", null, 1), call("CALL_EXPIRED", "WRAP_TIMEOUT", 1)),
				List.of(call("CALL_EXPIRED", "CUSTOMER_DISCONNECTED", 1), call("CALL_EXPIRED", null, 1)),
				List.of(call("CALL_EXPIRED", "CUSTOMER_DISCONNECTED", 1), call("SCHEDULED", null, 80)),
				List.of(call("SCHEDULED", null, 50)));

		// An empty second list, so the counts come from the chains alone.
		List<String> counts = new FilterBreachPromise().filterBreachPromise(chains, List.of());

		// expiries 1/2/3, then pending with attempts <24, 24-48, 48-72, >72, then scheduled singletons
		assertEquals(List.of("1", "0", "1", "0", "0", "1", "1", "0", "0", "0", "0"), counts);
	}
}
