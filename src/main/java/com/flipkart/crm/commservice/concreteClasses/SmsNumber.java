/*
 * Wraps a phone number string and can render it as a one-entry map.
 */
package com.flipkart.crm.commservice.concreteClasses;

import com.flipkart.crm.commservice.interfaces.iSmsNumber;

import java.util.HashMap;
import java.util.Map;

public class SmsNumber implements iSmsNumber {
    String number;

    public SmsNumber(String number) {
        this.number = number;
    }

    public String getNumber() {
        return this.number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    /**
     * Builds a new map on each call with the single key number, holding null if no number is set.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> rtmap = new HashMap<String, Object>();
        rtmap.put("number", this.number);
        return rtmap;
    }

}
