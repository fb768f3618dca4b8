/*
 * Configures the shared comm service client from system properties, then builds and sends one
 * templated email and one templated SMS, logging each returned message ID. The client must be
 * initialized before any request is prepared or sent. A send failure is logged and execution
 * continues.
 */
package run;

import ch.qos.logback.classic.LoggerContext;

import com.flipkart.crm.commservice.CommService;
import com.flipkart.crm.commservice.Exceptions.CommServiceClientException;
import com.flipkart.crm.commservice.concreteClasses.Address;
import com.flipkart.crm.commservice.concreteClasses.Email;
import com.flipkart.crm.commservice.concreteClasses.Sms;
import com.flipkart.crm.commservice.concreteClasses.SmsNumber;
import com.flipkart.crm.commservice.interfaces.iEmail;
import com.flipkart.crm.commservice.interfaces.iSms;
import com.google.gson.Gson;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MainClass {
	
	public static void main (String[] args) throws CommServiceClientException {
        System.out.println("tail -f /var/log/flipkart/erp/crm-commservice-client.log") ;

        ClassLoader cls = MainClass.class.getClassLoader();
        cls.getResourceAsStream("resources/_crm_comm_service_client_logback.xml");
        LoggerContext context = (LoggerContext) LoggerFactory.getILoggerFactory();

        Logger logger = LoggerFactory.getLogger(MainClass.class) ;

        String protocol = "http";
        // Server and port can be overridden with the comm.server and comm.port system properties;
        // a non-numeric port makes parseInt throw NumberFormatException before anything is sent.
        String server = System.getProperty("comm.server", "comm-service.example");
        String basePath = "/fk-w3-commsvc-trans/rest/";
        String clientId = "YOUR_CLIENT_ID";
        int port = Integer.parseInt(System.getProperty("comm.port", "80"));
        
        
        // configure
        CommService.getClient().initialize(protocol, server, basePath, clientId, port);
        
        // EMAIL
        logger.info("---------------- EMAIL PART -----------------------------");
        iEmail email = new Email();
        email.addToToList(new Address("Alex Sample", "alex.sample@mail.example"));
        email.setSender(new Address("Alex Sample", "alex.sample@corp.example"));
        email.addVariableToModel("SUBJECT", "subject of the mail");
        email.setTemplateId("callback-resolution-promise-generated-emailV0");
        email.overrideClientId("YOUR_CLIENT_ID");

        // The prepared request map is converted to JSON with Gson only so it can be logged;
        // sending below works from the email object itself.
        Map<String,Object> map = CommService.getClient().prepareEmailRequestJson(email);
        logger.info(new Gson().toJson(map));
        try {
           // On success the email variable is replaced by the object the client returns; if
           // CommServiceClientException is thrown, it keeps the locally built request.
           email = CommService.getClient().sendEmail(email);
        } catch (CommServiceClientException e) {
            logger.error(e.toString(), e) ;
        }
        // Runs whether or not sending succeeded, so after a failure it reports the ID held by the
        // unsent request object.
        logger.info("MESSAGE ID : "+ email.getmessageId());

        // SMS
        logger.info("---------------- SMS PART-----------------------------");
        iSms sms = new Sms();
        sms.addToReceivers(new SmsNumber("0000000000"));
        sms.setTemplateId("callback-resolution-promise-generated-smsV0");
        sms.overrideClientId("YOUR_CLIENT_ID");

        try {
           // As with email, a failure leaves sms pointing at the locally built request, whose ID
           // is then logged below.
           sms = CommService.getClient().sendSms(sms);
        } catch (CommServiceClientException e) {
            logger.error(e.toString(), e) ;
        }
        logger.info("MESSAGE ID : "+ sms.getMessageId());
        // the comm service client's AsyncHttpClient keeps Netty threads alive
        System.exit(0);
        
         
	}
	
}
