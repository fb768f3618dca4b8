/*
 * Contract for an email request: template, message and campaign ids, a client id override, to, bcc
 * and cc address lists, a sender, a variable model with add and remove helpers, attachments, and a
 * scheduled time.
 */
package com.flipkart.crm.commservice.interfaces;

import java.util.Date;
import java.util.List;
import java.util.Map;

public interface iEmail {

    /**
     * Interface fields are implicitly static and final, so mode is one constant shared by every
     * implementation.
     */
    public String mode = "EMAIL";

    public String getTemplateId();
    public void setTemplateId(String templateId);

    public void overrideClientId(String clientId);

    public String getClientId();

    public String getmessageId();
    public void setMessageId(String mId);

    public String getCampaignId();
    public void setCampaignId(String campId);

    public List<iAddress> getToList();
    public List<iAddress> getBccList();
    public List<iAddress> getCcList();

    public void setToList(List<iAddress> list);
    public void setBccList(List<iAddress> list);
    public void setCcList(List<iAddress> list);

    /**
     * Single-address adders that sit beside the whole-list setters above.
     */
    public void addToToList(iAddress address);
    public void addToBccList(iAddress address);
    public void addToCcList(iAddress address);

    public iAddress getSender();
    public void setSender(iAddress sender);

    public Map<String,Object> getModel();
    public void setModel(Map<String,Object> model);
    public void addVariableToModel(String variable, Object value);
    public Object removeVariableFromModel(String variable);

    public List<iAttachment>getAttachments();
    public void addAttachment(iAttachment attachment);
    public Date getScheduledTime();
    public void setScheduledTime(Date scheduleAt);

}
