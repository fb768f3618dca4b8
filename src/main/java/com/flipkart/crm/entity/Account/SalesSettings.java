/*
 * Maps a JSON object holding a DefaultCurrency value and a Territory value to Java through
 * Jackson, and keeps any other keys in additionalProperties for writing back. The two nested
 * values are read and written through their own types. equals, hashCode and toString use both
 * values plus the map.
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
 * Absent values stay null and are not written, and DefaultCurrency is written before Territory.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "DefaultCurrency",
        "Territory"
})
public class SalesSettings {

    // The field has the same simple name as its type, and in expressions inside this class that
    // name means the field. The accessors spell the type fully qualified, naming the same class.
    @JsonProperty("DefaultCurrency")
    private DefaultCurrency DefaultCurrency;
    @JsonProperty("Territory")
    private Territory Territory;
    // Holds keys other than DefaultCurrency and Territory; it starts as an empty map and is never
    // null.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * @return The DefaultCurrency
     */
    @JsonProperty("DefaultCurrency")
    public com.flipkart.crm.entity.Account.DefaultCurrency getDefaultCurrency() {
        return DefaultCurrency;
    }

    /**
     * @param DefaultCurrency The DefaultCurrency
     */
    @JsonProperty("DefaultCurrency")
    public void setDefaultCurrency(com.flipkart.crm.entity.Account.DefaultCurrency DefaultCurrency) {
        this.DefaultCurrency = DefaultCurrency;
    }

    /**
     * @return The Territory
     */
    @JsonProperty("Territory")
    public Territory getTerritory() {
        return Territory;
    }

    /**
     * @param Territory The Territory
     */
    @JsonProperty("Territory")
    public void setTerritory(Territory Territory) {
        this.Territory = Territory;
    }

    @Override
    public String toString() {
        return "SalesSettings{" +
                "DefaultCurrency=" + DefaultCurrency +
                ", Territory=" + Territory +
                ", additionalProperties=" + additionalProperties +
                '}';
    }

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
        // Uses the same three fields as equals, so hashing stays consistent with equality.
        return new HashCodeBuilder().append(DefaultCurrency).append(Territory).append(additionalProperties).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof SalesSettings) == false) {
            return false;
        }
        SalesSettings rhs = ((SalesSettings) other);
        // Nested values are compared with their own equals methods, so equality here depends on
        // how those types define it.
        return new EqualsBuilder().append(DefaultCurrency, rhs.DefaultCurrency).append(Territory, rhs.Territory).append(additionalProperties, rhs.additionalProperties).isEquals();
    }

}
