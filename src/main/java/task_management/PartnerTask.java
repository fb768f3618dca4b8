/*
 * Holds one row of text fields for a partner task: identifiers, a timeout type, three deadlines, a
 * capture time, an fsn value and a user id. Each private field is reached only through its own
 * getter and setter pair, which store and return the value unchanged with no validation, parsing
 * or conversion. Every field therefore stays null until its setter is called.
 */
package task_management;

public class PartnerTask {
    private String timeout_type;
    /**
     * A second task identifier stored alongside id; this class neither links the two nor checks
     * that they differ, so callers decide which one refers to another task.
     */
    private String fk_partner_task_id;
    private String id;
    private String ekl_task_id;
    private String incident_id;
    /**
     * The three deadlines are kept as raw strings with no date parsing, so their format, time zone
     * and any ordering between them depend entirely on whoever sets them.
     */
    private String partner_resolution_deadline;
    private String partner_response_deadline;
    private String cs_response_deadline;
    private String sub_issue_id;
    /**
     * Capture time is also plain text; nothing ties it to the deadlines or checks it against them.
     */
    private String captured_on;
    private String fsn;
    private String user_id;

    public String getFsn() {
        return fsn;
    }

    public void setFsn(String fsn) {
        this.fsn = fsn;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getCaptured_on() {
        return captured_on;
    }

    public void setCaptured_on(String captured_on) {
        this.captured_on = captured_on;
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

    public String getEkl_task_id() {
        return ekl_task_id;
    }

    public void setEkl_task_id(String ekl_task_id) {
        this.ekl_task_id = ekl_task_id;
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


}
