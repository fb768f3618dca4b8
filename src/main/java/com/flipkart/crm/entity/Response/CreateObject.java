/*
 * Holds a single Long identifier that Jackson reads and writes under the JSON property name "ID";
 * toString renders it as CreateObject{ID=...}.
 */
package com.flipkart.crm.entity.Response;

import com.fasterxml.jackson.annotation.JsonProperty;

public class CreateObject {

    @JsonProperty("ID")
    public Long ID;

    @JsonProperty("ID")
    public Long getID() {
        return ID;
    }

    public void setID(Long ID) {
        this.ID = ID;
    }

    public CreateObject(Long ID) {
        this.ID = ID;
    }

    /**
     * Leaves ID null, since it assigns the field to itself; a no-argument constructor lets Jackson
     * create an instance before setting fields.
     */
    public CreateObject() {
        this.ID = ID;
    }

    @Override
    public String toString() {
        return "CreateObject{" +
                "ID=" + ID +
                '}';
    }
}
