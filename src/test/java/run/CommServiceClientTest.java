/*
 * Exercises the comm-service client against its stub: one e-mail and one SMS are sent, their ids
 * are matched to what the stub recorded, and a status refresh is checked. Next, an e-mail whose
 * only recipient has no address must be refused. The client is a shared singleton, so initialize
 * must run before the send calls.
 */
package run;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.flipkart.crm.commservice.CommService;
import com.flipkart.crm.commservice.Exceptions.CommServiceClientException;
import com.flipkart.crm.commservice.concreteClasses.Address;
import com.flipkart.crm.commservice.concreteClasses.Email;
import com.flipkart.crm.commservice.concreteClasses.Message;
import com.flipkart.crm.commservice.concreteClasses.Sms;
import com.flipkart.crm.commservice.concreteClasses.SmsNumber;
import com.flipkart.crm.commservice.interfaces.iEmail;
import com.flipkart.crm.commservice.interfaces.iSms;

import java.util.List;
import java.util.Map;

import org.junit.Test;

import stubs.StubServer;
import stubs.Stubs;

public class CommServiceClientTest {

	@Test
	public void sendsAnEmailAndAnSmsAndSeesARejection() throws Exception {
		Stubs stubs = Stubs.local();
		stubs.comm.clear();
		// Points the singleton client at the stub's host and port, read from system properties.
		CommService.getClient().initialize("http", System.getProperty("comm.server"), "/fk-w3-commsvc-trans/rest/", "YOUR_CLIENT_ID",
				Integer.parseInt(System.getProperty("comm.port")));

		iEmail email = new Email();
		email.addToToList(new Address("Alex Sample", "alex.sample@mail.example"));
		email.setSender(new Address("Alex Sample", "alex.sample@corp.example"));
		email.addVariableToModel("SUBJECT", "subject of the mail");
		email.setTemplateId("callback-resolution-promise-generated-emailV0");
		// The send returns an object that carries the message id the stub assigned, and the test
		// compares that id below.
		email = CommService.getClient().sendEmail(email);
		iSms sms = new Sms();
		sms.addToReceivers(new SmsNumber("0000000000"));
		sms.setTemplateId("callback-resolution-promise-generated-smsV0");
		sms = CommService.getClient().sendSms(sms);

		List<Map<String, Object>> messages = stubs.comm.getMessages();
		assertEquals(2, messages.size());
		// The stub records messages in the order they were sent, so the e-mail is at index 0 and
		// the SMS at index 1.
		assertEquals(messages.get(0).get("id"), email.getmessageId());
		assertEquals(messages.get(1).get("id"), sms.getMessageId());
		assertEquals("0000000000", StubServer.map(StubServer.list(StubServer.map(messages.get(1).get("smsHeader")).get("receivers")).get(0)).get("number"));
		Message sent = new Message();
		sent.setId(email.getmessageId());
		// A Message holding only the id is enough to look up the e-mail's status, which the stub
		// reports as terminal.
		assertTrue(CommService.getClient().refreshMessageStatus(sent).isTerminalStatus());

		iEmail noAddress = new Email();
		noAddress.addToToList(new Address("No address", null));
		noAddress.setSender(new Address("Alex Sample", "alex.sample@corp.example"));
		noAddress.setTemplateId("callback-resolution-promise-generated-emailV0");
		try {
			CommService.getClient().sendEmail(noAddress);
			fail("the comm service accepted an e-mail without recipient address");
		} catch (CommServiceClientException e) {
			// The count is still two, so the refused e-mail was never recorded.
			assertEquals(2, stubs.comm.getMessages().size());
		}
	}
}
