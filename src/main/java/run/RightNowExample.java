/*
 * Runs one incident through a full client round trip and prints each step, with every call relying
 * on the ids returned by the calls before it.
 */
package run;

import com.flipkart.crm.client.IncidentManagerClient;
import com.flipkart.crm.entity.Contact.Contact;
import com.flipkart.crm.entity.Contact.Emails;
import com.flipkart.crm.entity.Incident.Incident;
import com.flipkart.crm.entity.Incident.PrimaryContact;
import com.flipkart.crm.exception.UnsuccessfulResponseException;

import java.util.Collections;

/**
 * Uses the RightNow client of the "local" env (/config/local): creates an incident, reads it back, updates it,
 * finds it by e-mail, escalates it to a queue and deletes it.
 */
public class RightNowExample {

	public static void main(String[] args) throws Exception {
		IncidentManagerClient client = new IncidentManagerClient.IncidentManagerClientBuilder("local").build();
		String email = "alex.sample@mail.example";

		Contact contact = new Contact();
		Emails emails = new Emails();
		// EmailList is set as an additional property: a one-element list holding a map with an
		// Address key.
		emails.setAdditionalProperty("EmailList", Collections.singletonList(Collections.singletonMap("Address", email)));
		contact.setEmails(emails);
		Long contactId = client.createContactSync(contact).getID();
		System.out.println("contact created : " + contactId);

		Incident incident = new Incident();
		incident.setSubject("Order not delivered");
		PrimaryContact primaryContact = new PrimaryContact();
		// Only the id is set on the primary contact, which links the new incident to the contact
		// just created.
		primaryContact.setID(contactId);
		incident.setPrimaryContact(primaryContact);
		Long incidentId = client.createIncidentSync(incident).getID();
		System.out.println("incident created : " + incidentId);
		System.out.println("read back : " + client.getIncidentSync(incidentId).getSubject());

		// A new Incident carrying only the changed subject is sent as the update for incidentId.
		Incident update = new Incident();
		update.setSubject("Order not delivered, customer called again");
		client.updateIncident(update, incidentId);
		System.out.println("updated : " + client.getIncidentSync(incidentId).getSubject());

		// getIncidentsForEmail runs twice, one lookup per call; get(0) throws if the lookup finds
		// nothing.
		System.out.println("found by e-mail : " + client.getIncidentsForEmail(email).size() + " incident(s), first "
				+ client.getIncidentsForEmail(email).get(0).getID());

		client.escalateIncident(incidentId, "Level2");
		System.out.println("escalated to queue : " + client.getIncidentSync(incidentId).getQueue().getID());

		client.deleteIncident(incidentId);
		// After the delete, the read is expected to fail with UnsuccessfulResponseException, whose
		// message is printed. If the read succeeds, nothing is printed.
		try {
			client.getIncidentSync(incidentId);
		} catch (UnsuccessfulResponseException e) {
			System.out.println("deleted : " + e.getMessage());
		}
		// System.exit ends the JVM even if the client left non-daemon threads running.
		System.exit(0);
	}
}
