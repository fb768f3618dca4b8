/*
 * Holds an incident's custom fields as a bean that Jackson reads from JSON and writes back to
 * JSON. Each private field is bound to one exact JSON key through @JsonProperty, and its getter
 * and setter repeat that key so reading and writing agree. Timestamps are parsed through one fixed
 * text pattern, while many ids, prices and some date-like values stay as raw strings. Any key the
 * class does not declare goes into a side map and is written back out, so unknown keys survive a
 * read followed by a write. equals, hashCode and toString all cover every field plus that map, so
 * two instances match only when all of it matches.
 */
package com.flipkart.crm.entity.Incident;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * These annotations set rules for the JSON form of the class. With NON_NULL, a null field is left
 * out of the output instead of being written as null. An instance built from a partial payload
 * therefore serializes back to only the keys that had values: an absent Boolean stays null and
 * disappears, while an explicit false is written. The order list fixes key order on output only
 * and has no effect on reading or on equality. Declared properties missing from the list, such as
 * should_track_manually, workflow_enabled and shipment_in_transit, are written after all the
 * listed ones.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "sellerrejectionid",
    "phone_number",
    "test",
    "refund_mode",
    "supervisorapproved",
    "seller_return_action",
    "warehouse",
    "long_thread",
    "dispute_id",
    "order_item_id",
    "order_item3",
    "order_location",
    "order_item2",
    "spf_order_id",
    "web_site_issue",
    "return_reason",
    "seller_id",
    "language",
    "rejected_reason",
    "wrong_escalation_reason",
    "new_order_id",
    "new_selling_price",
    "prev_queue",
    "Accountholders_name",
    "resolution_deadline",
    "iscustomerissueresolved",
    "dispute_resolution_in_favor_of",
    "listing_tag",
    "logged_in_1",
    "inc_quantity",
    "productvalue",
    "selling_price",
    "tracking_id",
    "inc_landmark",
    "new_order_items",
    "Accountnumber",
    "statuslastmodifieddate",
    "weight_charged",
    "weight_claimed",
    "seller_action",
    "disputeclosuredate",
    "promise_id",
    "resolution_redeadline",
    "followup",
    "inc_paymentmode",
    "callbacknumber",
    "web_store_link",
    "shipment_date",
    "sla_inst_time",
    "toaissued",
    "bank_name",
    "inc_callback",
    "selectteamtoescaate",
    "currentqueue",
    "hub",
    "inc_list_price",
    "ordervia",
    "inc_callbacknumber",
    "spfclaimcode",
    "inc_presame_cust_name",
    "potential_lead_value",
    "return_id",
    "fbf",
    "po_type",
    "sub_issue",
    "refund_amount",
    "pickup_date",
    "cs_need_more_info_deadline",
    "seller_return_action_time",
    "spfclaimamount",
    "po_category",
    "team",
    "inc_pincode",
    "phonetype",
    "web_site_subissue",
    "hub_action_deadline",
    "scheduled_pickup",
    "in_favour_name",
    "alternateemail",
    "courier_partner",
    "suggestedfsn_order_item",
    "callreason",
    "send_email",
    "spf_order_item_id",
    "channelname",
    "logged_in_user",
    "reason_for_delay",
    "issue",
    "wrong_escalation_type",
    "unassign",
    "order_id",
    "inc_customeraddress",
    "date_cust_last_responded",
    "yonyx_traversal_path",
    "need_for_approval",
    "customer_reported_issue",
    "dateofdisputecreation",
    "call_back_done",
    "ticketaction",
    "ifsc_code",
    "inc_instruction",
    "hub_action",
    "required_by_date",
    "track_on_portal",
    "text_message",
    "should_confirm_promise",
    "refund_address",
    "order_id_chat",
    "issuenotresolvedreason",
    "po_id",
    "followup_date",
    "feedback_source",
    "autoresolved_Date",
    "domainsuggestion",
    "incident_followup_date",
    "inc_prefered_warehouse",
    "inc_calldriver",
    "order_item",
    "order_item_seq_ids",
    "callback_deadline",
    "paymentgateway",
    "sstol2modifiedtime",
    "inc_orderapproveddate",
    "cpt_followup_date"
})
public class IncidentCustomFieldsc {

    // Each field is paired with the exact, case-sensitive JSON key given in its @JsonProperty
    // string. Jackson matches that string, not the Java name, so renaming a field leaves the wire
    // format alone, while editing the annotation string changes it. An incoming key with a
    // different spelling or case does not bind to the field and is stored in additionalProperties
    // instead. The exception is a mapper configured for case-insensitive matching.
    @JsonProperty("sellerrejectionid")
    private String sellerrejectionid;
    // The value is kept as a String, so the text stays exactly as sent, including any leading plus
    // sign or zeros. Nothing in this class checks its format or length.
    @JsonProperty("phone_number")
    private String phone_number;
    @JsonProperty("test")
    private String test;
    // This field is typed as Refund_mode rather than String. How a JSON value becomes this field,
    // and whether an unexpected value fails the whole read, therefore depends on that type's own
    // Jackson mapping. The same holds for every other field typed with an unqualified, unimported
    // class from this package, such as Supervisorapproved, Warehouse and Language.
    @JsonProperty("refund_mode")
    private Refund_mode refund_mode;
    @JsonProperty("supervisorapproved")
    private Supervisorapproved supervisorapproved;
    @JsonProperty("seller_return_action")
    private Seller_return_action seller_return_action;
    @JsonProperty("warehouse")
    private Warehouse warehouse;
    // The boxed Boolean gives three states: true, false, or null when the key was absent or sent
    // as JSON null. NON_NULL drops null from the output but still writes false. Code that reads
    // this value must handle null before unboxing, or it gets a NullPointerException.
    @JsonProperty("long_thread")
    private Boolean long_thread;
    @JsonProperty("dispute_id")
    private String dispute_id;
    // The order item identifiers are all independent strings: this one, order_item, order_item2,
    // order_item3 and order_item_seq_ids. The class never relates, orders or cross-checks them, so
    // setting one leaves the others untouched.
    @JsonProperty("order_item_id")
    private String order_item_id;
    @JsonProperty("order_item3")
    private String order_item3;
    @JsonProperty("order_location")
    private String order_location;
    @JsonProperty("order_item2")
    private String order_item2;
    @JsonProperty("spf_order_id")
    private String spf_order_id;
    @JsonProperty("web_site_issue")
    private String web_site_issue;
    @JsonProperty("return_reason")
    private String return_reason;
    @JsonProperty("seller_id")
    private String seller_id;
    @JsonProperty("language")
    private Language language;
    @JsonProperty("rejected_reason")
    private String rejected_reason;
    @JsonProperty("wrong_escalation_reason")
    private Wrong_escalation_reason wrong_escalation_reason;
    // new_order_id and new_selling_price are plain strings, like order_id and selling_price.
    // Nothing links each new value to the old one or works out a difference between them.
    @JsonProperty("new_order_id")
    private String new_order_id;
    @JsonProperty("new_selling_price")
    private String new_selling_price;
    // prev_queue and currentqueue are separate strings. No setter copies one into the other, so a
    // queue change is recorded only by whatever the caller sets explicitly.
    @JsonProperty("prev_queue")
    private String prev_queue;
    // This key starts with a capital letter and must arrive that way. Under default case-sensitive
    // matching, an incoming accountholders_name in lower case does not reach this field and is
    // kept in additionalProperties. The key is set by the annotation, not by the getter name
    // getAccountholders_name, from which Jackson would otherwise derive a lower-case key.
    @JsonProperty("Accountholders_name")
    private String Accountholders_name;
    // Dates are parsed with the pattern year-month-day, a space, then 24-hour hours, minutes and
    // seconds, with no zone and no fraction of a second. A string without the time part, or with a
    // T instead of the space, does not match and fails the read. On output the Date is formatted
    // with the same pattern, so milliseconds are dropped. No timezone is named here, so the
    // mapper's configured zone decides which instant the wall-clock text stands for.
    @JsonProperty("resolution_deadline")
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd HH:mm:ss")
    private Date resolution_deadline;
    // Iscustomerissueresolved is its own type, not a Boolean. A JSON true or false binds here only
    // if that type accepts it, unlike long_thread and the other Boolean fields.
    @JsonProperty("iscustomerissueresolved")
    private Iscustomerissueresolved iscustomerissueresolved;
    @JsonProperty("dispute_resolution_in_favor_of")
    private Dispute_resolution_in_favor_of dispute_resolution_in_favor_of;
    @JsonProperty("listing_tag")
    private String listing_tag;
    // This field is a String, while logged_in_user further down is a Boolean. The class treats the
    // two keys as unrelated.
    @JsonProperty("logged_in_1")
    private String logged_in_1;
    // The quantity is kept as text, so no integer or range check applies. Under equals, a value of
    // 2 on one instance and 02 on another make the two unequal.
    @JsonProperty("inc_quantity")
    private String inc_quantity;
    // The field is a Long rather than a String, so a JSON integer binds as a number and an absent
    // key stays null. Unboxing it without a null check throws. The price and amount fields such as
    // selling_price and refund_amount, by contrast, stay text and are never converted here.
    @JsonProperty("productvalue")
    private Long productvalue;
    // Prices are strings, so equals compares them as text. A selling_price of 100 on one instance
    // and 100.0 on another make them unequal even though the amounts agree. Any arithmetic needs
    // the caller to parse the text first.
    @JsonProperty("selling_price")
    private String selling_price;
    @JsonProperty("tracking_id")
    private String tracking_id;
    @JsonProperty("inc_landmark")
    private String inc_landmark;
    @JsonProperty("new_order_items")
    private String new_order_items;
    // Like Accountholders_name, this key starts with a capital letter and is matched exactly. The
    // field keeps whatever text arrives, with no format check.
    @JsonProperty("Accountnumber")
    private String Accountnumber;
    @JsonProperty("statuslastmodifieddate")
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd HH:mm:ss")
    private Date statuslastmodifieddate;
    // Both weights, charged and claimed, are text, so no unit or numeric format is enforced.
    // Comparing them as quantities needs parsing by the caller.
    @JsonProperty("weight_charged")
    private String weight_charged;
    @JsonProperty("weight_claimed")
    private String weight_claimed;
    @JsonProperty("seller_action")
    private Boolean seller_action;
    @JsonProperty("disputeclosuredate")
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd HH:mm:ss")
    private Date disputeclosuredate;
    @JsonProperty("promise_id")
    private String promise_id;
    @JsonProperty("resolution_redeadline")
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd HH:mm:ss")
    private Date resolution_redeadline;
    // followup is a boxed Boolean and followup_date is a separate Date field. Setting one never
    // sets or clears the other.
    @JsonProperty("followup")
    private Boolean followup;
    @JsonProperty("inc_paymentmode")
    private Inc_paymentmode inc_paymentmode;
    // callbacknumber and inc_callbacknumber are two separate keys. A payload may carry either,
    // both or neither, and each value binds only to its own field.
    @JsonProperty("callbacknumber")
    private String callbacknumber;
    @JsonProperty("web_store_link")
    private String web_store_link;
    @JsonProperty("shipment_date")
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd HH:mm:ss")
    private Date shipment_date;
    // Like every Date field in this class, this one has the same @JsonFormat pattern on the field,
    // the getter and the setter. Parsing and formatting therefore use one shape in both
    // directions.
    @JsonProperty("sla_inst_time")
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd HH:mm:ss")
    private Date sla_inst_time;
    // This is a Long, like productvalue and ticketaction. Being boxed, it can be null, and it is
    // then left out of the output.
    @JsonProperty("toaissued")
    private Long toaissued;
    @JsonProperty("bank_name")
    private String bank_name;
    @JsonProperty("inc_callback")
    private Boolean inc_callback;
    // The key is spelled selectteamtoescaate and must arrive with exactly that spelling. Any other
    // spelling is not matched and goes to additionalProperties.
    @JsonProperty("selectteamtoescaate")
    private Selectteamtoescaate selectteamtoescaate;
    @JsonProperty("currentqueue")
    private String currentqueue;
    @JsonProperty("hub")
    private String hub;
    @JsonProperty("inc_list_price")
    private String inc_list_price;
    @JsonProperty("ordervia")
    private Ordervia ordervia;
    @JsonProperty("inc_callbacknumber")
    private String inc_callbacknumber;
    @JsonProperty("spfclaimcode")
    private Spfclaimcode spfclaimcode;
    @JsonProperty("inc_presame_cust_name")
    private String inc_presame_cust_name;
    @JsonProperty("potential_lead_value")
    private Potential_lead_value potential_lead_value;
    @JsonProperty("return_id")
    private String return_id;
    @JsonProperty("fbf")
    private Fbf fbf;
    @JsonProperty("po_type")
    private Po_type po_type;
    @JsonProperty("sub_issue")
    private String sub_issue;
    @JsonProperty("refund_amount")
    private String refund_amount;
    // This value is a plain String with no @JsonFormat, so any text is accepted and written back
    // unchanged. It is never parsed or checked, unlike shipment_date and the other Date fields.
    // The same is true of required_by_date, incident_followup_date, inc_orderapproveddate and
    // cpt_followup_date.
    @JsonProperty("pickup_date")
    private String pickup_date;
    @JsonProperty("cs_need_more_info_deadline")
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd HH:mm:ss")
    private Date cs_need_more_info_deadline;
    @JsonProperty("seller_return_action_time")
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd HH:mm:ss")
    private Date seller_return_action_time;
    // The claim amount is text, like refund_amount and the price fields. Its numeric form is not
    // checked, and equals compares it character by character.
    @JsonProperty("spfclaimamount")
    private String spfclaimamount;
    @JsonProperty("po_category")
    private String po_category;
    @JsonProperty("team")
    private String team;
    // Kept as a String, so any leading zeros in the incoming text are preserved.
    @JsonProperty("inc_pincode")
    private String inc_pincode;
    @JsonProperty("phonetype")
    private Phonetype phonetype;
    @JsonProperty("web_site_subissue")
    private String web_site_subissue;
    @JsonProperty("hub_action_deadline")
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd HH:mm:ss")
    private Date hub_action_deadline;
    @JsonProperty("scheduled_pickup")
    private Boolean scheduled_pickup;
    @JsonProperty("in_favour_name")
    private String in_favour_name;
    @JsonProperty("alternateemail")
    private String alternateemail;
    @JsonProperty("courier_partner")
    private Courier_partner courier_partner;
    @JsonProperty("suggestedfsn_order_item")
    private String suggestedfsn_order_item;
    @JsonProperty("callreason")
    private Callreason callreason;
    @JsonProperty("send_email")
    private Boolean send_email;
    @JsonProperty("spf_order_item_id")
    private String spf_order_item_id;
    @JsonProperty("channelname")
    private String channelname;
    // A Boolean, unlike logged_in_1 above, which is a String. A JSON string here goes through
    // Jackson's own coercion rules rather than through anything in this class.
    @JsonProperty("logged_in_user")
    private Boolean logged_in_user;
    @JsonProperty("reason_for_delay")
    private Reason_for_delay reason_for_delay;
    @JsonProperty("issue")
    private String issue;
    @JsonProperty("wrong_escalation_type")
    private Wrong_escalation_type wrong_escalation_type;
    @JsonProperty("unassign")
    private Boolean unassign;
    @JsonProperty("order_id")
    private String order_id;
    @JsonProperty("inc_customeraddress")
    private String inc_customeraddress;
    @JsonProperty("date_cust_last_responded")
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd HH:mm:ss")
    private Date date_cust_last_responded;
    @JsonProperty("yonyx_traversal_path")
    private String yonyx_traversal_path;
    // Need_for_approval is its own type, separate from supervisorapproved. The class does not
    // relate the two or require one when the other is set.
    @JsonProperty("need_for_approval")
    private Need_for_approval need_for_approval;
    @JsonProperty("customer_reported_issue")
    private String customer_reported_issue;
    @JsonProperty("dateofdisputecreation")
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd HH:mm:ss")
    private Date dateofdisputecreation;
    @JsonProperty("call_back_done")
    private Boolean call_back_done;
    // A Long, so an integer outside the range of a Java long fails the read instead of wrapping
    // around. Absent means null.
    @JsonProperty("ticketaction")
    private Long ticketaction;
    @JsonProperty("ifsc_code")
    private String ifsc_code;
    @JsonProperty("inc_instruction")
    private Inc_instruction inc_instruction;
    @JsonProperty("hub_action")
    private Boolean hub_action;
    @JsonProperty("required_by_date")
    private String required_by_date;
    @JsonProperty("track_on_portal")
    private Boolean track_on_portal;
    @JsonProperty("text_message")
    private String text_message;
    @JsonProperty("should_confirm_promise")
    private Boolean should_confirm_promise;
    @JsonProperty("refund_address")
    private String refund_address;
    @JsonProperty("order_id_chat")
    private String order_id_chat;
    @JsonProperty("issuenotresolvedreason")
    private Issuenotresolvedreason issuenotresolvedreason;
    @JsonProperty("po_id")
    private String po_id;
    @JsonProperty("followup_date")
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd HH:mm:ss")
    private Date followup_date;
    @JsonProperty("feedback_source")
    private Feedback_source feedback_source;
    // This key ends in a capital D and must be sent that way. Under default case-sensitive
    // matching, autoresolved_date in lower case does not bind here and is kept in
    // additionalProperties.
    @JsonProperty("autoresolved_Date")
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd HH:mm:ss")
    private Date autoresolved_Date;
    @JsonProperty("domainsuggestion")
    private String domainsuggestion;
    // This field holds text, while followup_date above is a parsed Date using the shared pattern.
    // The two are independent fields, and nothing keeps them in step.
    @JsonProperty("incident_followup_date")
    private String incident_followup_date;
    @JsonProperty("inc_prefered_warehouse")
    private Inc_prefered_warehouse inc_prefered_warehouse;
    @JsonProperty("inc_calldriver")
    private Inc_calldriver inc_calldriver;
    @JsonProperty("order_item")
    private String order_item;
    @JsonProperty("order_item_seq_ids")
    private String order_item_seq_ids;
    @JsonProperty("callback_deadline")
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd HH:mm:ss")
    private Date callback_deadline;
    @JsonProperty("paymentgateway")
    private Paymentgateway paymentgateway;
    @JsonProperty("sstol2modifiedtime")
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd HH:mm:ss")
    private Date sstol2modifiedtime;
    @JsonProperty("inc_orderapproveddate")
    private String inc_orderapproveddate;
    @JsonProperty("cpt_followup_date")
    private String cpt_followup_date;
    // This field and the two after it are not in @JsonPropertyOrder, so on output they follow all
    // the listed keys. They still take part in equals, hashCode and toString like every other
    // field.
    @JsonProperty("should_track_manually")
    private Boolean should_track_manually;

    // A boxed Boolean like the others: null when absent and left out of the output. A false value
    // is written only when it was explicitly set.
    @JsonProperty("workflow_enabled")
    private Boolean workflow_enabled;
    @JsonProperty("shipment_in_transit")
    private Boolean shipment_in_transit;

    // The accessors repeat the field's @JsonProperty name. Jackson merges annotations from the
    // field, the getter and the setter into one property, so these strings must stay identical for
    // reading and writing to use the same key.
    @JsonProperty("should_track_manually")
    public Boolean getShould_track_manually() {
        return should_track_manually;
    }

    // Stores the argument as given, with no null check or validation. Passing null later removes
    // the key from the next serialized output.
    @JsonProperty("should_track_manually")
    public void setShould_track_manually(Boolean should_track_manually) {
        this.should_track_manually = should_track_manually;
    }

    @JsonProperty("workflow_enabled")
    public Boolean getWorkflow_enabled() {
        return workflow_enabled;
    }

    @JsonProperty("workflow_enabled")
    public void setWorkflow_enabled(Boolean workflow_enabled) {
        this.workflow_enabled = workflow_enabled;
    }

    @JsonProperty("shipment_in_transit")
    public Boolean getShipment_in_transit() {
        return shipment_in_transit;
    }

    @JsonProperty("shipment_in_transit")
    public void setShipment_in_transit(Boolean shipment_in_transit) {
        this.shipment_in_transit = shipment_in_transit;
    }

    // Plain accessors follow for every remaining field: getters return the stored reference and
    // setters overwrite it, with no copying, conversion or checks.
    @JsonProperty("sellerrejectionid")
    public String getSellerrejectionid() {
        return sellerrejectionid;
    }

    @JsonProperty("sellerrejectionid")
    public void setSellerrejectionid(String sellerrejectionid) {
        this.sellerrejectionid = sellerrejectionid;
    }

    @JsonProperty("phone_number")
    public String getPhone_number() {
        return phone_number;
    }

    @JsonProperty("phone_number")
    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    @JsonProperty("test")
    public String getTest() {
        return test;
    }

    @JsonProperty("test")
    public void setTest(String test) {
        this.test = test;
    }

    @JsonProperty("refund_mode")
    public Refund_mode getRefund_mode() {
        return refund_mode;
    }

    @JsonProperty("refund_mode")
    public void setRefund_mode(Refund_mode refund_mode) {
        this.refund_mode = refund_mode;
    }

    @JsonProperty("supervisorapproved")
    public Supervisorapproved getSupervisorapproved() {
        return supervisorapproved;
    }

    @JsonProperty("supervisorapproved")
    public void setSupervisorapproved(Supervisorapproved supervisorapproved) {
        this.supervisorapproved = supervisorapproved;
    }

    @JsonProperty("seller_return_action")
    public Seller_return_action getSeller_return_action() {
        return seller_return_action;
    }

    @JsonProperty("seller_return_action")
    public void setSeller_return_action(Seller_return_action seller_return_action) {
        this.seller_return_action = seller_return_action;
    }

    @JsonProperty("warehouse")
    public Warehouse getWarehouse() {
        return warehouse;
    }

    @JsonProperty("warehouse")
    public void setWarehouse(Warehouse warehouse) {
        this.warehouse = warehouse;
    }

    // Returns the boxed value as stored, which may be null when the key was absent from the input.
    @JsonProperty("long_thread")
    public Boolean getLong_thread() {
        return long_thread;
    }

    @JsonProperty("long_thread")
    public void setLong_thread(Boolean long_thread) {
        this.long_thread = long_thread;
    }

    @JsonProperty("dispute_id")
    public String getDispute_id() {
        return dispute_id;
    }

    @JsonProperty("dispute_id")
    public void setDispute_id(String dispute_id) {
        this.dispute_id = dispute_id;
    }

    @JsonProperty("order_item_id")
    public String getOrder_item_id() {
        return order_item_id;
    }

    @JsonProperty("order_item_id")
    public void setOrder_item_id(String order_item_id) {
        this.order_item_id = order_item_id;
    }

    @JsonProperty("order_item3")
    public String getOrder_item3() {
        return order_item3;
    }

    @JsonProperty("order_item3")
    public void setOrder_item3(String order_item3) {
        this.order_item3 = order_item3;
    }

    @JsonProperty("order_location")
    public String getOrder_location() {
        return order_location;
    }

    @JsonProperty("order_location")
    public void setOrder_location(String order_location) {
        this.order_location = order_location;
    }

    @JsonProperty("order_item2")
    public String getOrder_item2() {
        return order_item2;
    }

    @JsonProperty("order_item2")
    public void setOrder_item2(String order_item2) {
        this.order_item2 = order_item2;
    }

    @JsonProperty("spf_order_id")
    public String getSpf_order_id() {
        return spf_order_id;
    }

    @JsonProperty("spf_order_id")
    public void setSpf_order_id(String spf_order_id) {
        this.spf_order_id = spf_order_id;
    }

    @JsonProperty("web_site_issue")
    public String getWeb_site_issue() {
        return web_site_issue;
    }

    @JsonProperty("web_site_issue")
    public void setWeb_site_issue(String web_site_issue) {
        this.web_site_issue = web_site_issue;
    }

    @JsonProperty("return_reason")
    public String getReturn_reason() {
        return return_reason;
    }

    @JsonProperty("return_reason")
    public void setReturn_reason(String return_reason) {
        this.return_reason = return_reason;
    }

    @JsonProperty("seller_id")
    public String getSeller_id() {
        return seller_id;
    }

    @JsonProperty("seller_id")
    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    @JsonProperty("language")
    public Language getLanguage() {
        return language;
    }

    @JsonProperty("language")
    public void setLanguage(Language language) {
        this.language = language;
    }

    @JsonProperty("rejected_reason")
    public String getRejected_reason() {
        return rejected_reason;
    }

    @JsonProperty("rejected_reason")
    public void setRejected_reason(String rejected_reason) {
        this.rejected_reason = rejected_reason;
    }

    @JsonProperty("wrong_escalation_reason")
    public Wrong_escalation_reason getWrong_escalation_reason() {
        return wrong_escalation_reason;
    }

    @JsonProperty("wrong_escalation_reason")
    public void setWrong_escalation_reason(Wrong_escalation_reason wrong_escalation_reason) {
        this.wrong_escalation_reason = wrong_escalation_reason;
    }

    @JsonProperty("new_order_id")
    public String getNew_order_id() {
        return new_order_id;
    }

    @JsonProperty("new_order_id")
    public void setNew_order_id(String new_order_id) {
        this.new_order_id = new_order_id;
    }

    @JsonProperty("new_selling_price")
    public String getNew_selling_price() {
        return new_selling_price;
    }

    @JsonProperty("new_selling_price")
    public void setNew_selling_price(String new_selling_price) {
        this.new_selling_price = new_selling_price;
    }

    @JsonProperty("prev_queue")
    public String getPrev_queue() {
        return prev_queue;
    }

    @JsonProperty("prev_queue")
    public void setPrev_queue(String prev_queue) {
        this.prev_queue = prev_queue;
    }

    @JsonProperty("Accountholders_name")
    public String getAccountholders_name() {
        return Accountholders_name;
    }

    @JsonProperty("Accountholders_name")
    public void setAccountholders_name(String Accountholders_name) {
        this.Accountholders_name = Accountholders_name;
    }

    // Returns the stored Date itself, not a copy. A caller that calls setTime on it changes this
    // object's state, its hash code and its equality with other instances. The same applies to
    // every Date getter here.
    @JsonProperty("resolution_deadline")
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd HH:mm:ss")
    public Date getResolution_deadline() {
        return resolution_deadline;
    }

    // Keeps a reference to the caller's Date, so later changes the caller makes to that Date show
    // up in this object. The @JsonFormat repeated on the setter matches the field's, so reading
    // uses the same pattern.
    @JsonProperty("resolution_deadline")
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd HH:mm:ss")
    public void setResolution_deadline(Date resolution_deadline) {
        this.resolution_deadline = resolution_deadline;
    }

    @JsonProperty("iscustomerissueresolved")
    public Iscustomerissueresolved getIscustomerissueresolved() {
        return iscustomerissueresolved;
    }

    @JsonProperty("iscustomerissueresolved")
    public void setIscustomerissueresolved(Iscustomerissueresolved iscustomerissueresolved) {
        this.iscustomerissueresolved = iscustomerissueresolved;
    }

    @JsonProperty("dispute_resolution_in_favor_of")
    public Dispute_resolution_in_favor_of getDispute_resolution_in_favor_of() {
        return dispute_resolution_in_favor_of;
    }

    @JsonProperty("dispute_resolution_in_favor_of")
    public void setDispute_resolution_in_favor_of(Dispute_resolution_in_favor_of dispute_resolution_in_favor_of) {
        this.dispute_resolution_in_favor_of = dispute_resolution_in_favor_of;
    }

    @JsonProperty("listing_tag")
    public String getListing_tag() {
        return listing_tag;
    }

    @JsonProperty("listing_tag")
    public void setListing_tag(String listing_tag) {
        this.listing_tag = listing_tag;
    }

    @JsonProperty("logged_in_1")
    public String getLogged_in_1() {
        return logged_in_1;
    }

    @JsonProperty("logged_in_1")
    public void setLogged_in_1(String logged_in_1) {
        this.logged_in_1 = logged_in_1;
    }

    @JsonProperty("inc_quantity")
    public String getInc_quantity() {
        return inc_quantity;
    }

    @JsonProperty("inc_quantity")
    public void setInc_quantity(String inc_quantity) {
        this.inc_quantity = inc_quantity;
    }

    @JsonProperty("productvalue")
    public Long getProductvalue() {
        return productvalue;
    }

    @JsonProperty("productvalue")
    public void setProductvalue(Long productvalue) {
        this.productvalue = productvalue;
    }

    @JsonProperty("selling_price")
    public String getSelling_price() {
        return selling_price;
    }

    @JsonProperty("selling_price")
    public void setSelling_price(String selling_price) {
        this.selling_price = selling_price;
    }

    @JsonProperty("tracking_id")
    public String getTracking_id() {
        return tracking_id;
    }

    @JsonProperty("tracking_id")
    public void setTracking_id(String tracking_id) {
        this.tracking_id = tracking_id;
    }

    @JsonProperty("inc_landmark")
    public String getInc_landmark() {
        return inc_landmark;
    }

    @JsonProperty("inc_landmark")
    public void setInc_landmark(String inc_landmark) {
        this.inc_landmark = inc_landmark;
    }

    @JsonProperty("new_order_items")
    public String getNew_order_items() {
        return new_order_items;
    }

    @JsonProperty("new_order_items")
    public void setNew_order_items(String new_order_items) {
        this.new_order_items = new_order_items;
    }

    @JsonProperty("Accountnumber")
    public String getAccountnumber() {
        return Accountnumber;
    }

    @JsonProperty("Accountnumber")
    public void setAccountnumber(String Accountnumber) {
        this.Accountnumber = Accountnumber;
    }

    @JsonProperty("statuslastmodifieddate")
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd HH:mm:ss")
    public Date getStatuslastmodifieddate() {
        return statuslastmodifieddate;
    }

    @JsonProperty("statuslastmodifieddate")
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd HH:mm:ss")
    public void setStatuslastmodifieddate(Date statuslastmodifieddate) {
        this.statuslastmodifieddate = statuslastmodifieddate;
    }

    @JsonProperty("weight_charged")
    public String getWeight_charged() {
        return weight_charged;
    }

    @JsonProperty("weight_charged")
    public void setWeight_charged(String weight_charged) {
        this.weight_charged = weight_charged;
    }

    @JsonProperty("weight_claimed")
    public String getWeight_claimed() {
        return weight_claimed;
    }

    @JsonProperty("weight_claimed")
    public void setWeight_claimed(String weight_claimed) {
        this.weight_claimed = weight_claimed;
    }

    @JsonProperty("seller_action")
    public Boolean getSeller_action() {
        return seller_action;
    }

    @JsonProperty("seller_action")
    public void setSeller_action(Boolean seller_action) {
        this.seller_action = seller_action;
    }

    @JsonProperty("disputeclosuredate")
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd HH:mm:ss")
    public Date getDisputeclosuredate() {
        return disputeclosuredate;
    }

    @JsonProperty("disputeclosuredate")
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd HH:mm:ss")
    public void setDisputeclosuredate(Date disputeclosuredate) {
        this.disputeclosuredate = disputeclosuredate;
    }

    @JsonProperty("promise_id")
    public String getPromise_id() {
        return promise_id;
    }

    @JsonProperty("promise_id")
    public void setPromise_id(String promise_id) {
        this.promise_id = promise_id;
    }

    @JsonProperty("resolution_redeadline")
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd HH:mm:ss")
    public Date getResolution_redeadline() {
        return resolution_redeadline;
    }

    @JsonProperty("resolution_redeadline")
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd HH:mm:ss")
    public void setResolution_redeadline(Date resolution_redeadline) {
        this.resolution_redeadline = resolution_redeadline;
    }

    @JsonProperty("followup")
    public Boolean getFollowup() {
        return followup;
    }

    @JsonProperty("followup")
    public void setFollowup(Boolean followup) {
        this.followup = followup;
    }

    @JsonProperty("inc_paymentmode")
    public Inc_paymentmode getInc_paymentmode() {
        return inc_paymentmode;
    }

    @JsonProperty("inc_paymentmode")
    public void setInc_paymentmode(Inc_paymentmode inc_paymentmode) {
        this.inc_paymentmode = inc_paymentmode;
    }

    @JsonProperty("callbacknumber")
    public String getCallbacknumber() {
        return callbacknumber;
    }

    @JsonProperty("callbacknumber")
    public void setCallbacknumber(String callbacknumber) {
        this.callbacknumber = callbacknumber;
    }

    @JsonProperty("web_store_link")
    public String getWeb_store_link() {
        return web_store_link;
    }

    @JsonProperty("web_store_link")
    public void setWeb_store_link(String web_store_link) {
        this.web_store_link = web_store_link;
    }

    @JsonProperty("shipment_date")
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd HH:mm:ss")
    public Date getShipment_date() {
        return shipment_date;
    }

    @JsonProperty("shipment_date")
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd HH:mm:ss")
    public void setShipment_date(Date shipment_date) {
        this.shipment_date = shipment_date;
    }

    @JsonProperty("sla_inst_time")
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd HH:mm:ss")
    public Date getSla_inst_time() {
        return sla_inst_time;
    }

    @JsonProperty("sla_inst_time")
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd HH:mm:ss")
    public void setSla_inst_time(Date sla_inst_time) {
        this.sla_inst_time = sla_inst_time;
    }

    @JsonProperty("toaissued")
    public Long getToaissued() {
        return toaissued;
    }

    @JsonProperty("toaissued")
    public void setToaissued(Long toaissued) {
        this.toaissued = toaissued;
    }

    @JsonProperty("bank_name")
    public String getBank_name() {
        return bank_name;
    }

    @JsonProperty("bank_name")
    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    @JsonProperty("inc_callback")
    public Boolean getInc_callback() {
        return inc_callback;
    }

    @JsonProperty("inc_callback")
    public void setInc_callback(Boolean inc_callback) {
        this.inc_callback = inc_callback;
    }

    @JsonProperty("selectteamtoescaate")
    public Selectteamtoescaate getSelectteamtoescaate() {
        return selectteamtoescaate;
    }

    @JsonProperty("selectteamtoescaate")
    public void setSelectteamtoescaate(Selectteamtoescaate selectteamtoescaate) {
        this.selectteamtoescaate = selectteamtoescaate;
    }

    @JsonProperty("currentqueue")
    public String getCurrentqueue() {
        return currentqueue;
    }

    @JsonProperty("currentqueue")
    public void setCurrentqueue(String currentqueue) {
        this.currentqueue = currentqueue;
    }

    @JsonProperty("hub")
    public String getHub() {
        return hub;
    }

    @JsonProperty("hub")
    public void setHub(String hub) {
        this.hub = hub;
    }

    @JsonProperty("inc_list_price")
    public String getInc_list_price() {
        return inc_list_price;
    }

    @JsonProperty("inc_list_price")
    public void setInc_list_price(String inc_list_price) {
        this.inc_list_price = inc_list_price;
    }

    @JsonProperty("ordervia")
    public Ordervia getOrdervia() {
        return ordervia;
    }

    @JsonProperty("ordervia")
    public void setOrdervia(Ordervia ordervia) {
        this.ordervia = ordervia;
    }

    @JsonProperty("inc_callbacknumber")
    public String getInc_callbacknumber() {
        return inc_callbacknumber;
    }

    @JsonProperty("inc_callbacknumber")
    public void setInc_callbacknumber(String inc_callbacknumber) {
        this.inc_callbacknumber = inc_callbacknumber;
    }

    @JsonProperty("spfclaimcode")
    public Spfclaimcode getSpfclaimcode() {
        return spfclaimcode;
    }

    @JsonProperty("spfclaimcode")
    public void setSpfclaimcode(Spfclaimcode spfclaimcode) {
        this.spfclaimcode = spfclaimcode;
    }

    @JsonProperty("inc_presame_cust_name")
    public String getInc_presame_cust_name() {
        return inc_presame_cust_name;
    }

    @JsonProperty("inc_presame_cust_name")
    public void setInc_presame_cust_name(String inc_presame_cust_name) {
        this.inc_presame_cust_name = inc_presame_cust_name;
    }

    @JsonProperty("potential_lead_value")
    public Potential_lead_value getPotential_lead_value() {
        return potential_lead_value;
    }

    @JsonProperty("potential_lead_value")
    public void setPotential_lead_value(Potential_lead_value potential_lead_value) {
        this.potential_lead_value = potential_lead_value;
    }

    @JsonProperty("return_id")
    public String getReturn_id() {
        return return_id;
    }

    @JsonProperty("return_id")
    public void setReturn_id(String return_id) {
        this.return_id = return_id;
    }

    @JsonProperty("fbf")
    public Fbf getFbf() {
        return fbf;
    }

    @JsonProperty("fbf")
    public void setFbf(Fbf fbf) {
        this.fbf = fbf;
    }

    @JsonProperty("po_type")
    public Po_type getPo_type() {
        return po_type;
    }

    @JsonProperty("po_type")
    public void setPo_type(Po_type po_type) {
        this.po_type = po_type;
    }

    @JsonProperty("sub_issue")
    public String getSub_issue() {
        return sub_issue;
    }

    @JsonProperty("sub_issue")
    public void setSub_issue(String sub_issue) {
        this.sub_issue = sub_issue;
    }

    @JsonProperty("refund_amount")
    public String getRefund_amount() {
        return refund_amount;
    }

    @JsonProperty("refund_amount")
    public void setRefund_amount(String refund_amount) {
        this.refund_amount = refund_amount;
    }

    // Returns the raw text. A caller that needs a date must parse it using whatever format the
    // sender used.
    @JsonProperty("pickup_date")
    public String getPickup_date() {
        return pickup_date;
    }

    @JsonProperty("pickup_date")
    public void setPickup_date(String pickup_date) {
        this.pickup_date = pickup_date;
    }

    @JsonProperty("cs_need_more_info_deadline")
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd HH:mm:ss")
    public Date getCs_need_more_info_deadline() {
        return cs_need_more_info_deadline;
    }

    @JsonProperty("cs_need_more_info_deadline")
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd HH:mm:ss")
    public void setCs_need_more_info_deadline(Date cs_need_more_info_deadline) {
        this.cs_need_more_info_deadline = cs_need_more_info_deadline;
    }

    @JsonProperty("seller_return_action_time")
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd HH:mm:ss")
    public Date getSeller_return_action_time() {
        return seller_return_action_time;
    }

    @JsonProperty("seller_return_action_time")
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd HH:mm:ss")
    public void setSeller_return_action_time(Date seller_return_action_time) {
        this.seller_return_action_time = seller_return_action_time;
    }

    @JsonProperty("spfclaimamount")
    public String getSpfclaimamount() {
        return spfclaimamount;
    }

    @JsonProperty("spfclaimamount")
    public void setSpfclaimamount(String spfclaimamount) {
        this.spfclaimamount = spfclaimamount;
    }

    @JsonProperty("po_category")
    public String getPo_category() {
        return po_category;
    }

    @JsonProperty("po_category")
    public void setPo_category(String po_category) {
        this.po_category = po_category;
    }

    @JsonProperty("team")
    public String getTeam() {
        return team;
    }

    @JsonProperty("team")
    public void setTeam(String team) {
        this.team = team;
    }

    @JsonProperty("inc_pincode")
    public String getInc_pincode() {
        return inc_pincode;
    }

    @JsonProperty("inc_pincode")
    public void setInc_pincode(String inc_pincode) {
        this.inc_pincode = inc_pincode;
    }

    @JsonProperty("phonetype")
    public Phonetype getPhonetype() {
        return phonetype;
    }

    @JsonProperty("phonetype")
    public void setPhonetype(Phonetype phonetype) {
        this.phonetype = phonetype;
    }

    @JsonProperty("web_site_subissue")
    public String getWeb_site_subissue() {
        return web_site_subissue;
    }

    @JsonProperty("web_site_subissue")
    public void setWeb_site_subissue(String web_site_subissue) {
        this.web_site_subissue = web_site_subissue;
    }

    @JsonProperty("hub_action_deadline")
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd HH:mm:ss")
    public Date getHub_action_deadline() {
        return hub_action_deadline;
    }

    @JsonProperty("hub_action_deadline")
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd HH:mm:ss")
    public void setHub_action_deadline(Date hub_action_deadline) {
        this.hub_action_deadline = hub_action_deadline;
    }

    @JsonProperty("scheduled_pickup")
    public Boolean getScheduled_pickup() {
        return scheduled_pickup;
    }

    @JsonProperty("scheduled_pickup")
    public void setScheduled_pickup(Boolean scheduled_pickup) {
        this.scheduled_pickup = scheduled_pickup;
    }

    @JsonProperty("in_favour_name")
    public String getIn_favour_name() {
        return in_favour_name;
    }

    @JsonProperty("in_favour_name")
    public void setIn_favour_name(String in_favour_name) {
        this.in_favour_name = in_favour_name;
    }

    @JsonProperty("alternateemail")
    public String getAlternateemail() {
        return alternateemail;
    }

    @JsonProperty("alternateemail")
    public void setAlternateemail(String alternateemail) {
        this.alternateemail = alternateemail;
    }

    @JsonProperty("courier_partner")
    public Courier_partner getCourier_partner() {
        return courier_partner;
    }

    @JsonProperty("courier_partner")
    public void setCourier_partner(Courier_partner courier_partner) {
        this.courier_partner = courier_partner;
    }

    @JsonProperty("suggestedfsn_order_item")
    public String getSuggestedfsn_order_item() {
        return suggestedfsn_order_item;
    }

    @JsonProperty("suggestedfsn_order_item")
    public void setSuggestedfsn_order_item(String suggestedfsn_order_item) {
        this.suggestedfsn_order_item = suggestedfsn_order_item;
    }

    @JsonProperty("callreason")
    public Callreason getCallreason() {
        return callreason;
    }

    @JsonProperty("callreason")
    public void setCallreason(Callreason callreason) {
        this.callreason = callreason;
    }

    @JsonProperty("send_email")
    public Boolean getSend_email() {
        return send_email;
    }

    @JsonProperty("send_email")
    public void setSend_email(Boolean send_email) {
        this.send_email = send_email;
    }

    @JsonProperty("spf_order_item_id")
    public String getSpf_order_item_id() {
        return spf_order_item_id;
    }

    @JsonProperty("spf_order_item_id")
    public void setSpf_order_item_id(String spf_order_item_id) {
        this.spf_order_item_id = spf_order_item_id;
    }

    @JsonProperty("channelname")
    public String getChannelname() {
        return channelname;
    }

    @JsonProperty("channelname")
    public void setChannelname(String channelname) {
        this.channelname = channelname;
    }

    @JsonProperty("logged_in_user")
    public Boolean getLogged_in_user() {
        return logged_in_user;
    }

    @JsonProperty("logged_in_user")
    public void setLogged_in_user(Boolean logged_in_user) {
        this.logged_in_user = logged_in_user;
    }

    @JsonProperty("reason_for_delay")
    public Reason_for_delay getReason_for_delay() {
        return reason_for_delay;
    }

    @JsonProperty("reason_for_delay")
    public void setReason_for_delay(Reason_for_delay reason_for_delay) {
        this.reason_for_delay = reason_for_delay;
    }

    @JsonProperty("issue")
    public String getIssue() {
        return issue;
    }

    @JsonProperty("issue")
    public void setIssue(String issue) {
        this.issue = issue;
    }

    @JsonProperty("wrong_escalation_type")
    public Wrong_escalation_type getWrong_escalation_type() {
        return wrong_escalation_type;
    }

    @JsonProperty("wrong_escalation_type")
    public void setWrong_escalation_type(Wrong_escalation_type wrong_escalation_type) {
        this.wrong_escalation_type = wrong_escalation_type;
    }

    @JsonProperty("unassign")
    public Boolean getUnassign() {
        return unassign;
    }

    @JsonProperty("unassign")
    public void setUnassign(Boolean unassign) {
        this.unassign = unassign;
    }

    @JsonProperty("order_id")
    public String getOrder_id() {
        return order_id;
    }

    @JsonProperty("order_id")
    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    @JsonProperty("inc_customeraddress")
    public String getInc_customeraddress() {
        return inc_customeraddress;
    }

    @JsonProperty("inc_customeraddress")
    public void setInc_customeraddress(String inc_customeraddress) {
        this.inc_customeraddress = inc_customeraddress;
    }

    @JsonProperty("date_cust_last_responded")
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd HH:mm:ss")
    public Date getDate_cust_last_responded() {
        return date_cust_last_responded;
    }

    @JsonProperty("date_cust_last_responded")
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd HH:mm:ss")
    public void setDate_cust_last_responded(Date date_cust_last_responded) {
        this.date_cust_last_responded = date_cust_last_responded;
    }

    @JsonProperty("yonyx_traversal_path")
    public String getYonyx_traversal_path() {
        return yonyx_traversal_path;
    }

    @JsonProperty("yonyx_traversal_path")
    public void setYonyx_traversal_path(String yonyx_traversal_path) {
        this.yonyx_traversal_path = yonyx_traversal_path;
    }

    @JsonProperty("need_for_approval")
    public Need_for_approval getNeed_for_approval() {
        return need_for_approval;
    }

    @JsonProperty("need_for_approval")
    public void setNeed_for_approval(Need_for_approval need_for_approval) {
        this.need_for_approval = need_for_approval;
    }

    @JsonProperty("customer_reported_issue")
    public String getCustomer_reported_issue() {
        return customer_reported_issue;
    }

    @JsonProperty("customer_reported_issue")
    public void setCustomer_reported_issue(String customer_reported_issue) {
        this.customer_reported_issue = customer_reported_issue;
    }

    @JsonProperty("dateofdisputecreation")
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd HH:mm:ss")
    public Date getDateofdisputecreation() {
        return dateofdisputecreation;
    }

    @JsonProperty("dateofdisputecreation")
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd HH:mm:ss")
    public void setDateofdisputecreation(Date dateofdisputecreation) {
        this.dateofdisputecreation = dateofdisputecreation;
    }

    @JsonProperty("call_back_done")
    public Boolean getCall_back_done() {
        return call_back_done;
    }

    @JsonProperty("call_back_done")
    public void setCall_back_done(Boolean call_back_done) {
        this.call_back_done = call_back_done;
    }

    // Returns the boxed Long, which is null when the key was absent. Unboxing it to long without a
    // check throws.
    @JsonProperty("ticketaction")
    public Long getTicketaction() {
        return ticketaction;
    }

    @JsonProperty("ticketaction")
    public void setTicketaction(Long ticketaction) {
        this.ticketaction = ticketaction;
    }

    @JsonProperty("ifsc_code")
    public String getIfsc_code() {
        return ifsc_code;
    }

    @JsonProperty("ifsc_code")
    public void setIfsc_code(String ifsc_code) {
        this.ifsc_code = ifsc_code;
    }

    @JsonProperty("inc_instruction")
    public Inc_instruction getInc_instruction() {
        return inc_instruction;
    }

    @JsonProperty("inc_instruction")
    public void setInc_instruction(Inc_instruction inc_instruction) {
        this.inc_instruction = inc_instruction;
    }

    @JsonProperty("hub_action")
    public Boolean getHub_action() {
        return hub_action;
    }

    @JsonProperty("hub_action")
    public void setHub_action(Boolean hub_action) {
        this.hub_action = hub_action;
    }

    @JsonProperty("required_by_date")
    public String getRequired_by_date() {
        return required_by_date;
    }

    @JsonProperty("required_by_date")
    public void setRequired_by_date(String required_by_date) {
        this.required_by_date = required_by_date;
    }

    @JsonProperty("track_on_portal")
    public Boolean getTrack_on_portal() {
        return track_on_portal;
    }

    @JsonProperty("track_on_portal")
    public void setTrack_on_portal(Boolean track_on_portal) {
        this.track_on_portal = track_on_portal;
    }

    @JsonProperty("text_message")
    public String getText_message() {
        return text_message;
    }

    @JsonProperty("text_message")
    public void setText_message(String text_message) {
        this.text_message = text_message;
    }

    @JsonProperty("should_confirm_promise")
    public Boolean getShould_confirm_promise() {
        return should_confirm_promise;
    }

    @JsonProperty("should_confirm_promise")
    public void setShould_confirm_promise(Boolean should_confirm_promise) {
        this.should_confirm_promise = should_confirm_promise;
    }

    @JsonProperty("refund_address")
    public String getRefund_address() {
        return refund_address;
    }

    @JsonProperty("refund_address")
    public void setRefund_address(String refund_address) {
        this.refund_address = refund_address;
    }

    @JsonProperty("order_id_chat")
    public String getOrder_id_chat() {
        return order_id_chat;
    }

    @JsonProperty("order_id_chat")
    public void setOrder_id_chat(String order_id_chat) {
        this.order_id_chat = order_id_chat;
    }

    @JsonProperty("issuenotresolvedreason")
    public Issuenotresolvedreason getIssuenotresolvedreason() {
        return issuenotresolvedreason;
    }

    @JsonProperty("issuenotresolvedreason")
    public void setIssuenotresolvedreason(Issuenotresolvedreason issuenotresolvedreason) {
        this.issuenotresolvedreason = issuenotresolvedreason;
    }

    @JsonProperty("po_id")
    public String getPo_id() {
        return po_id;
    }

    @JsonProperty("po_id")
    public void setPo_id(String po_id) {
        this.po_id = po_id;
    }

    @JsonProperty("followup_date")
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd HH:mm:ss")
    public Date getFollowup_date() {
        return followup_date;
    }

    @JsonProperty("followup_date")
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd HH:mm:ss")
    public void setFollowup_date(Date followup_date) {
        this.followup_date = followup_date;
    }

    @JsonProperty("feedback_source")
    public Feedback_source getFeedback_source() {
        return feedback_source;
    }

    @JsonProperty("feedback_source")
    public void setFeedback_source(Feedback_source feedback_source) {
        this.feedback_source = feedback_source;
    }

    @JsonProperty("autoresolved_Date")
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd HH:mm:ss")
    public Date getAutoresolved_Date() {
        return autoresolved_Date;
    }

    @JsonProperty("autoresolved_Date")
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd HH:mm:ss")
    public void setAutoresolved_Date(Date autoresolved_Date) {
        this.autoresolved_Date = autoresolved_Date;
    }

    @JsonProperty("domainsuggestion")
    public String getDomainsuggestion() {
        return domainsuggestion;
    }

    @JsonProperty("domainsuggestion")
    public void setDomainsuggestion(String domainsuggestion) {
        this.domainsuggestion = domainsuggestion;
    }

    @JsonProperty("incident_followup_date")
    public String getIncident_followup_date() {
        return incident_followup_date;
    }

    @JsonProperty("incident_followup_date")
    public void setIncident_followup_date(String incident_followup_date) {
        this.incident_followup_date = incident_followup_date;
    }

    @JsonProperty("inc_prefered_warehouse")
    public Inc_prefered_warehouse getInc_prefered_warehouse() {
        return inc_prefered_warehouse;
    }

    @JsonProperty("inc_prefered_warehouse")
    public void setInc_prefered_warehouse(Inc_prefered_warehouse inc_prefered_warehouse) {
        this.inc_prefered_warehouse = inc_prefered_warehouse;
    }

    @JsonProperty("inc_calldriver")
    public Inc_calldriver getInc_calldriver() {
        return inc_calldriver;
    }

    @JsonProperty("inc_calldriver")
    public void setInc_calldriver(Inc_calldriver inc_calldriver) {
        this.inc_calldriver = inc_calldriver;
    }

    @JsonProperty("order_item")
    public String getOrder_item() {
        return order_item;
    }

    @JsonProperty("order_item")
    public void setOrder_item(String order_item) {
        this.order_item = order_item;
    }

    @JsonProperty("order_item_seq_ids")
    public String getOrder_item_seq_ids() {
        return order_item_seq_ids;
    }

    @JsonProperty("order_item_seq_ids")
    public void setOrder_item_seq_ids(String order_item_seq_ids) {
        this.order_item_seq_ids = order_item_seq_ids;
    }

    @JsonProperty("callback_deadline")
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd HH:mm:ss")
    public Date getCallback_deadline() {
        return callback_deadline;
    }

    @JsonProperty("callback_deadline")
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd HH:mm:ss")
    public void setCallback_deadline(Date callback_deadline) {
        this.callback_deadline = callback_deadline;
    }

    @JsonProperty("paymentgateway")
    public Paymentgateway getPaymentgateway() {
        return paymentgateway;
    }

    @JsonProperty("paymentgateway")
    public void setPaymentgateway(Paymentgateway paymentgateway) {
        this.paymentgateway = paymentgateway;
    }

    @JsonProperty("sstol2modifiedtime")
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd HH:mm:ss")
    public Date getSstol2modifiedtime() {
        return sstol2modifiedtime;
    }

    @JsonProperty("sstol2modifiedtime")
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd HH:mm:ss")
    public void setSstol2modifiedtime(Date sstol2modifiedtime) {
        this.sstol2modifiedtime = sstol2modifiedtime;
    }

    // Returns the text exactly as received. No date parsing happens for this value anywhere in the
    // class.
    @JsonProperty("inc_orderapproveddate")
    public String getInc_orderapproveddate() {
        return inc_orderapproveddate;
    }

    @JsonProperty("inc_orderapproveddate")
    public void setInc_orderapproveddate(String inc_orderapproveddate) {
        this.inc_orderapproveddate = inc_orderapproveddate;
    }

    @JsonProperty("cpt_followup_date")
    public String getCpt_followup_date() {
        return cpt_followup_date;
    }

    // Like the other per-field setters, this one only stores the reference. The extras map below
    // is the only state not set through a named setter.
    @JsonProperty("cpt_followup_date")
    public void setCpt_followup_date(String cpt_followup_date) {
        this.cpt_followup_date = cpt_followup_date;
    }

    // This map catches JSON keys that match no declared property. @JsonIgnore keeps it from being
    // bound as an ordinary property named additionalProperties; the any-getter and any-setter
    // below handle it instead. It is created with the object and only ever added to, so it is
    // never null. A HashMap keeps no insertion order, so extra keys may be written back in a
    // different order than they arrived.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    // Builds the text by reflection over every instance field, including null ones and the extras
    // map. It uses the default style: class name, identity hash, then a bracketed list of
    // name=value pairs, with nulls shown as null markers. The cost grows with the number of fields
    // on each call.
    @Override
    public String toString(){
        return ToStringBuilder.reflectionToString(this);
    }

    // On output, Jackson writes each entry of this map as a top-level key beside the declared
    // properties, which is how unknown input keys survive a round trip. The live map is returned,
    // so a caller's put or remove changes what this object serializes, how it hashes and how it
    // compares.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Jackson calls this for each input key that has no matching property, so unknown or
    // differently cased keys never fail the read. A repeated name overwrites the earlier value, so
    // the last occurrence wins. Values are whatever Jackson builds for untyped content: maps,
    // lists, strings, numbers, booleans or null.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    // Folds all fields in declaration order, then the extras map, using HashCodeBuilder's default
    // seed of 17 and multiplier of 37. A null field just multiplies the running total by 37; a
    // non-null field multiplies it and then adds its own hashCode. For example, a null
    // sellerrejectionid gives 17 times 37, which is 629, after the first step. The int arithmetic
    // wraps silently. Because the value is read from mutable fields, it changes after any setter
    // call or map change, so an instance must not be mutated while it is a key in a hash-based
    // collection.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(sellerrejectionid).append(phone_number).append(test).append(refund_mode).append(supervisorapproved).append(seller_return_action).append(warehouse).append(long_thread).append(dispute_id).append(order_item_id).append(order_item3).append(order_location).append(order_item2).append(spf_order_id).append(web_site_issue).append(return_reason).append(seller_id).append(language).append(rejected_reason).append(wrong_escalation_reason).append(new_order_id).append(new_selling_price).append(prev_queue).append(Accountholders_name).append(resolution_deadline).append(iscustomerissueresolved).append(dispute_resolution_in_favor_of).append(listing_tag).append(logged_in_1).append(inc_quantity).append(productvalue).append(selling_price).append(tracking_id).append(inc_landmark).append(new_order_items).append(Accountnumber).append(statuslastmodifieddate).append(weight_charged).append(weight_claimed).append(seller_action).append(disputeclosuredate).append(promise_id).append(resolution_redeadline).append(followup).append(inc_paymentmode).append(callbacknumber).append(web_store_link).append(shipment_date).append(sla_inst_time).append(toaissued).append(bank_name).append(inc_callback).append(selectteamtoescaate).append(currentqueue).append(hub).append(inc_list_price).append(ordervia).append(inc_callbacknumber).append(spfclaimcode).append(inc_presame_cust_name).append(potential_lead_value).append(return_id).append(fbf).append(po_type).append(sub_issue).append(refund_amount).append(pickup_date).append(cs_need_more_info_deadline).append(seller_return_action_time).append(spfclaimamount).append(po_category).append(team).append(inc_pincode).append(phonetype).append(web_site_subissue).append(hub_action_deadline).append(scheduled_pickup).append(in_favour_name).append(alternateemail).append(courier_partner).append(suggestedfsn_order_item).append(callreason).append(send_email).append(spf_order_item_id).append(channelname).append(logged_in_user).append(reason_for_delay).append(issue).append(wrong_escalation_type).append(unassign).append(order_id).append(inc_customeraddress).append(date_cust_last_responded).append(yonyx_traversal_path).append(need_for_approval).append(customer_reported_issue).append(dateofdisputecreation).append(call_back_done).append(ticketaction).append(ifsc_code).append(inc_instruction).append(hub_action).append(required_by_date).append(track_on_portal).append(text_message).append(should_confirm_promise).append(refund_address).append(order_id_chat).append(issuenotresolvedreason).append(po_id).append(followup_date).append(feedback_source).append(autoresolved_Date).append(domainsuggestion).append(incident_followup_date).append(inc_prefered_warehouse).append(inc_calldriver).append(order_item).append(order_item_seq_ids).append(callback_deadline).append(paymentgateway).append(sstol2modifiedtime).append(inc_orderapproveddate).append(cpt_followup_date).append(should_track_manually).append(workflow_enabled).append(shipment_in_transit).append(additionalProperties).toHashCode();
    }

    // Compares the same fields and the same map as hashCode, in the same order, so equal instances
    // produce equal hash codes.
    @Override
    public boolean equals(Object other) {
        // Identity shortcut: the same instance is equal to itself without walking every field.
        if (other == this) {
            return true;
        }
        // Rejects null and unrelated types, because instanceof is false for null. A subclass
        // instance passes this test, so the comparison is not limited to this exact class.
        if ((other instanceof IncidentCustomFieldsc) == false) {
            return false;
        }
        // The cast cannot fail because the instanceof test passed. rhs can reach the other
        // object's private fields because both are the same class.
        IncidentCustomFieldsc rhs = ((IncidentCustomFieldsc) other);
        // EqualsBuilder compares each field pair with equals. Two nulls count as equal, and null
        // against a value counts as unequal; after the first differing pair, the remaining
        // comparisons are skipped. Strings compare exactly, Dates compare by millisecond instant,
        // and the extras maps must hold the same keys with equal values for the instances to
        // match.
        return new EqualsBuilder().append(sellerrejectionid, rhs.sellerrejectionid).append(phone_number, rhs.phone_number).append(test, rhs.test).append(refund_mode, rhs.refund_mode).append(supervisorapproved, rhs.supervisorapproved).append(seller_return_action, rhs.seller_return_action).append(warehouse, rhs.warehouse).append(long_thread, rhs.long_thread).append(dispute_id, rhs.dispute_id).append(order_item_id, rhs.order_item_id).append(order_item3, rhs.order_item3).append(order_location, rhs.order_location).append(order_item2, rhs.order_item2).append(spf_order_id, rhs.spf_order_id).append(web_site_issue, rhs.web_site_issue).append(return_reason, rhs.return_reason).append(seller_id, rhs.seller_id).append(language, rhs.language).append(rejected_reason, rhs.rejected_reason).append(wrong_escalation_reason, rhs.wrong_escalation_reason).append(new_order_id, rhs.new_order_id).append(new_selling_price, rhs.new_selling_price).append(prev_queue, rhs.prev_queue).append(Accountholders_name, rhs.Accountholders_name).append(resolution_deadline, rhs.resolution_deadline).append(iscustomerissueresolved, rhs.iscustomerissueresolved).append(dispute_resolution_in_favor_of, rhs.dispute_resolution_in_favor_of).append(listing_tag, rhs.listing_tag).append(logged_in_1, rhs.logged_in_1).append(inc_quantity, rhs.inc_quantity).append(productvalue, rhs.productvalue).append(selling_price, rhs.selling_price).append(tracking_id, rhs.tracking_id).append(inc_landmark, rhs.inc_landmark).append(new_order_items, rhs.new_order_items).append(Accountnumber, rhs.Accountnumber).append(statuslastmodifieddate, rhs.statuslastmodifieddate).append(weight_charged, rhs.weight_charged).append(weight_claimed, rhs.weight_claimed).append(seller_action, rhs.seller_action).append(disputeclosuredate, rhs.disputeclosuredate).append(promise_id, rhs.promise_id).append(resolution_redeadline, rhs.resolution_redeadline).append(followup, rhs.followup).append(inc_paymentmode, rhs.inc_paymentmode).append(callbacknumber, rhs.callbacknumber).append(web_store_link, rhs.web_store_link).append(shipment_date, rhs.shipment_date).append(sla_inst_time, rhs.sla_inst_time).append(toaissued, rhs.toaissued).append(bank_name, rhs.bank_name).append(inc_callback, rhs.inc_callback).append(selectteamtoescaate, rhs.selectteamtoescaate).append(currentqueue, rhs.currentqueue).append(hub, rhs.hub).append(inc_list_price, rhs.inc_list_price).append(ordervia, rhs.ordervia).append(inc_callbacknumber, rhs.inc_callbacknumber).append(spfclaimcode, rhs.spfclaimcode).append(inc_presame_cust_name, rhs.inc_presame_cust_name).append(potential_lead_value, rhs.potential_lead_value).append(return_id, rhs.return_id).append(fbf, rhs.fbf).append(po_type, rhs.po_type).append(sub_issue, rhs.sub_issue).append(refund_amount, rhs.refund_amount).append(pickup_date, rhs.pickup_date).append(cs_need_more_info_deadline, rhs.cs_need_more_info_deadline).append(seller_return_action_time, rhs.seller_return_action_time).append(spfclaimamount, rhs.spfclaimamount).append(po_category, rhs.po_category).append(team, rhs.team).append(inc_pincode, rhs.inc_pincode).append(phonetype, rhs.phonetype).append(web_site_subissue, rhs.web_site_subissue).append(hub_action_deadline, rhs.hub_action_deadline).append(scheduled_pickup, rhs.scheduled_pickup).append(in_favour_name, rhs.in_favour_name).append(alternateemail, rhs.alternateemail).append(courier_partner, rhs.courier_partner).append(suggestedfsn_order_item, rhs.suggestedfsn_order_item).append(callreason, rhs.callreason).append(send_email, rhs.send_email).append(spf_order_item_id, rhs.spf_order_item_id).append(channelname, rhs.channelname).append(logged_in_user, rhs.logged_in_user).append(reason_for_delay, rhs.reason_for_delay).append(issue, rhs.issue).append(wrong_escalation_type, rhs.wrong_escalation_type).append(unassign, rhs.unassign).append(order_id, rhs.order_id).append(inc_customeraddress, rhs.inc_customeraddress).append(date_cust_last_responded, rhs.date_cust_last_responded).append(yonyx_traversal_path, rhs.yonyx_traversal_path).append(need_for_approval, rhs.need_for_approval).append(customer_reported_issue, rhs.customer_reported_issue).append(dateofdisputecreation, rhs.dateofdisputecreation).append(call_back_done, rhs.call_back_done).append(ticketaction, rhs.ticketaction).append(ifsc_code, rhs.ifsc_code).append(inc_instruction, rhs.inc_instruction).append(hub_action, rhs.hub_action).append(required_by_date, rhs.required_by_date).append(track_on_portal, rhs.track_on_portal).append(text_message, rhs.text_message).append(should_confirm_promise, rhs.should_confirm_promise).append(refund_address, rhs.refund_address).append(order_id_chat, rhs.order_id_chat).append(issuenotresolvedreason, rhs.issuenotresolvedreason).append(po_id, rhs.po_id).append(followup_date, rhs.followup_date).append(feedback_source, rhs.feedback_source).append(autoresolved_Date, rhs.autoresolved_Date).append(domainsuggestion, rhs.domainsuggestion).append(incident_followup_date, rhs.incident_followup_date).append(inc_prefered_warehouse, rhs.inc_prefered_warehouse).append(inc_calldriver, rhs.inc_calldriver).append(order_item, rhs.order_item).append(order_item_seq_ids, rhs.order_item_seq_ids).append(callback_deadline, rhs.callback_deadline).append(paymentgateway, rhs.paymentgateway).append(sstol2modifiedtime, rhs.sstol2modifiedtime).append(inc_orderapproveddate, rhs.inc_orderapproveddate).append(cpt_followup_date, rhs.cpt_followup_date).append(should_track_manually, rhs.should_track_manually).append(workflow_enabled, rhs.workflow_enabled).append(shipment_in_transit, rhs.shipment_in_transit).append(additionalProperties, rhs.additionalProperties).isEquals();
    }

}
