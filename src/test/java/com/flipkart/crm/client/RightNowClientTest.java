/*
 * Exercises IncidentManagerClient against a local RightNow stub. It covers create, read, update
 * and delete for incidents, contacts, accounts and partner tasks, as well as report-backed
 * queries, escalation and named-id lists. The client is built once for the class after
 * Stubs.local() starts the stubs. The tests share the client and the stub's data, so each test
 * creates its own records and works from the ids it gets back. Two tests go below the client: one
 * checks that request logs never show a credential value, and one runs a pooled HttpClient against
 * a JDK HttpServer that answers 204 with no body.
 */
package com.flipkart.crm.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.read.ListAppender;

import com.flipkart.crm.entity.Account.Account;
import com.flipkart.crm.entity.Contact.Contact;
import com.flipkart.crm.entity.Contact.Emails;
import com.flipkart.crm.entity.Incident.Category;
import com.flipkart.crm.entity.Incident.Incident;
import com.flipkart.crm.entity.Incident.IncidentCustomFields;
import com.flipkart.crm.entity.Incident.IncidentCustomFieldsc;
import com.flipkart.crm.entity.Incident.PrimaryContact;
import com.flipkart.crm.entity.Incident.Queue;
import com.flipkart.crm.entity.Incident.StatusWithType;
import com.flipkart.crm.entity.PartnerTask.PartnerTask;
import com.flipkart.crm.entity.Response.NamedId;
import com.flipkart.crm.entity.Request.ReportRequest;
import com.flipkart.crm.exception.UnsuccessfulResponseException;
import com.flipkart.crm.httpClient.HttpClient;
import com.flipkart.crm.httpClient.HttpClientConfig;
import com.flipkart.crm.httpClient.HttpClientConfigKey;
import com.flipkart.crm.httpClient.HttpClientFactory;
import com.flipkart.crm.httpClient.HttpClientRequest;
import com.flipkart.crm.httpClient.HttpClientResponse;
import com.flipkart.crm.httpClient.impl.RestClient;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
import org.junit.BeforeClass;
import org.slf4j.LoggerFactory;
import org.junit.Test;

import stubs.Stubs;

public class RightNowClientTest {

	/**
	 * Built once in build() and shared by every test that calls the stub through it.
	 */
	private static IncidentManagerClient client;

	@BeforeClass
	public static void build() throws Exception {
		// Starts the local stubs before the client is built for the "local" configuration.
		Stubs.local();
		client = new IncidentManagerClient.IncidentManagerClientBuilder("local").build();
	}

	/**
	 * Creates a contact with one email address, stored under the additional property EmailList as
	 * a list of maps keyed Address, and returns the new id.
	 */
	private static Long contact(String email) throws Exception {
		Contact contact = new Contact();
		Emails emails = new Emails();
		emails.setAdditionalProperty("EmailList", List.of(Map.of("Address", email)));
		contact.setEmails(emails);
		return client.createContactSync(contact).getID();
	}

	/**
	 * Creates an incident linked to a contact, with the order id in the c custom fields, a status
	 * id, a queue id and a category given by lookup name; returns the new id.
	 */
	private static Long incident(Long contactId, String orderId, Long statusId, Long queueId, String category) throws Exception {
		Incident incident = new Incident();
		PrimaryContact primaryContact = new PrimaryContact();
		primaryContact.setID(contactId);
		incident.setPrimaryContact(primaryContact);
		IncidentCustomFields customFields = new IncidentCustomFields();
		customFields.setC(new IncidentCustomFieldsc());
		customFields.getC().setOrder_id(orderId);
		incident.setIncidentCustomFields(customFields);
		StatusWithType status = new StatusWithType();
		// The status is a NamedId that must exist before its ID can be set through getStatus().
		status.setStatus(new NamedId());
		status.getStatus().setID(statusId);
		incident.setStatusWithType(status);
		Queue queue = new Queue();
		queue.setID(queueId);
		incident.setQueue(queue);
		Category cat = new Category();
		cat.setLookupName(category);
		incident.setCategory(cat);
		return client.createIncidentSync(incident).getID();
	}

	/**
	 * Keeps the incidents' order, so the assertions below also check the order in which the client
	 * returns them.
	 */
	private static List<Long> ids(List<Incident> incidents) {
		List<Long> ids = new ArrayList<>();
		for (Incident incident : incidents)
			ids.add(incident.getID());
		return ids;
	}

	@Test
	public void incidentsAreCreatedReadUpdatedAndDeleted() throws Exception {
		Incident incident = new Incident();
		incident.setSubject("first");
		Long id = client.createIncidentSync(incident).getID();
		Long other = client.createIncidentSync(new Incident()).getID();
		Incident update = new Incident();
		update.setSubject("second");
		// The update carries only a subject; the read below shows it replacing "first".
		client.updateIncident(update, id);

		assertEquals("second", client.getIncidentSync(id).getSubject());
		// Both overloads, with and without credentials and a transaction id, return the incidents
		// in the order of the id array.
		assertEquals(List.of(id, other), ids(client.getIncidentsSync(new Long[] {id, other})));
		assertEquals(List.of(id, other), ids(client.getIncidentsSync(new Long[] {id, other}, "app", "agent", "secret", "tx-1")));

		client.deleteIncident(id);
		// A read after deletion must fail with UnsuccessfulResponseException, and its response
		// data holds status 404.
		try {
			client.getIncidentSync(id);
			fail("a deleted incident was read");
		} catch (UnsuccessfulResponseException e) {
			assertEquals(404, e.getData().getResponseStatus());
		}
	}

	@Test
	public void contactsAreFoundByEmail() throws Exception {
		Long id = contact("found@mail.example");
		Contact update = new Contact();
		update.setTitle("Ms");
		client.updateContactDetails(update, id);

		assertEquals("Ms", client.getContactDetailsSync(id).getTitle());
		assertEquals("Ms", client.getContactForEmail("found@mail.example").getTitle());
		// An unknown email gives null rather than an exception, and so does the email of a deleted
		// contact.
		assertNull(client.getContactForEmail("nobody@mail.example"));
		client.deleteContactDetails(id);
		assertNull(client.getContactForEmail("found@mail.example"));
	}

	@Test
	public void accountsAndPartnerTasksAreKept() throws Exception {
		Account account = new Account();
		account.setLogin("agent.one");
		// Account calls take the credentials explicitly, with null as the last argument.
		Long accountId = client.createAccountSync(account, "app", "agent", "secret", null).getID();
		Account rename = new Account();
		rename.setDisplayName("Agent One");
		client.updateAccount(rename, accountId, "app", "agent", "secret", null);
		Account read = client.getAccountSync(accountId, "app", "agent", "secret", null);
		assertEquals("agent.one", read.getLogin());
		assertEquals("Agent One", read.getDisplayName());
		client.deleteAccount(accountId, "app", "agent", "secret", null);

		PartnerTask task = new PartnerTask();
		task.setOrderId("OD-9");
		Long taskId = client.createPartnerTaskSync(task).getID();
		PartnerTask tracked = new PartnerTask();
		tracked.setTrackingId("TRK-9");
		client.updatePartnerTask(tracked, taskId);
		PartnerTask readTask = client.getPartnerTaskSync(taskId);
		assertEquals("OD-9", readTask.getOrderId());
		assertEquals("TRK-9", readTask.getTrackingId());
		client.deletePartnerTask(taskId);
		try {
			client.getPartnerTaskSync(taskId);
			fail("a deleted partner task was read");
		} catch (UnsuccessfulResponseException e) {
			// Here the 404 is checked through the exception message instead of the response data.
			assertTrue(e.getMessage().contains("404"));
		}
	}

	@Test
	public void reportsAnswerTheIncidentQueries() throws Exception {
		Long contact = contact("queries@mail.example");
		// a (status 1, queue 25) and b (status 8, queue 42) share one contact. c has another
		// contact, status 1, queue 42, and the same order id as a.
		Long a = incident(contact, "OD-Q1", 1L, 25L, "Delivery");
		Long b = incident(contact, "OD-Q2", 8L, 42L, "Refund");
		Long c = incident(contact("else@mail.example"), "OD-Q1", 1L, 42L, "Delivery");

		assertEquals(List.of(a, b), ids(client.getIncidentsForEmail("queries@mail.example")));
		assertEquals(List.of(a, c), ids(client.getIncidentsForOrderId("OD-Q1")));
		assertTrue(ids(client.getIncidentsForStatus(8L)).contains(b));
		assertTrue(!ids(client.getIncidentsForStatus(8L)).contains(a));
		// Only b matches the email, queue 42 and status 8 together: a differs in queue and status,
		// and c in contact.
		assertEquals(List.of(b), ids(client.getIncidentsForQueue("queries@mail.example", 42L, 8L)));
		// Categories come back as maps keyed LookupName, so the "Refund" category created above
		// shows up.
		assertTrue(client.getIncidentCategories(null, null, null, null).contains(Map.of("LookupName", "Refund")));
		// A query with no match returns an empty list, not null.
		assertEquals(List.of(), client.getIncidentsForEmail("nobody@mail.example"));
		assertEquals(List.of(), client.getIncidentsForOrderId("OD-NONE"));
	}

	@Test
	public void filteredReadsAndCredentialedReportsDecodeTheirResults() throws Exception {
		Long id = incident(contact("filtered@mail.example"), "OD-F1", 1L, 25L, "Filtered");

		// The fields filter and the credentials pass through to the request; get() yields the
		// decoded incident.
		assertEquals(id, client.getIncident(id, "{\"fields\":[\"ID\",\"Subject\"]}", "app", "agent", "secret", "tx-2").get().getID());
		ReportRequest categories = new ReportRequest();
		categories.setReportId(103L);
		categories.setFilter(new ArrayList<>());
		// With an empty filter list, the report rows decode as maps, and the category created
		// above appears among them.
		List<?> rows = client.runReport(categories, 0, 10000, "app", "agent", "secret", "tx-3").get();
		assertTrue(rows.contains(Map.of("LookupName", "Filtered")));
	}

	@Test
	public void requestLogsNameTheHeadersWithoutTheirValues() throws Exception {
		// Cast to the logback Logger so that a ListAppender can capture what RestClient logs
		// during the call.
		Logger restLog = (Logger) LoggerFactory.getLogger(RestClient.class);
		ListAppender<ILoggingEvent> logged = new ListAppender<>();
		logged.start();
		restLog.addAppender(logged);
		try {
			client.getIncidentsSync(new Long[] {client.createIncidentSync(new Incident()).getID()}, "app", "agent", "s3cret-pw", "tx-4");
		} finally {
			// Detached in finally so that later tests do not add events to this list.
			restLog.detachAppender(logged);
		}
		// Requires at least one event, so that the loop below is not passing over an empty list.
		assertTrue(logged.list.size() > 0);
		for (ILoggingEvent event : logged.list)
			assertTrue(event.getFormattedMessage(), !event.getFormattedMessage().contains("s3cret-pw"));
	}

	@Test
	public void pooledClientsTakeAnswersWithoutBodyAndLetTheProgramEnd() throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			// A length of -1 makes the JDK server send the 204 with no body.
			exchange.sendResponseHeaders(204, -1);
			exchange.close();
		});
		server.start();
		try {
			// Points the client at the server's ephemeral loopback port over plain http, with CAS
			// auth off.
			HttpClientConfig config = HttpClientConfig.builder().withConfigs(new HashMap<>(Map.of(HttpClientConfigKey.Host, "127.0.0.1",
					HttpClientConfigKey.Port, String.valueOf(server.getAddress().getPort()), HttpClientConfigKey.Scheme, "http",
					HttpClientConfigKey.CASAuth, "false", HttpClientConfigKey.MaxRequestTimeOut, "10000"))).build();
			HttpClient pooled = new HttpClientFactory.ConnectionPoolingHttpClientFactory(new PoolingHttpClientConnectionManager())
					.getHttpClient("no-content", config);
			HttpClientResponse response = pooled.execute(
					HttpClientRequest.httpClientRequestBuilder("/rightnow/destroy/Incident/1", HttpClientRequest.Method.DELETE).build());
			assertEquals(204, response.getResponseStatus());
			// The absent body decodes to zero-length content rather than null.
			assertEquals(0, response.getContent().length);
		} finally {
			server.stop(0);
		}
		// The pool's idle-connection monitor threads must be daemons so they cannot keep the JVM
		// running; requiring at least one stops the check from passing when none exist.
		int monitors = 0;
		for (Thread thread : Thread.getAllStackTraces().keySet())
			if (thread.getClass().getSimpleName().equals("IdleConnectionMonitorThread")) {
				monitors++;
				assertTrue(thread.isDaemon());
			}
		assertTrue(monitors > 0);
	}

	@Test
	public void escalationMovesTheIncidentToTheQueue() throws Exception {
		Long id = client.createIncidentSync(new Incident()).getID();

		// Escalating by queue id sets that queue. Escalating by the name Level1 leads to queue 25.
		client.escalateIncident(id, 67L);
		assertEquals(Long.valueOf(67), client.getIncidentSync(id).getQueue().getID());
		client.escalateIncident(id, "Level1");
		assertEquals(Long.valueOf(25), client.getIncidentSync(id).getQueue().getID());
	}

	@Test
	public void namedIdListsAreRead() throws Exception {
		// Seeds the stub's Incident.Severity list with two entries, in order.
		Stubs.local().rightNow.setNamedIds(Map.of("Incident.Severity", List.of(Map.of("ID", 1, "LookupName", "Low"), Map.of("ID", 2, "LookupName", "High"))));

		List<NamedId> severities = client.getNamedIdValueList("Incident.Severity", true);

		// The entries come back in the order they were stored.
		assertEquals(2, severities.size());
		assertEquals("High", severities.get(1).getLookupName());
		try {
			// An unknown list name fails with status 404 rather than giving an empty list.
			client.getNamedIdValueList("Incident.Unknown", false);
			fail("an unknown named-id list was read");
		} catch (UnsuccessfulResponseException e) {
			assertEquals(404, e.getData().getResponseStatus());
		}
	}
}
