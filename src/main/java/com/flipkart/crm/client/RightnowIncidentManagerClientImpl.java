/*
 * Sends create, read, update and delete calls for incidents, contacts, partner tasks and accounts,
 * plus report runs and named-id lookups, to a remote incident service over HTTP. The constructor
 * loads environment-specific settings and builds one request template per operation, and these
 * templates are shared by all later calls. Most public methods pass their arguments to a private
 * helper that derives a fresh request from a template, sets headers, body and path values, and
 * then calls queue() for a ListenableFuture or execute() to block. Lookups by email, order, status
 * or queue first run a configured report synchronously, turn its rows into incident ids, and fetch
 * those incidents in one bulk read.
 */
package com.flipkart.crm.client;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectWriter;
import com.flipkart.crm.decoder.Decoder;
import com.flipkart.crm.entity.Account.Account;
import com.flipkart.crm.entity.Contact.Contact;
import com.flipkart.crm.entity.Incident.Incident;
import com.flipkart.crm.entity.Incident.Queue;
import com.flipkart.crm.entity.PartnerTask.PartnerTask;
import com.flipkart.crm.entity.Request.ReportFilter;
import com.flipkart.crm.entity.Request.ReportRequest;
import com.flipkart.crm.entity.Response.CreateObject;
import com.flipkart.crm.entity.Response.NamedId;
import com.flipkart.crm.exception.BadRequestException;
import com.flipkart.crm.exception.UnsuccessfulResponseException;
import com.flipkart.crm.httpClient.HttpClientConfig;
import com.flipkart.crm.httpClient.HttpClientConfigFactory;
import com.flipkart.crm.httpClient.HttpClientFactory;
import com.flipkart.crm.httpClient.HttpClientRequest;
import com.flipkart.crm.httpClient.HttpClientResponse;
import com.flipkart.crm.httpClient.HttpRequest;
import com.flipkart.crm.httpClient.HttpRequestBuilder;
import com.flipkart.crm.httpClient.HttpRequestTemplate;
import com.flipkart.crm.httpClient.HttpResourceGroup;
import com.flipkart.crm.responseValidator.ResponseValidator;
import com.google.common.reflect.TypeToken;
import com.google.common.base.Function;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Properties;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Client class to do operations on Rightnow Incident Management System
 */
class RightnowIncidentManagerClientImpl extends IncidentManagerClient {

    /* Property object which holds the configuration */
    private HttpClientConfig rightnowClientConfig;

    /**
     * Key/value settings loaded from the environment's config properties file in the constructor.
     * The report-driven lookups read their report ids from it, and escalateIncident(Long, String)
     * reads queue ids by key. Each key those methods use must be present with a numeric value, or
     * Long.valueOf throws NumberFormatException when the method runs rather than at construction.
     */
    private Properties environmentSpecificProp;

    /* Http Request Template for RightNowRequest */
    private HttpRequestTemplate<CreateObject> incidentHttpRequestTemplate;
    /**
     * Template for creating a contact. Like the other create templates, it decodes the reply as
     * CreateObject. It is built once in the constructor and is never reassigned; each call only
     * derives a new builder from it through requestBuilder().
     */
    private HttpRequestTemplate<CreateObject> contactHttpRequestTemplate;
    /**
     * POST template for partner tasks. Its path is fixed to the custom partner-task object type,
     * so no placeholder needs filling when a request is built.
     */
    private HttpRequestTemplate<CreateObject> createPartnerTaskHttpRequestTemplate;
    /**
     * Generic create template whose path has an {objectType} placeholder. Only
     * createAccountRequest uses it, and it sets that placeholder to "Account".
     */
    private HttpRequestTemplate<CreateObject> createRNObjectHttpRequestTemplate;

    /* Http Request Template for RightNowRequest */
    private HttpRequestTemplate<Incident> getIncidentRequestTemplate;
    /**
     * GET template for reading several incidents at once. The {incidentId} placeholder gets a
     * comma-joined id string, for example "12,34", and the reply is decoded as
     * ArrayList<Incident>.
     */
    private HttpRequestTemplate<ArrayList<Incident>> getIncidentsInBulkRequestTemplate;
    /**
     * GET template for one contact by {contactId}; both contact-read helpers use it, one with
     * caller headers and one with the fixed defaults.
     */
    private HttpRequestTemplate<Contact> getContactRequestTemplate;
    /**
     * GET template for one partner task by {partnerTaskId}, decoded as PartnerTask.
     */
    private HttpRequestTemplate<PartnerTask> getPartnerTaskRequestTemplate;
    /**
     * GET template for one account by {accountId}. Only the overloads that take an appId and
     * credentials reach it.
     */
    private HttpRequestTemplate<Account> getAccountRequestTemplate;
    /**
     * POST template for the bulk incident path with an {incidentIdList} placeholder. It carries a
     * caller-supplied filter body. The reply is a list even when a single id is sent, and
     * getIncident(Long, String, ...) narrows that list to one element.
     */
    private HttpRequestTemplate<ArrayList<Incident>> getIncidentRequestPostTemplate;
    /**
     * Second POST template for the same bulk path as the one above, kept in its own field.
     */
    private HttpRequestTemplate<ArrayList<Incident>> getIncidentRequestPostBulkTemplate;

    /**
     * Update templates use the raw type and decode the reply as a HashMap. The synchronous update
     * methods discard that value, and the async ones hand it back untyped inside the future.
     */
    private HttpRequestTemplate updateIncidentRequestTemplate;
    private HttpRequestTemplate updateContactRequestTemplate;
    private HttpRequestTemplate updatePartnerTaskRequestTemplate;
    /**
     * PUT template with {objectType} and {objectId} placeholders. updateAccountRequest fills them
     * with "Account" and the account id.
     */
    private HttpRequestTemplate updateRNObjectRequestTemplate;

    /**
     * Delete templates send DELETE to the destroy paths and decode the reply as a HashMap, in the
     * same way as the update templates.
     */
    private HttpRequestTemplate deleteIncidentRequestTemplate;
    private HttpRequestTemplate deleteContactRequestTemplate;
    private HttpRequestTemplate deletePartnerTaskRequestTemplate;
    /**
     * Generic delete template with the same two placeholders as the generic update template;
     * deleteAccountRequest uses it for accounts.
     */
    private HttpRequestTemplate deleteRNObjectRequestTemplate;


    /**
     * GET template for named-id values under a {nameSpace} path segment. The helper also adds a
     * refresh query parameter, and the reply is decoded as ArrayList<NamedId>.
     */
    private HttpRequestTemplate getNamedIdValueListTemplate;
    /**
     * POST template for running a report. The reply is decoded as a raw ArrayList, and the id
     * extractors below read each element as a HashMap of column name to value.
     */
    private HttpRequestTemplate<ArrayList> runReportRequestTemplate;

    /**
     * Static Logger variable
     */
    private static final Logger logger = LoggerFactory.getLogger(RightnowIncidentManagerClientImpl.class);

    /**
     * Builds the request with the fixed default client-id, user and password headers and no
     * transaction header, then queues it. The incident is serialized to JSON while the request is
     * built, so a serialization IOException is thrown from this call, not through the returned
     * future.
     */
    @Override
    public ListenableFuture<CreateObject> createIncident(Incident incident) throws BadRequestException, UnsuccessfulResponseException, IOException {
        return createIncidentRequest(incident).queue();
    }

    /**
     * Same request as createIncident(Incident), but execute() blocks until the decoded
     * CreateObject is available.
     */
    @Override
    public CreateObject createIncidentSync(Incident incident) throws BadRequestException, UnsuccessfulResponseException, IOException {
        return createIncidentRequest(incident).execute();
    }

    /**
     * Logs the contact through its toString at info level before building the request; the helper
     * then logs twice more while it builds.
     */
    @Override
    public ListenableFuture<CreateObject> createContact(Contact contact) throws BadRequestException, UnsuccessfulResponseException, IOException {
        logger.info("create contact request received in client : {}",contact);
        return createContactRequest(contact).queue();
    }

    @Override
    public CreateObject createContactSync(Contact contact) throws BadRequestException, UnsuccessfulResponseException, IOException {
        return createContactRequest(contact).execute();
    }

    /**
     * Queues a partner-task create with the default headers. The returned future yields the
     * CreateObject decoded from the reply.
     */
    @Override
    public ListenableFuture<CreateObject> createPartnerTask(PartnerTask partnerTask) throws BadRequestException, UnsuccessfulResponseException, IOException {
        return createPartnerTaskRequest(partnerTask).queue();
    }

    @Override
    public CreateObject createPartnerTaskSync(PartnerTask partnerTask) throws BadRequestException, UnsuccessfulResponseException, IOException {
        return createPartnerTaskRequest(partnerTask).execute();
    }

    /**
     * Read-only request with no body, which is why IOException is not declared; the id goes into
     * the {partnerTaskId} path segment.
     */
    @Override
    public ListenableFuture<PartnerTask> getPartnerTask(Long partnerTaskId) throws BadRequestException, UnsuccessfulResponseException {
        return getPartnerTaskRequest(partnerTaskId).queue();
    }

    @Override
    public PartnerTask getPartnerTaskSync(Long partnerTaskId) throws BadRequestException, UnsuccessfulResponseException {
        return getPartnerTaskRequest(partnerTaskId).execute();
    }

    /**
     * Queues a contact read with the default headers; the contact id fills the {contactId} path
     * segment.
     */
    @Override
    public ListenableFuture<Contact> getContactDetails(Long contactId) throws BadRequestException, UnsuccessfulResponseException {
        return getContactRequest(contactId).queue();
    }

    /**
     * Blocking incident read by id with the default headers; it returns the Incident the decoder
     * built from the reply.
     */
    @Override
    public Incident getIncidentSync(Long incidentId) throws BadRequestException, UnsuccessfulResponseException {
        return getIncidentRequest(incidentId).execute();
    }

    /**
     * An empty array returns a new empty list without any HTTP call; joining it would give an
     * empty string for the path segment. Otherwise the ids are joined with commas, so {12L, 34L}
     * becomes "12,34", and one bulk GET fetches them all. A null array fails on the length check
     * with NullPointerException.
     */
    @Override
    public ArrayList<Incident> getIncidentsSync(Long[] incidentIds) throws BadRequestException, UnsuccessfulResponseException {
        if (incidentIds.length == 0) {
            return new ArrayList<Incident>();
        }
        return getIncidentsInBulkRequest(StringUtils.join(incidentIds, ",")).execute();
    }

    /**
     * Blocking contact read that uses the fixed default headers.
     */
    @Override
    public Contact getContactDetailsSync(Long contactId) throws BadRequestException, UnsuccessfulResponseException, IOException {
        return getContactRequest(contactId).execute();
    }

    /**
     * Queues a single-incident read with the default headers.
     */
    @Override
    public ListenableFuture<Incident> getIncident(Long incidentId) throws BadRequestException, UnsuccessfulResponseException {
        return getIncidentRequest(incidentId).queue();
    }

    /**
     * Posts filterPayload as the raw UTF-8 body to the bulk path with this one id, then adapts the
     * resulting list future into a single-incident future. filterPayload must be non-null, because
     * the helper calls getBytes on it.
     */
    @Override
    public ListenableFuture<Incident> getIncident(Long incidentId,String filterPayload,String appId,String userName,String password,String transactionId) throws BadRequestException, UnsuccessfulResponseException,IOException {
        return Futures.transform(getIncidentRequest(incidentId,filterPayload,appId,userName,password,transactionId).queue(), new Function<ArrayList<Incident>, Incident>() {
            @Override
            public Incident apply(ArrayList<Incident> incidents) {
                // An empty list from the server becomes a null incident rather than an exception;
                // with several elements only the first is kept.
                return incidents.isEmpty() ? null : incidents.get(0);
            }
        });
    }

    /**
     * The empty case returns an already-completed future holding an empty list, so callers receive
     * a future in every case and no request is sent for zero ids.
     */
    @Override
    public ListenableFuture<ArrayList<Incident>> getIncidents(Long[] incidentIds) throws BadRequestException, UnsuccessfulResponseException {
        if (incidentIds.length == 0) {
            return Futures.immediateFuture(new ArrayList<Incident>());
        }
        // Ids are joined the same way as in getIncidentsSync, for example {5L} becomes "5", and
        // the bulk GET is queued.
        return getIncidentsInBulkRequest(StringUtils.join(incidentIds, ",")).queue();
    }

    /**
     * Blocking PUT with the default headers; the decoded HashMap reply is discarded, so success
     * shows only as the absence of an exception.
     */
    @Override
    public void updatePartnerTask(PartnerTask partnerTask, Long partnerTaskId) throws BadRequestException, UnsuccessfulResponseException, IOException {
        updatePartnerTaskRequest(partnerTask, partnerTaskId).execute();
    }

    /**
     * Blocking contact update; the serialized contact is the body, and contactId fills the path
     * rather than being read from the contact object.
     */
    @Override
    public void updateContactDetails(Contact contact, Long contactId) throws BadRequestException, UnsuccessfulResponseException, IOException {
        updateContactRequest(contact, contactId).execute();
    }

    /**
     * Blocking incident update; the path id comes from incidentId, not from any id set on the
     * incident object.
     */
    @Override
    public void updateIncident(Incident incident, Long incidentId) throws BadRequestException, UnsuccessfulResponseException, IOException {
        updateIncidentRequest(incident, incidentId).execute();
    }

    /**
     * Blocking DELETE of a partner task with the default headers; the reply value is dropped.
     */
    @Override
    public void deletePartnerTask(Long partnerTaskId) throws BadRequestException, UnsuccessfulResponseException, IOException {
        deletePartnerTaskRequest(partnerTaskId).execute();
    }

    /**
     * Blocking DELETE of a contact by id with the default headers.
     */
    @Override
    public void deleteContactDetails(Long contactId) throws BadRequestException, UnsuccessfulResponseException, IOException {
        deleteContactRequest(contactId).execute();
    }

    /**
     * Blocking DELETE of an incident by id with the default headers.
     */
    @Override
    public void deleteIncident(Long incidentId) throws BadRequestException, UnsuccessfulResponseException, IOException {
        deleteIncidentRequest(incidentId).execute();
    }

    /**
     * Queues a report run with the default headers. startPage and endPage become query strings, so
     * neither may be null.
     */
    @Override
    public ListenableFuture<ArrayList> runReport(ReportRequest reportRequest, Integer startPage, Integer endPage) throws BadRequestException, UnsuccessfulResponseException, IOException {
        return runReportRequest(reportRequest, startPage, endPage).queue();
    }

    /**
     * The template decodes to a raw ArrayList, and the cast restates that type for the caller. The
     * report lookups further down use this method to get their rows.
     */
    @Override
    public ArrayList runReportSync(ReportRequest reportRequest, Integer startPage, Integer endPage) throws BadRequestException, UnsuccessfulResponseException, IOException {
        return (ArrayList) runReportRequest(reportRequest, startPage, endPage).execute();
    }

    /**
     * Method to get Incident by Id from rightnow incident management system.
     * It will take incident identifier as parameter and returns the incident having its identifier as input.
     *
     * @param incidentId Long value of incident identifier.
     * @return Incident Object.
     * @throws com.flipkart.crm.exception.UnsuccessfulResponseException if response from rightnow server is not good
     * @throws com.flipkart.crm.exception.BadRequestException if request generation fails or can't create httpPost object
     */
    @Override
    public ListenableFuture<Incident> getIncident(Long incidentId, String appId, String userName, String password, String transactionId) throws BadRequestException, UnsuccessfulResponseException {
        // Caller-supplied appId, credentials and transaction id are passed on. Any null among them
        // is replaced or omitted by the helper's header rules described at createContactRequest.
        return  getIncidentRequest(incidentId,appId,userName,password,transactionId).queue();
    }

    @Override
    public ListenableFuture<Account> getAccount(Long accountId, String appId, String userName, String password , String transactionId) throws BadRequestException, UnsuccessfulResponseException {
        // Queues an account read; unlike contacts and incidents, account reads exist only in this
        // credentialed form and its Sync twin.
        return  getAccountRequest(accountId,appId,userName,password,transactionId).queue();
    }


    @Override
    public ListenableFuture<ArrayList<Incident>> getIncidents(Long[] incidentIds, String appId, String userName, String password, String transactionId) throws BadRequestException, UnsuccessfulResponseException, IOException {
        // Joins the ids with commas, so {3L, 4L, 5L} becomes "3,4,5", and queues the bulk GET with
        // the caller's headers.
        return getIncidentsInBulkRequest(StringUtils.join(incidentIds, ","),appId,userName,password,transactionId).queue();
    }
    /**
     * Method to get Contact details with specified contact identifier from rightnow incident management system.
     *
     * @param contactId Long value of contact identifier.
     * @return Contact for the contact identifier as input.
     * @throws com.flipkart.crm.exception.UnsuccessfulResponseException if response from rightnow server is not good
     * @throws com.flipkart.crm.exception.BadRequestException if request generation fails or can't create httpPost object
     * @throws java.io.IOException cant convert request input to json string.
     */
    @Override
    public ListenableFuture<Contact> getContactDetails(Long contactId, String appId, String userName, String password, String transactionId) throws BadRequestException, UnsuccessfulResponseException, IOException {
        // Queues a contact read carrying the caller's headers, with defaults filled in per the
        // helper rules.
        return  getContactRequest(contactId,appId,userName,password,transactionId).queue();
    }



    /**
     * Method to get Incident by Id from rightnow incident management system.
     * It will take incident identifier as parameter and returns the incident having its identifier as input.
     *
     * @param incidentId Long value of incident identifier.
     * @return Incident Object.
     * @throws com.flipkart.crm.exception.UnsuccessfulResponseException if response from rightnow server is not good
     * @throws com.flipkart.crm.exception.BadRequestException if request generation fails or can't create httpPost object
     */
    @Override
    public Incident getIncidentSync(Long incidentId, String appId, String userName, String password, String transactionId) throws BadRequestException, UnsuccessfulResponseException {
        // Blocking variant of the credentialed single-incident read.
        return getIncidentRequest(incidentId,appId,userName,password,transactionId).execute();
    }

    @Override
    public Account getAccountSync(Long accountId, String appId, String userName, String password, String transactionId) throws BadRequestException, UnsuccessfulResponseException {
        // Blocking account read, decoded as Account.
        return getAccountRequest(accountId,appId,userName,password,transactionId).execute();
    }

    @Override
    public ArrayList<Incident> getIncidentsSync(Long[] incidentIds, String appId, String userName, String password, String transactionId) throws BadRequestException, UnsuccessfulResponseException, IOException {
        // Blocking bulk read with the caller's headers; the id array is joined with commas exactly
        // as in the async form.
        return getIncidentsInBulkRequest(StringUtils.join(incidentIds, ","),appId,userName,password,transactionId).execute();
    }

    /**
     * Method to get Contact details with specified contact identifier from rightnow incident management system.
     *
     * @param contactId Long value of contact identifier.
     * @return Contact for the contact identifier as input.
     * @throws com.flipkart.crm.exception.UnsuccessfulResponseException if response from rightnow server is not good
     * @throws com.flipkart.crm.exception.BadRequestException if request generation fails or can't create httpPost object
     * @throws java.io.IOException cant convert request input to json string.
     */
    @Override
    public Contact getContactDetailsSync(Long contactId, String appId, String userName, String password, String transactionId) throws BadRequestException, UnsuccessfulResponseException, IOException {
        // Blocking contact read with the caller's headers.
        return getContactRequest(contactId,appId,userName,password,transactionId).execute();
    }

    /**
     * Method to create Incident in the rightnow incident management system.
     * It will take incident object as parameter and returns the unique incident identifier for created incident.
     *
     * @param incident Object of incident.
     * @return CreatedObject Object of CreateObject.
     * @throws com.flipkart.crm.exception.UnsuccessfulResponseException if response from rightnow server is not good
     * @throws com.flipkart.crm.exception.BadRequestException if request generation fails or can't create httpPost object
     * @throws java.io.IOException cant convert request input to json string.
     */
    @Override
    public ListenableFuture<CreateObject> createIncident(Incident incident, String appId, String userName, String password, String transactionId) throws BadRequestException, UnsuccessfulResponseException, IOException {
        // Queues an incident create with the caller's headers; the body is serialized before
        // queueing, so serialization failures throw here.
        return createIncidentRequest(incident,appId,userName,password,transactionId).queue();
    }

    @Override
    public ListenableFuture<CreateObject> createAccount(Account account, String appId, String userName, String password, String transactionId) throws BadRequestException, UnsuccessfulResponseException, IOException {
        // Account creation goes through the generic create template, with the object type set to
        // Account inside the helper.
        return createAccountRequest(account,appId,userName,password,transactionId).queue();
    }


    /**
     * Method to create Incident in the rightnow incident management system.
     * It will take incident object as parameter and returns the unique incident identifier for created incident.
     *
     * @param incident Object of incident.
     * @return CreatedObject Object of CreateObject.
     * @throws com.flipkart.crm.exception.UnsuccessfulResponseException if response from rightnow server is not good
     * @throws com.flipkart.crm.exception.BadRequestException if request generation fails or can't create httpPost object
     * @throws java.io.IOException cant convert request input to json string.
     */
    @Override
    public CreateObject createIncidentSync(Incident incident, String appId, String userName, String password, String transactionId) throws BadRequestException, UnsuccessfulResponseException,IOException{
        // Blocking incident create with the caller's headers; it returns the decoded CreateObject.
        return createIncidentRequest(incident,appId,userName,password,transactionId).execute();
    }

    @Override
    public CreateObject createAccountSync(Account account, String appId, String userName, String password, String transactionId) throws BadRequestException, UnsuccessfulResponseException, IOException {
        // Blocking account create through the generic create path.
        return createAccountRequest(account,appId,userName,password,transactionId).execute();
    }

    /**
     * Method to create Contact in the rightnow incident management system.
     * It will take contact object as parameter and returns the unique contact identifier for the created contact.
     *
     * @param contact Object of contact
     * @return createObject Object of CreateObject.
     * @throws com.flipkart.crm.exception.UnsuccessfulResponseException if response from rightnow server is not good
     * @throws com.flipkart.crm.exception.BadRequestException if request generation fails or can't create httpPost object
     * @throws java.io.IOException cant convert request input to json string.
     */
    @Override
    public ListenableFuture<CreateObject> createContact(Contact contact, String appId, String userName, String password, String transactionId) throws BadRequestException, UnsuccessfulResponseException, IOException {
        // Queues a contact create with the caller's headers; this helper also logs at info level
        // while it builds the request.
        return createContactRequest(contact,appId,userName,password,transactionId).queue();
    }

    /**
     * Method to create Contact in the rightnow incident management system.
     * It will take contact object as parameter and returns the unique contact identifier for the created contact.
     *
     * @param contact Object of contact
     * @return createObject Object of CreateObject.
     * @throws com.flipkart.crm.exception.UnsuccessfulResponseException if response from rightnow server is not good
     * @throws com.flipkart.crm.exception.BadRequestException if request generation fails or can't create httpPost object
     * @throws java.io.IOException cant convert request input to json string.
     */
    @Override
    public CreateObject createContactSync(Contact contact, String appId, String userName, String password, String transactionId) throws BadRequestException, UnsuccessfulResponseException, IOException {
        // Blocking contact create with the caller's headers.
        return createContactRequest(contact,appId,userName,password,transactionId).execute();
    }

    @Override
    public ListenableFuture<PartnerTask> getPartnerTask(Long partnerTaskId, String appId, String userName, String password, String transactionId) throws BadRequestException, UnsuccessfulResponseException {
        // Queues a partner-task read with the caller's headers; the id fills the {partnerTaskId}
        // segment.
        return getPartnerTaskRequest(partnerTaskId,appId,userName,password,transactionId).queue();
    }

    @Override
    public PartnerTask getPartnerTaskSync(Long partnerTaskId, String appId, String userName, String password, String transactionId) throws BadRequestException, UnsuccessfulResponseException {
        // Blocking partner-task read with the caller's headers.
        return getPartnerTaskRequest(partnerTaskId,appId,userName,password,transactionId).execute();
    }

    @Override
    public ListenableFuture<CreateObject> createPartnerTask(PartnerTask partnerTask, String appId, String userName, String password, String transactionId) throws BadRequestException, UnsuccessfulResponseException, IOException {
        // Queues a partner-task create with the caller's headers.
        return createPartnerTaskRequest(partnerTask,appId,userName,password,transactionId).queue();
    }

    @Override
    public CreateObject createPartnerTaskSync(PartnerTask partnerTask, String appId, String userName, String password, String transactionId) throws BadRequestException, UnsuccessfulResponseException, IOException {
        // Blocking partner-task create with the caller's headers.
        return createPartnerTaskRequest(partnerTask,appId,userName,password,transactionId).execute();
    }

    @Override
    public void updatePartnerTask(PartnerTask partnerTask, Long partnerTaskId, String appId, String userName, String password, String transactionId) throws BadRequestException, UnsuccessfulResponseException, IOException {
        // Blocking partner-task update with the caller's headers; the reply is discarded.
        updatePartnerTaskRequest(partnerTask, partnerTaskId,appId,userName,password,transactionId).execute();
    }

    @Override
    public void updateContactDetails(Contact contact, Long contactId, String appId, String userName, String password, String transactionId) throws BadRequestException, UnsuccessfulResponseException, IOException {
        // Blocking contact update with the caller's headers.
        updateContactRequest(contact,contactId,appId,userName,password,transactionId).execute();
    }

    @Override
    public void updateIncident(Incident incident, Long incidentId, String appId, String userName, String password, String transactionId) throws BadRequestException, UnsuccessfulResponseException, IOException {
        // Blocking incident update with the caller's headers.
        updateIncidentRequest(incident, incidentId,appId,userName,password,transactionId).execute();
    }

    @Override
    public void updateAccount(Account account, Long accountId, String appId, String userName, String password, String transactionId) throws BadRequestException, UnsuccessfulResponseException, IOException {
        // Blocking account update through the generic update template, with type Account and the
        // given id in the path.
        updateAccountRequest(account, accountId,appId,userName,password,transactionId).execute();
    }


    @Override
    public void deletePartnerTask(Long partnerTaskId, String appId, String userName, String password, String transactionId) throws BadRequestException, UnsuccessfulResponseException, IOException {
        // Blocking partner-task delete with the caller's headers.
        deletePartnerTaskRequest(partnerTaskId,appId,userName,password,transactionId).execute();
    }

    @Override
    public void deleteContactDetails(Long contactId, String appId, String userName, String password, String transactionId) throws BadRequestException, UnsuccessfulResponseException, IOException {
        // Blocking contact delete with the caller's headers.
        deleteContactRequest(contactId,appId,userName,password,transactionId).execute();
    }

    @Override
    public void deleteIncident(Long incidentId, String appId, String userName, String password, String transactionId) throws BadRequestException, UnsuccessfulResponseException, IOException {
        // Blocking incident delete with the caller's headers.
        deleteIncidentRequest(incidentId,appId,userName,password,transactionId).execute();
    }

    @Override
    public void deleteAccount(Long accountId, String appId, String userName, String password, String transactionId) throws BadRequestException, UnsuccessfulResponseException, IOException {
        // Blocking account delete through the generic destroy template.
        deleteAccountRequest(accountId,appId,userName,password,transactionId).execute();
    }

    @Override
    public ListenableFuture<ArrayList> runReport(ReportRequest reportRequest, Integer startPage, Integer endPage, String appId, String userName, String password, String transactionId) throws BadRequestException, UnsuccessfulResponseException, IOException {
        // Queues a report run. Besides the caller's headers, this variant also sets a Content-Type
        // header on the request itself.
        return runReportRequest(reportRequest, startPage, endPage,appId,userName,password,transactionId).queue();
    }

    @Override
    public Object runReportSync(ReportRequest reportRequest, Integer startPage, Integer endPage, String appId, String userName, String password, String transactionId) throws BadRequestException, UnsuccessfulResponseException, IOException {
        // Returns the decoded report rows typed as Object; callers must cast the value to use it
        // as a list.
        return runReportRequest(reportRequest, startPage, endPage,appId,userName,password,transactionId).execute();
    }

    /**
     * Method to update Partner details in the rightnow incident management system.
     * @param partnerTask Object of partnerTask
     * @param partnerTaskId Long value of partner task identifier.
     * @throws com.flipkart.crm.exception.UnsuccessfulResponseException if response from rightnow server is not good
     * @throws com.flipkart.crm.exception.BadRequestException if request generation fails or can't create httpPost object
     * @throws java.io.IOException cant convert request input to json string.
     */
    @Override
    public ListenableFuture updatePartnerTaskAsync(PartnerTask partnerTask, Long partnerTaskId)
            throws BadRequestException, UnsuccessfulResponseException, IOException {
        // Non-blocking partner-task update; the raw future carries the decoded HashMap reply once
        // the call completes.
        return updatePartnerTaskRequest(partnerTask, partnerTaskId).queue();
    }

    /**
     * Method to update Contact details of the contact in the rightnow incident management system.
     * @param contact Object of contact
     * @param contactId Long value of contact identifier.
     * @throws com.flipkart.crm.exception.UnsuccessfulResponseException if response from rightnow server is not good
     * @throws com.flipkart.crm.exception.BadRequestException if request generation fails or can't create httpPost object
     * @throws java.io.IOException cant convert request input to json string.
     */
    @Override
    public ListenableFuture updateContactDetailsAsync(Contact contact, Long contactId)
            throws BadRequestException, UnsuccessfulResponseException, IOException {
        // Non-blocking contact update with the default headers; the serialized contact is the
        // body.
        return updateContactRequest(contact, contactId).queue();
    }

    /**
     * Method to update Incident in the rightnow incident management system.
     * @param incident Object of incident.
     * @param incidentId Long value of incident identifier.
     * @throws com.flipkart.crm.exception.UnsuccessfulResponseException if response from rightnow server is not good
     * @throws com.flipkart.crm.exception.BadRequestException if request generation fails or can't create httpPost object
     * @throws java.io.IOException cant convert request input to json string.
     */
    @Override
    public ListenableFuture updateIncidentAsync(Incident incident, Long incidentId)
            throws BadRequestException, UnsuccessfulResponseException, IOException {
        // Non-blocking incident update with the default headers.
        return updateIncidentRequest(incident, incidentId).queue();
    }

    /**
     * Method to delete Partner Task in the rightnow incident management system.
     * @param partnerTaskId Long value of partner task identifier.
     * @throws com.flipkart.crm.exception.UnsuccessfulResponseException if response from rightnow server is not good
     * @throws com.flipkart.crm.exception.BadRequestException if request generation fails or can't create httpPost object
     */
    @Override
    public ListenableFuture deletePartnerTaskAsync(Long partnerTaskId)
            throws BadRequestException, UnsuccessfulResponseException, IOException {
        // Non-blocking partner-task delete; the raw future's value is the decoded HashMap reply.
        return deletePartnerTaskRequest(partnerTaskId).queue();
    }

    /**
     * Method to delete Contact in the rightnow incident management system.
     * @param contactId Long value of contact identifier.
     * @throws com.flipkart.crm.exception.UnsuccessfulResponseException if response from rightnow server is not good
     * @throws com.flipkart.crm.exception.BadRequestException if request generation fails or can't create httpPost object
     */
    @Override
    public ListenableFuture deleteContactDetailsAsync(Long contactId)
            throws BadRequestException, UnsuccessfulResponseException, IOException {
        // Non-blocking contact delete with the default headers.
        return deleteContactRequest(contactId).queue();
    }

    /**
     * Method to delete Incident in the rightnow incident management system.
     * @param incidentId Long value of incident identifier.
     * @throws com.flipkart.crm.exception.UnsuccessfulResponseException if response from rightnow server is not good
     * @throws com.flipkart.crm.exception.BadRequestException if request generation fails or can't create httpPost object
     */
    @Override
    public ListenableFuture deleteIncidentAsync(Long incidentId)
            throws BadRequestException, UnsuccessfulResponseException, IOException {
        // Non-blocking incident delete with the default headers.
        return deleteIncidentRequest(incidentId).queue();
    }

    /**
     * Method for getting all the incidents for the customer {@param emailId}
     * @param emailId email id of the customer
     * @return {@link Incident} Objects
     * @throws BadRequestException
     * @throws UnsuccessfulResponseException
     * @throws IOException
     */
    @Override
    public ListenableFuture<ArrayList<Incident>> getIncidentsForEmailAsync(String emailId) throws BadRequestException, UnsuccessfulResponseException, IOException {

        // Only the second step is asynchronous. The report runs with a blocking call on the
        // caller's thread, and only the bulk incident read is queued. For example, rows with
        // Incident_Id "5" and "8" lead to getIncidents({5, 8}) and one GET for "5,8". With no
        // rows, an empty id array gives an already-completed future holding an empty list.
        ReportRequest reportRequest = new ReportRequest();

        // The report id comes from configuration. A missing property gives Long.valueOf(null),
        // which throws NumberFormatException before any request is made.
        String strReportId=environmentSpecificProp.getProperty("websiteCaseGistReportId");
        reportRequest.setReportId(Long.valueOf(strReportId));
        ReportFilter reportFilterEmail=new ReportFilter();
        reportFilterEmail.setName("Email");
        // The operator id is sent to the server as given, together with the Email column name and
        // the single email value.
        reportFilterEmail.setOperatorId(1);
        reportFilterEmail.setValues(new String[] {emailId});

        ArrayList<ReportFilter> reportFiltersList = new ArrayList<>();
        reportFiltersList.add(reportFilterEmail);


        reportRequest.setFilter(reportFiltersList);

        // The fixed page range 0 to 10000 is sent as the startPage and endPage query strings; the
        // raw list holds one map per report row.
        ArrayList incidentMap= this.runReportSync(reportRequest,0,10000);
        return  this.getIncidents(getIncidentIdsFromReportResult(incidentMap));

    }

    /**
     * get all the incidentIds from the report result
     * @param incidentMapList
     *    result of the report for create incident
     * @return
     *      {@link Long} array
     */
    private Long[] getIncidentIdsFromReportResult(ArrayList<HashMap> incidentMapList){
        // A null or empty report result gives a zero-length array, which the getIncidents and
        // getIncidentsSync overloads turn into an empty list without an HTTP call.
        if(incidentMapList!=null && incidentMapList.size()>0) {
            Long[] resultantIds = new Long[incidentMapList.size()];
            int i = 0;
            for (HashMap hashMap : incidentMapList) {
                // Each row must hold Incident_Id as a numeric String. Any other type fails the
                // cast with ClassCastException, and a missing key passes null to Long.valueOf,
                // which throws NumberFormatException. Row order is kept, so rows "101", "205" give
                // {101, 205}.
                resultantIds[i] = Long.valueOf((String) hashMap.get("Incident_Id"));
                i++;
            }
            return resultantIds;
        }else
        {
            return new Long[0];
        }
    }

    /**
     * get all the contactIds from the report result
     * @param contactIdList
     * @return
     */
    private Long[] getContactIdsFromReportResult(ArrayList<HashMap> contactIdList){
        // No null check here: the only caller, getContactForEmail, checks that the list is
        // non-null and non-empty first. Each row's Contact_Id must be a numeric String, under the
        // same cast and parse rules as the incident extractor.
        Long[] resultantIds = new Long[contactIdList.size()];
        int i=0;
        for(HashMap hashMap : contactIdList) {
            resultantIds[i] = Long.valueOf((String) hashMap.get("Contact_Id"));
            i++;
        }
        return resultantIds;
    }

    @Override
    public ListenableFuture<ArrayList<Incident>> getIncidentsForEmailAsync(String emailId, String statusId) throws BadRequestException, UnsuccessfulResponseException, IOException {

        // Same report as the email-only lookup, with a second Status filter, so a row is returned
        // only if it passes both filters as the server applies them.
        ReportRequest reportRequest = new ReportRequest();

        String strReportId=environmentSpecificProp.getProperty("websiteCaseGistReportId");
        reportRequest.setReportId(Long.valueOf(strReportId));
        ReportFilter reportFilterEmail=new ReportFilter();
        reportFilterEmail.setName("Email");
        reportFilterEmail.setOperatorId(1);
        reportFilterEmail.setValues(new String[] {emailId});

        ReportFilter reportFilterStatus=new ReportFilter();
        reportFilterStatus.setName("Status");
        // Status filters use operator id 10 with the status id as a string value. The operator
        // number is forwarded without interpretation.
        reportFilterStatus.setOperatorId(10);
        reportFilterStatus.setValues(new String[] {statusId});

        ArrayList<ReportFilter> reportFiltersList = new ArrayList<>();

        reportFiltersList.add(reportFilterEmail);
        reportFiltersList.add(reportFilterStatus);

        reportRequest.setFilter(reportFiltersList);

        // Blocking report run followed by a queued bulk incident fetch; for an empty result the
        // returned future is already complete.
        ArrayList incidentMap= this.runReportSync(reportRequest,0,10000);
        return  this.getIncidents(getIncidentIdsFromReportResult(incidentMap));

    }

    /**
     * Method for getting all the incidents for the customer {@param emailId}
     * @param emailId email id of the customer
     * @return {@link Incident} Objects
     * @throws BadRequestException
     * @throws UnsuccessfulResponseException
     * @throws IOException
     */
    @Override
    public ArrayList getIncidentsForEmail(String emailId) throws BadRequestException, UnsuccessfulResponseException, IOException {

        // Fully blocking version: the report runs, then getIncidentsSync fetches the incidents, so
        // the returned list is complete when the method returns.
        ReportRequest reportRequest = new ReportRequest();

        String strReportId=environmentSpecificProp.getProperty("websiteCaseGistReportId");
        reportRequest.setReportId(Long.valueOf(strReportId));
        ReportFilter reportFilterEmail=new ReportFilter();
        reportFilterEmail.setName("Email");
        reportFilterEmail.setOperatorId(1);
        reportFilterEmail.setValues(new String[] {emailId});
        ArrayList<ReportFilter> reportFiltersList = new ArrayList<>();
        reportFiltersList.add(reportFilterEmail);
        reportRequest.setFilter(reportFiltersList);
        // With no matching rows, the empty id array makes getIncidentsSync return an empty list
        // without a second request.
        ArrayList incidentMap= this.runReportSync(reportRequest,0,10000);
        return  this.getIncidentsSync(getIncidentIdsFromReportResult(incidentMap));

    }

    /**
     * Method for getting all the incidents for the customer {@param emailId} with particular status
     * @param emailId
     * @param statusId
     * @return {@link Incident} Objects
     * @throws BadRequestException
     * @throws UnsuccessfulResponseException
     * @throws IOException
     */
    @Override
    public ArrayList getIncidentsForEmail(String emailId,String statusId) throws BadRequestException, UnsuccessfulResponseException, IOException {

        // Blocking lookup by email and status; it builds the same two filters as the async form,
        // in the same order.
        ReportRequest reportRequest = new ReportRequest();

        String strReportId=environmentSpecificProp.getProperty("websiteCaseGistReportId");
        reportRequest.setReportId(Long.valueOf(strReportId));
        ReportFilter reportFilterEmail=new ReportFilter();
        reportFilterEmail.setName("Email");
        reportFilterEmail.setOperatorId(1);
        reportFilterEmail.setValues(new String[] {emailId});

        ReportFilter reportFilterStatus=new ReportFilter();
        reportFilterStatus.setName("Status");
        reportFilterStatus.setOperatorId(10);
        reportFilterStatus.setValues(new String[] {statusId});

        ArrayList<ReportFilter> reportFiltersList = new ArrayList<>();

        reportFiltersList.add(reportFilterEmail);
        reportFiltersList.add(reportFilterStatus);

        reportRequest.setFilter(reportFiltersList);
        // The report rows become ids, and getIncidentsSync reads them in one comma-joined bulk
        // call.
        ArrayList incidentMap= this.runReportSync(reportRequest,0,10000);
        return  this.getIncidentsSync(getIncidentIdsFromReportResult(incidentMap));

    }

    /**
     * Method for getting all the incidents for the order {@param orderId} with particular status
     * @param orderId
     * @param statusId
     * @return {@link Incident} Objects
     * @throws BadRequestException
     * @throws UnsuccessfulResponseException
     * @throws IOException
     */
    @Override
    public ListenableFuture<ArrayList<Incident>> getIncidentsForOrderIdAsync(String orderId,String statusId)
            throws BadRequestException, UnsuccessfulResponseException, IOException {

        // Filters on the OrderId column with operator 1 and on Status with operator 10, then
        // fetches the matched incidents asynchronously after a blocking report run.
        ReportRequest reportRequest = new ReportRequest();

        String strReportId=environmentSpecificProp.getProperty("websiteCaseGistReportId");
        reportRequest.setReportId(Long.valueOf(strReportId));
        ReportFilter reportFilterOrderId=new ReportFilter();
        reportFilterOrderId.setName("OrderId");
        reportFilterOrderId.setOperatorId(1);
        reportFilterOrderId.setValues(new String[] {orderId});

        ReportFilter reportFilterStatus=new ReportFilter();
        reportFilterStatus.setName("Status");
        reportFilterStatus.setOperatorId(10);
        reportFilterStatus.setValues(new String[] {statusId});

        ArrayList<ReportFilter> reportFiltersList = new ArrayList<>();

        reportFiltersList.add(reportFilterOrderId);
        reportFiltersList.add(reportFilterStatus);

        reportRequest.setFilter(reportFiltersList);
        // The report result is fetched synchronously even though this method returns a future.
        ArrayList incidentMap= this.runReportSync(reportRequest,0,10000);
        return  this.getIncidents(getIncidentIdsFromReportResult(incidentMap));

    }

    /**
     * Method for getting all the incidents for the order {@param orderId} with particular status
     * @param orderId
     * @param statusId
     * @return {@link Incident} Objects
     * @throws BadRequestException
     * @throws UnsuccessfulResponseException
     * @throws IOException
     */
    @Override
    public ArrayList<Incident> getIncidentsForOrderId(String orderId,String statusId)
            throws BadRequestException, UnsuccessfulResponseException, IOException {

        // Blocking order-and-status lookup. It returns ArrayList<Incident>, whereas some sibling
        // lookups return a raw ArrayList.
        ReportRequest reportRequest = new ReportRequest();

        String strReportId=environmentSpecificProp.getProperty("websiteCaseGistReportId");
        reportRequest.setReportId(Long.valueOf(strReportId));
        ReportFilter reportFilterOrderId=new ReportFilter();
        reportFilterOrderId.setName("OrderId");
        reportFilterOrderId.setOperatorId(1);
        reportFilterOrderId.setValues(new String[] {orderId});

        ReportFilter reportFilterStatus=new ReportFilter();
        reportFilterStatus.setName("Status");
        reportFilterStatus.setOperatorId(10);
        reportFilterStatus.setValues(new String[] {statusId});

        ArrayList<ReportFilter> reportFiltersList = new ArrayList<>();

        reportFiltersList.add(reportFilterOrderId);
        reportFiltersList.add(reportFilterStatus);

        reportRequest.setFilter(reportFiltersList);
        // Ids from the report rows feed one bulk GET; an empty report gives an empty list without
        // a second call.
        ArrayList incidentMap= this.runReportSync(reportRequest,0,10000);
        return  this.getIncidentsSync(getIncidentIdsFromReportResult(incidentMap));

    }

    /**
     * Method for escalating an incident to a queue
     * @param incidentId
     * @param queueId
     * @throws BadRequestException
     * @throws UnsuccessfulResponseException
     * @throws IOException
     */
    @Override
    public void escalateIncident(Long incidentId, Long queueId)
            throws BadRequestException, UnsuccessfulResponseException, IOException{

        // Builds a partial Incident that carries only its id and the target queue and PUTs it to
        // the update endpoint with the default headers. The queue change is expressed entirely
        // through this body, since the path id comes from incidentId.
        Incident incident = new Incident();
        incident.setID(incidentId);
        Queue queue = new Queue();
        queue.setID(queueId);
        incident.setQueue(queue);

        // The update reply is discarded; a failed request surfaces only as one of the declared
        // exceptions.
        this.updateIncidentRequest(incident, incidentId).execute();

    }

    /**
     * Method for escalating an incident to a queue
     * @param incidentId
     * @param configuredKey
     * @throws BadRequestException
     * @throws UnsuccessfulResponseException
     * @throws IOException
     */
    @Override
    public void escalateIncident(Long incidentId, String configuredKey)
            throws BadRequestException, UnsuccessfulResponseException, IOException{

        Incident incident = new Incident();
        incident.setID(incidentId);

        // The queue id is looked up by the caller's key in the loaded properties. A missing key
        // gives null, and Long.valueOf then throws NumberFormatException before any request is
        // sent.
        String strKeyValue = (String) environmentSpecificProp.get(configuredKey);
        Long configuredQueueId = Long.valueOf(strKeyValue);

        Queue queue = new Queue();
        queue.setID(configuredQueueId);
        incident.setQueue(queue);

        // From here on this is the same blocking queue update as the Long-queue overload, with the
        // configured id.
        this.updateIncidentRequest(incident, incidentId).execute();
    }

    /**
     * Method for getting the contact details of the customer
     * @param emailId
     * @return {@link Contact}
     * @throws BadRequestException
     * @throws UnsuccessfulResponseException
     * @throws IOException
     */
    @Override
    public Contact getContactForEmail(String emailId) throws BadRequestException, UnsuccessfulResponseException, IOException{
        // Uses a separate configured report, keyed getContactFromEmailReportId, whose rows must
        // carry a Contact_Id column.
        ReportRequest reportRequest = new ReportRequest();
        String strReportId=environmentSpecificProp.getProperty("getContactFromEmailReportId");
        reportRequest.setReportId(Long.valueOf(strReportId));
        ReportFilter reportFilterEmail=new ReportFilter();
        reportFilterEmail.setName("Email");
        reportFilterEmail.setOperatorId(1);
        reportFilterEmail.setValues(new String[] {emailId});

        ArrayList<ReportFilter> reportFiltersList = new ArrayList<>();
        reportFiltersList.add(reportFilterEmail);
        reportRequest.setFilter(reportFiltersList);



        ArrayList contactMap= this.runReportSync(reportRequest,0,10000);

        // A null or empty report result returns null instead of throwing. When rows exist, only
        // the first row's contact id is used, for example rows "77", "91" lead to a single read of
        // contact 77.
        if(contactMap!=null && !contactMap.isEmpty()) {
            Long[] contactIds=getContactIdsFromReportResult(contactMap);

            if (contactIds != null && contactIds.length >= 1) {
                // This read uses the default headers and blocks, so the whole method is
                // synchronous.
                return this.getContactDetailsSync(contactIds[0]);
            } else {
                return null;
            }
        }else
        {
            return null;
        }
    }

    @Override
    public ArrayList getIncidentCategories(String appId, String userName, String passWord, String transactionId)
            throws BadRequestException, UnsuccessfulResponseException, IOException {
        // Runs the configured category report with an empty filter list through the default-header
        // report path and returns the raw rows unchanged.
        ReportRequest reportRequest = new ReportRequest();

        // The report id property must be present and numeric, or Long.valueOf throws
        // NumberFormatException.
        String strReportId=environmentSpecificProp.getProperty("incidentCategoryReportId");
        reportRequest.setReportId(Long.valueOf(strReportId));

        //filter if needed
        ArrayList<ReportFilter> reportFiltersList = new ArrayList<>();
        reportRequest.setFilter(reportFiltersList);

        return this.runReportSync(reportRequest,0,10000);
    }

    @Override
    public ArrayList<NamedId> getNamedIdValueList(String nameSpace, Boolean refresh) throws BadRequestException, UnsuccessfulResponseException, IOException {
       // Blocks and casts the untyped result. The template decodes to ArrayList<NamedId>, so the
       // cast matches what the decoder is given.
       return (ArrayList<NamedId>)readNamedIdValueHierarchy(nameSpace,refresh).execute();
    }


    @Override
    public ListenableFuture<ArrayList<NamedId>> getNamedIdValueListAsync(String nameSpace, Boolean refresh) throws BadRequestException, UnsuccessfulResponseException, IOException {
        // Queues the same named-id request; the refresh flag becomes a query string, so it must
        // not be null.
        return readNamedIdValueHierarchy(nameSpace,refresh).queue();
    }

    /**
     * Method for getting all the incidents for the order {@param orderId}
     * @param orderId
     * @return {@link Incident} Objects
     * @throws BadRequestException
     * @throws UnsuccessfulResponseException
     * @throws IOException
     */
    @Override
    public ListenableFuture<ArrayList<Incident>> getIncidentsForOrderIdAsync(String orderId) throws BadRequestException, UnsuccessfulResponseException, IOException {


        // Async lookup by order id alone. The report still runs synchronously, and only the
        // incident bulk read is queued.
        ReportRequest reportRequest = new ReportRequest();

        String strReportId=environmentSpecificProp.getProperty("websiteCaseGistReportId");
        reportRequest.setReportId(Long.valueOf(strReportId));
        ReportFilter reportFilterOrderId=new ReportFilter();
        reportFilterOrderId.setName("OrderId");
        reportFilterOrderId.setOperatorId(1);
        reportFilterOrderId.setValues(new String[] {orderId});

        ArrayList<ReportFilter> reportFiltersList = new ArrayList<>();
        reportFiltersList.add(reportFilterOrderId);
        reportRequest.setFilter(reportFiltersList);
        ArrayList incidentMap= this.runReportSync(reportRequest,0,10000);


        // With zero rows, getIncidents returns an already-completed future holding an empty list.
        return  this.getIncidents(getIncidentIdsFromReportResult(incidentMap));



    }


    /**
     * Method for getting all the incidents for the order {@param orderId}
     * @param orderId
     * @return @{@link Incident} Objects
     * @throws BadRequestException
     * @throws UnsuccessfulResponseException
     * @throws IOException
     */
    @Override
    public ArrayList getIncidentsForOrderId(String orderId) throws BadRequestException, UnsuccessfulResponseException, IOException {


        // Blocking lookup by order id alone; it returns the raw list that getIncidentsSync
        // produces.
        ReportRequest reportRequest = new ReportRequest();

        String strReportId=environmentSpecificProp.getProperty("websiteCaseGistReportId");
        reportRequest.setReportId(Long.valueOf(strReportId));
        ReportFilter reportFilterOrderId=new ReportFilter();
        reportFilterOrderId.setName("OrderId");
        reportFilterOrderId.setOperatorId(1);
        reportFilterOrderId.setValues(new String[] {orderId});

        ArrayList<ReportFilter> reportFiltersList = new ArrayList<>();
        reportFiltersList.add(reportFilterOrderId);
        reportRequest.setFilter(reportFiltersList);

        ArrayList incidentMap= this.runReportSync(reportRequest,0,10000);


        // Report rows are turned into ids, and getIncidentsSync fetches them in one call or
        // returns an empty list for none.
        return  this.getIncidentsSync(getIncidentIdsFromReportResult(incidentMap));



    }


    /**
     * Status-only lookup. statusId is converted with toString, so a null id throws
     * NullPointerException before any request.
     */
    @Override
    public ListenableFuture<ArrayList<Incident>> getIncidentsForStatusAsync(Long statusId) throws BadRequestException, UnsuccessfulResponseException, IOException {

        ReportRequest reportRequest = new ReportRequest();

        String strReportId=environmentSpecificProp.getProperty("websiteCaseGistReportId");
        reportRequest.setReportId(Long.valueOf(strReportId));
        ReportFilter reportFilterStatus=new ReportFilter();
        reportFilterStatus.setName("Status");
        reportFilterStatus.setOperatorId(10);
        reportFilterStatus.setValues(new String[] {statusId.toString()});

        ArrayList<ReportFilter> reportFiltersList = new ArrayList<>();
        reportFiltersList.add(reportFilterStatus);
        reportRequest.setFilter(reportFiltersList);

        ArrayList incidentMap= this.runReportSync(reportRequest,0,10000);


        // Bulk incident read queued after the blocking report run.
        return  this.getIncidents(getIncidentIdsFromReportResult(incidentMap));


    }


    @Override
    public ArrayList getIncidentsForStatus(Long statusId) throws BadRequestException, UnsuccessfulResponseException, IOException {
        // Blocking status-only lookup using the same report id property as the other incident
        // lookups.
        ReportRequest reportRequest = new ReportRequest();

        String strReportId=environmentSpecificProp.getProperty("websiteCaseGistReportId");
        reportRequest.setReportId(Long.valueOf(strReportId));

        ReportFilter reportFilterStatus=new ReportFilter();
        reportFilterStatus.setName("Status");
        reportFilterStatus.setOperatorId(10);
        reportFilterStatus.setValues(new String[] {statusId.toString()});

        ArrayList<ReportFilter> reportFiltersList = new ArrayList<>();
        reportFiltersList.add(reportFilterStatus);

        reportRequest.setFilter(reportFiltersList);

        ArrayList incidentMap= this.runReportSync(reportRequest,0,10000);

        // For a report with rows "3" and "4", this makes a single bulk GET for "3,4".
        return  this.getIncidentsSync(getIncidentIdsFromReportResult(incidentMap));

    }

    @Override
    public ListenableFuture<ArrayList<Incident>> getIncidentsForQueueAsync(String email, Long queueId, Long statusId) throws BadRequestException, UnsuccessfulResponseException, IOException {

        // Combines three filters, Status, Email and Queue, added in that order. queueId and
        // statusId are converted with toString, so neither may be null.
        ReportRequest reportRequest = new ReportRequest();

        String strReportId = environmentSpecificProp.getProperty("websiteCaseGistReportId");
        reportRequest.setReportId(Long.valueOf(strReportId));

        ReportFilter reportFilterQueue = new ReportFilter();
        reportFilterQueue.setName("Queue");
        reportFilterQueue.setOperatorId(10);
        reportFilterQueue.setValues(new String[]{queueId.toString()});


        ReportFilter reportFilterEmail = new ReportFilter();
        reportFilterEmail.setName("Email");
        reportFilterEmail.setOperatorId(1);
        reportFilterEmail.setValues(new String[]{email});

        ReportFilter reportFilterStatus = new ReportFilter();
        reportFilterStatus.setName("Status");
        reportFilterStatus.setOperatorId(10);
        reportFilterStatus.setValues(new String[]{statusId.toString()});

        ArrayList<ReportFilter> reportFiltersList = new ArrayList<>();
        reportFiltersList.add(reportFilterStatus);
        reportFiltersList.add(reportFilterEmail);
        reportFiltersList.add(reportFilterQueue);

        reportRequest.setFilter(reportFiltersList);

        // Blocking report run; the matched ids are then fetched with a queued bulk read.
        ArrayList incidentMap = this.runReportSync(reportRequest, 0, 10000);

        return this.getIncidents(getIncidentIdsFromReportResult(incidentMap));

    }


    @Override
    public ArrayList getIncidentsForQueue(String email, Long queueId, Long statusId) throws BadRequestException, UnsuccessfulResponseException, IOException {
        // Blocking form of the queue lookup with the same three filters in the same order.
        ReportRequest reportRequest = new ReportRequest();

        String strReportId = environmentSpecificProp.getProperty("websiteCaseGistReportId");
        reportRequest.setReportId(Long.valueOf(strReportId));

        ReportFilter reportFilterQueue = new ReportFilter();
        reportFilterQueue.setName("Queue");
        reportFilterQueue.setOperatorId(10);
        reportFilterQueue.setValues(new String[]{queueId.toString()});


        ReportFilter reportFilterEmail = new ReportFilter();
        reportFilterEmail.setName("Email");
        reportFilterEmail.setOperatorId(1);
        reportFilterEmail.setValues(new String[]{email});

        ReportFilter reportFilterStatus = new ReportFilter();
        reportFilterStatus.setName("Status");
        reportFilterStatus.setOperatorId(10);
        reportFilterStatus.setValues(new String[]{statusId.toString()});

        ArrayList<ReportFilter> reportFiltersList = new ArrayList<>();
        reportFiltersList.add(reportFilterStatus);
        reportFiltersList.add(reportFilterEmail);
        reportFiltersList.add(reportFilterQueue);

        reportRequest.setFilter(reportFiltersList);

        ArrayList incidentMap = this.runReportSync(reportRequest, 0, 10000);

        // Returns the incidents fetched synchronously from the report's ids, or an empty list when
        // the report has no rows.
        return this.getIncidentsSync(getIncidentIdsFromReportResult(incidentMap));

    }


    /**
     * Constructor to create instance of {@class RightnowIncidentManagerClientImpl}
     * It loads the environment specific configuration and builds the http request templates.
     *
     * @param env environment name used to locate the configuration files.
     * @param clientConfigFactory Configuration property object.
     * @param decoder Decoder for the responses.
     * @param clientFactory factory for the http clients.
     * @param responseValidator Response Validator object.
     * @throws java.io.IOException
     */
    protected RightnowIncidentManagerClientImpl (
            String env,
            HttpClientConfigFactory clientConfigFactory,
            Decoder decoder,
            HttpClientFactory clientFactory,
            ResponseValidator<HttpClientResponse> responseValidator)
            throws IOException {
        // Each command name labels the template built from it within the resource group. The
        // create, read, update, delete, report and named-id groups each get their own names.
        String createIncidentCommandName = "createIncident";
        String createContactCommandName = "createContact";
        String createPartnerTaskCommandName = "createPartnerTask";
        String createCommandName = "createCmd";

        String readIncidentCommandName = "getIncident";
        String readIncidentInBulkCommandName = "getIncidentsInBulk";
        String readContactCommandName = "getContact";
        String readPartnerTaskCommandName = "getPartnerTask";
        String readAccountCommandName = "getAccount";

        String updateIncidentCommandName = "updateIncident";
        String updateContactCommandName = "updateContact";
        String updatePartnerTaskCommandName = "updatePartnerTask";
        String updateRNObjectCommandName = "updateRNObject";

        String deleteIncidentCommandName = "deleteIncident";
        String deleteContactCommandName = "deleteContact";
        String deletePartnerTaskCommandName = "deletePartnerTask";
        String deleteRNObjectCommandName = "deleteRNObject";

        String runReportCommandName = "runReport";
        String getNamedIdValueCommandName = "getNamedIdValueList";
        // Connection settings come from the client config factory under a fixed name and an
        // environment-specific properties path; for env "prod" the path is
        // /config/prod/rightnowClient.properties.
        rightnowClientConfig = clientConfigFactory.getClientConfig("rightnowClient", "/config/"+env+"/rightnowClient.properties");
        environmentSpecificProp = new Properties();
        // The settings file is read from the classpath. If it is missing, getResourceAsStream
        // returns null and Properties.load throws NullPointerException, so construction fails;
        // try-with-resources closes the stream when it exists.
        try (InputStream inputStream = getClass().getResourceAsStream("/config/"+env+"/rightnowConfig.properties")) {
            environmentSpecificProp.load(inputStream);
        }

        String clientName = "rightnow_client";
        // One resource group, built from this client name, the client factory and the loaded
        // config, backs every template below, so they all share its HTTP client settings.
        HttpResourceGroup rightnowResourceGroup =
                new HttpResourceGroup.HttpGroupBuilder(clientName, clientFactory, rightnowClientConfig).build();

        // building http request template for CreateIncident Request
        Type createObjectType = new TypeToken<CreateObject>() {
        }.getType();
        HttpRequestTemplate.Builder<CreateObject> createIncidentRequestTemplate =
                rightnowResourceGroup.newTemplateBuilder(createIncidentCommandName);
        incidentHttpRequestTemplate = createIncidentRequestTemplate
                .withUriTemplate("/rightnow/create/Incident")
                .withHttpMethod(HttpClientRequest.Method.POST)
                .withResponseValidator(responseValidator)
                .withDecoder(decoder,createObjectType)
                .build();

        // building http request template for CreateContact Request
        HttpRequestTemplate.Builder<CreateObject> contactBuilder =
                rightnowResourceGroup.newTemplateBuilder(createContactCommandName);
        contactHttpRequestTemplate = contactBuilder
                .withUriTemplate("/rightnow/create/Contact")
                .withHttpMethod(HttpClientRequest.Method.POST)
                .withResponseValidator(responseValidator)
                .withDecoder(decoder,createObjectType)
                .build();

        // building http requestTemplate for createPartnerTask request
        HttpRequestTemplate.Builder<CreateObject> createPartnerTaskBuilder =
                rightnowResourceGroup.newTemplateBuilder(createPartnerTaskCommandName);
        createPartnerTaskHttpRequestTemplate = createPartnerTaskBuilder
                .withUriTemplate("/rightnow/create/CO.FK_PartnerTask")
                .withHttpMethod(HttpClientRequest.Method.POST)
                .withResponseValidator(responseValidator)
                .withDecoder(decoder,createObjectType)
                .build();

        // building http requestTemplate for create RightnowObject request
        HttpRequestTemplate.Builder<CreateObject> createRNObjectBuilder =
                rightnowResourceGroup.newTemplateBuilder(createCommandName);
        createRNObjectHttpRequestTemplate = createRNObjectBuilder
                .withUriTemplate("/rightnow/create/{objectType}")
                .withHttpMethod(HttpClientRequest.Method.POST)
                .withResponseValidator(responseValidator)
                .withDecoder(decoder,createObjectType)
                .build();

        // The same pattern captures Incident for the single-incident read.
        Type incidentType = new TypeToken<Incident>() {
        }.getType();
        // building http request template for getIncident Request
        HttpRequestTemplate.Builder<Incident> getIncidentBuilder =
                rightnowResourceGroup.newTemplateBuilder(readIncidentCommandName);
        getIncidentRequestTemplate = getIncidentBuilder
                .withUriTemplate("/rightnow/read/Incident/{incidentId}")
                .withHttpMethod(HttpClientRequest.Method.GET)
                .withResponseValidator(responseValidator)
                .withDecoder(decoder, incidentType)
                .build();

        // Capturing ArrayList<Incident> keeps the element type, so the decoder can build Incident
        // objects instead of raw maps; all three bulk incident templates use it.
        Type incidentListType = new TypeToken<ArrayList<Incident>>() {
        }.getType();

        // building http request template for getIncidentInBulk Request
        HttpRequestTemplate.Builder<ArrayList<Incident>> getIncidentInBulkBuilder =
                rightnowResourceGroup.newTemplateBuilder(readIncidentInBulkCommandName);
        getIncidentsInBulkRequestTemplate = getIncidentInBulkBuilder
                .withUriTemplate("/rightnow/read/bulk/Incident/{incidentId}")
                .withHttpMethod(HttpClientRequest.Method.GET)
                .withResponseValidator(responseValidator)
                .withDecoder(decoder, incidentListType)
                .build();

        //building http request template for getIncidentFiltered

        HttpRequestTemplate.Builder<ArrayList<Incident>> getIncidentFilteredBuilder = rightnowResourceGroup.newTemplateBuilder(readIncidentInBulkCommandName);
        // Built from the bulk-read command name, with POST so a filter payload can travel in the
        // body.
        getIncidentRequestPostTemplate = getIncidentFilteredBuilder.withUriTemplate("/rightnow/read/bulk/Incident/{incidentIdList}")
                .withHttpMethod(HttpClientRequest.Method.POST)
                .withResponseValidator(responseValidator)
                .withDecoder(decoder,incidentListType)
                .build();


        Type contactType = new TypeToken<Contact>() {
        }.getType();
        // building http request template for getContact Request
        HttpRequestTemplate.Builder<Contact> getContactBuilder =
                rightnowResourceGroup.newTemplateBuilder(readContactCommandName);
        getContactRequestTemplate = getContactBuilder
                .withUriTemplate("/rightnow/read/Contact/{contactId}")
                .withHttpMethod(HttpClientRequest.Method.GET)
                .withResponseValidator(responseValidator)
                .withDecoder(decoder,contactType)
                .build();

        Type partnerTaskType = new TypeToken<PartnerTask>() {
        }.getType();
        // building http request template for get PartnerTask Request
        HttpRequestTemplate.Builder<PartnerTask> getPartnerTaskBuilder =
                rightnowResourceGroup.newTemplateBuilder(readPartnerTaskCommandName);
        getPartnerTaskRequestTemplate = getPartnerTaskBuilder
                .withUriTemplate("/rightnow/read/CO.FK_PartnerTask/{partnerTaskId}")
                .withHttpMethod(HttpClientRequest.Method.GET)
                .withResponseValidator(responseValidator)
                .withDecoder(decoder,partnerTaskType)
                .build();

        // Raw HashMap type shared by the update and delete templates, whose replies callers do not
        // inspect beyond the raw future values.
        Type commonMap = new TypeToken<HashMap>() {
        }.getType();

        Type accountType = new TypeToken<Account>() {
        }.getType();
        // building http request template for get Account Request
        HttpRequestTemplate.Builder<Account> getAccount =
                rightnowResourceGroup.newTemplateBuilder(readAccountCommandName);
        getAccountRequestTemplate = getAccount
                .withUriTemplate("/rightnow/read/Account/{accountId}")
                .withHttpMethod(HttpClientRequest.Method.GET)
                .withResponseValidator(responseValidator)
                .withDecoder(decoder,accountType)
                .build();


        //     HttpRequest builder for getIncident with Post Method
        HttpRequestTemplate.Builder<ArrayList<Incident>> getIncidentInPostBulkBuilder =
                rightnowResourceGroup.newTemplateBuilder(readIncidentInBulkCommandName);
        // Another POST template on the bulk incident path, built from the same command name as the
        // filtered template above.
        getIncidentRequestPostBulkTemplate = getIncidentInPostBulkBuilder
                .withUriTemplate("/rightnow/read/bulk/Incident/{incidentIdList}")
                .withHttpMethod(HttpClientRequest.Method.POST)
                .withResponseValidator(responseValidator)
                .withDecoder(decoder, incidentListType)
                .build();

        // building http request template for update Incident Request
        HttpRequestTemplate.Builder updateIncident =
                rightnowResourceGroup.newTemplateBuilder(updateIncidentCommandName);
        // In the update templates the decoder is set before the validator; the builder receives
        // both before build().
        updateIncidentRequestTemplate = updateIncident.withUriTemplate("/rightnow/update/Incident/{incidentId}")
                .withHttpMethod(HttpClientRequest.Method.PUT)
                .withDecoder(decoder, commonMap)
                .withResponseValidator(responseValidator)
                .build();

        // building http request template for update Contact Request
        HttpRequestTemplate.Builder updateContact =
                rightnowResourceGroup.newTemplateBuilder(updateContactCommandName);
        updateContactRequestTemplate = updateContact.withUriTemplate("/rightnow/update/Contact/{contactId}")
                .withHttpMethod(HttpClientRequest.Method.PUT)
                .withDecoder(decoder, commonMap)
                .withResponseValidator(responseValidator)
                .build();

        // building http request template for update PartnerTask Request
        HttpRequestTemplate.Builder updatePartnerTask =
                rightnowResourceGroup.newTemplateBuilder(updatePartnerTaskCommandName);
        updatePartnerTaskRequestTemplate = updatePartnerTask.withUriTemplate("/rightnow/update/CO.FK_PartnerTask/{partnerTaskId}")
                .withHttpMethod(HttpClientRequest.Method.PUT)
                .withDecoder(decoder, commonMap)
                .withResponseValidator(responseValidator)
                .build();

        // building http request template for update RightnowObject Request
        HttpRequestTemplate.Builder updateRnObject =
                rightnowResourceGroup.newTemplateBuilder(updateRNObjectCommandName);
        // Generic update path with two placeholders, so the helper must set both objectType and
        // objectId for the URI to be complete.
        updateRNObjectRequestTemplate = updateRnObject.withUriTemplate("/rightnow/update/{objectType}/{objectId}")
                .withHttpMethod(HttpClientRequest.Method.PUT)
                .withDecoder(decoder, commonMap)
                .withResponseValidator(responseValidator)
                .build();

        // building http request template for delete Incident Request
        HttpRequestTemplate.Builder deleteIncident =
                rightnowResourceGroup.newTemplateBuilder(deleteIncidentCommandName);
        deleteIncidentRequestTemplate = deleteIncident.withUriTemplate("/rightnow/destroy/Incident/{incidentId}")
                .withHttpMethod(HttpClientRequest.Method.DELETE)
                .withDecoder(decoder, commonMap)
                .withResponseValidator(responseValidator)
                .build();

        // building http request template for delete Contact Request
        HttpRequestTemplate.Builder deleteContact =
                rightnowResourceGroup.newTemplateBuilder(deleteContactCommandName);
        deleteContactRequestTemplate = deleteContact.withUriTemplate("/rightnow/destroy/Contact/{contactId}")
                .withHttpMethod(HttpClientRequest.Method.DELETE)
                .withDecoder(decoder, commonMap)
                .withResponseValidator(responseValidator)
                .build();

        // building http request template for delete PartnerTask Request
        HttpRequestTemplate.Builder deletePartnerTask =
                rightnowResourceGroup.newTemplateBuilder(deletePartnerTaskCommandName);
        deletePartnerTaskRequestTemplate = deletePartnerTask.withUriTemplate("/rightnow/destroy/CO.FK_PartnerTask/{partnerTaskId}")
                .withHttpMethod(HttpClientRequest.Method.DELETE)
                .withDecoder(decoder, commonMap)
                .withResponseValidator(responseValidator)
                .build();

        // building http request template for delete RightnowObject Request
        HttpRequestTemplate.Builder deleteRNObject =
                rightnowResourceGroup.newTemplateBuilder(deleteRNObjectCommandName);
        // Generic destroy path; deleteAccountRequest fills objectType with "Account" and objectId
        // with the account id.
        deleteRNObjectRequestTemplate = deleteRNObject.withUriTemplate("/rightnow/destroy/{objectType}/{objectId}")
                .withHttpMethod(HttpClientRequest.Method.DELETE)
                .withDecoder(decoder, commonMap)
                .withResponseValidator(responseValidator)
                .build();

        // Raw ArrayList type for report rows; the shape of each row is left to the decoder, and
        // the id extractors read rows as HashMap.
        Type reportResultMap = new TypeToken<ArrayList>() {}.getType();
        HttpRequestTemplate.Builder runReportBuilder = rightnowResourceGroup.newTemplateBuilder(runReportCommandName);
        runReportRequestTemplate = runReportBuilder
                .withUriTemplate("/rightnow/run/report")
                .withHttpHeader("content-type","application/json")
                .withHttpMethod(HttpClientRequest.Method.POST)
                .withResponseValidator(responseValidator)
                .withDecoder(decoder,reportResultMap)
                .build();

        // The captured ArrayList<NamedId> type lets getNamedIdValueList cast the result to that
        // list type.
        Type getNamedIdValueListType = new TypeToken<ArrayList<NamedId>>() {}.getType();
        HttpRequestTemplate.Builder getNamedIdValueListBuilder = rightnowResourceGroup.newTemplateBuilder(getNamedIdValueCommandName);
        getNamedIdValueListTemplate = getNamedIdValueListBuilder
                .withUriTemplate("/rightnow/metadata/namedId/{nameSpace}")
                .withHttpMethod(HttpClientRequest.Method.GET)
                .withResponseValidator(responseValidator)
                .withDecoder(decoder, getNamedIdValueListType)
                .build();
    }

    /**
     * The header rules here apply to every credentialed helper below. A null appId is replaced by
     * the fixed default client id. User and password are forwarded only when both are non-null,
     * otherwise both fall back to the fixed defaults, so a userName with a null password still
     * sends the default pair. The transaction header is added only when transactionId is non-null.
     */
    private HttpRequest<CreateObject> createContactRequest(Contact contact,String appId,String userName,String password,String transactionId) throws BadRequestException, IOException {
        HttpRequestBuilder<CreateObject> requestBuilder = contactHttpRequestTemplate.requestBuilder();
        logger.info("Create Contact Reqeust: created requestBuilder");
        // Serialization runs before any header is set, so a Jackson failure throws IOException
        // before the builder is complete.
        requestBuilder.withBody(serialize(contact));
        if(appId!=null) {
            requestBuilder.withHeaders("FLP_IM_CLIENT_ID", appId);
        }
        else {requestBuilder.withHeaders("FLP_IM_CLIENT_ID","Minion-Http-Client");}

        if(userName!=null && password!=null) {
            requestBuilder.withHeaders("FLP_X_RIGHTNOW_USER", userName);
            requestBuilder.withHeaders("FLP_X_RIGHTNOW_PASSWORD", password);
        }
        else{
            requestBuilder.withHeaders("FLP_X_RIGHTNOW_USER","service-user");
            requestBuilder.withHeaders("FLP_X_RIGHTNOW_PASSWORD","<DEFAULT_PASSWORD>");
        }
        if(transactionId!=null){
            requestBuilder.withHeaders("HEADER_FLP_X_TRANSACTION_ID",transactionId);
        }
        logger.info("Create Contact Request: created ");
        return requestBuilder.build();
    }

    /**
     * Same header rules as createContactRequest, with the incident serialized to JSON as the body.
     */
    private HttpRequest<CreateObject> createIncidentRequest(Incident incident,String appId,String userName,String password,String transactionId) throws BadRequestException, IOException {
        HttpRequestBuilder<CreateObject> requestBuilder = incidentHttpRequestTemplate.requestBuilder();
        requestBuilder.withBody(serialize(incident));
        if(appId!=null) {
            requestBuilder.withHeaders("FLP_IM_CLIENT_ID", appId);
        }
        else {requestBuilder.withHeaders("FLP_IM_CLIENT_ID","Minion-Http-Client");}

        if(userName!=null && password!=null) {
            requestBuilder.withHeaders("FLP_X_RIGHTNOW_USER", userName);
            requestBuilder.withHeaders("FLP_X_RIGHTNOW_PASSWORD", password);
        }
        else{
            requestBuilder.withHeaders("FLP_X_RIGHTNOW_USER","service-user");
            requestBuilder.withHeaders("FLP_X_RIGHTNOW_PASSWORD","<DEFAULT_PASSWORD>");
        }
        if(transactionId!=null){
            requestBuilder.withHeaders("HEADER_FLP_X_TRANSACTION_ID",transactionId);
        }
        return requestBuilder.build();
    }

    /**
     * Same header rules, with the body serialized from the account and the generic create
     * template.
     */
    private HttpRequest<CreateObject> createAccountRequest(Account account,String appId,String userName,String password,String transactionId) throws BadRequestException, IOException {
        HttpRequestBuilder<CreateObject> requestBuilder = createRNObjectHttpRequestTemplate.requestBuilder();
        requestBuilder.withBody(serialize(account));
        if(appId!=null) {
            requestBuilder.withHeaders("FLP_IM_CLIENT_ID", appId);
        }
        else {requestBuilder.withHeaders("FLP_IM_CLIENT_ID","Minion-Http-Client");}

        if(userName!=null && password!=null) {
            requestBuilder.withHeaders("FLP_X_RIGHTNOW_USER", userName);
            requestBuilder.withHeaders("FLP_X_RIGHTNOW_PASSWORD", password);
        }
        else{
            requestBuilder.withHeaders("FLP_X_RIGHTNOW_USER","service-user");
            requestBuilder.withHeaders("FLP_X_RIGHTNOW_PASSWORD","<DEFAULT_PASSWORD>");
        }
        if(transactionId!=null){
            requestBuilder.withHeaders("HEADER_FLP_X_TRANSACTION_ID",transactionId);
        }
        // Fills the {objectType} placeholder so the request goes to the create path for Account;
        // without it the URI template would stay incomplete.
        requestBuilder.withRequestProperty("objectType","Account");
        return requestBuilder.build();
    }


    /**
     * Partner-task create with the shared header rules; its template path is fixed, so no request
     * property is set.
     */
    private HttpRequest<CreateObject> createPartnerTaskRequest(PartnerTask partnerTask,String appId,String userName,String password,String transactionId) throws BadRequestException, IOException {
        HttpRequestBuilder<CreateObject> requestBuilder = createPartnerTaskHttpRequestTemplate.requestBuilder();
        requestBuilder.withBody(serialize(partnerTask));
        if(appId!=null) {
            requestBuilder.withHeaders("FLP_IM_CLIENT_ID", appId);
        }
        else {requestBuilder.withHeaders("FLP_IM_CLIENT_ID","Minion-Http-Client");}
        if(userName!=null && password!=null) {
            requestBuilder.withHeaders("FLP_X_RIGHTNOW_USER", userName);
            requestBuilder.withHeaders("FLP_X_RIGHTNOW_PASSWORD", password);
        }
        else{
            requestBuilder.withHeaders("FLP_X_RIGHTNOW_USER","service-user");
            requestBuilder.withHeaders("FLP_X_RIGHTNOW_PASSWORD","<DEFAULT_PASSWORD>");
        }
        if(transactionId!=null){
            requestBuilder.withHeaders("HEADER_FLP_X_TRANSACTION_ID",transactionId);
        }
        return requestBuilder.build();
    }

    /**
     * Read helper with no body; after the shared header rules, the id fills the {incidentId} path
     * segment.
     */
    private HttpRequest<Incident> getIncidentRequest(Long incidentId,String appId,String userName,String password,String transactionId) throws BadRequestException {
        HttpRequestBuilder<Incident> requestBuilder = getIncidentRequestTemplate.requestBuilder();
        if(appId!=null) {
            requestBuilder.withHeaders("FLP_IM_CLIENT_ID", appId);
        }
        else {requestBuilder.withHeaders("FLP_IM_CLIENT_ID","Minion-Http-Client");}
        if(userName!=null && password!=null) {
            requestBuilder.withHeaders("FLP_X_RIGHTNOW_USER", userName);
            requestBuilder.withHeaders("FLP_X_RIGHTNOW_PASSWORD", password);
        }
        else{
            requestBuilder.withHeaders("FLP_X_RIGHTNOW_USER","service-user");
            requestBuilder.withHeaders("FLP_X_RIGHTNOW_PASSWORD","<DEFAULT_PASSWORD>");
        }
        if(transactionId!=null){
            requestBuilder.withHeaders("HEADER_FLP_X_TRANSACTION_ID",transactionId);
        }

        requestBuilder.withRequestProperty("incidentId", incidentId);
        return requestBuilder.build();
    }

    /**
     * Account read; the id fills {accountId} after the headers are set.
     */
    private HttpRequest<Account> getAccountRequest(Long accountId,String appId,String userName,String password,String transactionId) throws BadRequestException {
        HttpRequestBuilder<Account> requestBuilder = getAccountRequestTemplate.requestBuilder();
        if(appId!=null) {
            requestBuilder.withHeaders("FLP_IM_CLIENT_ID", appId);
        }
        else {requestBuilder.withHeaders("FLP_IM_CLIENT_ID","Minion-Http-Client");}
        if(userName!=null && password!=null) {
            requestBuilder.withHeaders("FLP_X_RIGHTNOW_USER", userName);
            requestBuilder.withHeaders("FLP_X_RIGHTNOW_PASSWORD", password);
        }
        else{
            requestBuilder.withHeaders("FLP_X_RIGHTNOW_USER","service-user");
            requestBuilder.withHeaders("FLP_X_RIGHTNOW_PASSWORD","<DEFAULT_PASSWORD>");
        }
        if(transactionId!=null){
            requestBuilder.withHeaders("HEADER_FLP_X_TRANSACTION_ID",transactionId);
        }

        requestBuilder.withRequestProperty("accountId", accountId);
        return requestBuilder.build();
    }

    /**
     * Contact read with the caller's headers; the id fills {contactId}.
     */
    private HttpRequest<Contact> getContactRequest(Long contactId,String appId,String userName,String password,String transactionId) throws BadRequestException {
        HttpRequestBuilder<Contact> requestBuilder = getContactRequestTemplate.requestBuilder();
        if(appId!=null) {
            requestBuilder.withHeaders("FLP_IM_CLIENT_ID", appId);
        }
        else {requestBuilder.withHeaders("FLP_IM_CLIENT_ID","Minion-Http-Client");}
        if(userName!=null && password!=null) {
            requestBuilder.withHeaders("FLP_X_RIGHTNOW_USER", userName);
            requestBuilder.withHeaders("FLP_X_RIGHTNOW_PASSWORD", password);
        }
        else{
            requestBuilder.withHeaders("FLP_X_RIGHTNOW_USER","service-user");
            requestBuilder.withHeaders("FLP_X_RIGHTNOW_PASSWORD","<DEFAULT_PASSWORD>");
        }
        if(transactionId!=null){
            requestBuilder.withHeaders("HEADER_FLP_X_TRANSACTION_ID",transactionId);
        }
        requestBuilder.withRequestProperty("contactId", contactId);
        return requestBuilder.build();
    }

    /**
     * Partner-task read with the caller's headers; the id fills {partnerTaskId}.
     */
    private HttpRequest<PartnerTask> getPartnerTaskRequest(Long partnerTaskId,String appId,String userName,String password,String transactionId) throws BadRequestException {
        HttpRequestBuilder<PartnerTask> requestBuilder = getPartnerTaskRequestTemplate.requestBuilder();
        if(appId!=null) {
            requestBuilder.withHeaders("FLP_IM_CLIENT_ID", appId);
        }
        else {requestBuilder.withHeaders("FLP_IM_CLIENT_ID","Minion-Http-Client");}
        if(userName!=null && password!=null) {
            requestBuilder.withHeaders("FLP_X_RIGHTNOW_USER", userName);
            requestBuilder.withHeaders("FLP_X_RIGHTNOW_PASSWORD", password);
        }
        else{
            requestBuilder.withHeaders("FLP_X_RIGHTNOW_USER","service-user");
            requestBuilder.withHeaders("FLP_X_RIGHTNOW_PASSWORD","<DEFAULT_PASSWORD>");
        }
        if(transactionId!=null){
            requestBuilder.withHeaders("HEADER_FLP_X_TRANSACTION_ID",transactionId);
        }
        requestBuilder.withRequestProperty("partnerTaskId", partnerTaskId);
        return requestBuilder.build();
    }

    /**
     * Sets the path id first, then the serialized body, then the shared headers; the order of
     * these builder calls does not change the request that is built.
     */
    private HttpRequest updateIncidentRequest(Incident incident, Long incidentId,String appId,String userName, String password,String transactionId) throws BadRequestException, IOException {
        HttpRequestBuilder requestBuilder = updateIncidentRequestTemplate.requestBuilder();
        requestBuilder.withRequestProperty("incidentId", incidentId);
        requestBuilder.withBody(serialize(incident));
        if(appId!=null) {
            requestBuilder.withHeaders("FLP_IM_CLIENT_ID", appId);
        }
        else {requestBuilder.withHeaders("FLP_IM_CLIENT_ID","Minion-Http-Client");}
        if(userName!=null && password!=null) {
            requestBuilder.withHeaders("FLP_X_RIGHTNOW_USER", userName);
            requestBuilder.withHeaders("FLP_X_RIGHTNOW_PASSWORD", password);
        }
        else{
            requestBuilder.withHeaders("FLP_X_RIGHTNOW_USER","service-user");
            requestBuilder.withHeaders("FLP_X_RIGHTNOW_PASSWORD","<DEFAULT_PASSWORD>");
        }
        if(transactionId!=null){
            requestBuilder.withHeaders("HEADER_FLP_X_TRANSACTION_ID",transactionId);
        }

        return requestBuilder.build();
    }

    /**
     * The account update needs both objectId and objectType, because the generic update path has
     * two placeholders.
     */
    private HttpRequest updateAccountRequest(Account account, Long accountId,String appId,String userName, String password,String transactionId) throws BadRequestException, IOException {
        HttpRequestBuilder requestBuilder = updateRNObjectRequestTemplate.requestBuilder();
        requestBuilder.withBody(serialize(account));
        requestBuilder.withRequestProperty("objectId", accountId);
        requestBuilder.withRequestProperty("objectType","Account");

        if(appId!=null) {
            requestBuilder.withHeaders("FLP_IM_CLIENT_ID", appId);
        }
        else {requestBuilder.withHeaders("FLP_IM_CLIENT_ID","Minion-Http-Client");}
        if(userName!=null && password!=null) {
            requestBuilder.withHeaders("FLP_X_RIGHTNOW_USER", userName);
            requestBuilder.withHeaders("FLP_X_RIGHTNOW_PASSWORD", password);
        }
        else{
            requestBuilder.withHeaders("FLP_X_RIGHTNOW_USER","service-user");
            requestBuilder.withHeaders("FLP_X_RIGHTNOW_PASSWORD","<DEFAULT_PASSWORD>");
        }
        if(transactionId!=null){
            requestBuilder.withHeaders("HEADER_FLP_X_TRANSACTION_ID",transactionId);
        }

        return requestBuilder.build();
    }

    /**
     * Contact update: the serialized body and the path id, then the shared header rules.
     */
    private HttpRequest updateContactRequest(Contact contact, Long contactId,String appId,String userName, String password,String transactionId) throws BadRequestException, IOException {
        HttpRequestBuilder requestBuilder = updateContactRequestTemplate.requestBuilder();
        requestBuilder.withBody(serialize(contact));
        requestBuilder.withRequestProperty("contactId", contactId);
        if(appId!=null) {
            requestBuilder.withHeaders("FLP_IM_CLIENT_ID", appId);
        }
        else {requestBuilder.withHeaders("FLP_IM_CLIENT_ID","Minion-Http-Client");}
        if(userName!=null && password!=null) {
            requestBuilder.withHeaders("FLP_X_RIGHTNOW_USER", userName);
            requestBuilder.withHeaders("FLP_X_RIGHTNOW_PASSWORD", password);
        }
        else{
            requestBuilder.withHeaders("FLP_X_RIGHTNOW_USER","service-user");
            requestBuilder.withHeaders("FLP_X_RIGHTNOW_PASSWORD","<DEFAULT_PASSWORD>");
        }
        if(transactionId!=null){
            requestBuilder.withHeaders("HEADER_FLP_X_TRANSACTION_ID",transactionId);
        }

        return requestBuilder.build();
    }

    /**
     * Partner-task update: the serialized body and the path id, then the shared header rules.
     */
    private HttpRequest updatePartnerTaskRequest(PartnerTask partnerTask, Long partnerTaskId, String appId,String userName, String password,String transactionId) throws BadRequestException, IOException {
        HttpRequestBuilder requestBuilder = updatePartnerTaskRequestTemplate.requestBuilder();
        requestBuilder.withBody(serialize(partnerTask));
        requestBuilder.withRequestProperty("partnerTaskId", partnerTaskId);
        if(appId!=null) {
            requestBuilder.withHeaders("FLP_IM_CLIENT_ID", appId);
        }
        else {requestBuilder.withHeaders("FLP_IM_CLIENT_ID","Minion-Http-Client");}
        if(userName!=null && password!=null) {
            requestBuilder.withHeaders("FLP_X_RIGHTNOW_USER", userName);
            requestBuilder.withHeaders("FLP_X_RIGHTNOW_PASSWORD", password);
        }
        else{
            requestBuilder.withHeaders("FLP_X_RIGHTNOW_USER","service-user");
            requestBuilder.withHeaders("FLP_X_RIGHTNOW_PASSWORD","<DEFAULT_PASSWORD>");
        }
        if(transactionId!=null){
            requestBuilder.withHeaders("HEADER_FLP_X_TRANSACTION_ID",transactionId);
        }

        return requestBuilder.build();
    }

    /**
     * Incident delete: no body, the shared header rules, then the id fills {incidentId}.
     */
    private HttpRequest deleteIncidentRequest(Long incidentId,String appId,String userName,String password,String transactionId) throws BadRequestException {
        HttpRequestBuilder requestBuilder = deleteIncidentRequestTemplate.requestBuilder();
        if(appId!=null) {
            requestBuilder.withHeaders("FLP_IM_CLIENT_ID", appId);
        }
        else {requestBuilder.withHeaders("FLP_IM_CLIENT_ID","Minion-Http-Client");}
        if(userName!=null && password!=null) {
            requestBuilder.withHeaders("FLP_X_RIGHTNOW_USER", userName);
            requestBuilder.withHeaders("FLP_X_RIGHTNOW_PASSWORD", password);
        }
        else{
            requestBuilder.withHeaders("FLP_X_RIGHTNOW_USER","service-user");
            requestBuilder.withHeaders("FLP_X_RIGHTNOW_PASSWORD","<DEFAULT_PASSWORD>");
        }
        if(transactionId!=null){
            requestBuilder.withHeaders("HEADER_FLP_X_TRANSACTION_ID",transactionId);
        }

        requestBuilder.withRequestProperty("incidentId", incidentId);
        return requestBuilder.build();
    }

    /**
     * Both placeholders of the generic destroy path are set, giving the destroy path for Account
     * with the id.
     */
    private HttpRequest deleteAccountRequest(Long accountId,String appId,String userName,String password,String transactionId) throws BadRequestException {
        HttpRequestBuilder requestBuilder = deleteRNObjectRequestTemplate.requestBuilder();
        if(appId!=null) {
            requestBuilder.withHeaders("FLP_IM_CLIENT_ID", appId);
        }
        else {requestBuilder.withHeaders("FLP_IM_CLIENT_ID","Minion-Http-Client");}
        if(userName!=null && password!=null) {
            requestBuilder.withHeaders("FLP_X_RIGHTNOW_USER", userName);
            requestBuilder.withHeaders("FLP_X_RIGHTNOW_PASSWORD", password);
        }
        else{
            requestBuilder.withHeaders("FLP_X_RIGHTNOW_USER","service-user");
            requestBuilder.withHeaders("FLP_X_RIGHTNOW_PASSWORD","<DEFAULT_PASSWORD>");
        }
        if(transactionId!=null){
            requestBuilder.withHeaders("HEADER_FLP_X_TRANSACTION_ID",transactionId);
        }

        requestBuilder.withRequestProperty("objectType","Account");
        requestBuilder.withRequestProperty("objectId", accountId);
        return requestBuilder.build();
    }

    /**
     * Contact delete with the caller's headers; the id fills {contactId}.
     */
    private HttpRequest deleteContactRequest(Long contactId,String appId,String userName,String password,String transactionId) throws BadRequestException {
        HttpRequestBuilder requestBuilder = deleteContactRequestTemplate.requestBuilder();
        if(appId!=null) {
            requestBuilder.withHeaders("FLP_IM_CLIENT_ID", appId);
        }
        else {requestBuilder.withHeaders("FLP_IM_CLIENT_ID","Minion-Http-Client");}
        if(userName!=null && password!=null) {
            requestBuilder.withHeaders("FLP_X_RIGHTNOW_USER", userName);
            requestBuilder.withHeaders("FLP_X_RIGHTNOW_PASSWORD", password);
        }
        else{
            requestBuilder.withHeaders("FLP_X_RIGHTNOW_USER","service-user");
            requestBuilder.withHeaders("FLP_X_RIGHTNOW_PASSWORD","<DEFAULT_PASSWORD>");
        }
        if(transactionId!=null){
            requestBuilder.withHeaders("HEADER_FLP_X_TRANSACTION_ID",transactionId);
        }

        requestBuilder.withRequestProperty("contactId", contactId);
        return requestBuilder.build();
    }

    /**
     * Partner-task delete with the caller's headers; the id fills {partnerTaskId}.
     */
    private HttpRequest deletePartnerTaskRequest(Long partnerTaskId,String appId,String userName,String password,String transactionId) throws BadRequestException {
        HttpRequestBuilder requestBuilder = deletePartnerTaskRequestTemplate.requestBuilder();
        if(appId!=null) {
            requestBuilder.withHeaders("FLP_IM_CLIENT_ID", appId);
        }
        else {requestBuilder.withHeaders("FLP_IM_CLIENT_ID","Minion-Http-Client");}
        if(userName!=null && password!=null) {
            requestBuilder.withHeaders("FLP_X_RIGHTNOW_USER", userName);
            requestBuilder.withHeaders("FLP_X_RIGHTNOW_PASSWORD", password);
        }
        else{
            requestBuilder.withHeaders("FLP_X_RIGHTNOW_USER","service-user");
            requestBuilder.withHeaders("FLP_X_RIGHTNOW_PASSWORD","<DEFAULT_PASSWORD>");
        }
        if(transactionId!=null){
            requestBuilder.withHeaders("HEADER_FLP_X_TRANSACTION_ID",transactionId);
        }
        requestBuilder.withRequestProperty("partnerTaskId", partnerTaskId);
        return requestBuilder.build();
    }



    /**
     * Report request with the caller's headers. The serialized ReportRequest, including its report
     * id and filter list, is the body, and paging goes in the query string.
     */
    private HttpRequest runReportRequest(ReportRequest reportRequest, Integer startPage, Integer endPage,String appId,String userName,String password,String transactionId)
            throws BadRequestException, IOException {
        HttpRequestBuilder requestBuilder = runReportRequestTemplate.requestBuilder();
        // Sets Content-Type on this request in addition to the template's content-type header;
        // only this credentialed variant does so.
        requestBuilder.withHeaders("Content-Type", "application/json");
        if(appId!=null) {
            requestBuilder.withHeaders("FLP_IM_CLIENT_ID", appId);
        }
        else {requestBuilder.withHeaders("FLP_IM_CLIENT_ID","Minion-Http-Client");}
        if(userName!=null && password!=null) {
            requestBuilder.withHeaders("FLP_X_RIGHTNOW_USER", userName);
            requestBuilder.withHeaders("FLP_X_RIGHTNOW_PASSWORD", password);
        }
        else{
            requestBuilder.withHeaders("FLP_X_RIGHTNOW_USER","service-user");
            requestBuilder.withHeaders("FLP_X_RIGHTNOW_PASSWORD","<DEFAULT_PASSWORD>");
        }
        if(transactionId!=null){
            requestBuilder.withHeaders("HEADER_FLP_X_TRANSACTION_ID",transactionId);
        }
        requestBuilder.withBody(serialize(reportRequest));
        // Paging values are sent as decimal strings, for example startPage 0 and endPage 10000
        // give startPage=0 and endPage=10000. A null Integer throws NullPointerException here.
        requestBuilder.withQueryParams("startPage", startPage.toString());
        requestBuilder.withQueryParams("endPage", endPage.toString());
        return requestBuilder.build();
    }
    /**
     * Default-header form: the fixed client id, user and password are always set, and no
     * transaction id header is ever sent.
     */
    private HttpRequest<CreateObject> createContactRequest(Contact contact) throws BadRequestException, IOException {
        HttpRequestBuilder<CreateObject> requestBuilder = contactHttpRequestTemplate.requestBuilder();
        // Info-level logging around building the contact request; it records the step only, not
        // the contact itself.
        logger.info("Create Contact Request: created requestBuilder");
        requestBuilder.withBody(serialize(contact));
        requestBuilder.withHeaders("FLP_IM_CLIENT_ID","Minion-Http-Client");
        requestBuilder.withHeaders("FLP_X_RIGHTNOW_USER", "service-user");
        requestBuilder.withHeaders("FLP_X_RIGHTNOW_PASSWORD", "<DEFAULT_PASSWORD>");
        logger.info("Create Contact Request: created ");
        return requestBuilder.build();
    }

    /**
     * Incident create with the fixed default headers only; the body is the serialized incident.
     */
    private HttpRequest<CreateObject> createIncidentRequest(Incident incident) throws BadRequestException, IOException {
        HttpRequestBuilder<CreateObject> requestBuilder = incidentHttpRequestTemplate.requestBuilder();
        requestBuilder.withBody(serialize(incident));
        requestBuilder.withHeaders("FLP_IM_CLIENT_ID","Minion-Http-Client");
        requestBuilder.withHeaders("FLP_X_RIGHTNOW_USER","service-user");
        requestBuilder.withHeaders("FLP_X_RIGHTNOW_PASSWORD","<DEFAULT_PASSWORD>");
        return requestBuilder.build();
    }

    /**
     * Partner-task create with the fixed default headers only.
     */
    private HttpRequest<CreateObject> createPartnerTaskRequest(PartnerTask partnerTask) throws BadRequestException, IOException {
        HttpRequestBuilder<CreateObject> requestBuilder = createPartnerTaskHttpRequestTemplate.requestBuilder();
        requestBuilder.withBody(serialize(partnerTask));
        requestBuilder.withHeaders("FLP_IM_CLIENT_ID","Minion-Http-Client");
        requestBuilder.withHeaders("FLP_X_RIGHTNOW_USER","service-user");
        requestBuilder.withHeaders("FLP_X_RIGHTNOW_PASSWORD","<DEFAULT_PASSWORD>");
        return requestBuilder.build();
    }

    /**
     * Single-incident read with the fixed defaults; the id fills the {incidentId} path segment.
     */
    private HttpRequest<Incident> getIncidentRequest(Long incidentId) throws BadRequestException {
        HttpRequestBuilder<Incident> requestBuilder = getIncidentRequestTemplate.requestBuilder();
        requestBuilder.withHeaders("FLP_IM_CLIENT_ID", "Minion-Http-Client");
        requestBuilder.withHeaders("FLP_X_RIGHTNOW_USER", "service-user");
        requestBuilder.withHeaders("FLP_X_RIGHTNOW_PASSWORD", "<DEFAULT_PASSWORD>");
        requestBuilder.withRequestProperty("incidentId", incidentId);
        return requestBuilder.build();
    }

    /**
     * Uses the POST bulk template even for one id, which fills {incidentIdList}, and applies the
     * shared header rules.
     */
    private HttpRequest<ArrayList<Incident>> getIncidentRequest(Long incidentId,String filterPayload,String appId,String userName,String password,String transactionId) throws BadRequestException, IOException {
        HttpRequestBuilder<ArrayList<Incident>> requestBuilder = getIncidentRequestPostTemplate.requestBuilder();
        if(appId!=null) {
            requestBuilder.withHeaders("FLP_IM_CLIENT_ID", appId);
        }
        else {requestBuilder.withHeaders("FLP_IM_CLIENT_ID","Minion-Http-Client");}
        if(userName!=null && password!=null) {
            requestBuilder.withHeaders("FLP_X_RIGHTNOW_USER", userName);
            requestBuilder.withHeaders("FLP_X_RIGHTNOW_PASSWORD", password);
        }
        else{
            requestBuilder.withHeaders("FLP_X_RIGHTNOW_USER","service-user");
            requestBuilder.withHeaders("FLP_X_RIGHTNOW_PASSWORD","<DEFAULT_PASSWORD>");
        }
        if(transactionId!=null){
            requestBuilder.withHeaders("HEADER_FLP_X_TRANSACTION_ID",transactionId);
        }
        // The payload string is sent as its UTF-8 bytes without JSON serialization, so it must
        // already be in the form the server expects, and it must be non-null.
        requestBuilder.withBody(filterPayload.getBytes(StandardCharsets.UTF_8));
        requestBuilder.withRequestProperty("incidentIdList", incidentId);
        return requestBuilder.build();
    }

    /**
     * The incidentId argument is a comma-joined id list, for example "12,34", placed into the
     * {incidentId} segment of the bulk GET path.
     */
    private HttpRequest<ArrayList<Incident>> getIncidentsInBulkRequest(String incidentId) throws BadRequestException {
        HttpRequestBuilder<ArrayList<Incident>> requestBuilder = getIncidentsInBulkRequestTemplate.requestBuilder();
        requestBuilder.withHeaders("FLP_IM_CLIENT_ID", "Minion-Http-Client");
        requestBuilder.withHeaders("FLP_X_RIGHTNOW_USER", "service-user");
        requestBuilder.withHeaders("FLP_X_RIGHTNOW_PASSWORD", "<DEFAULT_PASSWORD>");
        requestBuilder.withRequestProperty("incidentId", incidentId);
        return requestBuilder.build();
    }

    private HttpRequest<ArrayList<Incident>> getIncidentsInBulkRequest(String incidentId,String filterData,String appId,String userName,String password,String transactionId) throws BadRequestException, IOException {
        HttpRequestBuilder<ArrayList<Incident>> requestBuilder = getIncidentRequestPostBulkTemplate.requestBuilder();
        requestBuilder.withRequestProperty("incidentIdList", incidentId);
        if(appId!=null) {
            requestBuilder.withHeaders("FLP_IM_CLIENT_ID", appId);
        }
        else {requestBuilder.withHeaders("FLP_IM_CLIENT_ID","Minion-Http-Client");}
        if(userName!=null && password!=null) {
            requestBuilder.withHeaders("FLP_X_RIGHTNOW_USER", userName);
            requestBuilder.withHeaders("FLP_X_RIGHTNOW_PASSWORD", password);
        }
        else{
            requestBuilder.withHeaders("FLP_X_RIGHTNOW_USER","service-user");
            requestBuilder.withHeaders("FLP_X_RIGHTNOW_PASSWORD","<DEFAULT_PASSWORD>");
        }

        if(transactionId!=null){
            requestBuilder.withHeaders("HEADER_FLP_X_TRANSACTION_ID",transactionId);
        }
        requestBuilder.withBody(serialize(filterData));
        return requestBuilder.build();
    }

    /**
     * Credentialed bulk GET: the shared header rules, then the comma-joined ids fill {incidentId}.
     */
    private HttpRequest<ArrayList<Incident>> getIncidentsInBulkRequest(String incidentId,String appId,String userName,String password,String transactionId) throws BadRequestException, IOException {
        HttpRequestBuilder<ArrayList<Incident>> requestBuilder = getIncidentsInBulkRequestTemplate.requestBuilder();
        if(appId!=null) {
            requestBuilder.withHeaders("FLP_IM_CLIENT_ID", appId);
        }
        else {requestBuilder.withHeaders("FLP_IM_CLIENT_ID","Minion-Http-Client");}
        if(userName!=null && password!=null) {
            requestBuilder.withHeaders("FLP_X_RIGHTNOW_USER", userName);
            requestBuilder.withHeaders("FLP_X_RIGHTNOW_PASSWORD", password);
        }
        else{
            requestBuilder.withHeaders("FLP_X_RIGHTNOW_USER","service-user");
            requestBuilder.withHeaders("FLP_X_RIGHTNOW_PASSWORD","<DEFAULT_PASSWORD>");
        }
        if(transactionId!=null){
            requestBuilder.withHeaders("HEADER_FLP_X_TRANSACTION_ID",transactionId);
        }
        requestBuilder.withRequestProperty("incidentId", incidentId);
        return requestBuilder.build();
    }

    /**
     * Contact read with the fixed default headers.
     */
    private HttpRequest<Contact> getContactRequest(Long contactId) throws BadRequestException {
        HttpRequestBuilder<Contact> requestBuilder = getContactRequestTemplate.requestBuilder();
        requestBuilder.withHeaders("FLP_IM_CLIENT_ID", "Minion-Http-Client");
        requestBuilder.withHeaders("FLP_X_RIGHTNOW_USER", "service-user");
        requestBuilder.withHeaders("FLP_X_RIGHTNOW_PASSWORD", "<DEFAULT_PASSWORD>");
        requestBuilder.withRequestProperty("contactId", contactId);
        return requestBuilder.build();
    }

    /**
     * Partner-task read with the fixed default headers.
     */
    private HttpRequest<PartnerTask> getPartnerTaskRequest(Long partnerTaskId) throws BadRequestException {
        HttpRequestBuilder<PartnerTask> requestBuilder = getPartnerTaskRequestTemplate.requestBuilder();
        requestBuilder.withHeaders("FLP_IM_CLIENT_ID", "Minion-Http-Client");
        requestBuilder.withHeaders("FLP_X_RIGHTNOW_USER", "service-user");
        requestBuilder.withHeaders("FLP_X_RIGHTNOW_PASSWORD", "<DEFAULT_PASSWORD>");
        requestBuilder.withRequestProperty("partnerTaskId", partnerTaskId);
        return requestBuilder.build();
    }

    /**
     * Incident update with the fixed defaults: the id fills the path and the serialized incident
     * is the PUT body.
     */
    private HttpRequest updateIncidentRequest(Incident incident, Long incidentId) throws BadRequestException, IOException {
        HttpRequestBuilder requestBuilder = updateIncidentRequestTemplate.requestBuilder();
        requestBuilder.withRequestProperty("incidentId", incidentId);
        requestBuilder.withHeaders("FLP_IM_CLIENT_ID","Minion-Http-Client");
        requestBuilder.withBody(serialize(incident));
        requestBuilder.withHeaders("FLP_X_RIGHTNOW_USER","service-user");
        requestBuilder.withHeaders("FLP_X_RIGHTNOW_PASSWORD","<DEFAULT_PASSWORD>");
        return requestBuilder.build();
    }

    /**
     * Contact update with the fixed default headers; the path id comes from contactId.
     */
    private HttpRequest updateContactRequest(Contact contact, Long contactId) throws BadRequestException, IOException {
        HttpRequestBuilder requestBuilder = updateContactRequestTemplate.requestBuilder();
        requestBuilder.withBody(serialize(contact));
        requestBuilder.withRequestProperty("contactId", contactId);
        requestBuilder.withHeaders("FLP_IM_CLIENT_ID","Minion-Http-Client");
        requestBuilder.withHeaders("FLP_X_RIGHTNOW_USER","service-user");
        requestBuilder.withHeaders("FLP_X_RIGHTNOW_PASSWORD","<DEFAULT_PASSWORD>");
        return requestBuilder.build();
    }

    /**
     * Partner-task update with the fixed default headers.
     */
    private HttpRequest updatePartnerTaskRequest(PartnerTask partnerTask, Long partnerTaskId) throws BadRequestException, IOException {
        HttpRequestBuilder requestBuilder = updatePartnerTaskRequestTemplate.requestBuilder();
        requestBuilder.withBody(serialize(partnerTask));
        requestBuilder.withRequestProperty("partnerTaskId", partnerTaskId);
        requestBuilder.withHeaders("FLP_IM_CLIENT_ID","Minion-Http-Client");
        requestBuilder.withHeaders("FLP_X_RIGHTNOW_USER","service-user");
        requestBuilder.withHeaders("FLP_X_RIGHTNOW_PASSWORD","<DEFAULT_PASSWORD>");
        return requestBuilder.build();
    }

    /**
     * Incident delete with the fixed default headers.
     */
    private HttpRequest deleteIncidentRequest(Long incidentId) throws BadRequestException {
        HttpRequestBuilder requestBuilder = deleteIncidentRequestTemplate.requestBuilder();
        requestBuilder.withHeaders("FLP_IM_CLIENT_ID","Minion-Http-Client");
        requestBuilder.withHeaders("FLP_X_RIGHTNOW_USER","service-user");
        requestBuilder.withHeaders("FLP_X_RIGHTNOW_PASSWORD","<DEFAULT_PASSWORD>");
        requestBuilder.withRequestProperty("incidentId", incidentId);
        return requestBuilder.build();
    }

    /**
     * Contact delete with the fixed default headers.
     */
    private HttpRequest deleteContactRequest(Long contactId) throws BadRequestException {
        HttpRequestBuilder requestBuilder = deleteContactRequestTemplate.requestBuilder();
        requestBuilder.withHeaders("FLP_IM_CLIENT_ID","Minion-Http-Client");
        requestBuilder.withHeaders("FLP_X_RIGHTNOW_USER","service-user");
        requestBuilder.withHeaders("FLP_X_RIGHTNOW_PASSWORD","<DEFAULT_PASSWORD>");
        requestBuilder.withRequestProperty("contactId", contactId);
        return requestBuilder.build();
    }

    /**
     * Partner-task delete with the fixed default headers.
     */
    private HttpRequest deletePartnerTaskRequest(Long partnerTaskId) throws BadRequestException {
        HttpRequestBuilder requestBuilder = deletePartnerTaskRequestTemplate.requestBuilder();
        requestBuilder.withHeaders("FLP_IM_CLIENT_ID","Minion-Http-Client");
        requestBuilder.withHeaders("FLP_X_RIGHTNOW_USER","service-user");
        requestBuilder.withHeaders("FLP_X_RIGHTNOW_PASSWORD","<DEFAULT_PASSWORD>");
        requestBuilder.withRequestProperty("partnerTaskId", partnerTaskId);
        return requestBuilder.build();
    }

    /**
     * Report request with the fixed defaults; it relies on the template's content-type header, and
     * its paging is converted the same way as in the credentialed variant.
     */
    private HttpRequest runReportRequest(ReportRequest reportRequest, Integer startPage, Integer endPage)
            throws BadRequestException, IOException {
        HttpRequestBuilder requestBuilder = runReportRequestTemplate.requestBuilder();
        requestBuilder.withHeaders("FLP_IM_CLIENT_ID","Minion-Http-Client");
        requestBuilder.withHeaders("FLP_X_RIGHTNOW_USER","service-user");
        requestBuilder.withHeaders("FLP_X_RIGHTNOW_PASSWORD","<DEFAULT_PASSWORD>");
        requestBuilder.withBody(serialize(reportRequest));
        requestBuilder.withQueryParams("startPage", startPage.toString());
        requestBuilder.withQueryParams("endPage", endPage.toString());
        return requestBuilder.build();
    }


    /**
     * Named-id lookup with the fixed defaults. The namespace fills the path segment, and refresh
     * is sent as "true" or "false", so a null Boolean throws NullPointerException.
     */
    private HttpRequest readNamedIdValueHierarchy(String nameSpace,Boolean refresh) throws BadRequestException {
        HttpRequestBuilder requestBuilder = getNamedIdValueListTemplate.requestBuilder();
        requestBuilder.withHeaders("FLP_IM_CLIENT_ID","Minion-Http-Client");
        requestBuilder.withHeaders("FLP_X_RIGHTNOW_USER","service-user");
        requestBuilder.withHeaders("FLP_X_RIGHTNOW_PASSWORD","<DEFAULT_PASSWORD>");
        requestBuilder.withRequestProperty("nameSpace", nameSpace);
        requestBuilder.withQueryParams("refresh", refresh.toString());
        return requestBuilder.build();
    }

    /**
     * Method to serialize the incident,contact and {@link PartnerTask} object.
     *
     * @param obj Object value of contact,incident
     * @return user's json string.
     * @throws java.io.IOException cant convert request input to json string.
     */
    public static byte[] serialize(Object obj) throws IOException {
        // Creates a new ObjectMapper on each call and writes with the default pretty printer, so
        // the JSON body contains line breaks and indentation. The string is then encoded as UTF-8
        // bytes for the request body.
        ObjectWriter ow = new ObjectMapper().writer().withDefaultPrettyPrinter();
        String json = ow.writeValueAsString(obj);
        return json.getBytes(StandardCharsets.UTF_8);
    }

}
