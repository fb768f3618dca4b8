/*
 * Contract for an SMS number value that can be read, replaced and exported as a map.
 */
package com.flipkart.crm.commservice.interfaces;

import java.util.Map;

public interface iSmsNumber {
    public String getNumber();

    public void setNumber(String number);

    public Map<String,Object> toMap();
}
