/*
 * Maps one phone entry between JSON and Java with Jackson: string Number and RawNumber keys, a
 * PhoneType value, and any unknown keys held in additionalProperties. Reading routes known keys
 * through the annotated setters and the rest through the any-setter. Writing merges both back into
 * one object.
 */
package com.flipkart.crm.entity.Account;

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

/**
 * Null fields are dropped from output, and the three known keys are written in the listed order.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Number",
        "RawNumber",
        "PhoneType"
})
public class PhoneList {

    @JsonProperty("Number")
    private String Number;
    // Kept as a separate string from Number; nothing here derives one from the other, so each must
    // be set on its own.
    @JsonProperty("RawNumber")
    private String RawNumber;
    @JsonProperty("PhoneType")
    private PhoneType PhoneType;
    // Ignored as a named property, so its entries are written as sibling keys and not under an
    // "additionalProperties" key.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * @return The Number
     */
    @JsonProperty("Number")
    public String getNumber() {
        return Number;
    }

    /**
     * @param Number The Number
     */
    @JsonProperty("Number")
    public void setNumber(String Number) {
        this.Number = Number;
    }

    /**
     * @return The RawNumber
     */
    @JsonProperty("RawNumber")
    public String getRawNumber() {
        return RawNumber;
    }

    /**
     * @param RawNumber The RawNumber
     */
    @JsonProperty("RawNumber")
    public void setRawNumber(String RawNumber) {
        this.RawNumber = RawNumber;
    }

    /**
     * @return The PhoneType
     */
    @JsonProperty("PhoneType")
    public PhoneType getPhoneType() {
        return PhoneType;
    }

    /**
     * @param PhoneType The PhoneType
     */
    @JsonProperty("PhoneType")
    public void setPhoneType(PhoneType PhoneType) {
        this.PhoneType = PhoneType;
    }

    @Override
    public String toString() {
        return "PhoneList{" +
                "Number='" + Number + '\'' +
                ", RawNumber='" + RawNumber + '\'' +
                ", PhoneType=" + PhoneType +
                ", additionalProperties=" + additionalProperties +
                '}';
    }

    // Hands out the live map, so adding to it changes what is serialized and what equals sees.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(Number).append(RawNumber).append(PhoneType).append(additionalProperties).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof PhoneList) == false) {
            return false;
        }
        PhoneList rhs = ((PhoneList) other);
        // Compares both number strings, the type and the extra keys. The instanceof check also
        // admits subclasses and returns false for null.
        return new EqualsBuilder().append(Number, rhs.Number).append(RawNumber, rhs.RawNumber).append(PhoneType, rhs.PhoneType).append(additionalProperties, rhs.additionalProperties).isEquals();
    }

}
