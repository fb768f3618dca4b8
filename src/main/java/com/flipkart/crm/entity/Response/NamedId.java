/*
 * Base Jackson model for objects keyed by ID and LookupName; subclasses inherit both properties,
 * the map of unknown keys and a toString that names the concrete class.
 */
package com.flipkart.crm.entity.Response;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.Map;

/**
 * A RightNow named id {ID, LookupName}; whatever else RightNow sends with it is kept as additional properties.
 * The RightNow field types that are named ids extend it.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class NamedId {

    /**
     * Boxed Long, so an absent ID stays null and is left out when written.
     */
    @JsonProperty("ID")
    private Long ID;
    @JsonProperty("LookupName")
    private String LookupName;
    /**
     * Unknown keys arrive here through the any-setter while reading and go back out as top-level
     * keys through the any-getter while writing.
     */
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("ID")
    public Long getID() {
        return ID;
    }

    @JsonProperty("ID")
    public void setID(Long ID) {
        this.ID = ID;
    }

    @JsonProperty("LookupName")
    public String getLookupName() {
        return LookupName;
    }

    @JsonProperty("LookupName")
    public void setLookupName(String LookupName) {
        this.LookupName = LookupName;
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
    public String toString() {
        // getClass() prints the subclass name, so an AssignedTo with ID 5 prints as
        // AssignedTo{ID=5, LookupName='...', additionalProperties={}}.
        return getClass().getSimpleName() + "{ID=" + ID + ", LookupName='" + LookupName + "', additionalProperties=" + additionalProperties + '}';
    }
}
