/*
 * Checks DateTimeUtils' deadline filters and StatusTypeUtils' status filter on incidents built in
 * memory, matching the kept reference numbers and their order. The incident helper writes both
 * times as yyyy-MM-dd HH:mm:ss and leaves either one null when no time is given.
 */
package utility;

import static org.junit.Assert.assertEquals;

import ims.model.Incidentinfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.joda.time.DateTime;
import org.junit.Test;

public class BreachRulesTest {

	private static Incidentinfo incident(String id, String status, DateTime deadline, DateTime reDeadline) {
		Incidentinfo incident = new Incidentinfo();
		incident.setReference_number(id);
		incident.setStatus(status);
		// Only the deadline is wrapped in single quotes; the re-deadline is stored bare, so the
		// two fields reach the filters in different text forms.
		incident.setResolution_deadline(deadline == null ? null : "'" + deadline.toString("yyyy-MM-dd HH:mm:ss") + "'");
		incident.setResolution_redeadline(reDeadline == null ? null : reDeadline.toString("yyyy-MM-dd HH:mm:ss"));
		return incident;
	}

	private static List<String> ids(List<Incidentinfo> incidents) {
		List<String> ids = new ArrayList<>();
		for (Incidentinfo incident : incidents)
			ids.add(incident.getReference_number());
		return ids;
	}

	@Test
	public void filterTakesTheWindowOfThePromiseTypeItIsAsked() {
		// Millis are dropped because the stored text holds whole seconds; this way the "edge"
		// deadline equals the window start exactly.
		DateTime now = DateTime.now().withMillisOfSecond(0);
		List<Incidentinfo> incidents = Arrays.asList(incident("in", null, now.minusHours(4), now.minusHours(30)),
				incident("edge", null, now.minusHours(8), null), incident("out", null, now.minusHours(9), now.minusHours(2)),
				incident("none", null, null, null));

		// Window is now minus 8h to now. promisebreach reads the deadline: "in" (4h ago) and
		// "edge" (exactly 8h ago, so the start counts) pass, "out" (9h) does not. repromisebreach
		// reads the re-deadline, so only "out" (2h ago) passes, and "in" at 30h falls outside.
		assertEquals(Arrays.asList("in", "edge"), ids(DateTimeUtils.filter(incidents, now.minusHours(8), now, "promisebreach")));
		assertEquals(Arrays.asList("out"), ids(DateTimeUtils.filter(incidents, now.minusHours(8), now, "repromisebreach")));
	}

	@Test
	public void filterListKeepsBreachesOfMoreWholeHoursThanAsked() {
		DateTime now = DateTime.now();
		List<Incidentinfo> incidents = Arrays.asList(incident("8h30", null, now.minusMinutes(510), null),
				incident("9h10", null, now.minusMinutes(550), null), incident("future", null, now.plusHours(3), null),
				incident("none", null, null, null));

		// With threshold 8, 8h30 is 8 whole hours, not more than 8, so only 9h10 is kept; with 0
		// both are kept, while the future deadline and the missing one never pass.
		assertEquals(Arrays.asList("9h10"), ids(DateTimeUtils.filterList(incidents, 8)));
		assertEquals(Arrays.asList("8h30", "9h10"), ids(DateTimeUtils.filterList(incidents, 0)));
	}

	@Test
	public void statusFilterIgnoresCaseAndSkipsMissingStatus() {
		List<Incidentinfo> incidents = Arrays.asList(incident("a", "Updated", null, null), incident("b", "updated", null, null),
				incident("c", null, null, null), incident("d", "Unresolved", null, null));

		// "Updated" and "updated" both match, the null status is skipped rather than failing, and
		// "Unresolved" is filtered out.
		assertEquals(Arrays.asList("a", "b"), ids(StatusTypeUtils.filterListBasedOnStatus(incidents, "Updated")));
	}
}
