/*
 * Holds one row of a shipment report as twelve text fields, each read and written through a plain
 * getter and setter pair, with toString printing every field by name. Nothing is checked, trimmed
 * or parsed on the way in, and a field never set stays null. Its fields include every field of
 * PromiseRightNowResponseDetail except incidentId, plus shipmentStatus, courierPartner and
 * assignedHubname as named in HubInformation.
 */
package models.rightnow;

public class ForwardShipmentReport {

    private String referenceNumber;
    private String issue;
    private String subIssue;
    private String incidentStatus;
    private String shipmentStatus;
    private String queueName;
    private String assignedAccount;
    /**
     * Spelled trackingId here but tracking_id in HubInformation, so any copy between the two by
     * property name has to map the name by hand.
     */
    private String trackingId;
    /**
     * hubName and assignedHubname are separate fields with no link in code; setting one leaves the
     * other unchanged.
     */
    private String hubName;
    private String courierPartner;
    /**
     * Kept as raw text, so no date format is enforced and any parsing or ordering of deadlines is
     * left to the caller.
     */
    private String resolutionDeadline;
    private String assignedHubname;

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public String getIssue() {
        return issue;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }

    public String getSubIssue() {
        return subIssue;
    }

    public void setSubIssue(String subIssue) {
        this.subIssue = subIssue;
    }

    public String getIncidentStatus() {
        return incidentStatus;
    }

    public void setIncidentStatus(String incidentStatus) {
        this.incidentStatus = incidentStatus;
    }

    public String getShipmentStatus() {
        return shipmentStatus;
    }

    public void setShipmentStatus(String shipmentStatus) {
        this.shipmentStatus = shipmentStatus;
    }

    public String getQueueName() {
        return queueName;
    }

    public void setQueueName(String queueName) {
        this.queueName = queueName;
    }

    public String getAssignedAccount() {
        return assignedAccount;
    }

    public void setAssignedAccount(String assignedAccount) {
        this.assignedAccount = assignedAccount;
    }

    public String getTrackingId() {
        return trackingId;
    }

    public void setTrackingId(String trackingId) {
        this.trackingId = trackingId;
    }

    public String getHubName() {
        return hubName;
    }

    public void setHubName(String hubName) {
        this.hubName = hubName;
    }

    public String getCourierPartner() {
        return courierPartner;
    }

    public void setCourierPartner(String courierPartner) {
        this.courierPartner = courierPartner;
    }

    public String getResolutionDeadline() {
        return resolutionDeadline;
    }

    public void setResolutionDeadline(String resolutionDeadline) {
        this.resolutionDeadline = resolutionDeadline;
    }

    public String getAssignedHubname() {
        return assignedHubname;
    }

    public void setAssignedHubname(String assignedHubname) {
        this.assignedHubname = assignedHubname;
    }

    @Override
    public String toString() {
        // Built by concatenation, so a null field prints as 'null' inside quotes, e.g. an unset
        // issue gives issue='null', which reads the same as the literal string null.
        return "ForwardShipmentReport{" +
                "referenceNumber='" + referenceNumber + '\'' +
                ", issue='" + issue + '\'' +
                ", subIssue='" + subIssue + '\'' +
                ", incidentStatus='" + incidentStatus + '\'' +
                ", shipmentStatus='" + shipmentStatus + '\'' +
                ", queueName='" + queueName + '\'' +
                ", assignedAccount='" + assignedAccount + '\'' +
                ", trackingId='" + trackingId + '\'' +
                ", hubName='" + hubName + '\'' +
                ", courierPartner='" + courierPartner + '\'' +
                ", resolutionDeadline='" + resolutionDeadline + '\'' +
                ", assignedHubname='" + assignedHubname + '\'' +
                '}';
    }
}
