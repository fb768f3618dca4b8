/*
 * Maps a JSON object with the string keys Sales, Service and Marketing onto a mutable Jackson
 * bean, and keeps any other keys in a side map so they survive being read and written back. When
 * reading, Jackson fills the three fields through the annotated setters and sends each unknown key
 * to setAdditionalProperty. When writing, it reads the getters, emits the keys in the declared
 * order, skips nulls and then writes the side map's entries at the same level. equals and hashCode
 * both cover the three fields and the side map.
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

/**
 * NON_NULL means a field left null produces no key at all, so {"Sales":"x"} is written back
 * without Service or Marketing appearing.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "Sales",
    "Service",
    "Marketing"
})
public class CRMModules {

    @JsonProperty("Sales")
    private String Sales;
    @JsonProperty("Service")
    private String Service;
    @JsonProperty("Marketing")
    private String Marketing;
    // Left out as a property of its own: the any-getter writes its entries flat and the any-setter
    // fills it, so an input key such as "Extra":1 is written back as a top-level key.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * 
     * @return
     *     The Sales
     */
    @JsonProperty("Sales")
    public String getSales() {
        return Sales;
    }

    /**
     * 
     * @param Sales
     *     The Sales
     */
    @JsonProperty("Sales")
    public void setSales(String Sales) {
        this.Sales = Sales;
    }

    /**
     * 
     * @return
     *     The Service
     */
    @JsonProperty("Service")
    public String getService() {
        return Service;
    }

    /**
     * 
     * @param Service
     *     The Service
     */
    @JsonProperty("Service")
    public void setService(String Service) {
        this.Service = Service;
    }

    /**
     * 
     * @return
     *     The Marketing
     */
    @JsonProperty("Marketing")
    public String getMarketing() {
        return Marketing;
    }

    /**
     * 
     * @param Marketing
     *     The Marketing
     */
    @JsonProperty("Marketing")
    public void setMarketing(String Marketing) {
        this.Marketing = Marketing;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // HashMap put replaces the value, so if an unknown key repeats, the last value read is
        // kept.
        this.additionalProperties.put(name, value);
    }

    @Override
    public int hashCode() {
        // The hash changes whenever a field or the side map changes, so an instance must not be
        // mutated while it is a key in a hash-based collection.
        return new HashCodeBuilder().append(Sales).append(Service).append(Marketing).append(additionalProperties).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof CRMModules) == false) {
            return false;
        }
        CRMModules rhs = ((CRMModules) other);
        // Comparing the side map makes two objects with the same Sales, Service and Marketing
        // unequal when one of them carries an extra unknown key.
        return new EqualsBuilder().append(Sales, rhs.Sales).append(Service, rhs.Service).append(Marketing, rhs.Marketing).append(additionalProperties, rhs.additionalProperties).isEquals();
    }

}
