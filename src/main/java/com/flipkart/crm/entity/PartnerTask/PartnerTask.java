/*
 * Holds one partner task as a Jackson-mapped bean, carrying order, incident, tracking and
 * process-instance identifiers as strings, a numeric ID, and values of the project's own types
 * Resolution, Status, State, Disposition, AssignedTo and the two account types. Five timestamps
 * are written and read as zone-less text in one fixed pattern, while other fields follow the
 * mapper's defaults. Keys the class does not declare are captured into a side map and emitted
 * again on output, so a read-modify-write cycle keeps them. equals, hashCode and toString span
 * every field plus that map.
 */
package com.flipkart.crm.entity.PartnerTask;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Null fields are omitted when serializing, and the listed order fixes the key sequence for
 * declared properties regardless of the order the fields are declared in.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "Resolution",
    "CreatedTime",
    "OrderId",
    "UpdatedTime",
    "Disposition",
    "AssignedTo",
    "IncidentId",
    "IssueType",
    "LookupName",
    "Status",
    "PartnerResolutionDeadline",
    "State",
    "UpdatedByAccount",
    "ID",
    "PartnerResponseDeadline",
    "TrackingId",
    "ProcessInstanceId",
    "CSResponseDeadline",
    "CreatedByAccount"
})
public class PartnerTask {

    // Nested values like this one are bound from JSON objects into their own classes; a null or
    // absent key leaves the field null, and it is then omitted on output.
    @JsonProperty("Resolution")
    private Resolution Resolution;
    // The pattern has no zone, so the text carries none; Jackson formats and parses it in the
    // mapper's time zone, UTC unless configured, and an incoming string that does not match the
    // pattern makes deserialization fail. The same rule holds for the other four Date fields
    // below.
    @JsonProperty("CreatedTime")
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd HH:mm:ss")
    private Date CreatedTime;
    @JsonProperty("OrderId")
    private String OrderId;
    // HH is the 24-hour clock, so an afternoon time reads like 15:30:00 with no AM/PM marker.
    @JsonProperty("UpdatedTime")
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd HH:mm:ss")
    private Date UpdatedTime;
    @JsonProperty("Disposition")
    private Disposition Disposition;
    @JsonProperty("AssignedTo")
    private AssignedTo AssignedTo;
    @JsonProperty("IncidentId")
    private String IncidentId;
    @JsonProperty("IssueType")
    private String IssueType;
    @JsonProperty("LookupName")
    private String LookupName;
    @JsonProperty("Status")
    private Status Status;
    // The field and both accessors carry the PartnerResolutionDeadline name, so Jackson treats
    // them as one property under that key even though the Java accessors are named
    // getResolutionDeadline and setResolutionDeadline.
    @JsonProperty("PartnerResolutionDeadline")
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd HH:mm:ss")
    private Date PartnerResolutionDeadline;
    @JsonProperty("State")
    private State State;
    @JsonProperty("UpdatedByAccount")
    private UpdatedByAccount UpdatedByAccount;
    // A boxed Long, so an absent key leaves null rather than zero, and NON_NULL drops it again on
    // output.
    @JsonProperty("ID")
    private Long ID;
    @JsonProperty("PartnerResponseDeadline")
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd HH:mm:ss")
    private Date PartnerResponseDeadline;
    // Identifiers kept as strings are stored verbatim, so leading zeros or letters survive
    // unchanged.
    @JsonProperty("TrackingId")
    private String TrackingId;
    @JsonProperty("ProcessInstanceId")
    private String ProcessInstanceId;
    // Like the other deadlines, this has whole-second precision in JSON: fractional seconds are
    // dropped when written, so a value read back after writing may differ from the in-memory one
    // by up to 999 milliseconds.
    @JsonProperty("CSResponseDeadline")
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd HH:mm:ss")
    private Date CSResponseDeadline;
    @JsonProperty("CreatedByAccount")
    private CreatedByAccount CreatedByAccount;
    // Catches every incoming key that no @JsonProperty names; @JsonIgnore stops the map from being
    // written as a nested object of its own.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<>();

    /**
     *
     * @return
     *     The Resolution
     */
    @JsonProperty("Resolution")
    public Resolution getResolution() {
        return Resolution;
    }

    /**
     *
     * @param Resolution
     *     The Resolution
     */
    @JsonProperty("Resolution")
    public void setResolution(Resolution Resolution) {
        this.Resolution = Resolution;
    }

    /**
     *
     * @return
     *     The CreatedTime
     */
    @JsonProperty("CreatedTime")
    public Date getCreatedTime() {
        // Returns the stored Date reference itself, so a caller that mutates it changes this
        // task's time and its hash.
        return CreatedTime;
    }

    /**
     *
     * @param CreatedTime
     *     The CreatedTime
     */
    @JsonProperty("CreatedTime")
    public void setCreatedTime(Date CreatedTime) {
        // Stores the caller's Date object without copying, so later changes to that object show
        // through here.
        this.CreatedTime = CreatedTime;
    }

    /**
     *
     * @return
     *     The OrderId
     */
    @JsonProperty("OrderId")
    public String getOrderId() {
        return OrderId;
    }

    /**
     *
     * @param OrderId
     *     The OrderId
     */
    @JsonProperty("OrderId")
    public void setOrderId(String OrderId) {
        this.OrderId = OrderId;
    }

    /**
     *
     * @return
     *     The UpdatedTime
     */
    @JsonProperty("UpdatedTime")
    public Date getUpdatedTime() {
        return UpdatedTime;
    }

    /**
     *
     * @param UpdatedTime
     *     The UpdatedTime
     */
    @JsonProperty("UpdatedTime")
    public void setUpdatedTime(Date UpdatedTime) {
        this.UpdatedTime = UpdatedTime;
    }

    /**
     *
     * @return
     *     The Disposition
     */
    @JsonProperty("Disposition")
    public Disposition getDisposition() {
        return Disposition;
    }

    /**
     *
     * @param Disposition
     *     The Disposition
     */
    @JsonProperty("Disposition")
    public void setDisposition(Disposition Disposition) {
        this.Disposition = Disposition;
    }

    /**
     *
     * @return
     *     The AssignedTo
     */
    @JsonProperty("AssignedTo")
    public AssignedTo getAssignedTo() {
        return AssignedTo;
    }

    /**
     *
     * @param AssignedTo
     *     The AssignedTo
     */
    @JsonProperty("AssignedTo")
    public void setAssignedTo(AssignedTo AssignedTo) {
        this.AssignedTo = AssignedTo;
    }

    /**
     *
     * @return
     *     The IncidentId
     */
    @JsonProperty("IncidentId")
    public String getIncidentId() {
        return IncidentId;
    }

    /**
     *
     * @param IncidentId
     *     The IncidentId
     */
    @JsonProperty("IncidentId")
    public void setIncidentId(String IncidentId) {
        this.IncidentId = IncidentId;
    }

    /**
     *
     * @return
     *     The IssueType
     */
    @JsonProperty("IssueType")
    public String getIssueType() {
        return IssueType;
    }

    /**
     *
     * @param IssueType
     *     The IssueType
     */
    @JsonProperty("IssueType")
    public void setIssueType(String IssueType) {
        this.IssueType = IssueType;
    }

    /**
     *
     * @return
     *     The LookupName
     */
    @JsonProperty("LookupName")
    public String getLookupName() {
        return LookupName;
    }

    /**
     *
     * @param LookupName
     *     The LookupName
     */
    @JsonProperty("LookupName")
    public void setLookupName(String LookupName) {
        this.LookupName = LookupName;
    }

    /**
     *
     * @return
     *     The Status
     */
    @JsonProperty("Status")
    public Status getStatus() {
        return Status;
    }

    /**
     *
     * @param Status
     *     The Status
     */
    @JsonProperty("Status")
    public void setStatus(Status Status) {
        this.Status = Status;
    }

    /**
     *
     * @return
     *     The PartnerResolutionDeadline
     */
    @JsonProperty("PartnerResolutionDeadline")
    public Date getResolutionDeadline() {
        return PartnerResolutionDeadline;
    }

    /**
     *
     * @param PartnerResolutionDeadline
     *     The PartnerResolutionDeadline
     */
    @JsonProperty("PartnerResolutionDeadline")
    public void setResolutionDeadline(Date PartnerResolutionDeadline) {
        // Sets the same field Jackson fills from the PartnerResolutionDeadline key, so code and
        // JSON input write to one place.
        this.PartnerResolutionDeadline = PartnerResolutionDeadline;
    }

    /**
     *
     * @return
     *     The State
     */
    @JsonProperty("State")
    public State getState() {
        return State;
    }

    /**
     *
     * @param State
     *     The State
     */
    @JsonProperty("State")
    public void setState(State State) {
        this.State = State;
    }

    /**
     *
     * @return
     *     The UpdatedByAccount
     */
    @JsonProperty("UpdatedByAccount")
    public UpdatedByAccount getUpdatedByAccount() {
        return UpdatedByAccount;
    }

    /**
     *
     * @param UpdatedByAccount
     *     The UpdatedByAccount
     */
    @JsonProperty("UpdatedByAccount")
    public void setUpdatedByAccount(UpdatedByAccount UpdatedByAccount) {
        this.UpdatedByAccount = UpdatedByAccount;
    }

    /**
     *
     * @return
     *     The ID
     */
    @JsonProperty("ID")
    public Long getID() {
        return ID;
    }

    /**
     *
     * @param ID
     *     The ID
     */
    @JsonProperty("ID")
    public void setID(Long ID) {
        this.ID = ID;
    }

    /**
     *
     * @return
     *     The PartnerResponseDeadline
     */
    @JsonProperty("PartnerResponseDeadline")
    public Date getPartnerResponseDeadline() {
        return PartnerResponseDeadline;
    }

    /**
     *
     * @param PartnerResponseDeadline
     *     The PartnerResponseDeadline
     */
    @JsonProperty("PartnerResponseDeadline")
    public void setPartnerResponseDeadline(Date PartnerResponseDeadline) {
        this.PartnerResponseDeadline = PartnerResponseDeadline;
    }

    /**
     *
     * @return
     *     The TrackingId
     */
    @JsonProperty("TrackingId")
    public String getTrackingId() {
        return TrackingId;
    }

    /**
     *
     * @param TrackingId
     *     The TrackingId
     */
    @JsonProperty("TrackingId")
    public void setTrackingId(String TrackingId) {
        this.TrackingId = TrackingId;
    }

    /**
     *
     * @return
     *     The ProcessInstanceId
     */
    @JsonProperty("ProcessInstanceId")
    public String getProcessInstanceId() {
        return ProcessInstanceId;
    }

    /**
     *
     * @param ProcessInstanceId
     *     The ProcessInstanceId
     */
    @JsonProperty("ProcessInstanceId")
    public void setProcessInstanceId(String ProcessInstanceId) {
        this.ProcessInstanceId = ProcessInstanceId;
    }

    /**
     *
     * @return
     *     The CSResponseDeadline
     */
    @JsonProperty("CSResponseDeadline")
    public Date getCSResponseDeadline() {
        return CSResponseDeadline;
    }

    /**
     *
     * @param CSResponseDeadline
     *     The CSResponseDeadline
     */
    @JsonProperty("CSResponseDeadline")
    public void setCSResponseDeadline(Date CSResponseDeadline) {
        this.CSResponseDeadline = CSResponseDeadline;
    }

    /**
     *
     * @return
     *     The CreatedByAccount
     */
    @JsonProperty("CreatedByAccount")
    public CreatedByAccount getCreatedByAccount() {
        return CreatedByAccount;
    }

    /**
     *
     * @param CreatedByAccount
     *     The CreatedByAccount
     */
    @JsonProperty("CreatedByAccount")
    public void setCreatedByAccount(CreatedByAccount CreatedByAccount) {
        this.CreatedByAccount = CreatedByAccount;
    }

    @Override
    public String toString() {
        // Reflection prints every field with its value, nested objects through their own toString,
        // and the side map too.
        return ToStringBuilder.reflectionToString(this);
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        // Returns the live map; Jackson writes each entry as a top-level key beside the declared
        // ones, and edits through the returned map change equals and hashCode.
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // Invoked once per unrecognised key during deserialization; a later value for the same
        // name replaces the earlier one.
        this.additionalProperties.put(name, value);
    }

    @Override
    public int hashCode() {
        // Covers all nineteen declared fields plus additionalProperties, matching equals so equal
        // tasks hash alike; changing any of them after insertion into a HashSet, or into a HashMap
        // as a key, leaves the entry under a stale hash, and this includes changing a Date object
        // returned by a getter.
        return new HashCodeBuilder().append(Resolution).append(CreatedTime).append(OrderId).append(UpdatedTime).append(Disposition).append(AssignedTo).append(IncidentId).append(IssueType).append(LookupName).append(Status).append(PartnerResolutionDeadline).append(State).append(UpdatedByAccount).append(ID).append(PartnerResponseDeadline).append(TrackingId).append(ProcessInstanceId).append(CSResponseDeadline).append(CreatedByAccount).append(additionalProperties).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        // Identical references are equal without a field walk.
        if (other == this) {
            return true;
        }
        // Fails for null, because instanceof is false for it, and for unrelated classes.
        if ((other instanceof PartnerTask) == false) {
            return false;
        }
        PartnerTask rhs = ((PartnerTask) other);
        // Walks the fields in the same order as hashCode. Nested objects such as Status and
        // AssignedTo compare through their own equals, two nulls match, and Dates compare by
        // millisecond instant, so two tasks read separately from the same JSON are equal only if
        // those nested types define equals by value.
        return new EqualsBuilder().append(Resolution, rhs.Resolution).append(CreatedTime, rhs.CreatedTime).append(OrderId, rhs.OrderId).append(UpdatedTime, rhs.UpdatedTime).append(Disposition, rhs.Disposition).append(AssignedTo, rhs.AssignedTo).append(IncidentId, rhs.IncidentId).append(IssueType, rhs.IssueType).append(LookupName, rhs.LookupName).append(Status, rhs.Status).append(PartnerResolutionDeadline, rhs.PartnerResolutionDeadline).append(State, rhs.State).append(UpdatedByAccount, rhs.UpdatedByAccount).append(ID, rhs.ID).append(PartnerResponseDeadline, rhs.PartnerResponseDeadline).append(TrackingId, rhs.TrackingId).append(ProcessInstanceId, rhs.ProcessInstanceId).append(CSResponseDeadline, rhs.CSResponseDeadline).append(CreatedByAccount, rhs.CreatedByAccount).append(additionalProperties, rhs.additionalProperties).isEquals();
    }

}
