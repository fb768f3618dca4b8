/*
 * Holds one incident row from the RightNow JSON: its incident id and tracking id. Gson fills both
 * fields by their exact capitalized names.
 */
package BraviMex;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RightNowIncidentDetailTest {
	private String IncidentID;
	private String TrackingID;
	public String getIncidentID() {
		return IncidentID;
	}
	public void setIncidentID(String incidentID) {
		IncidentID = incidentID;
	}
	public String getTrackingID() {
		return TrackingID;
	}
	public void setTrackingID(String trackingID) {
		TrackingID = trackingID;
	}
}
