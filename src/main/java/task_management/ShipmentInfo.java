/*
 * Holds a shipment's id, its current and assigned hubs, and its status history, all readable only.
 * history starts as an empty list, so it reads as empty rather than null until replaced.
 */
package task_management;

import java.util.ArrayList;
import java.util.List;

import models.hub.AssignedHub;
import models.hub.CurrentHub;

public class ShipmentInfo {

	private String shipmentId;
	private CurrentHub currentHub;
	private AssignedHub assignedHub;
	private List<ShipmentHistory> history = new ArrayList<ShipmentHistory>();

	public String getShipmentId() {
		return shipmentId;
	}

	public CurrentHub getCurrentHub() {
		return currentHub;
	}

	public AssignedHub getAssignedHub() {
		return assignedHub;
	}

	public List<ShipmentHistory> getHistory() {
		return history;
	}

}
