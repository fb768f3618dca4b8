/*
 * Carries an incident's task view as plain strings: incident and sub-issue ids, a timeout type,
 * several deadlines, hub names and shipment details. Each field has a matching getter and setter
 * that copy the value straight through without checks, so any unset field reads as null. No method
 * here reads more than one field, so keeping related values consistent, such as the two hub fields
 * or the two resolution deadlines, is left to callers.
 */
package task_management;

public class TaskManagement {
    private String incident_id;
    private String sub_issue_id;
    private String timeout_type;
    private String partner_resolution_deadline;
    private String partner_response_deadline;
    private String cs_response_deadline;
    /**
     * hubName and assigned_hub are separate fields; setting one never updates or checks the other.
     */
    private String hubName;
    private String shipmentId;
    private String shipmentStatus;
    /**
     * Its accessors are named getEkl_Task_id and setEkl_Task_id, with a capital T, unlike
     * getEkl_task_id in PartnerTask, so code copying between the two classes must use each class's
     * exact spelling.
     */
    private String ekl_Task_id;
    private String assigned_hub;
    /**
     * This initial resolution deadline is stored apart from partner_resolution_deadline and never
     * derived from it or compared with it.
     */
    private String initial_resolution_deadline;

    public String getInitial_resolution_deadline() {
        return initial_resolution_deadline;
    }

    public void setInitial_resolution_deadline(String initial_resolution_deadline) {
        this.initial_resolution_deadline = initial_resolution_deadline;
    }

    public String getAssigned_hub() {
        return assigned_hub;
    }

    public void setAssigned_hub(String assigned_hub) {
        this.assigned_hub = assigned_hub;
    }

    public String getEkl_Task_id() {
        return ekl_Task_id;
    }

    public void setEkl_Task_id(String ekl_Task_id) {
        this.ekl_Task_id = ekl_Task_id;
    }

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

    public String getHubName() {
        return hubName;
    }

    public void setHubName(String hubName) {
        this.hubName = hubName;
    }

    public String getShipmentId() {
        return shipmentId;
    }

    public void setShipmentId(String shipmentId) {
        this.shipmentId = shipmentId;
    }

    public String getShipmentStatus() {
        return shipmentStatus;
    }

    public void setShipmentStatus(String shipmentStatus) {
        this.shipmentStatus = shipmentStatus;
    }
}
