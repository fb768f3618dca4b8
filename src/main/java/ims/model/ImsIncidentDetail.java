/*
 * Read-only result holding an incident count and the list of incidents; with no setters or
 * constructor, the fields get values only through reflection.
 */
package ims.model;

import java.util.List;

public class ImsIncidentDetail {

	private int count;
	private List<Incidents> incidents;

	public int getCount() {
		return count;
	}

	public List<Incidents> getIncidents() {
		return incidents;
	}

}
