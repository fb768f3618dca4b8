/*
 * Mutable record for one incident: reference number, assigned account, status, issue and
 * sub-issue, tracking id and two resolution deadlines. Each is a String exposed through a getter
 * and setter pair that does no checks, so any field never set reads as null.
 */
package ims.model;

public class Incidentinfo {

	/**
	 * Underscores in the field names carry into the accessor names, as in getReference_number and
	 * setSub_issue.
	 */
	private String reference_number;
	private String assigned_account;
	private String status;
	private String issue;
	private String sub_issue;
	private String tracking_id;
	/**
	 * Both deadlines are kept as raw strings; nothing in this class parses, orders or validates
	 * them as dates.
	 */
	private String resolution_deadline;
	private String resolution_redeadline;

	public String getReference_number() {
		return reference_number;
	}

	public void setReference_number(String reference_number) {
		this.reference_number = reference_number;
	}

	public String getAssigned_account() {
		return assigned_account;
	}

	public void setAssigned_account(String assigned_account) {
		this.assigned_account = assigned_account;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getIssue() {
		return issue;
	}

	public void setIssue(String issue) {
		this.issue = issue;
	}

	public String getSub_issue() {
		return sub_issue;
	}

	public void setSub_issue(String sub_issue) {
		this.sub_issue = sub_issue;
	}

	public String getTracking_id() {
		return tracking_id;
	}

	public void setTracking_id(String tracking_id) {
		this.tracking_id = tracking_id;
	}

	public String getResolution_deadline() {
		return resolution_deadline;
	}

	public void setResolution_deadline(String resolution_deadline) {
		this.resolution_deadline = resolution_deadline;
	}

	public String getResolution_redeadline() {
		return resolution_redeadline;
	}

	public void setResolution_redeadline(String resolution_redeadline) {
		this.resolution_redeadline = resolution_redeadline;
	}

}
