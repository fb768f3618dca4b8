/*
 * Holds one capture event for an incident: the partner task id, the timeout type and when it was
 * captured, all as unvalidated strings.
 */
package task_management;

public class TimeoutResolutionDeadline {
    private String incident_id;
    /**
     * Named partner_task_id here, while PartnerTask stores its related id as fk_partner_task_id,
     * so mapping between the classes needs explicit field matching.
     */
    private String partner_task_id;
    private String timeout_type;
    private String captured_on;

    public String getIncident_id() {
        return incident_id;
    }

    public void setIncident_id(String incident_id) {
        this.incident_id = incident_id;
    }

    public String getPartner_task_id() {
        return partner_task_id;
    }

    public void setPartner_task_id(String partner_task_id) {
        this.partner_task_id = partner_task_id;
    }

    public String getTimeout_type() {
        return timeout_type;
    }

    public void setTimeout_type(String timeout_type) {
        this.timeout_type = timeout_type;
    }

    public String getCaptured_on() {
        return captured_on;
    }

    public void setCaptured_on(String captured_on) {
        this.captured_on = captured_on;
    }
}
