/*
 * Holds a contact's custom fields in two groups read from the keys c and CO; any other key is kept
 * in a map and written back out next to them.
 */
package com.flipkart.crm.entity.Contact;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class ContactCustomFields {

    @JsonProperty("c")
    private ContactCustomFieldsc c;
    @JsonProperty("CO")
    private ContactCustomFieldsCO CO;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("c")
    public ContactCustomFieldsc getC() {
        return c;
    }

    @JsonProperty("c")
    public void setC(ContactCustomFieldsc c) {
        this.c = c;
    }

    @JsonProperty("CO")
    public ContactCustomFieldsCO getCO() {
        return CO;
    }

    @JsonProperty("CO")
    public void setCO(ContactCustomFieldsCO CO) {
        this.CO = CO;
    }

    /**
     * Returns the live map, so entries a caller adds are serialized as well.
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
