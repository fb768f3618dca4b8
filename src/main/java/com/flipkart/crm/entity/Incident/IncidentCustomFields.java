/*
 * Holds an incident's custom fields in two groups read from the keys c and CO; any other key is
 * kept in a map and written back out beside them.
 */
package com.flipkart.crm.entity.Incident;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class IncidentCustomFields {

    @JsonProperty("c")
    private IncidentCustomFieldsc c;
    @JsonProperty("CO")
    private IncidentCustomFieldsCO CO;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("c")
    public IncidentCustomFieldsc getC() {
        return c;
    }

    @JsonProperty("c")
    public void setC(IncidentCustomFieldsc c) {
        this.c = c;
    }

    @JsonProperty("CO")
    public IncidentCustomFieldsCO getCO() {
        return CO;
    }

    @JsonProperty("CO")
    public void setCO(IncidentCustomFieldsCO CO) {
        this.CO = CO;
    }

    /**
     * Returns the live map, so whatever a caller puts in is serialized too.
     */
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }
}
