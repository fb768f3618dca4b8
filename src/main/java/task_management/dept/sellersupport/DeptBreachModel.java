/*
 * Holds one task's breach data as plain strings: a timeout type, task, incident and sub-issue
 * identifiers, three deadlines and a capture time. It is a mutable bean with a no-argument
 * constructor and getter/setter pairs that store values unchanged, with no parsing or checks.
 * SellerSupportModel extends it with seller fields.
 */
package task_management.dept.sellersupport;

public class DeptBreachModel {

	/**
	 * The seller report methods read this with equalsIgnoreCase, so each model given to them needs
	 * a non-null value here. The values they compare against are WAITING_FOR_CUSTOMER_UPDATE,
	 * WAITING_FOR_RESPONSE and WAITING_FOR_RESOLUTION.
	 */
	private String timeout_type;
	private String fk_partner_task_id;
	private String id;
	private String sub_issue_name;
	private String incident_id;
	/**
	 * Deadlines stay as text, so any ordering or date arithmetic must parse them first.
	 */
	private String partner_resolution_deadline;
	private String partner_response_deadline;
	private String cs_response_deadline;
	private String captured_on;
	
	public DeptBreachModel() { }
	
	public String getTimeout_type() {
		return timeout_type;
	}
	public void setTimeout_type(String timeout_type) {
		this.timeout_type = timeout_type;
	}
	
	public String getFk_partner_task_id() {
		return fk_partner_task_id;
	}
	
	public void setFk_partner_task_id(String fk_partner_task_id) {
		this.fk_partner_task_id = fk_partner_task_id;
	}
	
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getSub_issue_name() {
		return sub_issue_name;
	}
	public void setSub_issue_name(String sub_issue_name) {
		this.sub_issue_name = sub_issue_name;
	}
	public String getIncident_id() {
		return incident_id;
	}
	public void setIncident_id(String incident_id) {
		this.incident_id = incident_id;
	}
	public String getPartner_resolution_deadline() {
		return partner_resolution_deadline;
	}
	public void setPartner_resolution_deadline(String partner_resolution_deadline) {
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
	
	public String getCaptured_on() {
		return captured_on;
	}
	
	public void setCaptured_on(String captured_on) {
		this.captured_on = captured_on;
	}
	
}
