/*
 * Adds a seller id, a seller task id and an initial resolution deadline to the breach fields of
 * DeptBreachModel. It is the element type that SellerTaskManagementReport filters and turns into
 * rows.
 */
package task_management.dept.sellersupport;

public class SellerSupportModel extends DeptBreachModel {

	private String seller_id;
	/**
	 * Shown as the first column, Seller Task Id, of every seller report.
	 */
	private String sst_id;
	private String initial_resolution_deadline;

	public SellerSupportModel() {
		super();
	}

	public String getSeller_id() {
		return seller_id;
	}

	public void setSeller_id(String seller_id) {
		this.seller_id = seller_id;
	}

	public String getSst_id() {
		return sst_id;
	}

	public void setSst_id(String sst_id) {
		this.sst_id = sst_id;
	}

	public String getInitial_resolution_deadline() {
		return initial_resolution_deadline;
	}

	public void setInitial_resolution_deadline(
			String initial_resolution_deadline) {
		this.initial_resolution_deadline = initial_resolution_deadline;
	}

}
