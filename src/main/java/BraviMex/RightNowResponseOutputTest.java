/*
 * Wraps the JSON results array that getRightNowResponse parses into incident rows.
 */
package BraviMex;

import java.util.List;

public class RightNowResponseOutputTest {
	private List<RightNowIncidentDetailTest> results;

	public List<RightNowIncidentDetailTest> getResults() {
		return results;
	}

	public void setResults(
			List<RightNowIncidentDetailTest> results) {
		this.results = results;
	}
}
