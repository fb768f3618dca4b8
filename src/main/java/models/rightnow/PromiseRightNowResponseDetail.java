/*
 * Holds one incident record's details as nine strings: reference number, assigned account, status,
 * issue and sub-issue, tracking id, incident id, resolution deadline and queue name. Each field
 * has a getter and setter pair and stays null until set, and toString prints all nine in
 * declaration order. No field is validated, so an empty or blank value is stored exactly as given.
 */
package models.rightnow;

public class PromiseRightNowResponseDetail {

    private String referenceNumber;
    private String assignedAccount;
    private String incidentStatus;
    private String issue;
    private String subIssue;
    private String trackingId;
    /**
     * incidentId is kept apart from referenceNumber; the two are set separately and nothing ties
     * one to the other.
     */
    private String incidentId;
    /**
     * Stored as unparsed text, so its format is whatever the setter was given.
     */
    private String resolutionDeadline;
    private String queueName;


    public String getReferenceNumber() {
        return referenceNumber;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public String getAssignedAccount() {
        return assignedAccount;
    }

    public void setAssignedAccount(String assignedAccount) {
        this.assignedAccount = assignedAccount;
    }

    public String getIncidentStatus() {
        return incidentStatus;
    }

    public void setIncidentStatus(String incidentStatus) {
        this.incidentStatus = incidentStatus;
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

    public String getTrackingId() {
        return trackingId;
    }

    public void setTrackingId(String trackingId) {
        this.trackingId = trackingId;
    }

    public String getIncidentId() {
        return incidentId;
    }

    public void setIncidentId(String incidentId) {
        this.incidentId = incidentId;
    }

    public String getResolutionDeadline() {
        return resolutionDeadline;
    }

    public void setResolutionDeadline(String resolutionDeadline) {
        this.resolutionDeadline = resolutionDeadline;
    }

    public String getQueueName() {
        return queueName;
    }

    public void setQueueName(String queueName) {
        this.queueName = queueName;
    }


    @Override
    public String toString() {
        // A null field prints as 'null' in quotes, e.g. queueName='null', so toString alone cannot
        // tell an unset field from the string null.
        return "PromiseRightNowResponseDetail{" +
                "referenceNumber='" + referenceNumber + '\'' +
                ", assignedAccount='" + assignedAccount + '\'' +
                ", incidentStatus='" + incidentStatus + '\'' +
                ", issue='" + issue + '\'' +
                ", subIssue='" + subIssue + '\'' +
                ", trackingId='" + trackingId + '\'' +
                ", incidentId='" + incidentId + '\'' +
                ", resolutionDeadline='" + resolutionDeadline + '\'' +
                ", queueName='" + queueName + '\'' +
                '}';
    }
}
