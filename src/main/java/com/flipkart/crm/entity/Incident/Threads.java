/*
 * Wraps an incident's ThreadList array and keeps any other key of the object in a map that
 * round-trips through the any-getter and any-setter.
 */
package com.flipkart.crm.entity.Incident;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class Threads {

    /**
     * Null when the JSON has no ThreadList key, and then left out on writing; an empty array gives
     * an empty list.
     */
    @JsonProperty("ThreadList")
    private List<ThreadList> ThreadList;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("ThreadList")
    public List<ThreadList> getThreadList() {
        return ThreadList;
    }

    @JsonProperty("ThreadList")
    public void setThreadList(List<ThreadList> ThreadList) {
        this.ThreadList = ThreadList;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    /**
     * A repeated unknown key overwrites the earlier value.
     */
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }
}
