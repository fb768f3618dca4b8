package com.flipkart.crm.commservice.interfaces;

import java.util.Map;

/**
 * Contract for an address with a name and an eId that converts to a string map.
 */
public interface iAddress {

    String getName();

    String getEId();

    void setName(String name);

    void setEId(String eid);

    Map<String,String> toMap();
}
