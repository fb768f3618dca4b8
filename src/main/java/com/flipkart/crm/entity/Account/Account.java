/*
 * Jackson model of a staff account: login, display name, attributes, email and phone lists, name,
 * furigana name and sales settings, on top of the ID and LookupName inherited from NamedId. Each
 * field is bound to its capitalized JSON key by @JsonProperty on the field and both accessors, and
 * null fields are left out when writing. Keys with no matching field land in the inherited map of
 * additional properties.
 */
package com.flipkart.crm.entity.Account;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.flipkart.crm.entity.Response.NamedId;

import java.util.List;

// a RightNow staff account: its ID and LookupName, and its details
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Account extends NamedId {

    /**
     * Fields are named exactly as their JSON keys, and several share a name with their own type,
     * as in Name Name; the explicit key keeps the capital letter that getter naming alone would
     * turn into login.
     */
    @JsonProperty("Login")
    private String Login;
    @JsonProperty("DisplayName")
    private String DisplayName;
    @JsonProperty("Attributes")
    private Attributes Attributes;
    /**
     * Emails and Phones are arrays in the JSON, read item by item into EmailList and PhoneList
     * objects.
     */
    @JsonProperty("Emails")
    private List<EmailList> Emails;
    @JsonProperty("Phones")
    private List<PhoneList> Phones;
    @JsonProperty("Name")
    private Name Name;
    @JsonProperty("NameFurigana")
    private NameFurigana NameFurigana;
    @JsonProperty("SalesSettings")
    private SalesSettings SalesSettings;

    /**
     * Each accessor repeats the field's key, so getter, setter and field merge into one property
     * rather than a second lower-case one.
     */
    @JsonProperty("Login")
    public String getLogin() {
        return Login;
    }

    @JsonProperty("Login")
    public void setLogin(String Login) {
        this.Login = Login;
    }

    @JsonProperty("DisplayName")
    public String getDisplayName() {
        return DisplayName;
    }

    @JsonProperty("DisplayName")
    public void setDisplayName(String DisplayName) {
        this.DisplayName = DisplayName;
    }

    @JsonProperty("Attributes")
    public Attributes getAttributes() {
        return Attributes;
    }

    @JsonProperty("Attributes")
    public void setAttributes(Attributes Attributes) {
        this.Attributes = Attributes;
    }

    @JsonProperty("Emails")
    public List<EmailList> getEmails() {
        return Emails;
    }

    @JsonProperty("Emails")
    public void setEmails(List<EmailList> Emails) {
        this.Emails = Emails;
    }

    @JsonProperty("Phones")
    public List<PhoneList> getPhones() {
        return Phones;
    }

    @JsonProperty("Phones")
    public void setPhones(List<PhoneList> Phones) {
        this.Phones = Phones;
    }

    @JsonProperty("Name")
    public Name getName() {
        return Name;
    }

    @JsonProperty("Name")
    public void setName(Name Name) {
        this.Name = Name;
    }

    @JsonProperty("NameFurigana")
    public NameFurigana getNameFurigana() {
        return NameFurigana;
    }

    @JsonProperty("NameFurigana")
    public void setNameFurigana(NameFurigana NameFurigana) {
        this.NameFurigana = NameFurigana;
    }

    @JsonProperty("SalesSettings")
    public SalesSettings getSalesSettings() {
        return SalesSettings;
    }

    @JsonProperty("SalesSettings")
    public void setSalesSettings(SalesSettings SalesSettings) {
        this.SalesSettings = SalesSettings;
    }
}
