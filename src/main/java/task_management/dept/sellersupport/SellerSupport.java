/*
 * Bundles a seller-support task's incident, sub-issue, timeout type, deadlines, department and
 * seller as nine strings, each with a getter and a setter that store the value as given. Unlike
 * SellerSupportModel it does not extend DeptBreachModel, names the sub-issue by id rather than
 * name, and adds a department id. Values must be copied field by field to move between the two
 * types.
 */
package task_management.dept.sellersupport;

public class SellerSupport {

	/**
	 * Every field starts null and stays so until set; setters accept null or empty text without
	 * checks.
	 */
	private String incident_id;
	private String sub_issue_id;
	/**
	 * This is plain text, not an enum, so any spelling or case reaches callers unchanged.
	 */
	private String timeout_type;
	private String partner_resolution_deadline;
	private String partner_response_deadline;
	private String cs_response_deadline;
	private String initial_resolution_deadline;
	private String dept_id;
	private String seller_id;

	public String getIncident_id() {
		return incident_id;
	}

	public void setIncident_id(String incident_id) {
		this.incident_id = incident_id;
	}

	public String getSub_issue_id() {
		return sub_issue_id;
	}

	public void setSub_issue_id(String sub_issue_id) {
		this.sub_issue_id = sub_issue_id;
	}

	public String getTimeout_type() {
		return timeout_type;
	}

	public void setTimeout_type(String timeout_type) {
		this.timeout_type = timeout_type;
	}

	public String getPartner_resolution_deadline() {
		return partner_resolution_deadline;
	}

	public void setPartner_resolution_deadline(
			String partner_resolution_deadline) {
		this.partner_resolution_deadline = partner_resolution_deadline;
	}

	public String getPartner_response_deadline() {
		return partner_response_deadline;
	}

	public void setPartner_response_deadline(String partner_response_deadline) {
		this.partner_response_deadline = partner_response_deadline;
	}

	public String getCs_response_deadline() {
		return cs_response_deadline;
	}

	public void setCs_response_deadline(String cs_response_deadline) {
		this.cs_response_deadline = cs_response_deadline;
	}

	public String getInitial_resolution_deadline() {
		return initial_resolution_deadline;
	}

	public void setInitial_resolution_deadline(
			String initial_resolution_deadline) {
		this.initial_resolution_deadline = initial_resolution_deadline;
	}

	public String getDept_id() {
		return dept_id;
	}

	public void setDept_id(String dept_id) {
		this.dept_id = dept_id;
	}

	public String getSeller_id() {
		return seller_id;
	}

	public void setSeller_id(String seller_id) {
		this.seller_id = seller_id;
	}

}
