/*
 * Holds one SLA record as a Jackson-mapped bean: each declared field is bound to a JSON key of the
 * same name, null fields are left out on output, and any key without a matching field is kept in a
 * side map so it survives a read-then-write round trip. Plain getters and setters give direct
 * access, and equals, hashCode and toString cover every field including that side map, so extra
 * keys count toward equality.
 */
package com.flipkart.crm.entity.Incident;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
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
 * NON_NULL drops any field still null when writing, so a partly filled instance yields a JSON
 * object with only the keys that were set; the order list fixes the key sequence of the declared
 * properties.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "ExpireDate",
        "RemainingFromCSR",
        "NameOfSLA",
        "SLASet",
        "ID",
        "ActiveDate",
        "RemainingTotal",
        "RemainingFromChat",
        "StateOfSLA",
        "RemainingFromWeb",
        "RemainingFromEmail"
})
public class SLAInstance {

    // Kept as raw text, unlike ActiveDate, so no date parsing or formatting is applied to it.
    @JsonProperty("ExpireDate")
    private String ExpireDate;
    @JsonProperty("RemainingFromCSR")
    private Long RemainingFromCSR;
    @JsonProperty("NameOfSLA")
    private com.flipkart.crm.entity.Incident.NameOfSLA NameOfSLA;
    @JsonProperty("SLASet")
    private Long SLASet;
    @JsonProperty("ID")
    private String ID;
    // Has no @JsonFormat, so how it is written and read depends on the ObjectMapper's date
    // settings rather than on this class.
    @JsonProperty("ActiveDate")
    private Date ActiveDate;
    // The Remaining values are boxed Longs, so an absent key leaves null rather than zero, and
    // NON_NULL then omits it again on output.
    @JsonProperty("RemainingTotal")
    private Long RemainingTotal;
    @JsonProperty("RemainingFromChat")
    private Long RemainingFromChat;
    @JsonProperty("StateOfSLA")
    private com.flipkart.crm.entity.Incident.StateOfSLA StateOfSLA;
    @JsonProperty("RemainingFromWeb")
    private Long RemainingFromWeb;
    @JsonProperty("RemainingFromEmail")
    private Long RemainingFromEmail;
    // Receives every incoming key that no @JsonProperty claims; @JsonIgnore keeps the map itself
    // from appearing as a nested property named additionalProperties.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * @return The ExpireDate
     */
    @JsonProperty("ExpireDate")
    public String getExpireDate() {
        return ExpireDate;
    }

    /**
     * @param ExpireDate The ExpireDate
     */
    @JsonProperty("ExpireDate")
    public void setExpireDate(String ExpireDate) {
        this.ExpireDate = ExpireDate;
    }

    /**
     * @return The RemainingFromCSR
     */
    @JsonProperty("RemainingFromCSR")
    public Long getRemainingFromCSR() {
        return RemainingFromCSR;
    }

    /**
     * @param RemainingFromCSR The RemainingFromCSR
     */
    @JsonProperty("RemainingFromCSR")
    public void setRemainingFromCSR(Long RemainingFromCSR) {
        this.RemainingFromCSR = RemainingFromCSR;
    }

    /**
     * @return The NameOfSLA
     */
    @JsonProperty("NameOfSLA")
    public NameOfSLA getNameOfSLA() {
        return NameOfSLA;
    }

    /**
     * @param NameOfSLA The NameOfSLA
     */
    @JsonProperty("NameOfSLA")
    public void setNameOfSLA(NameOfSLA NameOfSLA) {
        this.NameOfSLA = NameOfSLA;
    }

    /**
     * @return The SLASet
     */
    @JsonProperty("SLASet")
    public Long getSLASet() {
        return SLASet;
    }

    /**
     * @param SLASet The SLASet
     */
    @JsonProperty("SLASet")
    public void setSLASet(Long SLASet) {
        this.SLASet = SLASet;
    }

    /**
     * @return The ID
     */
    @JsonProperty("ID")
    public String getID() {
        return ID;
    }

    /**
     * @param ID The ID
     */
    @JsonProperty("ID")
    public void setID(String ID) {
        this.ID = ID;
    }

    /**
     * @return The ActiveDate
     */
    @JsonProperty("ActiveDate")
    public Date getActiveDate() {
        return ActiveDate;
    }

    /**
     * @param ActiveDate The ActiveDate
     */
    @JsonProperty("ActiveDate")
    public void setActiveDate(Date ActiveDate) {
        this.ActiveDate = ActiveDate;
    }

    /**
     * @return The RemainingTotal
     */
    @JsonProperty("RemainingTotal")
    public Long getRemainingTotal() {
        return RemainingTotal;
    }

    /**
     * @param RemainingTotal The RemainingTotal
     */
    @JsonProperty("RemainingTotal")
    public void setRemainingTotal(Long RemainingTotal) {
        this.RemainingTotal = RemainingTotal;
    }

    /**
     * @return The RemainingFromChat
     */
    @JsonProperty("RemainingFromChat")
    public Long getRemainingFromChat() {
        return RemainingFromChat;
    }

    /**
     * @param RemainingFromChat The RemainingFromChat
     */
    @JsonProperty("RemainingFromChat")
    public void setRemainingFromChat(Long RemainingFromChat) {
        this.RemainingFromChat = RemainingFromChat;
    }

    /**
     * @return The StateOfSLA
     */
    @JsonProperty("StateOfSLA")
    public StateOfSLA getStateOfSLA() {
        return StateOfSLA;
    }

    /**
     * @param StateOfSLA The StateOfSLA
     */
    @JsonProperty("StateOfSLA")
    public void setStateOfSLA(StateOfSLA StateOfSLA) {
        this.StateOfSLA = StateOfSLA;
    }

    /**
     * @return The RemainingFromWeb
     */
    @JsonProperty("RemainingFromWeb")
    public Long getRemainingFromWeb() {
        return RemainingFromWeb;
    }

    /**
     * @param RemainingFromWeb The RemainingFromWeb
     */
    @JsonProperty("RemainingFromWeb")
    public void setRemainingFromWeb(Long RemainingFromWeb) {
        this.RemainingFromWeb = RemainingFromWeb;
    }

    /**
     * @return The RemainingFromEmail
     */
    @JsonProperty("RemainingFromEmail")
    public Long getRemainingFromEmail() {
        return RemainingFromEmail;
    }

    /**
     * @param RemainingFromEmail The RemainingFromEmail
     */
    @JsonProperty("RemainingFromEmail")
    public void setRemainingFromEmail(Long RemainingFromEmail) {
        this.RemainingFromEmail = RemainingFromEmail;
    }

    @Override
    public String toString() {
        // Reflection lists every field by name and value, including the side map, so new fields
        // appear here without edits.
        return ToStringBuilder.reflectionToString(this);
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        // Returns the live map, not a copy; Jackson writes each entry as a top-level key beside
        // the declared properties, and changes made through it alter equals and hashCode results.
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // Called by Jackson for each unknown key; a repeated key overwrites the earlier value
        // because the map is a HashMap.
        this.additionalProperties.put(name, value);
    }

    @Override
    public int hashCode() {
        // Mixes the same fields as equals, additionalProperties included, so equal instances give
        // equal hashes; mutating any of them after the object is stored in a hash-based collection
        // strands it under its old hash.
        return new HashCodeBuilder().append(ExpireDate).append(RemainingFromCSR).append(NameOfSLA).append(SLASet).append(ID).append(ActiveDate).append(RemainingTotal).append(RemainingFromChat).append(StateOfSLA).append(RemainingFromWeb).append(RemainingFromEmail).append(additionalProperties).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        // The same reference short-cuts to true without comparing fields.
        if (other == this) {
            return true;
        }
        // Rejects null and other types, since instanceof is false for null; subclasses still pass.
        if ((other instanceof SLAInstance) == false) {
            return false;
        }
        SLAInstance rhs = ((SLAInstance) other);
        // Compares field by field with equals semantics: two nulls in the same field count as
        // equal, and Date fields compare by instant.
        return new EqualsBuilder().append(ExpireDate, rhs.ExpireDate).append(RemainingFromCSR, rhs.RemainingFromCSR).append(NameOfSLA, rhs.NameOfSLA).append(SLASet, rhs.SLASet).append(ID, rhs.ID).append(ActiveDate, rhs.ActiveDate).append(RemainingTotal, rhs.RemainingTotal).append(RemainingFromChat, rhs.RemainingFromChat).append(StateOfSLA, rhs.StateOfSLA).append(RemainingFromWeb, rhs.RemainingFromWeb).append(RemainingFromEmail, rhs.RemainingFromEmail).append(additionalProperties, rhs.additionalProperties).isEquals();
    }

}
