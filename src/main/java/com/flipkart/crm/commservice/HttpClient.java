/*
 * Sends email and SMS requests to a remote communication service over HTTP and reads back the
 * status of a sent message. The initialize overloads store the connection settings, the default
 * client name and the fallback template ids in static fields, and build one shared
 * AsyncHttpClient. Every instance of this class therefore uses the latest configuration, and one
 * initialize call must come before any send. sendEmail and sendSms each build a nested map of
 * header, data model and template sections, turn it into JSON with Gson and hand it to sendPost,
 * which blocks on the reply and extracts the message id. refreshMessageStatus issues a GET for one
 * message id and maps the returned message into a Message object.
 */
package com.flipkart.crm.commservice;

import com.flipkart.crm.commservice.Exceptions.CommServiceClientException;
import com.flipkart.crm.commservice.concreteClasses.Message;
import com.flipkart.crm.commservice.interfaces.iAddress;
import com.flipkart.crm.commservice.interfaces.iEmail;
import com.flipkart.crm.commservice.interfaces.iMessage;
import com.flipkart.crm.commservice.interfaces.iSms;
import com.flipkart.crm.commservice.interfaces.iSmsNumber;
import com.google.gson.Gson;
import com.ning.http.client.AsyncHttpClient;
import com.ning.http.client.AsyncHttpClientConfig;
import com.ning.http.client.Response;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HttpClient implements CommServiceClient
{

    /**
     * Shared by all instances; it stays null until an initialize overload runs, which is what
     * checkClient tests before each request.
     */
    private static AsyncHttpClient client = null;

    private static Logger logger = LoggerFactory.getLogger( HttpClient.class );

    /**
     * These settings are written only by initialize and read on every request, and each keeps its
     * value until the next initialize call.
     */
    private static String protocol;

    private static String server;

    private static String basePath;

    private static int port;

    /**
     * Default clientName sent in the template section when a message carries no client id of its
     * own.
     */
    private static String clientId;

    /**
     * Fallback template ids; either may be null, in which case a message without its own template
     * id is rejected while its request is built.
     */
    private static String genericEmailTemplateId;

    private static String genericSmsTemplateId;

    private String getBaseUrl()
    {
        return protocol + "://" + server + ":" + port + basePath;
    }

    public void initialize( String protocol, String server, String basePath, String clientId,
            String genericTemplateId, String genericSmsTemplateId, int port, int timeOutInMs )
    {
        // The old client is closed before a new one is built, so its pooled connections are
        // released on re-initialization.
        if ( client != null )
        {
            client.close();
            logger.info( "client was not null. reinitializing the client." );
        }

        AsyncHttpClientConfig.Builder builder = new AsyncHttpClientConfig.Builder();
        // Pooling keeps connections open between calls, and the request timeout is what turns a
        // hung server into an exception in sendPost.
        builder.setAllowPoolingConnection( true ).setRequestTimeoutInMs( timeOutInMs ).setIOThreadMultiplier( 1 );

        client = new AsyncHttpClient( builder.build() );
        
        HttpClient.protocol = protocol;
        HttpClient.server = server;
        HttpClient.basePath = basePath;
        HttpClient.port = port;
        
        logger.debug( "comm service server: " + getBaseUrl() );
        logger.debug( "comm service details: " + clientId + " genericEmailTemplateId:" + genericTemplateId
                + " genericSmsTemplateId:" + genericSmsTemplateId );

        HttpClient.clientId = clientId;
        HttpClient.genericEmailTemplateId = genericTemplateId;
        HttpClient.genericSmsTemplateId = genericSmsTemplateId;
        
        logger.info("\n\n"
                + "\t/o \\_____    >> CRM Comm Service Client Intialized\n"
                + "\t\\__/-=\"=\"`\n" );
    }

    /**
     * Uses the default timeout from Constants, parsed as an int; a non-numeric value there fails
     * with NumberFormatException at initialization.
     */
    public void initialize( String protocol, String server, String basePath, String clientId,
            String genericEmailTemplateId, String genericSmsTemplateId, int port )
    {
        initialize( protocol, server, basePath, clientId, genericEmailTemplateId, genericSmsTemplateId, port,
                Integer.parseInt( Constants.TIMEOUT.getValue() ) );
    }

    /**
     * Leaves the SMS fallback template null, so sendSms then needs a template id on each message.
     */
    public void initialize( String protocol, String server, String basePath, String clientId,
            String genericEmailTemplateId, int port )
    {
        initialize( protocol, server, basePath, clientId, genericEmailTemplateId, null, port );
    }

    /**
     * Leaves both fallback templates null, so every email and SMS must carry its own template id.
     */
    public void initialize( String protocol, String server, String basePath, String clientId, int port )
    {
        initialize( protocol, server, basePath, clientId, null, null, port );
    }

    /**
     * Checks only that some initialize overload has run; it does not test whether the server is
     * reachable.
     */
    public void checkClient() throws CommServiceClientException
    {
        if ( client == null )
            throw new CommServiceClientException(
                    "The client is not initialized. Please do CommService.getClient() and then CommServiceClient.initialize()" );
    }

    /**
     * Posts the JSON as UTF-8 bytes, waits for the reply and returns the service's data.messageId,
     * or null when the reply lacks it even though the send succeeded.
     */
    public String sendPost( String json, String url ) throws CommServiceClientException
    {
        logger.debug(json);

        checkClient();

        Response response = null;
        try
        {

            long startTime = System.currentTimeMillis();
            // get() blocks the calling thread until the response arrives or the configured request
            // timeout fails the future.
            response = client.preparePost( url ).setBody( json.getBytes( StandardCharsets.UTF_8 ) ).execute().get();

            long endTime = System.currentTimeMillis();
            logger.info( "Posting Mail/Sms took : " + ( endTime - startTime ) + "ms" );

        }
        catch ( Exception e )
        {
            // Any failure, including a timeout or an interruption, is rewrapped with only the
            // cause's class name and message, so the original stack trace is not carried along.
            throw new CommServiceClientException( e.getClass().getName() + " : " + e.getMessage() );
        }

        int responseStatusCode = response.getStatusCode();
        String responseBody = null;
        try
        {
            responseBody = response.getResponseBody();
        }
        catch ( Exception e )
        {
            throw new CommServiceClientException( "Unable to get the response body." );
        }

        // Only exactly 200 counts as success; any other status, including other 2xx codes, throws
        // with the status and body for the caller.
        if ( response.getStatusCode() != 200 )
        {
            logger.error( "Non 200 response : " + responseStatusCode + " " + responseBody );
            throw new CommServiceClientException( "Non 200 response from comm service.", responseStatusCode,
                    responseBody );
        }

        String messageId = null;
        
        Map<String, Object> responseData = new Gson().fromJson( responseBody, Map.class );
        // The id sits at data.messageId; if data is missing or is not an object, the id stays null
        // instead of throwing.
        if ( responseData.get( "data" ) instanceof Map )
        {
            // Objects.toString with a null default keeps a missing messageId as null rather than
            // the text "null".
            messageId = Objects.toString( ( (Map)responseData.get( "data" ) ).get( "messageId" ), null );
        }
        if ( messageId == null )
            logger.error( "Unable to get message Id from comm service, but the Email/SMS was send successfully." );

        return messageId;
    }

    /**
     * Builds and posts the email request, then writes the returned message id onto the same email
     * object and returns it; validation failures throw before any network call.
     */
    public iEmail sendEmail( iEmail email ) throws CommServiceClientException
    {
        Map<String, Object> requestJson = prepareEmailRequestJson( email );
        String finalJson = new Gson().toJson( requestJson );
        String url = getBaseUrl() + Constants.URL_EMAIL.getValue();
        String messageId = sendPost( finalJson, url );
        email.setMessageId( messageId );
        return email;
    }

    /**
     * Produces three sections: emailHeader with toList, sender and optional bccList and ccList;
     * dataModel with optional modelJsonStr, attachments and scheduleTimestamp; and template with
     * templateId, clientName and mode. Required checks run in the order toList, sender, template,
     * so the first missing one is the one reported.
     */
    @SuppressWarnings( "unchecked" )
    public Map<String, Object> prepareEmailRequestJson( iEmail email ) throws CommServiceClientException
    {
        Map<String, Object> requestJson = new HashMap<String, Object>();
         
        Map<String, Object> emailHeader = new HashMap<String, Object>();

        if ( email.getToList() == null || email.getToList().size() == 0 )
        {
            throw new CommServiceClientException( "To list is passed as empty or null in the email object." );
        }
        else
        {
            List<Object> toList = new ArrayList<Object>();
            for ( iAddress address : email.getToList() )
                toList.add( address.toMap() );
            emailHeader.put( "toList", toList );
        }

        if ( email.getSender() == null )
        {
            throw new CommServiceClientException( "Sender is passed as empty." );
        }
        else
        {
            emailHeader.put( "sender", email.getSender().toMap() );
        }
        // Null or empty bcc and cc lists are left out of the header rather than sent as empty
        // arrays.
        if ( email.getBccList() != null && email.getBccList().size() != 0 )
        {
            List<Object> bccList = new ArrayList<Object>();
            for ( iAddress address : email.getBccList() )
                bccList.add( address.toMap() );
            emailHeader.put( "bccList", bccList );
        }
        if ( email.getCcList() != null && email.getCcList().size() != 0 )
        {
            List<Object> ccList = new ArrayList<Object>();
            for ( iAddress address : email.getCcList() )
                ccList.add( address.toMap() );
            emailHeader.put( "ccList", ccList );
        }

        Map<String, Object> dataModel = new HashMap<String, Object>();
        if ( email.getModel() == null || email.getModel().size() == 0 )
        {
            logger.info( "model has passed as null or empty. Means the mail are static in nature." );
        }
        else
        {
            // The model is serialized to a JSON string and nested as a string value, so the final
            // body carries it double-encoded.
            dataModel.put( "modelJsonStr", new Gson().toJson( email.getModel() ) );
        }
        if( email.getAttachments() != null && email.getAttachments().size() != 0 )
        {
            dataModel.put( "attachments", email.getAttachments());
        }
        if ( email.getScheduledTime() != null )
        {
            // Sends the numeric getTime() value of the scheduled time; with no scheduled time the
            // key is omitted.
            dataModel.put( "scheduleTimestamp", email.getScheduledTime().getTime() );
        }

        Map<String, Object> template = new HashMap<String, Object>();
        if ( email.getTemplateId() == null )
        {
            logger.info( "Email TemplateId is set as null. Falling back to generic template." );
            // The generic id is written back onto the caller's email, so that object keeps it for
            // later sends even if the generic id is reconfigured.
            if ( genericEmailTemplateId == null )
            {
                throw new CommServiceClientException(
                        "no template specified. Please specify a template id or generic email template." );
            }
            else
                email.setTemplateId( genericEmailTemplateId );
        }
        template.put( "templateId", email.getTemplateId() );
        
        // A client id on the message overrides the configured one: a message with client id X is
        // sent as clientName X whatever initialize stored.
        if ( email.getClientId() != null )
            template.put( "clientName", email.getClientId() );
        else
            template.put( "clientName", clientId );
        
        template.put( "mode", Constants.MODE_EMAIL.getValue() );

        requestJson.put( "emailHeader", emailHeader );
        requestJson.put( "dataModel", dataModel );
        requestJson.put( "template", template );

        return requestJson;
    }

    /**
     * Same flow as sendEmail but against the SMS endpoint; the passed sms object is updated with
     * the message id and returned.
     */
    public iSms sendSms( iSms sms ) throws CommServiceClientException
    {
        Map<String, Object> requestJson = prepareSmsRequestJson( sms );
        String finalJson = new Gson().toJson( requestJson );
        String url = getBaseUrl() + Constants.URL_SMS.getValue();
        String messageId = sendPost( finalJson, url );
        sms.setMessageId( messageId );
        return sms;
    }

    /**
     * Builds smsHeader with the receivers list, plus the same dataModel and template sections as
     * emails but without attachments; receivers are checked before the template.
     */
    @SuppressWarnings( "unchecked" )
    private Map<String, Object> prepareSmsRequestJson( iSms sms ) throws CommServiceClientException
    {
        Map<String, Object> requestJson = new HashMap<String, Object>();

        Map<String, Object> smsHeader = new HashMap<String, Object>();

        if ( sms.getReceivers() == null || sms.getReceivers().size() == 0 )
        {
            throw new CommServiceClientException( "Receivers for sms passed as null or empty." );
        }
        else
        {
            List<Object> receivers = new ArrayList<Object>();
            for ( iSmsNumber smsNumber : sms.getReceivers() )
                receivers.add( smsNumber.toMap() );
            smsHeader.put( "receivers", receivers );
        }

        Map<String, Object> dataModel = new HashMap<String, Object>();
        if ( sms.getModel() == null || sms.getModel().size() == 0 )
        {
            logger.info( "model has passed as null or empty. Means the sms are static in nature." );
        }
        else
        {
            dataModel.put( "modelJsonStr", new Gson().toJson( sms.getModel() ) );
        }
        if ( sms.getScheduledTime() != null )
        {
            dataModel.put( "scheduleTimestamp", sms.getScheduledTime().getTime() );
        }

        Map<String, Object> template = new HashMap<String, Object>();
        // As with email, the generic SMS template id is copied onto the caller's sms when it has
        // none.
        if ( sms.getTemplateId() == null )
        {
            logger.info( "Sms TemplateId is set as null. Falling back to generic template." );
            if ( genericSmsTemplateId == null )
            {
                throw new CommServiceClientException(
                        "no template specified. Please specify a template id or generic sms template." );
            }
            else
                sms.setTemplateId( genericSmsTemplateId );
        }
        
        template.put( "templateId", sms.getTemplateId() );
        
        if( sms.getClientId() != null )
            template.put( "clientName", sms.getClientId() );
        else
            template.put( "clientName", clientId );

        template.put( "mode", Constants.MODE_SMS.getValue() );

        requestJson.put( "smsHeader", smsHeader );
        requestJson.put( "dataModel", dataModel );
        requestJson.put( "template", template );

        return requestJson;
    }

    /**
     * Fetches the current state of a message by id and returns a new Message built from the reply;
     * the passed object is not modified.
     */
    @SuppressWarnings( "unchecked" )
    public iMessage refreshMessageStatus( iMessage message ) throws CommServiceClientException
    {
        // A null message, or one with no id, is returned as is with only an error log. This check
        // runs before checkClient, so no exception is raised here even when the client is
        // uninitialized.
        if ( message == null || message.getId() == null )
        {
            logger.error( "requested for refreshing a message without messageId" );
            return message;
        }
        String id = message.getId();
        checkClient();

        logger.debug( "refreshing message object id : " + id );

        // The id goes into the messageId query parameter as given.
        String url = getBaseUrl() + Constants.URL_MESSAGE.getValue() + "?messageId=" + id;

        Response response = null;
        try
        {
            response = client.prepareGet( url ).execute().get();
        }
        catch ( Exception e )
        {
            logger.error( "Unable to get the message object. id : " + id );
            throw new CommServiceClientException( e.getClass().getName() + " : " + e.getMessage() );
        }
        int responseCode = response.getStatusCode();
        String responseBody = null;
        try
        {
            responseBody = response.getResponseBody();
        }
        catch ( Exception e )
        {
            throw new CommServiceClientException( "Unable to get response body" );
        }
        // Unlike sendPost, a non-200 status here throws without logging the body first.
        if ( responseCode != 200 )
            throw new CommServiceClientException( "Non 200 response while reading message status", responseCode,
                    responseBody );

        Map<String, Object> responseData = new Gson().fromJson( responseBody, Map.class );
        
        String messageJson = null;
        
        
        // The reply must hold a non-null value at data.message, with data being an object;
        // anything else throws with the status and body.
        if ( responseData.get( "data" ) instanceof Map && ((Map)responseData.get("data")).get("message") != null )
        {
            // The nested map is re-serialized so that Gson can bind it to Message, turning the
            // untyped map into a typed object.
            messageJson = new Gson().toJson( ((Map)responseData.get("data")).get("message") );
        }
        
        if ( messageJson == null )
        {
            throw new CommServiceClientException( "Unable to get the message details from json.", responseCode,
                    responseBody );
        }
        return new Gson().fromJson( messageJson, Message.class );
    }

}
