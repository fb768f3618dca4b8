/*
 * Jackson-mapped holder for one thread entry of an incident, with each field bound to a
 * capitalised JSON key except the lowercase "action". When JSON is read, the annotated setters
 * fill known keys, and every other key goes through setAdditionalProperty into a shared map. When
 * JSON is written, the any-getter puts that map's entries back into the output object. As a
 * result, unknown keys are kept when data is read and written back. equals and hashCode compare
 * all eleven fields plus that map.
 */
package com.flipkart.crm.entity.Incident;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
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
 * NON_NULL drops any unset field from the output instead of writing null. The property order fixes
 * the sequence of the known keys when the object is written.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "EntryType",
        "Text",
        "CreatedTime",
        "Channel",
        "DisplayOrder",
        "Contact",
        "ID",
        "Account",
        "MailHeader",
        "ContentType",
        "action"
})
public class ThreadList {

    @JsonProperty("EntryType")
    private com.flipkart.crm.entity.Incident.EntryType EntryType;
    @JsonProperty("Text")
    private String Text;
    // Read and written through the ObjectMapper's date handling, which in Jackson's default setup
    // is epoch milliseconds.
    @JsonProperty("CreatedTime")
    private Date CreatedTime;
    @JsonProperty("Channel")
    private com.flipkart.crm.entity.Incident.Channel Channel;
    // Boxed Long, so an absent value stays null and is omitted on output rather than becoming 0.
    @JsonProperty("DisplayOrder")
    private Long DisplayOrder;
    @JsonProperty("Contact")
    private com.flipkart.crm.entity.Incident.Contact Contact;
    @JsonProperty("ID")
    private String ID;
    @JsonProperty("Account")
    private com.flipkart.crm.entity.Incident.Account Account;
    @JsonProperty("MailHeader")
    private String MailHeader;
    @JsonProperty("ContentType")
    private com.flipkart.crm.entity.Incident.ContentType ContentType;
    // Ignored as a property, so the map is never written under its own name. It starts empty and
    // grows only through setAdditionalProperty.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();
    // Unlike the other keys, this one is lowercase, so input must use "action" exactly for it to
    // bind here rather than land in additionalProperties.
    @JsonProperty("action")
    private com.flipkart.crm.entity.Incident.Action action;

    /**
     * @return The EntryType
     */
    @JsonProperty("EntryType")
    public EntryType getEntryType() {
        return EntryType;
    }

    /**
     * @param EntryType The EntryType
     */
    @JsonProperty("EntryType")
    public void setEntryType(EntryType EntryType) {
        this.EntryType = EntryType;
    }

    /**
     * @return The Text
     */
    @JsonProperty("Text")
    public String getText() {
        return Text;
    }

    /**
     * @param Text The Text
     */
    @JsonProperty("Text")
    public void setText(String Text) {
        this.Text = Text;
    }

    /**
     * @return The CreatedTime
     */
    @JsonProperty("CreatedTime")
    public Date getCreatedTime() {
        return CreatedTime;
    }

    /**
     * @param CreatedTime The CreatedTime
     */
    @JsonProperty("CreatedTime")
    public void setCreatedTime(Date CreatedTime) {
        this.CreatedTime = CreatedTime;
    }

    /**
     * @return The Channel
     */
    @JsonProperty("Channel")
    public Channel getChannel() {
        return Channel;
    }

    /**
     * @param Channel The Channel
     */
    @JsonProperty("Channel")
    public void setChannel(Channel Channel) {
        this.Channel = Channel;
    }

    /**
     * @return The DisplayOrder
     */
    @JsonProperty("DisplayOrder")
    public Long getDisplayOrder() {
        return DisplayOrder;
    }

    /**
     * @param DisplayOrder The DisplayOrder
     */
    @JsonProperty("DisplayOrder")
    public void setDisplayOrder(Long DisplayOrder) {
        this.DisplayOrder = DisplayOrder;
    }

    /**
     * @return The Contact
     */
    @JsonProperty("Contact")
    public Contact getContact() {
        return Contact;
    }

    /**
     * @param Contact The Contact
     */
    @JsonProperty("Contact")
    public void setContact(Contact Contact) {
        this.Contact = Contact;
    }

    /**
     * @return The ID
     */
    @JsonProperty("ID")
    public String getID() {
        return ID;
    }

    /**
     * @param ID The ID
     */
    @JsonProperty("ID")
    public void setID(String ID) {
        this.ID = ID;
    }

    /**
     * @return The Account
     */
    @JsonProperty("Account")
    public Account getAccount() {
        return Account;
    }

    /**
     * @param Account The Account
     */
    @JsonProperty("Account")
    public void setAccount(Account Account) {
        this.Account = Account;
    }

    /**
     * @return The MailHeader
     */
    @JsonProperty("MailHeader")
    public String getMailHeader() {
        return MailHeader;
    }

    /**
     * @param MailHeader The MailHeader
     */
    @JsonProperty("MailHeader")
    public void setMailHeader(String MailHeader) {
        this.MailHeader = MailHeader;
    }

    /**
     * @return The ContentType
     */
    @JsonProperty("ContentType")
    public ContentType getContentType() {
        return ContentType;
    }

    /**
     * @return The action
     */
    @JsonProperty("action")
    public Action getAction() {
        return action;
    }

    /**
     * @param action The action
     */
    @JsonProperty("action")
    public void setAction(Action action) {
        this.action = action;
    }

    /**
     * @param ContentType The ContentType
     */
    @JsonProperty("ContentType")
    public void setContentType(ContentType ContentType) {
        this.ContentType = ContentType;
    }

    @Override
    public String toString() {
        // Reflection picks up every field, including the additional-properties map, so the output
        // changes whenever fields are added.
        return ToStringBuilder.reflectionToString(this);
    }

    // Returns the live map, not a copy, so a caller that changes it also changes what equals,
    // hashCode and serialization see.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Jackson calls this for each key with no matching property. For example,
    // {"Text":"hi","Foo":1} sets Text and stores Foo→1 here. A repeated name replaces the earlier
    // value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal objects give equal hashes. HashCodeBuilder
        // accepts null fields.
        return new HashCodeBuilder().append(EntryType).append(Text).append(CreatedTime).append(Channel).append(DisplayOrder).append(Contact).append(ID).append(Account).append(MailHeader).append(ContentType).append(action).append(additionalProperties).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        // Same reference is equal without comparing fields.
        if (other == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here. Subclass instances
        // pass this check.
        if ((other instanceof ThreadList) == false) {
            return false;
        }
        ThreadList rhs = ((ThreadList) other);
        // EqualsBuilder compares each pair null-safely with equals. The two Dates match only when
        // their millisecond values match, and the two maps match only with the same keys and
        // values.
        return new EqualsBuilder().append(EntryType, rhs.EntryType).append(Text, rhs.Text).append(CreatedTime, rhs.CreatedTime).append(Channel, rhs.Channel).append(DisplayOrder, rhs.DisplayOrder).append(Contact, rhs.Contact).append(ID, rhs.ID).append(Account, rhs.Account).append(MailHeader, rhs.MailHeader).append(ContentType, rhs.ContentType).append(action, rhs.action).append(additionalProperties, rhs.additionalProperties).isEquals();
    }

}
