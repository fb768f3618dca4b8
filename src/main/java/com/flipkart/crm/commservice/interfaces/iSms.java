/*
 * Contract for an SMS request, implemented by Sms, with ids, iSmsNumber receivers, a variable
 * model with add and remove helpers, a client id override and a scheduled time.
 */
package com.flipkart.crm.commservice.interfaces;

import java.util.Date;
import java.util.List;
import java.util.Map;

public interface iSms {

    public String getTemplateId();
    public void setTemplateId(String templateId);

    public String getMessageId();
    public void setMessageId(String messageId);

    public String getCampaignId();
    public void setCampaignId(String campaignId);

    public List<iSmsNumber> getReceivers();
    public void setReceivers(List<iSmsNumber> receivers);

    public Map<String,Object> getModel();
    public void setModel(Map<String,Object> model);
    public void addVariableToModel(String variable, Object value);
    public Object removeVariableFromModel(String variable);

    public void addToReceivers(iSmsNumber number);

    /**
     * Pairs with getClientId; in Sms the client id stays null until this is called.
     */
    public void overrideClientId(String clientId);

    public String getClientId();

    public Date getScheduledTime();

    public void setScheduledTime(Date scheduleAt);
}
