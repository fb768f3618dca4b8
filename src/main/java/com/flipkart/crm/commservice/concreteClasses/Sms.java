/*
 * A mutable SMS request holding template, message and campaign ids, a receiver list, a variable
 * model, an optional client id and a scheduled time. The receiver list and the model start null
 * and are created lazily by addToReceivers and addVariableToModel, so their getters return null
 * until something is set or added. The setters keep the caller's list or map itself, so later add
 * and remove calls change that same object.
 */
package com.flipkart.crm.commservice.concreteClasses;

import com.flipkart.crm.commservice.interfaces.iSms;
import com.flipkart.crm.commservice.interfaces.iSmsNumber;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Sms implements iSms {
    String templateId;
    String messageId;
    String campaignId;
    List<iSmsNumber> receivers;
    /**
     * Variable names mapped to values; null until setModel or the first addVariableToModel.
     */
    Map<String, Object> model;
    /**
     * Stays null unless overrideClientId is called.
     */
    String clientId = null;
    Date scheduledTime;

    @Override
    public String getTemplateId() {
        return this.templateId;
    }

    @Override
    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    @Override
    public String getMessageId() {
        return this.messageId;
    }

    @Override
    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    @Override
    public String getCampaignId() {
        return this.campaignId;
    }

    @Override
    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    @Override
    public List<iSmsNumber> getReceivers() {
        return this.receivers;
    }

    @Override
    public void setReceivers(List<iSmsNumber> receivers) {
        this.receivers = receivers;
    }

    @Override
    public Map<String, Object> getModel() {
        return this.model;
    }

    @Override
    public void setModel(Map<String, Object> model) {
        this.model = model;
    }


    @Override
    public Date getScheduledTime() {
        return scheduledTime;
    }

    @Override
    public void setScheduledTime(Date scheduleAt) {
        this.scheduledTime = scheduleAt;
    }

    /**
     * Creates a HashMap on first use; adding an existing name replaces its earlier value.
     */
    @Override
    public void addVariableToModel(String variable, Object value) {
        if (this.model == null) {
            this.model = new HashMap<String, Object>();
        }
        this.model.put(variable, value);
    }

    /**
     * Returns the removed value, or null when the model is null, the name is absent or its value
     * is null.
     */
    @Override
    public Object removeVariableFromModel(String variable) {
        if (this.model == null)
            return null;
        Object value = this.model.get(variable);
        this.model.remove(variable);
        return value;
    }

    /**
     * Creates an ArrayList on first use; duplicates and nulls are appended as given.
     */
    @Override
    public void addToReceivers(iSmsNumber number) {
        if (this.receivers == null)
            this.receivers = new ArrayList<iSmsNumber>();
        this.receivers.add(number);
    }

    @Override
    public void overrideClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getClientId() {
        return clientId;
    }
}
