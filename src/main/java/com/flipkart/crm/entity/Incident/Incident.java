/*
 * Maps one incident record to and from JSON with Jackson. Each named key is bound to a field
 * through matching @JsonProperty getters and setters, and nested objects are built as their own
 * types in the same package. Any key with no field lands in a catch-all map, so unrecognised keys
 * do not stop reading, and writing puts them back out. The five Date fields travel as "yyyy-MM-dd
 * HH:mm:ss" strings, and null fields are left out of output. equals and hashCode walk the same
 * field list, including the catch-all map, so two incidents match only when every bound field and
 * every extra key agrees.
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
 * NON_NULL drops any field that is null when writing. Every field except the extras map starts
 * null, so an incident with only ID and Subject set is written with just those two keys. An empty
 * string or a zero Long is still written, because only null is skipped. The property order fixes
 * the key order of the output to this list rather than to field declaration order; extra-map
 * entries are written after the listed keys.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
	"ClosedTime",
	"Threads",
	"Channel",
	"InitialResponseDueTime",
	"ResponseInterval",
	"Organization",
	"FileAttachments",
	"LastResponseTime",
	"Mailbox",
	"Severity",
	"SmartSenseStaff",
	"ID",
	"SmartSenseCustomer",
	"Asset",
	"InitialSolutionTime",
	"Queue",
	"CreatedByAccount",
	"ChatQueue",
	"SLAInstance",
	"BilledMinutes",
	"CreatedTime",
	"Product",
	"Subject",
	"Mailing",
	"UpdatedTime",
	"IncidentCustomFields",
	"Disposition",
	"AssignedTo",
	"OtherContacts",
	"Source",
	"Interface",
	"LookupName",
	"Category",
	"ReferenceNumber",
	"ResolutionInterval",
	"Language",
	"StatusWithType",
	"Banner",
	"PrimaryContact"
})
public class Incident {

	// The pattern carries no time zone, so the mapper's configured zone is used both when parsing
	// and when formatting. It also carries no milliseconds. A Date holding 250 ms past the second
	// is written without them, so reading that JSON back gives a Date 250 ms earlier, and equals
	// then reports the two incidents as different.
	@JsonProperty("ClosedTime")
	@JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd HH:mm:ss")
	private Date ClosedTime;
	// The field has the same name as its type. Inside this class a bare Threads in an expression
	// means the field, not the type, so any static member of the type has to be reached through a
	// qualified name. The same holds for every field here that is named after its type.
	@JsonProperty("Threads")
	private Threads Threads;
	@JsonProperty("Channel")
	private Channel Channel;
	// A format placed on the field applies to the whole JSON property. The getter and setter
	// therefore do not need to repeat it; only ClosedTime's getter does.
	@JsonProperty("InitialResponseDueTime")
	@JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd HH:mm:ss")
	private Date InitialResponseDueTime;
	// This is a boxed Long, so null means the key was absent or set to null. Zero is a real value
	// and is written.
	@JsonProperty("ResponseInterval")
	private Long ResponseInterval;
	@JsonProperty("Organization")
	private Organization Organization;
	@JsonProperty("FileAttachments")
	private FileAttachments FileAttachments;
	// Unlike the five Date fields, this one is a String, so no pattern is applied. The text is
	// kept exactly as received and written back unchanged. Comparing it with the other times needs
	// the caller to parse it.
	@JsonProperty("LastResponseTime")
	private String LastResponseTime;
	@JsonProperty("Mailbox")
	private Mailbox Mailbox;
	@JsonProperty("Severity")
	private Severity Severity;
	@JsonProperty("SmartSenseStaff")
	private Long SmartSenseStaff;
	// ID takes part in equals like every other field. Two incidents with the same ID but any other
	// difference are not equal.
	@JsonProperty("ID")
	private Long ID;
	@JsonProperty("SmartSenseCustomer")
	private Long SmartSenseCustomer;
	@JsonProperty("Asset")
	private Asset Asset;
	@JsonProperty("InitialSolutionTime")
	@JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd HH:mm:ss")
	private Date InitialSolutionTime;
	@JsonProperty("Queue")
	private Queue Queue;
	@JsonProperty("CreatedByAccount")
	private CreatedByAccount CreatedByAccount;
	@JsonProperty("ChatQueue")
	private ChatQueue ChatQueue;
	@JsonProperty("SLAInstance")
	private SLAInstance SLAInstance;
	@JsonProperty("BilledMinutes")
	private BilledMinutes BilledMinutes;
	@JsonProperty("CreatedTime")
	@JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd HH:mm:ss")
	private Date CreatedTime;
	@JsonProperty("Product")
	private Product Product;
	@JsonProperty("Subject")
	private String Subject;
	@JsonProperty("Mailing")
	private Mailing Mailing;
	@JsonProperty("UpdatedTime")
	@JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd HH:mm:ss")
	private Date UpdatedTime;
	@JsonProperty("IncidentCustomFields")
	private IncidentCustomFields IncidentCustomFields;
	@JsonProperty("Disposition")
	private Disposition Disposition;
	@JsonProperty("AssignedTo")
	private AssignedTo AssignedTo;
	@JsonProperty("OtherContacts")
	private OtherContacts OtherContacts;
	@JsonProperty("Source")
	private Source Source;
	@JsonProperty("Interface")
	private Interface Interface;
	@JsonProperty("LookupName")
	private String LookupName;
	@JsonProperty("Category")
	private Category Category;
	@JsonProperty("ReferenceNumber")
	private String ReferenceNumber;
	@JsonProperty("ResolutionInterval")
	private Long ResolutionInterval;
	@JsonProperty("Language")
	private Language Language;
	@JsonProperty("StatusWithType")
	private StatusWithType StatusWithType;
	@JsonProperty("Banner")
	private Banner Banner;
	@JsonProperty("PrimaryContact")
	private PrimaryContact PrimaryContact;
	// The @JsonIgnore annotation stops the map from appearing as a key of its own. Jackson fills
	// it through setAdditionalProperty and flattens it back through getAdditionalProperties. It
	// starts as an empty map rather than null, so put never meets a null map. Example: reading
	// {"ID":5,"Foo":1} sets ID to 5 and leaves the map as {Foo=1}; writing emits ID and then Foo.
	@JsonIgnore
	private Map<String, Object> additionalProperties = new HashMap<String, Object>();

	/**
	 * 
	 * @return
	 *     The ClosedTime
	 */
	@JsonProperty("ClosedTime")
	@JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd HH:mm:ss")
	public Date getClosedTime() {
		// The stored Date instance itself is returned. Calling setTime on it changes this incident
		// and its hash code.
		return ClosedTime;
	}

	/**
	 * 
	 * @param ClosedTime
	 *     The ClosedTime
	 */
	@JsonProperty("ClosedTime")
	public void setClosedTime(Date ClosedTime) {
		// The caller's reference is stored as is. Passing null clears the value, and the key then
		// drops out of the output.
		this.ClosedTime = ClosedTime;
	}

	/**
	 * 
	 * @return
	 *     The Threads
	 */
	@JsonProperty("Threads")
	public Threads getThreads() {
		return Threads;
	}

	/**
	 * 
	 * @param Threads
	 *     The Threads
	 */
	@JsonProperty("Threads")
	public void setThreads(Threads Threads) {
		this.Threads = Threads;
	}

	/**
	 * 
	 * @return
	 *     The Channel
	 */
	@JsonProperty("Channel")
	public Channel getChannel() {
		return Channel;
	}

	/**
	 * 
	 * @param Channel
	 *     The Channel
	 */
	@JsonProperty("Channel")
	public void setChannel(Channel Channel) {
		this.Channel = Channel;
	}

	/**
	 * 
	 * @return
	 *     The InitialResponseDueTime
	 */
	@JsonProperty("InitialResponseDueTime")
	public Date getInitialResponseDueTime() {
		return InitialResponseDueTime;
	}

	/**
	 * 
	 * @param InitialResponseDueTime
	 *     The InitialResponseDueTime
	 */
	@JsonProperty("InitialResponseDueTime")
	public void setInitialResponseDueTime(Date InitialResponseDueTime) {
		this.InitialResponseDueTime = InitialResponseDueTime;
	}

	/**
	 * 
	 * @return
	 *     The ResponseInterval
	 */
	@JsonProperty("ResponseInterval")
	public Long getResponseInterval() {
		// This may be null when the key was missing. Unboxing it into a long would then throw
		// NullPointerException.
		return ResponseInterval;
	}

	/**
	 * 
	 * @param ResponseInterval
	 *     The ResponseInterval
	 */
	@JsonProperty("ResponseInterval")
	public void setResponseInterval(Long ResponseInterval) {
		this.ResponseInterval = ResponseInterval;
	}

	/**
	 * 
	 * @return
	 *     The Organization
	 */
	@JsonProperty("Organization")
	public Organization getOrganization() {
		return Organization;
	}

	/**
	 * 
	 * @param Organization
	 *     The Organization
	 */
	@JsonProperty("Organization")
	public void setOrganization(Organization Organization) {
		this.Organization = Organization;
	}

	/**
	 * 
	 * @return
	 *     The FileAttachments
	 */
	@JsonProperty("FileAttachments")
	public FileAttachments getFileAttachments() {
		return FileAttachments;
	}

	/**
	 * 
	 * @param FileAttachments
	 *     The FileAttachments
	 */
	@JsonProperty("FileAttachments")
	public void setFileAttachments(FileAttachments FileAttachments) {
		this.FileAttachments = FileAttachments;
	}

	/**
	 * 
	 * @return
	 *     The LastResponseTime
	 */
	@JsonProperty("LastResponseTime")
	public String getLastResponseTime() {
		return LastResponseTime;
	}

	/**
	 * 
	 * @param LastResponseTime
	 *     The LastResponseTime
	 */
	@JsonProperty("LastResponseTime")
	public void setLastResponseTime(String LastResponseTime) {
		this.LastResponseTime = LastResponseTime;
	}

	/**
	 * 
	 * @return
	 *     The Mailbox
	 */
	@JsonProperty("Mailbox")
	public Mailbox getMailbox() {
		return Mailbox;
	}

	/**
	 * 
	 * @param Mailbox
	 *     The Mailbox
	 */
	@JsonProperty("Mailbox")
	public void setMailbox(Mailbox Mailbox) {
		this.Mailbox = Mailbox;
	}

	/**
	 * 
	 * @return
	 *     The Severity
	 */
	@JsonProperty("Severity")
	public Severity getSeverity() {
		return Severity;
	}

	/**
	 * 
	 * @param Severity
	 *     The Severity
	 */
	@JsonProperty("Severity")
	public void setSeverity(Severity Severity) {
		this.Severity = Severity;
	}

	/**
	 * 
	 * @return
	 *     The SmartSenseStaff
	 */
	@JsonProperty("SmartSenseStaff")
	public Long getSmartSenseStaff() {
		return SmartSenseStaff;
	}

	/**
	 * 
	 * @param SmartSenseStaff
	 *     The SmartSenseStaff
	 */
	@JsonProperty("SmartSenseStaff")
	public void setSmartSenseStaff(Long SmartSenseStaff) {
		this.SmartSenseStaff = SmartSenseStaff;
	}

	/**
	 * 
	 * @return
	 *     The ID
	 */
	@JsonProperty("ID")
	public Long getID() {
		// This may be null when the key was missing, so unboxing it to a long throws
		// NullPointerException. Check for null first.
		return ID;
	}

	/**
	 * 
	 * @param ID
	 *     The ID
	 */
	@JsonProperty("ID")
	public void setID(Long ID) {
		this.ID = ID;
	}

	/**
	 * 
	 * @return
	 *     The SmartSenseCustomer
	 */
	@JsonProperty("SmartSenseCustomer")
	public Long getSmartSenseCustomer() {
		return SmartSenseCustomer;
	}

	/**
	 * 
	 * @param SmartSenseCustomer
	 *     The SmartSenseCustomer
	 */
	@JsonProperty("SmartSenseCustomer")
	public void setSmartSenseCustomer(Long SmartSenseCustomer) {
		this.SmartSenseCustomer = SmartSenseCustomer;
	}

	/**
	 * 
	 * @return
	 *     The Asset
	 */
	@JsonProperty("Asset")
	public Asset getAsset() {
		return Asset;
	}

	/**
	 * 
	 * @param Asset
	 *     The Asset
	 */
	@JsonProperty("Asset")
	public void setAsset(Asset Asset) {
		this.Asset = Asset;
	}

	/**
	 * 
	 * @return
	 *     The InitialSolutionTime
	 */
	@JsonProperty("InitialSolutionTime")
	public Date getInitialSolutionTime() {
		return InitialSolutionTime;
	}

	/**
	 * 
	 * @param InitialSolutionTime
	 *     The InitialSolutionTime
	 */
	@JsonProperty("InitialSolutionTime")
	public void setInitialSolutionTime(Date InitialSolutionTime) {
		// The Date passed in is kept by reference, so a later change the caller makes to it shows
		// up here.
		this.InitialSolutionTime = InitialSolutionTime;
	}

	/**
	 * 
	 * @return
	 *     The Queue
	 */
	@JsonProperty("Queue")
	public Queue getQueue() {
		return Queue;
	}

	/**
	 * 
	 * @param Queue
	 *     The Queue
	 */
	@JsonProperty("Queue")
	public void setQueue(Queue Queue) {
		this.Queue = Queue;
	}

	/**
	 * 
	 * @return
	 *     The CreatedByAccount
	 */
	@JsonProperty("CreatedByAccount")
	public CreatedByAccount getCreatedByAccount() {
		return CreatedByAccount;
	}

	/**
	 * 
	 * @param CreatedByAccount
	 *     The CreatedByAccount
	 */
	@JsonProperty("CreatedByAccount")
	public void setCreatedByAccount(CreatedByAccount CreatedByAccount) {
		this.CreatedByAccount = CreatedByAccount;
	}

	/**
	 * 
	 * @return
	 *     The ChatQueue
	 */
	@JsonProperty("ChatQueue")
	public ChatQueue getChatQueue() {
		return ChatQueue;
	}

	/**
	 * 
	 * @param ChatQueue
	 *     The ChatQueue
	 */
	@JsonProperty("ChatQueue")
	public void setChatQueue(ChatQueue ChatQueue) {
		this.ChatQueue = ChatQueue;
	}

	/**
	 * 
	 * @return
	 *     The SLAInstance
	 */
	@JsonProperty("SLAInstance")
	public SLAInstance getSLAInstance() {
		return SLAInstance;
	}

	/**
	 * 
	 * @param SLAInstance
	 *     The SLAInstance
	 */
	@JsonProperty("SLAInstance")
	public void setSLAInstance(SLAInstance SLAInstance) {
		this.SLAInstance = SLAInstance;
	}

	/**
	 * 
	 * @return
	 *     The BilledMinutes
	 */
	@JsonProperty("BilledMinutes")
	public BilledMinutes getBilledMinutes() {
		return BilledMinutes;
	}

	/**
	 * 
	 * @param BilledMinutes
	 *     The BilledMinutes
	 */
	@JsonProperty("BilledMinutes")
	public void setBilledMinutes(BilledMinutes BilledMinutes) {
		this.BilledMinutes = BilledMinutes;
	}

	/**
	 * 
	 * @return
	 *     The CreatedTime
	 */
	@JsonProperty("CreatedTime")
	public Date getCreatedTime() {
		return CreatedTime;
	}

	/**
	 * 
	 * @param CreatedTime
	 *     The CreatedTime
	 */
	@JsonProperty("CreatedTime")
	public void setCreatedTime(Date CreatedTime) {
		this.CreatedTime = CreatedTime;
	}

	/**
	 * 
	 * @return
	 *     The Product
	 */
	@JsonProperty("Product")
	public Product getProduct() {
		return Product;
	}

	/**
	 * 
	 * @param Product
	 *     The Product
	 */
	@JsonProperty("Product")
	public void setProduct(Product Product) {
		this.Product = Product;
	}

	/**
	 * 
	 * @return
	 *     The Subject
	 */
	@JsonProperty("Subject")
	public String getSubject() {
		return Subject;
	}

	/**
	 * 
	 * @param Subject
	 *     The Subject
	 */
	@JsonProperty("Subject")
	public void setSubject(String Subject) {
		// The text is stored unchanged, with no trimming or length check.
		this.Subject = Subject;
	}

	/**
	 * 
	 * @return
	 *     The Mailing
	 */
	@JsonProperty("Mailing")
	public Mailing getMailing() {
		return Mailing;
	}

	/**
	 * 
	 * @param Mailing
	 *     The Mailing
	 */
	@JsonProperty("Mailing")
	public void setMailing(Mailing Mailing) {
		this.Mailing = Mailing;
	}

	/**
	 * 
	 * @return
	 *     The UpdatedTime
	 */
	@JsonProperty("UpdatedTime")
	public Date getUpdatedTime() {
		return UpdatedTime;
	}

	/**
	 * 
	 * @param UpdatedTime
	 *     The UpdatedTime
	 */
	@JsonProperty("UpdatedTime")
	public void setUpdatedTime(Date UpdatedTime) {
		this.UpdatedTime = UpdatedTime;
	}

	/**
	 * 
	 * @return
	 *     The IncidentCustomFields
	 */
	@JsonProperty("IncidentCustomFields")
	public IncidentCustomFields getIncidentCustomFields() {
		return IncidentCustomFields;
	}

	/**
	 * 
	 * @param IncidentCustomFields
	 *     The IncidentCustomFields
	 */
	@JsonProperty("IncidentCustomFields")
	public void setIncidentCustomFields(IncidentCustomFields IncidentCustomFields) {
		this.IncidentCustomFields = IncidentCustomFields;
	}

	/**
	 * 
	 * @return
	 *     The Disposition
	 */
	@JsonProperty("Disposition")
	public Disposition getDisposition() {
		return Disposition;
	}

	/**
	 * 
	 * @param Disposition
	 *     The Disposition
	 */
	@JsonProperty("Disposition")
	public void setDisposition(Disposition Disposition) {
		this.Disposition = Disposition;
	}

	/**
	 * 
	 * @return
	 *     The AssignedTo
	 */
	@JsonProperty("AssignedTo")
	public AssignedTo getAssignedTo() {
		return AssignedTo;
	}

	/**
	 * 
	 * @param AssignedTo
	 *     The AssignedTo
	 */
	@JsonProperty("AssignedTo")
	public void setAssignedTo(AssignedTo AssignedTo) {
		this.AssignedTo = AssignedTo;
	}

	/**
	 * 
	 * @return
	 *     The OtherContacts
	 */
	@JsonProperty("OtherContacts")
	public OtherContacts getOtherContacts() {
		return OtherContacts;
	}

	/**
	 * 
	 * @param OtherContacts
	 *     The OtherContacts
	 */
	@JsonProperty("OtherContacts")
	public void setOtherContacts(OtherContacts OtherContacts) {
		this.OtherContacts = OtherContacts;
	}

	/**
	 * 
	 * @return
	 *     The Source
	 */
	@JsonProperty("Source")
	public Source getSource() {
		return Source;
	}

	/**
	 * 
	 * @param Source
	 *     The Source
	 */
	@JsonProperty("Source")
	public void setSource(Source Source) {
		this.Source = Source;
	}

	/**
	 * 
	 * @return
	 *     The Interface
	 */
	@JsonProperty("Interface")
	public Interface getInterface() {
		return Interface;
	}

	/**
	 * 
	 * @param Interface
	 *     The Interface
	 */
	@JsonProperty("Interface")
	public void setInterface(Interface Interface) {
		this.Interface = Interface;
	}

	/**
	 * 
	 * @return
	 *     The LookupName
	 */
	@JsonProperty("LookupName")
	public String getLookupName() {
		return LookupName;
	}

	/**
	 * 
	 * @param LookupName
	 *     The LookupName
	 */
	@JsonProperty("LookupName")
	public void setLookupName(String LookupName) {
		this.LookupName = LookupName;
	}

	/**
	 * 
	 * @return
	 *     The Category
	 */
	@JsonProperty("Category")
	public Category getCategory() {
		return Category;
	}

	/**
	 * 
	 * @param Category
	 *     The Category
	 */
	@JsonProperty("Category")
	public void setCategory(Category Category) {
		this.Category = Category;
	}

	/**
	 * 
	 * @return
	 *     The ReferenceNumber
	 */
	@JsonProperty("ReferenceNumber")
	public String getReferenceNumber() {
		return ReferenceNumber;
	}

	/**
	 * 
	 * @param ReferenceNumber
	 *     The ReferenceNumber
	 */
	@JsonProperty("ReferenceNumber")
	public void setReferenceNumber(String ReferenceNumber) {
		// The value is kept as a String, so leading zeros and any non-digit characters survive a
		// round trip.
		this.ReferenceNumber = ReferenceNumber;
	}

	/**
	 * 
	 * @return
	 *     The ResolutionInterval
	 */
	@JsonProperty("ResolutionInterval")
	public Long getResolutionInterval() {
		return ResolutionInterval;
	}

	/**
	 * 
	 * @param ResolutionInterval
	 *     The ResolutionInterval
	 */
	@JsonProperty("ResolutionInterval")
	public void setResolutionInterval(Long ResolutionInterval) {
		this.ResolutionInterval = ResolutionInterval;
	}

	/**
	 * 
	 * @return
	 *     The Language
	 */
	@JsonProperty("Language")
	public Language getLanguage() {
		return Language;
	}

	/**
	 * 
	 * @param Language
	 *     The Language
	 */
	@JsonProperty("Language")
	public void setLanguage(Language Language) {
		this.Language = Language;
	}

	/**
	 * 
	 * @return
	 *     The StatusWithType
	 */
	@JsonProperty("StatusWithType")
	public StatusWithType getStatusWithType() {
		return StatusWithType;
	}

	/**
	 * 
	 * @param StatusWithType
	 *     The StatusWithType
	 */
	@JsonProperty("StatusWithType")
	public void setStatusWithType(StatusWithType StatusWithType) {
		this.StatusWithType = StatusWithType;
	}

	/**
	 * 
	 * @return
	 *     The Banner
	 */
	@JsonProperty("Banner")
	public Banner getBanner() {
		return Banner;
	}

	/**
	 * 
	 * @param Banner
	 *     The Banner
	 */
	@JsonProperty("Banner")
	public void setBanner(Banner Banner) {
		this.Banner = Banner;
	}

	/**
	 * 
	 * @return
	 *     The PrimaryContact
	 */
	@JsonProperty("PrimaryContact")
	public PrimaryContact getPrimaryContact() {
		return PrimaryContact;
	}

	/**
	 * 
	 * @param PrimaryContact
	 *     The PrimaryContact
	 */
	@JsonProperty("PrimaryContact")
	public void setPrimaryContact(PrimaryContact PrimaryContact) {
		this.PrimaryContact = PrimaryContact;
	}

	@Override
	public String toString() {
		// The fields are listed by reflection, including the extras map, after the class name and
		// identity hash. Dates print through Date.toString rather than the JSON pattern, and
		// nested objects print through their own toString.
		return ToStringBuilder.reflectionToString(this);
	}

	// The any-getter makes Jackson write each map entry as a top-level key of the incident instead
	// of under a nested name.
	@JsonAnyGetter
	public Map<String, Object> getAdditionalProperties() {
		// The live map is returned, not a copy. Entries a caller adds or removes change the next
		// serialisation and also change equals and hashCode.
		return this.additionalProperties;
	}

	// Jackson calls this once for every incoming key that has no matching property.
	@JsonAnySetter
	public void setAdditionalProperty(String name, Object value) {
		// HashMap.put keeps only the last value for a key, so a key repeated in the input ends
		// with its later value. Values are whatever Jackson built without a target type, typically
		// a Map for an object and a List for an array.
		this.additionalProperties.put(name, value);
	}

	@Override
	public int hashCode() {
		// Every field is hashed in the same order that equals compares them, and null fields are
		// allowed. Because the hash depends on mutable fields, changing any of them after the
		// incident is placed in a HashSet or used as a HashMap key leaves it in the wrong bucket.
		return new HashCodeBuilder().append(ClosedTime).append(Threads).append(Channel).append(InitialResponseDueTime).append(ResponseInterval).append(Organization).append(FileAttachments).append(LastResponseTime).append(Mailbox).append(Severity).append(SmartSenseStaff).append(ID).append(SmartSenseCustomer).append(Asset).append(InitialSolutionTime).append(Queue).append(CreatedByAccount).append(ChatQueue).append(SLAInstance).append(BilledMinutes).append(CreatedTime).append(Product).append(Subject).append(Mailing).append(UpdatedTime).append(IncidentCustomFields).append(Disposition).append(AssignedTo).append(OtherContacts).append(Source).append(Interface).append(LookupName).append(Category).append(ReferenceNumber).append(ResolutionInterval).append(Language).append(StatusWithType).append(Banner).append(PrimaryContact).append(additionalProperties).toHashCode();
	}

	@Override
	public boolean equals(Object other) {
		// This identity check is a shortcut that skips the field-by-field comparison.
		if (other == this) {
			return true;
		}
		// A null argument fails instanceof, so equals(null) returns false. Subclass instances pass
		// this check.
		if ((other instanceof Incident) == false) {
			return false;
		}
		// The cast cannot fail here because of the instanceof test above.
		Incident rhs = ((Incident) other);
		// EqualsBuilder compares each pair with equals, treats two nulls as equal and a null
		// against a value as different, and stops comparing after the first mismatch. Dates match
		// only to the millisecond, and nested objects rely on their own equals.
		return new EqualsBuilder().append(ClosedTime, rhs.ClosedTime).append(Threads, rhs.Threads).append(Channel, rhs.Channel).append(InitialResponseDueTime, rhs.InitialResponseDueTime).append(ResponseInterval, rhs.ResponseInterval).append(Organization, rhs.Organization).append(FileAttachments, rhs.FileAttachments).append(LastResponseTime, rhs.LastResponseTime).append(Mailbox, rhs.Mailbox).append(Severity, rhs.Severity).append(SmartSenseStaff, rhs.SmartSenseStaff).append(ID, rhs.ID).append(SmartSenseCustomer, rhs.SmartSenseCustomer).append(Asset, rhs.Asset).append(InitialSolutionTime, rhs.InitialSolutionTime).append(Queue, rhs.Queue).append(CreatedByAccount, rhs.CreatedByAccount).append(ChatQueue, rhs.ChatQueue).append(SLAInstance, rhs.SLAInstance).append(BilledMinutes, rhs.BilledMinutes).append(CreatedTime, rhs.CreatedTime).append(Product, rhs.Product).append(Subject, rhs.Subject).append(Mailing, rhs.Mailing).append(UpdatedTime, rhs.UpdatedTime).append(IncidentCustomFields, rhs.IncidentCustomFields).append(Disposition, rhs.Disposition).append(AssignedTo, rhs.AssignedTo).append(OtherContacts, rhs.OtherContacts).append(Source, rhs.Source).append(Interface, rhs.Interface).append(LookupName, rhs.LookupName).append(Category, rhs.Category).append(ReferenceNumber, rhs.ReferenceNumber).append(ResolutionInterval, rhs.ResolutionInterval).append(Language, rhs.Language).append(StatusWithType, rhs.StatusWithType).append(Banner, rhs.Banner).append(PrimaryContact, rhs.PrimaryContact).append(additionalProperties, rhs.additionalProperties).isEquals();
	}

}
