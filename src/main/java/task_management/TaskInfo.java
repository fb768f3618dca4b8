/*
 * Holds a task id and the id of its shipment, both readable only, with no setters.
 */
package task_management;

public class TaskInfo {

	private String id;
	private String shipmentId;

	public String getId() {
		return id;
	}

	public String getShipmentId() {
		return shipmentId;
	}

}
