/*
 * Maps one e-mail entry between JSON and Java with Jackson: a string address, an AddressType
 * value, a nullable Invalid flag and a string certificate, plus any other keys kept in
 * additionalProperties. Known keys go through the annotated accessors and unknown ones through the
 * any-setter. All five fields feed equals, hashCode and toString together.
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
 * Fields left null are not written, and the four known keys come out in the listed order.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Address",
        "AddressType",
        "Invalid",
        "Certificate"
})
public class EmailList {

    @JsonProperty("Address")
    private String Address;
    // Read and written as whatever JSON the AddressType type maps to; it stays null when the key
    // is missing.
    @JsonProperty("AddressType")
    private AddressType AddressType;
    @JsonProperty("Invalid")
    private Boolean Invalid;
    @JsonProperty("Certificate")
    private String Certificate;
    // Catches keys other than the four named ones, so they survive a read-then-write round trip.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * @return The Address
     */
    @JsonProperty("Address")
    public String getAddress() {
        return Address;
    }

    /**
     * @param Address The Address
     */
    @JsonProperty("Address")
    public void setAddress(String Address) {
        this.Address = Address;
    }

    /**
     * @return The AddressType
     */
    @JsonProperty("AddressType")
    public AddressType getAddressType() {
        return AddressType;
    }

    /**
     * @param AddressType The AddressType
     */
    @JsonProperty("AddressType")
    public void setAddressType(AddressType AddressType) {
        this.AddressType = AddressType;
    }

    /**
     * @return The Invalid
     */
    @JsonProperty("Invalid")
    public Boolean getInvalid() {
        return Invalid;
    }

    /**
     * @param Invalid The Invalid
     */
    @JsonProperty("Invalid")
    public void setInvalid(Boolean Invalid) {
        this.Invalid = Invalid;
    }

    /**
     * @return The Certificate
     */
    @JsonProperty("Certificate")
    public String getCertificate() {
        return Certificate;
    }

    /**
     * @param Certificate The Certificate
     */
    @JsonProperty("Certificate")
    public void setCertificate(String Certificate) {
        this.Certificate = Certificate;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so a null address prints as 'null' inside
        // quotes.
        return "EmailList{" +
                "Address='" + Address + '\'' +
                ", AddressType=" + AddressType +
                ", Invalid=" + Invalid +
                ", Certificate='" + Certificate + '\'' +
                ", additionalProperties=" + additionalProperties +
                '}';
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Each unmatched key is stored as Jackson passes it; a later duplicate overwrites an earlier
    // one.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(Address).append(AddressType).append(Invalid).append(Certificate).append(additionalProperties).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof EmailList) == false) {
            return false;
        }
        EmailList rhs = ((EmailList) other);
        // Equal only when all four fields and the extra-key maps match; a null Invalid flag and a
        // set one count as different.
        return new EqualsBuilder().append(Address, rhs.Address).append(AddressType, rhs.AddressType).append(Invalid, rhs.Invalid).append(Certificate, rhs.Certificate).append(additionalProperties, rhs.additionalProperties).isEquals();
    }

}
