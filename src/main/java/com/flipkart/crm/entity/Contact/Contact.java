/*
 * Binds a contact's JSON object to a Jackson bean with twenty-one named properties. Keys such as
 * Login, Title and Disabled are plain strings, groups such as Phones, Name and Address are nested
 * objects, and OpenIDAccounts is a list. When reading, each known key goes through its annotated
 * setter and any other key goes into the side map. When writing, the known keys are emitted in the
 * declared order, null ones are omitted and the side map is flattened into the same object. Nested
 * values are read and written through their own types, so a CRMModules object appears as the value
 * of the CRMModules key, and equals, hashCode and toString take in every property plus the side
 * map.
 */
package com.flipkart.crm.entity.Contact;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * The order list only shapes output, and input keys may arrive in any order; NON_NULL drops null
 * properties but still writes an empty OpenIDAccounts list as [].
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "NewPassword",
    "Login",
    "Phones",
    "CRMModules",
    "MarketingSettings",
    "Emails",
    "Organization",
    "FileAttachments",
    "ContactCustomFields",
    "Title",
    "Notes",
    "Name",
    "ChannelUsernames",
    "ServiceSettings",
    "Address",
    "Disabled",
    "SalesSettings",
    "OpenIDAccounts",
    "NameFurigana",
    "ContactType",
    "Banner"
})
public class Contact {

    // Stored and written as a plain string whenever it is non-null, and listed by toString like
    // every other field.
    @JsonProperty("NewPassword")
    private String NewPassword;
    @JsonProperty("Login")
    private String Login;
    // The field and its type share the simple name Phones; in an expression that simple name means
    // the field, while the accessor signatures below spell the type with its full package path.
    @JsonProperty("Phones")
    private Phones Phones;
    // Holds the three-key object defined in CRMModules, nested under the key CRMModules together
    // with any unknown keys it collected.
    @JsonProperty("CRMModules")
    private CRMModules CRMModules;
    @JsonProperty("MarketingSettings")
    private MarketingSettings MarketingSettings;
    @JsonProperty("Emails")
    private Emails Emails;
    @JsonProperty("Organization")
    private Organization Organization;
    @JsonProperty("FileAttachments")
    private FileAttachments FileAttachments;
    @JsonProperty("ContactCustomFields")
    private ContactCustomFields ContactCustomFields;
    @JsonProperty("Title")
    private String Title;
    @JsonProperty("Notes")
    private Notes Notes;
    @JsonProperty("Name")
    private Name Name;
    // Written with the full package name, and it is the same type the accessors use, so the JSON
    // value here is read as a nested object of that type.
    @JsonProperty("ChannelUsernames")
    private com.flipkart.crm.entity.Contact.ChannelUsernames ChannelUsernames;
    @JsonProperty("ServiceSettings")
    private ServiceSettings ServiceSettings;
    @JsonProperty("Address")
    private com.flipkart.crm.entity.Contact.Address Address;
    // Kept as text rather than a boolean, so equals compares it by exact string content: "true"
    // and "True" are different values.
    @JsonProperty("Disabled")
    private String Disabled;
    @JsonProperty("SalesSettings")
    private com.flipkart.crm.entity.Contact.SalesSettings SalesSettings;
    // Starts as an empty list rather than null, so a new Contact writes "OpenIDAccounts":[] and
    // callers can add to getOpenIDAccounts() without a null check; only an explicit
    // setOpenIDAccounts(null) removes the key from output.
    @JsonProperty("OpenIDAccounts")
    private List<com.flipkart.crm.entity.Contact.OpenIDAccount> OpenIDAccounts = new ArrayList<com.flipkart.crm.entity.Contact.OpenIDAccount>();
    @JsonProperty("NameFurigana")
    private NameFurigana NameFurigana;
    @JsonProperty("ContactType")
    private ContactType ContactType;
    @JsonProperty("Banner")
    private com.flipkart.crm.entity.Contact.Banner Banner;

    // Plays the same role as in CRMModules: it is hidden as a property, flattened on output by the
    // any-getter and filled by the any-setter with every key outside the twenty-one declared
    // names.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * 
     * @return
     *     The NewPassword
     */
    @JsonProperty("NewPassword")
    public String getNewPassword() {
        return NewPassword;
    }

    /**
     * 
     * @param NewPassword
     *     The NewPassword
     */
    @JsonProperty("NewPassword")
    public void setNewPassword(String NewPassword) {
        // Whatever is stored here is written under NewPassword on the next serialization unless it
        // is null.
        this.NewPassword = NewPassword;
    }

    /**
     * 
     * @return
     *     The Login
     */
    @JsonProperty("Login")
    public String getLogin() {
        return Login;
    }

    /**
     * 
     * @param Login
     *     The Login
     */
    @JsonProperty("Login")
    public void setLogin(String Login) {
        this.Login = Login;
    }

    /**
     * 
     * @return
     *     The Phones
     */
    @JsonProperty("Phones")
    public com.flipkart.crm.entity.Contact.Phones getPhones() {
        return Phones;
    }

    /**
     * 
     * @param Phones
     *     The Phones
     */
    @JsonProperty("Phones")
    public void setPhones(com.flipkart.crm.entity.Contact.Phones Phones) {
        this.Phones = Phones;
    }

    /**
     * 
     * @return
     *     The CRMModules
     */
    @JsonProperty("CRMModules")
    public com.flipkart.crm.entity.Contact.CRMModules getCRMModules() {
        return CRMModules;
    }

    /**
     * 
     * @param CRMModules
     *     The CRMModules
     */
    @JsonProperty("CRMModules")
    public void setCRMModules(com.flipkart.crm.entity.Contact.CRMModules CRMModules) {
        // Any CRMModules instance is stored as given, even one holding only unknown keys; passing
        // null removes the CRMModules key from output.
        this.CRMModules = CRMModules;
    }

    /**
     * 
     * @return
     *     The MarketingSettings
     */
    @JsonProperty("MarketingSettings")
    public com.flipkart.crm.entity.Contact.MarketingSettings getMarketingSettings() {
        return MarketingSettings;
    }

    /**
     * 
     * @param MarketingSettings
     *     The MarketingSettings
     */
    @JsonProperty("MarketingSettings")
    public void setMarketingSettings(com.flipkart.crm.entity.Contact.MarketingSettings MarketingSettings) {
        this.MarketingSettings = MarketingSettings;
    }

    /**
     * 
     * @return
     *     The Emails
     */
    @JsonProperty("Emails")
    public Emails getEmails() {
        return Emails;
    }

    /**
     * 
     * @param Emails
     *     The Emails
     */
    @JsonProperty("Emails")
    public void setEmails(Emails Emails) {
        this.Emails = Emails;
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
     *     The ContactCustomFields
     */
    @JsonProperty("ContactCustomFields")
    public ContactCustomFields getContactCustomFields() {
        return ContactCustomFields;
    }

    /**
     * 
     * @param ContactCustomFields
     *     The ContactCustomFields
     */
    @JsonProperty("ContactCustomFields")
    public void setContactCustomFields(ContactCustomFields ContactCustomFields) {
        this.ContactCustomFields = ContactCustomFields;
    }

    /**
     * 
     * @return
     *     The Title
     */
    @JsonProperty("Title")
    public String getTitle() {
        return Title;
    }

    /**
     * 
     * @param Title
     *     The Title
     */
    @JsonProperty("Title")
    public void setTitle(String Title) {
        this.Title = Title;
    }

    /**
     * 
     * @return
     *     The Notes
     */
    @JsonProperty("Notes")
    public com.flipkart.crm.entity.Contact.Notes getNotes() {
        return Notes;
    }

    /**
     * 
     * @param Notes
     *     The Notes
     */
    @JsonProperty("Notes")
    public void setNotes(com.flipkart.crm.entity.Contact.Notes Notes) {
        this.Notes = Notes;
    }

    /**
     * 
     * @return
     *     The Name
     */
    @JsonProperty("Name")
    public com.flipkart.crm.entity.Contact.Name getName() {
        return Name;
    }

    /**
     * 
     * @param Name
     *     The Name
     */
    @JsonProperty("Name")
    public void setName(com.flipkart.crm.entity.Contact.Name Name) {
        this.Name = Name;
    }

    /**
     * 
     * @return
     *     The ChannelUsernames
     */
    @JsonProperty("ChannelUsernames")
    public com.flipkart.crm.entity.Contact.ChannelUsernames getChannelUsernames() {
        return ChannelUsernames;
    }

    /**
     * 
     * @param ChannelUsernames
     *     The ChannelUsernames
     */
    @JsonProperty("ChannelUsernames")
    public void setChannelUsernames(com.flipkart.crm.entity.Contact.ChannelUsernames ChannelUsernames) {
        this.ChannelUsernames = ChannelUsernames;
    }

    /**
     * 
     * @return
     *     The ServiceSettings
     */
    @JsonProperty("ServiceSettings")
    public com.flipkart.crm.entity.Contact.ServiceSettings getServiceSettings() {
        return ServiceSettings;
    }

    /**
     * 
     * @param ServiceSettings
     *     The ServiceSettings
     */
    @JsonProperty("ServiceSettings")
    public void setServiceSettings(com.flipkart.crm.entity.Contact.ServiceSettings ServiceSettings) {
        this.ServiceSettings = ServiceSettings;
    }

    /**
     * 
     * @return
     *     The Address
     */
    @JsonProperty("Address")
    public com.flipkart.crm.entity.Contact.Address getAddress() {
        return Address;
    }

    /**
     * 
     * @param Address
     *     The Address
     */
    @JsonProperty("Address")
    public void setAddress(com.flipkart.crm.entity.Contact.Address Address) {
        this.Address = Address;
    }

    /**
     * 
     * @return
     *     The Disabled
     */
    @JsonProperty("Disabled")
    public String getDisabled() {
        return Disabled;
    }

    /**
     * 
     * @param Disabled
     *     The Disabled
     */
    @JsonProperty("Disabled")
    public void setDisabled(String Disabled) {
        this.Disabled = Disabled;
    }

    /**
     * 
     * @return
     *     The SalesSettings
     */
    @JsonProperty("SalesSettings")
    public com.flipkart.crm.entity.Contact.SalesSettings getSalesSettings() {
        return SalesSettings;
    }

    /**
     * 
     * @param SalesSettings
     *     The SalesSettings
     */
    @JsonProperty("SalesSettings")
    public void setSalesSettings(com.flipkart.crm.entity.Contact.SalesSettings SalesSettings) {
        this.SalesSettings = SalesSettings;
    }

    /**
     * 
     * @return
     *     The OpenIDAccounts
     */
    @JsonProperty("OpenIDAccounts")
    public List<com.flipkart.crm.entity.Contact.OpenIDAccount> getOpenIDAccounts() {
        // Returns the live list, so elements added or removed through it change this contact's
        // JSON output, equality and hash code.
        return OpenIDAccounts;
    }

    /**
     * 
     * @param OpenIDAccounts
     *     The OpenIDAccounts
     */
    @JsonProperty("OpenIDAccounts")
    public void setOpenIDAccounts(List<com.flipkart.crm.entity.Contact.OpenIDAccount> OpenIDAccounts) {
        // Stores the caller's list reference without copying it, so later changes the caller makes
        // to that list show up in this contact.
        this.OpenIDAccounts = OpenIDAccounts;
    }

    /**
     * 
     * @return
     *     The NameFurigana
     */
    @JsonProperty("NameFurigana")
    public com.flipkart.crm.entity.Contact.NameFurigana getNameFurigana() {
        return NameFurigana;
    }

    /**
     * 
     * @param NameFurigana
     *     The NameFurigana
     */
    @JsonProperty("NameFurigana")
    public void setNameFurigana(com.flipkart.crm.entity.Contact.NameFurigana NameFurigana) {
        this.NameFurigana = NameFurigana;
    }

    /**
     * 
     * @return
     *     The ContactType
     */
    @JsonProperty("ContactType")
    public com.flipkart.crm.entity.Contact.ContactType getContactType() {
        return ContactType;
    }

    /**
     * 
     * @param ContactType
     *     The ContactType
     */
    @JsonProperty("ContactType")
    public void setContactType(com.flipkart.crm.entity.Contact.ContactType ContactType) {
        this.ContactType = ContactType;
    }

    /**
     * 
     * @return
     *     The Banner
     */
    @JsonProperty("Banner")
    public com.flipkart.crm.entity.Contact.Banner getBanner() {
        return Banner;
    }

    /**
     * 
     * @param Banner
     *     The Banner
     */
    @JsonProperty("Banner")
    public void setBanner(com.flipkart.crm.entity.Contact.Banner Banner) {
        this.Banner = Banner;
    }

    @Override
    public String toString() {
        // Reflection lists every field, and nested objects and the list appear through their own
        // toString output.
        return ToStringBuilder.reflectionToString(this);
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        // Returns the live map, so entries put into it are written out exactly like unknown keys
        // that were read from input.
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // A later unknown key with the same name overwrites the earlier value, and a key absent
        // from the declared twenty-one always lands here.
        this.additionalProperties.put(name, value);
    }

    @Override
    public int hashCode() {
        // Must cover the same fields as equals so that equal contacts hash equally; a property
        // added to the class has to be appended both here and in equals.
        return new HashCodeBuilder().append(NewPassword).append(Login).append(Phones).append(CRMModules).append(MarketingSettings).append(Emails).append(Organization).append(FileAttachments).append(ContactCustomFields).append(Title).append(Notes).append(Name).append(ChannelUsernames).append(ServiceSettings).append(Address).append(Disabled).append(SalesSettings).append(OpenIDAccounts).append(NameFurigana).append(ContactType).append(Banner).append(additionalProperties).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        // A contact compared with itself returns at once, without walking the twenty-two
        // comparisons.
        if (other == this) {
            return true;
        }
        // A null argument fails instanceof and returns false here, while a subclass instance
        // passes and is then compared field by field.
        if ((other instanceof Contact) == false) {
            return false;
        }
        Contact rhs = ((Contact) other);
        // EqualsBuilder treats two nulls as equal and skips the remaining comparisons after the
        // first mismatch. Nested objects compare through their own equals and the list compares
        // element by element in order, so [a,b] and [b,a] make two contacts unequal.
        return new EqualsBuilder().append(NewPassword, rhs.NewPassword).append(Login, rhs.Login).append(Phones, rhs.Phones).append(CRMModules, rhs.CRMModules).append(MarketingSettings, rhs.MarketingSettings).append(Emails, rhs.Emails).append(Organization, rhs.Organization).append(FileAttachments, rhs.FileAttachments).append(ContactCustomFields, rhs.ContactCustomFields).append(Title, rhs.Title).append(Notes, rhs.Notes).append(Name, rhs.Name).append(ChannelUsernames, rhs.ChannelUsernames).append(ServiceSettings, rhs.ServiceSettings).append(Address, rhs.Address).append(Disabled, rhs.Disabled).append(SalesSettings, rhs.SalesSettings).append(OpenIDAccounts, rhs.OpenIDAccounts).append(NameFurigana, rhs.NameFurigana).append(ContactType, rhs.ContactType).append(Banner, rhs.Banner).append(additionalProperties, rhs.additionalProperties).isEquals();
    }

}
