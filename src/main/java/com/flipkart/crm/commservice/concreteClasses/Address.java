/*
 * Pairs an optional name with an eId and turns them into a string map.
 */
package com.flipkart.crm.commservice.concreteClasses;

import com.flipkart.crm.commservice.interfaces.iAddress;

import java.util.HashMap;
import java.util.Map;

public class Address implements iAddress {
    String name;
    String eId;

    public Address(String name, String eId) {
        this.name = name;
        this.eId = eId;
    }

    /**
     * Leaves name null, which toMap then omits.
     */
    public Address(String eId) {
        this.eId = eId;
    }

    public String getName() {
        return this.name;
    }

    public String getEId() {
        return this.eId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEId(String eId) {
        this.eId = eId;
    }

    /**
     * Returns null whenever eId is null, even if a name is set; otherwise the map always holds eId
     * and holds name only when set, e.g. new Address("x") gives {eId=x}.
     */
    public Map<String, String> toMap() {
        Map<String, String> rtmap;
        if (this.eId == null)
            return null;
        else {
            rtmap = new HashMap<String, String>();
            rtmap.put("eId",this.eId);
            if (this.name != null)
                rtmap.put("name", this.name);
            return rtmap;
        }
    }

}
