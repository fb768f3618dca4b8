/*
 * Mutable status record of a sent message: its id, its status text and a flag saying whether that
 * status is final.
 */
package com.flipkart.crm.commservice.concreteClasses;

import com.flipkart.crm.commservice.interfaces.iMessage;

public class Message implements iMessage {
    String id;
    String status;
    Boolean terminalStatus;

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStatus() {
        return this.status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Boxed Boolean, so it returns null until it is set.
     */
    public Boolean isTerminalStatus() {
        return this.terminalStatus;
    }

    public void setTerminalStatus(Boolean terminalStatus) {
        this.terminalStatus = terminalStatus;
    }

}
