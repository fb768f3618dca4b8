/*
 * Jackson data holder for one SLA entry with two date strings, a name, an action and a state, plus
 * a map that keeps any keys it does not name. Unnamed keys are collected on read and written back
 * as sibling keys, null fields are left out of output, and equals and hashCode compare every field
 * including that map.
 */
package com.flipkart.crm.entity.Contact;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "ExpireDate",
    "NameOfSLA",
    "action",
    "ActiveDate",
    "StateOfSLA"
})
public class SLAInstanceList {

    // Dates stay raw strings with no parsing or format check, so any text is accepted and
    // ExpireDate is not compared with ActiveDate.
    @JsonProperty("ExpireDate")
    private String ExpireDate;
    @JsonProperty("NameOfSLA")
    private NameOfSLA NameOfSLA;
    // Unlike the other keys this one is lower-case "action" in JSON; with Jackson's default
    // case-sensitive matching, an input key "Action" would not bind here but would fall into
    // additionalProperties.
    @JsonProperty("action")
    private Action action;
    @JsonProperty("ActiveDate")
    private String ActiveDate;
    @JsonProperty("StateOfSLA")
    private StateOfSLA StateOfSLA;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("ExpireDate")
    public String getExpireDate() {
        return ExpireDate;
    }

    @JsonProperty("ExpireDate")
    public void setExpireDate(String ExpireDate) {
        this.ExpireDate = ExpireDate;
    }

    @JsonProperty("NameOfSLA")
    public NameOfSLA getNameOfSLA() {
        return NameOfSLA;
    }

    @JsonProperty("NameOfSLA")
    public void setNameOfSLA(NameOfSLA NameOfSLA) {
        this.NameOfSLA = NameOfSLA;
    }

    @JsonProperty("action")
    public Action getAction() {
        return action;
    }

    @JsonProperty("action")
    public void setAction(Action action) {
        this.action = action;
    }

    @JsonProperty("ActiveDate")
    public String getActiveDate() {
        return ActiveDate;
    }

    @JsonProperty("ActiveDate")
    public void setActiveDate(String ActiveDate) {
        this.ActiveDate = ActiveDate;
    }

    @JsonProperty("StateOfSLA")
    public StateOfSLA getStateOfSLA() {
        return StateOfSLA;
    }

    @JsonProperty("StateOfSLA")
    public void setStateOfSLA(StateOfSLA StateOfSLA) {
        this.StateOfSLA = StateOfSLA;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        // Same live map the any-setter fills; a caller's changes show up in serialized output,
        // equality and hash.
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @Override
    public int hashCode() {
        // Mirrors equals field for field so equal instances hash alike; the builders treat null
        // fields as ordinary values, so two entries with every field null and no extra keys are
        // equal.
        return new HashCodeBuilder().append(ExpireDate).append(NameOfSLA).append(action).append(ActiveDate).append(StateOfSLA).append(additionalProperties).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof SLAInstanceList) == false) {
            return false;
        }
        SLAInstanceList rhs = ((SLAInstanceList) other);
        // Nested NameOfSLA, Action and StateOfSLA values are compared through their own equals, so
        // this comparison is only as deep as those types define.
        return new EqualsBuilder().append(ExpireDate, rhs.ExpireDate).append(NameOfSLA, rhs.NameOfSLA).append(action, rhs.action).append(ActiveDate, rhs.ActiveDate).append(StateOfSLA, rhs.StateOfSLA).append(additionalProperties, rhs.additionalProperties).isEquals();
    }

}
