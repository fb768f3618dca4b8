/*
 * Mutable value object for one email request: template id, message and campaign ids, recipients,
 * sender, template model, client id override, schedule time and attachments. The to, cc and bcc
 * lists and the model stay null until a setter stores one or the first add call creates one. The
 * attachment list starts empty and has no setter. Getters hand back the stored references, so
 * callers and this object share the same collections.
 */
package com.flipkart.crm.commservice.concreteClasses;

import com.flipkart.crm.commservice.interfaces.iAddress;
import com.flipkart.crm.commservice.interfaces.iAttachment;
import com.flipkart.crm.commservice.interfaces.iEmail;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Email implements iEmail {

    String templateId;
    String messageId;
    String campaignId;
    List<iAddress> toList;
    List<iAddress> bccList;
    List<iAddress> ccList;
    iAddress sender;
    Map<String, Object> model;
    /**
     * Starts null and changes only through overrideClientId; there is no plain setter.
     */
    String clientId = null;
    Date scheduledTime;
    /**
     * Created up front, unlike the recipient lists, so getAttachments never returns null and
     * addAttachment needs no null check.
     */
    private List<iAttachment> attachments = new ArrayList<iAttachment>();

    public Email() {
    }

    @Override
    public String getTemplateId() {
        return this.templateId;
    }

    @Override
    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    @Override
    public void overrideClientId(String clientId) {
        this.clientId = clientId;
    }

    @Override
    public String getClientId() {
        return clientId;
    }

    @Override
    public String getmessageId() {
        return this.messageId;
    }

    @Override
    public void setMessageId(String mId) {
        this.messageId = mId;
    }

    @Override
    public String getCampaignId() {
        return this.campaignId;
    }

    @Override
    public void setCampaignId(String campId) {
        this.campaignId = campId;
    }

    @Override
    public List<iAddress> getToList() {
        // Returns null if neither setToList nor addToToList has run; otherwise it returns the live
        // list, so edits made by the caller change this email.
        return this.toList;
    }

    @Override
    public List<iAddress> getBccList() {
        return this.bccList;
    }

    @Override
    public List<iAddress> getCcList() {
        return this.ccList;
    }

    @Override
    public void setToList(List<iAddress> list) {
        // Keeps the caller's list by reference, so a later addToToList appends into that same list
        // object.
        this.toList = list;
    }

    @Override
    public void setBccList(List<iAddress> list) {
        this.bccList = list;
    }

    @Override
    public void setCcList(List<iAddress> list) {
        this.ccList = list;
    }

    @Override
    public Date getScheduledTime() {
        return scheduledTime;
    }

    @Override
    public void setScheduledTime(Date scheduleAt) {
        this.scheduledTime = scheduleAt;
    }

    @Override
    public void addToToList(iAddress address) {
        // Created on first use so adds work without a prior setToList; duplicate addresses are not
        // filtered.
        if (this.toList == null)
            this.toList = new ArrayList<iAddress>();
        this.toList.add(address);
    }

    @Override
    public void addToBccList(iAddress address) {
        if (this.bccList == null)
            this.bccList = new ArrayList<iAddress>();
        this.bccList.add(address);
    }

    @Override
    public void addToCcList(iAddress address) {
        if (this.ccList == null)
            this.ccList = new ArrayList<iAddress>();
        this.ccList.add(address);
    }

    @Override
    public iAddress getSender() {
        return this.sender;
    }

    @Override
    public void setSender(iAddress sender) {
        this.sender = sender;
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
    public void addVariableToModel(String variable, Object value) {
        if (this.model == null) {
            // A HashMap accepts null keys and values, so put never fails here; a repeated variable
            // name replaces the earlier value.
            this.model = new HashMap<String, Object>();
        }
        this.model.put(variable, value);
    }

    @Override
    public Object removeVariableFromModel(String variable) {
        // A null result is ambiguous. For a model of {"name": null}, removing "name" passes this
        // check, deletes the entry and still returns null, just as for a missing key.
        if (this.model == null || !this.model.containsKey(variable)) {
            return null;
        } else {
            Object value = this.model.get(variable);
            this.model.remove(variable);
            return value;
        }
    }

    @Override
    public List<iAttachment> getAttachments() {
        return attachments;
    }

    @Override
    public void addAttachment(iAttachment attachment) {
        // Appends in call order without a null or duplicate check.
        this.attachments.add(attachment);
    }
}
