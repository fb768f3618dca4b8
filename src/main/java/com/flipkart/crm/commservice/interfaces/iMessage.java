package com.flipkart.crm.commservice.interfaces;

/**
 * Contract for a message id and status string, plus a boxed Boolean, which may be null, marking
 * whether the status is terminal.
 */
public interface iMessage {
    String getId();

    void setId(String id);

    String getStatus();

    void setStatus(String status);

    Boolean isTerminalStatus();

    void setTerminalStatus(Boolean terminalStatus);
}
