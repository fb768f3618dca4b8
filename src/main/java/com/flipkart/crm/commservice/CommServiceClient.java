/*
 * Defines the contract for a communication client: a caller first configures it through one of the
 * initialize overloads, then sends emails or SMS messages and can later refresh a sent message's
 * status. Send and refresh methods take the message object and return a message object, and report
 * failures as CommServiceClientException rather than through the return value.
 */
package com.flipkart.crm.commservice;

import com.flipkart.crm.commservice.Exceptions.CommServiceClientException;
import com.flipkart.crm.commservice.interfaces.iEmail;
import com.flipkart.crm.commservice.interfaces.iMessage;
import com.flipkart.crm.commservice.interfaces.iSms;

import java.util.Map;

public interface CommServiceClient
{
    /**
     * The overloads below drop trailing options in turn: first the timeout, then the SMS template
     * id, then the generic template id.
     */
    public void initialize ( String protocol, String server, String basePath, String clientId, String genericTemplateId, String genericSmsTemplateId, int port, int timeOutInMs );
    public void initialize ( String protocol, String server, String basePath, String clientId, String genericTemplateId, String genericSmsTemplateId, int port );
    public void initialize ( String protocol, String server, String basePath, String clientId, String genericTemplateId, int port );
    public void initialize ( String protocol, String server, String basePath, String clientId, int port );

    
    public iEmail sendEmail ( iEmail email) throws CommServiceClientException;
    public iSms sendSms ( iSms sms ) throws CommServiceClientException;
    
    /**
     * Takes an already sent email or SMS through the shared iMessage type.
     */
    public iMessage refreshMessageStatus ( iMessage message ) throws CommServiceClientException;


    /**
     * Exposes the email request body as a map of field names to values.
     */
    public Map<String, Object> prepareEmailRequestJson(iEmail email) throws CommServiceClientException;
    
}
