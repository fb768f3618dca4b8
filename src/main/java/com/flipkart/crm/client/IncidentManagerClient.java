/*
 * Declares the operations of a CRM client for incidents, contacts, partner tasks and accounts, as
 * well as reports, named-id lists, incident searches and escalation. Most operations come in
 * pairs: one returns a Guava ListenableFuture and the other blocks and returns the value directly.
 * Many also have an overload that takes appId, userName, password and transactionId. The nested
 * builder starts from an environment string and four default collaborators, lets callers swap any
 * of them through chained setters, and then passes all five values to
 * RightnowIncidentManagerClientImpl in a fixed order. The builder's fields are the only state, and
 * build reads them.
 */
package com.flipkart.crm.client;

import com.flipkart.crm.decoder.Decoder;
import com.flipkart.crm.decoder.RightnowDecoder;
import com.flipkart.crm.entity.Account.Account;
import com.flipkart.crm.entity.Contact.Contact;
import com.flipkart.crm.entity.Incident.Incident;
import com.flipkart.crm.entity.PartnerTask.PartnerTask;
import com.flipkart.crm.entity.Request.ReportRequest;
import com.flipkart.crm.entity.Response.CreateObject;
import com.flipkart.crm.entity.Response.NamedId;
import com.flipkart.crm.exception.BadRequestException;
import com.flipkart.crm.exception.UnsuccessfulResponseException;
import com.flipkart.crm.httpClient.HttpClientBuilder;
import com.flipkart.crm.httpClient.HttpClientConfigFactory;
import com.flipkart.crm.httpClient.HttpClientFactory;
import com.flipkart.crm.httpClient.HttpClientResponse;
import com.flipkart.crm.responseValidator.ResponseValidator;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.util.ArrayList;

/**
 * The class is abstract and has no fields or concrete methods, so every behaviour comes from a
 * subclass. The nested builder is the construction path shown here. Callers who hold this type can
 * reach only the signatures below.
 */
public abstract class IncidentManagerClient {

    /**
     * Ids are boxed Long, so the type allows null. What happens with a null id is left to the
     * implementation. The checked exceptions declared here are thrown by the call itself, while
     * failures during the asynchronous work surface through the returned future.
     */
    public abstract ListenableFuture<Incident> getIncident(Long id) throws BadRequestException, UnsuccessfulResponseException;

    /**
     * This overload has six parameters, and filterPayload comes before appId. The five-parameter
     * getIncident below takes appId first. Because both take Long followed by Strings, dropping or
     * adding one argument silently shifts each value into the neighbouring parameter instead of
     * failing to compile.
     */
    public abstract ListenableFuture<Incident> getIncident(Long id,String filterPayload, String appId,String userName, String password, String transactionId) throws BadRequestException, UnsuccessfulResponseException,IOException ;
    /**
     * Several ids go in as one array, and one future holds the whole list. The signature does not
     * say whether the result order follows the array order.
     */
    public abstract ListenableFuture<ArrayList<Incident>> getIncidents(Long[] ids) throws  BadRequestException, UnsuccessfulResponseException;

    public abstract ListenableFuture<Contact> getContactDetails(Long id) throws BadRequestException, UnsuccessfulResponseException, IOException;

    /**
     * This is the blocking counterpart of getIncident(Long). It returns the Incident itself and
     * declares the same two checked exceptions, without IOException.
     */
    public abstract Incident getIncidentSync(Long id) throws BadRequestException, UnsuccessfulResponseException;

    public abstract ArrayList<Incident> getIncidentsSync(Long[] ids) throws BadRequestException, UnsuccessfulResponseException;

    public abstract Contact getContactDetailsSync(Long id) throws BadRequestException, UnsuccessfulResponseException,IOException;

    /**
     * Creation returns a CreateObject rather than the entity that was passed in. Callers read the
     * identifiers of the new record from that object.
     */
    public abstract ListenableFuture<CreateObject> createIncident(Incident incident) throws BadRequestException, UnsuccessfulResponseException, IOException;

    public abstract CreateObject createIncidentSync(Incident incident) throws BadRequestException, UnsuccessfulResponseException,IOException;

    public abstract ListenableFuture<CreateObject> createContact(Contact contact) throws BadRequestException, UnsuccessfulResponseException,IOException;

    public abstract CreateObject createContactSync(Contact contact) throws BadRequestException, UnsuccessfulResponseException,IOException;

    public abstract ListenableFuture<PartnerTask> getPartnerTask(Long id) throws BadRequestException, UnsuccessfulResponseException;

    public abstract PartnerTask getPartnerTaskSync(Long id) throws BadRequestException, UnsuccessfulResponseException;

    public abstract ListenableFuture<CreateObject> createPartnerTask(PartnerTask partnerTask) throws BadRequestException, UnsuccessfulResponseException, IOException;

    public abstract CreateObject createPartnerTaskSync(PartnerTask partnerTask) throws BadRequestException, UnsuccessfulResponseException,IOException;

    /**
     * Update and delete methods without the Async suffix return void. Success is signalled only by
     * the absence of an exception, so callers that need confirmation must rely on the declared
     * exceptions.
     */
    public abstract void updatePartnerTask(PartnerTask partnerTask,Long id) throws BadRequestException, UnsuccessfulResponseException,IOException;

    public abstract void updateContactDetails(Contact contact,Long id) throws BadRequestException, UnsuccessfulResponseException,IOException;

    public abstract void updateIncident(Incident incident,Long id) throws BadRequestException, UnsuccessfulResponseException,IOException;

    public abstract void deletePartnerTask(Long id) throws BadRequestException, UnsuccessfulResponseException, IOException;

    public abstract void deleteContactDetails(Long id) throws BadRequestException, UnsuccessfulResponseException, IOException;

    public abstract void deleteIncident(Long id) throws BadRequestException, UnsuccessfulResponseException, IOException;

    /**
     * The future is typed with a raw ArrayList, so report rows reach the caller without an element
     * type and need casts. startPage and endPage are boxed Integers, and their range and whether
     * they are inclusive are not fixed here.
     */
    public abstract ListenableFuture<ArrayList> runReport(ReportRequest reportRequest, Integer startPage, Integer endPage) throws BadRequestException, UnsuccessfulResponseException,IOException;

    /**
     * This is the blocking report call, and its return type is spelled out as java.util.ArrayList.
     * It is the same class as the imported ArrayList.
     */
    public abstract java.util.ArrayList runReportSync(ReportRequest reportRequest, Integer startPage, Integer endPage) throws BadRequestException, UnsuccessfulResponseException, IOException;

    /**
     * From here to runReportSync, each method repeats an earlier operation with appId, userName,
     * password and transactionId added at the end. Account operations appear only in this
     * credentialed form.
     */
    public abstract ListenableFuture<Incident> getIncident(Long id, String appId, String userName, String password, String transactionId) throws BadRequestException, UnsuccessfulResponseException;

    public abstract ListenableFuture<Account> getAccount(Long id, String appId, String userName, String password, String transactionId) throws BadRequestException, UnsuccessfulResponseException;

    public abstract ListenableFuture<ArrayList<Incident>> getIncidents(Long[] ids, String appId, String userName, String password, String transactionId) throws BadRequestException, UnsuccessfulResponseException, IOException;

    public abstract ListenableFuture<Contact> getContactDetails(Long id, String appId, String userName, String password, String transactionId) throws BadRequestException, UnsuccessfulResponseException,IOException;

    public abstract Incident getIncidentSync(Long id, String appId, String userName, String password, String transactionId) throws BadRequestException, UnsuccessfulResponseException;

    public abstract Account getAccountSync(Long id, String appId, String userName, String password, String transactionId) throws BadRequestException, UnsuccessfulResponseException;

    public abstract ArrayList<Incident> getIncidentsSync(Long[] ids, String appId, String userName, String password, String transactionId) throws BadRequestException, UnsuccessfulResponseException ,IOException;

    public abstract Contact getContactDetailsSync(Long id, String appId, String userName, String password, String transactionId) throws BadRequestException, UnsuccessfulResponseException ,IOException;

    public abstract ListenableFuture<CreateObject> createIncident(Incident incident, String appId, String userName, String password, String transactionId) throws BadRequestException, UnsuccessfulResponseException,IOException;

    public abstract ListenableFuture<CreateObject> createAccount(Account account, String appId, String userName, String password, String transactionId) throws BadRequestException, UnsuccessfulResponseException,IOException;

    public abstract CreateObject createIncidentSync(Incident incident, String appId, String userName, String password, String transactionId) throws BadRequestException, UnsuccessfulResponseException,IOException;

    public abstract CreateObject createAccountSync(Account account, String appId, String userName, String password, String transactionId) throws BadRequestException, UnsuccessfulResponseException,IOException;

    public abstract ListenableFuture<CreateObject> createContact(Contact contact, String appId, String userName, String password, String transactionId) throws BadRequestException, UnsuccessfulResponseException,IOException;

    public abstract CreateObject createContactSync(Contact contact, String appId, String userName, String password, String transactionId) throws BadRequestException, UnsuccessfulResponseException,IOException;

    public abstract ListenableFuture<PartnerTask> getPartnerTask(Long id, String appId, String userName, String password, String transactionId) throws BadRequestException, UnsuccessfulResponseException;

    public abstract PartnerTask getPartnerTaskSync(Long id, String appId, String userName, String password, String transactionId) throws BadRequestException, UnsuccessfulResponseException;

    public abstract ListenableFuture<CreateObject> createPartnerTask(PartnerTask partnerTask, String appId, String userName, String password, String transactionId) throws BadRequestException, UnsuccessfulResponseException,IOException;

    public abstract CreateObject createPartnerTaskSync(PartnerTask partnerTask, String appId, String userName, String password, String transactionId) throws BadRequestException, UnsuccessfulResponseException,IOException;

    public abstract void updatePartnerTask(PartnerTask partnerTask, Long id, String appId, String userName, String password, String transactionId) throws BadRequestException, UnsuccessfulResponseException, IOException;

    public abstract void updateContactDetails(Contact contact, Long id, String appId, String userName, String password, String transactionId) throws BadRequestException, UnsuccessfulResponseException,IOException;

    public abstract void updateIncident(Incident incident, Long id, String appId, String userName, String password, String transactionId) throws BadRequestException, UnsuccessfulResponseException,IOException;

    public abstract void updateAccount(Account account, Long id, String appId, String userName, String password, String transactionId) throws BadRequestException, UnsuccessfulResponseException,IOException;

    public abstract void deletePartnerTask(Long id, String appId, String userName, String password, String transactionId) throws BadRequestException, UnsuccessfulResponseException,IOException;

    public abstract void deleteContactDetails(Long id, String appId, String userName, String password, String transactionId) throws BadRequestException, UnsuccessfulResponseException,IOException;

    public abstract void deleteIncident(Long id, String appId, String userName, String password, String transactionId) throws BadRequestException, UnsuccessfulResponseException,IOException;

    public abstract void deleteAccount(Long id, String appId, String userName, String password, String transactionId) throws BadRequestException, UnsuccessfulResponseException,IOException;

    /**
     * The credentialed report has the same paging pair as the plain one, with the four credential
     * strings appended after endPage.
     */
    public abstract ListenableFuture<ArrayList> runReport(ReportRequest reportRequest, Integer startPage, Integer endPage, String appId, String userName, String password, String transactionId) throws BadRequestException, UnsuccessfulResponseException,IOException;

    /**
     * Unlike runReportSync without credentials, this overload is declared to return Object.
     * Callers get no list type from the signature and must cast before using the result as a list.
     */
    public abstract Object runReportSync(ReportRequest reportRequest, Integer startPage, Integer endPage, String appId, String userName, String password, String transactionId) throws BadRequestException, UnsuccessfulResponseException,IOException;

    /**
     * The Async update and delete variants return a raw ListenableFuture with no type argument.
     * Callers can wait on completion or failure, but the signature promises no particular result
     * value.
     */
    public abstract ListenableFuture updatePartnerTaskAsync(PartnerTask partnerTask,Long id) throws BadRequestException, UnsuccessfulResponseException,IOException;

    public abstract ListenableFuture updateContactDetailsAsync(Contact contact,Long id) throws BadRequestException, UnsuccessfulResponseException,IOException;

    public abstract ListenableFuture updateIncidentAsync(Incident incident,Long id) throws BadRequestException, UnsuccessfulResponseException,IOException;

    public abstract ListenableFuture deletePartnerTaskAsync(Long id) throws BadRequestException, UnsuccessfulResponseException,IOException;

    public abstract ListenableFuture deleteContactDetailsAsync(Long id) throws BadRequestException, UnsuccessfulResponseException,IOException;

    public abstract ListenableFuture deleteIncidentAsync(Long id) throws BadRequestException, UnsuccessfulResponseException,IOException;

    /**
     * Searches by email come in asynchronous and blocking pairs. The overloads at 160 and 162 add
     * a statusId that is passed as a String, whereas getIncidentsForStatus takes it as a Long.
     */
    public abstract ListenableFuture<ArrayList<Incident>> getIncidentsForEmailAsync(String email) throws BadRequestException, UnsuccessfulResponseException,IOException;

    public abstract ArrayList<Incident> getIncidentsForEmail(String email) throws BadRequestException, UnsuccessfulResponseException,IOException;

    /**
     * The meaning of refresh is not fixed by this signature. Because it is a boxed Boolean, a null
     * argument compiles.
     */
    public abstract ArrayList<NamedId> getNamedIdValueList(String nameSpace,Boolean refresh) throws BadRequestException, UnsuccessfulResponseException,IOException;

    public abstract ListenableFuture<ArrayList<NamedId>> getNamedIdValueListAsync(String nameSpace, Boolean refresh) throws BadRequestException, UnsuccessfulResponseException,IOException;

    /**
     * The order-id lookup takes the id as a String. The overloads at 164 and 166 narrow the lookup
     * by a String statusId.
     */
    public abstract ListenableFuture<ArrayList<Incident>> getIncidentsForOrderIdAsync( String orderId) throws BadRequestException, UnsuccessfulResponseException,IOException;

    public abstract ArrayList<Incident> getIncidentsForOrderId( String orderId) throws BadRequestException, UnsuccessfulResponseException,IOException;

    public abstract ListenableFuture<ArrayList<Incident>> getIncidentsForStatusAsync(Long statusId) throws BadRequestException, UnsuccessfulResponseException,IOException;

    public abstract ArrayList<Incident> getIncidentsForStatus(Long statusId) throws BadRequestException, UnsuccessfulResponseException,IOException;

    /**
     * This queue search combines three filters: email, queueId and statusId. The last two are
     * boxed Longs, so the types allow null.
     */
    public abstract ListenableFuture<ArrayList<Incident>> getIncidentsForQueueAsync(String email, Long queueId, Long statusId) throws BadRequestException, UnsuccessfulResponseException,IOException;

    public abstract ArrayList<Incident> getIncidentsForQueue(String email, Long queueId, Long statusId) throws BadRequestException, UnsuccessfulResponseException,IOException;

    public abstract ListenableFuture<ArrayList<Incident>> getIncidentsForEmailAsync(String email,String statusId) throws BadRequestException, UnsuccessfulResponseException,IOException;

    public abstract ArrayList<Incident> getIncidentsForEmail(String email,String statusId) throws BadRequestException, UnsuccessfulResponseException,IOException;

    public abstract ListenableFuture<ArrayList<Incident>> getIncidentsForOrderIdAsync( String orderId ,String statusId) throws BadRequestException, UnsuccessfulResponseException,IOException;

    public abstract ArrayList<Incident> getIncidentsForOrderId( String orderId, String statusId) throws BadRequestException, UnsuccessfulResponseException,IOException;

    /**
     * This overload and the next differ only in their second parameter, Long versus String, and
     * Java picks one by the argument's static type. A call such as escalateIncident(id, null)
     * matches both and fails to compile unless the null is cast.
     */
    public abstract void escalateIncident(Long id,Long queueId) throws BadRequestException, UnsuccessfulResponseException,IOException;
    
    public abstract void escalateIncident(Long id,String escalationLevel) throws BadRequestException, UnsuccessfulResponseException,IOException;
    
    /**
     * A single Contact is returned for an email. How the implementation handles no match or
     * several matches is not shown here.
     */
    public abstract Contact getContactForEmail(String email) throws BadRequestException, UnsuccessfulResponseException,IOException;

    /**
     * The return type is a raw ArrayList, so the element type of each category is left to the
     * implementation and the caller's casts.
     */
    public abstract ArrayList getIncidentCategories(String appId, String userName, String password, String transactionId) throws BadRequestException, UnsuccessfulResponseException,IOException;

    /**
     * The builder extends HttpClientBuilder and narrows each overridden setter's return type to
     * IncidentManagerClientBuilder, which is legal through covariant returns. This keeps a chained
     * call on the builder type, so build() can be called at the end without a cast.
     */
    public static class IncidentManagerClientBuilder extends HttpClientBuilder {

        /**
         * These five fields are set once by the constructor and can be overwritten by the setters
         * in any order before build. Each build call reads whatever values the fields hold at that
         * moment.
         */
        private HttpClientConfigFactory clientConfigFactory;
        private Decoder decoder;
        private HttpClientFactory clientFactory;
        private ResponseValidator<HttpClientResponse> responseValidator;
        /**
         * The environment string is fixed by the constructor and no setter replaces it. It is the
         * first argument build passes on.
         */
        private String env;

        /**
         * env is stored as given, with no check for null or blank. The constructor fills in the
         * four collaborator defaults, so calling build() immediately needs no setter calls.
         */
        public IncidentManagerClientBuilder(String env) {
            this.env = env;
            clientConfigFactory = HttpClientConfigFactory.DEFAULT;
            clientFactory = HttpClientFactory.DEFAULT;
            // One RightnowDecoder is created per builder, not per build. Every client built from
            // the same builder without withDecoder therefore receives the same decoder instance.
            decoder = new RightnowDecoder();
            responseValidator = ResponseValidator.HTTP_CLIENT_RESPONSE_RESPONSE_VALIDATOR;
        }

        /**
         * The setter replaces the validator and returns the same builder for chaining. It does not
         * check for null, so passing null overwrites the default validator with null.
         */
        @Override
        public IncidentManagerClientBuilder withResponseValidator(ResponseValidator<HttpClientResponse> responseValidator) {
            this.responseValidator = responseValidator;
            return this;
        }

        /**
         * The config factory is replaced with no null check. The call returns this, so later
         * setters in a chain act on the same builder.
         */
        @Override
        public IncidentManagerClientBuilder withHttpClientConfigFactory(HttpClientConfigFactory clientConfigFactory) {
            this.clientConfigFactory = clientConfigFactory;
            return this;
        }

        /**
         * This swaps out the default RightnowDecoder. As with the default, the same instance
         * reaches every client built after this call.
         */
        @Override
        public IncidentManagerClientBuilder withDecoder(Decoder decoder) {
            this.decoder = decoder;
            return this;
        }

        /**
         * The client factory is replaced with no null check. The method returns this, like the
         * other setters.
         */
        @Override
        public IncidentManagerClientBuilder withHttpClientFactory(HttpClientFactory clientFactory) {
            this.clientFactory = clientFactory;
            return this;
        }

        /**
         * Each call constructs a new client from the current field values. Changing a field
         * afterwards does not retarget clients already built, but any collaborator object passed
         * in stays shared between them. IOException is declared only for the constructor call, the
         * single statement here.
         */
        public IncidentManagerClient build() throws IOException {
            // The arguments go in a fixed order: env, config factory, decoder, client factory,
            // validator. Reordering them here must match the constructor's parameter list.
            return new RightnowIncidentManagerClientImpl(env, clientConfigFactory, decoder, clientFactory, responseValidator);
        }

    }

}
