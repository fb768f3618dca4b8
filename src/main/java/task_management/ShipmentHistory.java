/*
 * Holds one history entry's status, readable only; it stays null unless filled by field access.
 */
package task_management;

public class ShipmentHistory {

	private String status;

	public String getStatus() {
		return status;
	}

}
