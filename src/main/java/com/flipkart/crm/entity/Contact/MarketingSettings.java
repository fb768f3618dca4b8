/*
 * Jackson data holder that maps a JSON object of marketing settings to typed fields and back.
 * Named keys bind through the @JsonProperty getters and setters, and any other key lands in
 * additionalProperties on read and is written back as a sibling key on write, so unrecognized keys
 * survive a round trip. Equality, hashing and toString cover both the named fields and that map.
 */
package com.flipkart.crm.entity.Contact;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * NON_NULL drops every field left null from the output, so an unset value and an absent key look
 * the same in the JSON; the order list fixes output key order only.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "SurveyOptIn",
    "MarketingOrganizationName",
    "EmailFormat",
    "MarketingOrganizationNameAlt",
    "ContactLists",
    "MarketingOptIn"
})
public class MarketingSettings {

    // The explicit name keeps the capitalized JSON key exactly as written, where Jackson's default
    // naming from getSurveyOptIn would lower-case the first letter.
    @JsonProperty("SurveyOptIn")
    private String SurveyOptIn;
    @JsonProperty("MarketingOrganizationName")
    private String MarketingOrganizationName;
    @JsonProperty("EmailFormat")
    private EmailFormat EmailFormat;
    @JsonProperty("MarketingOrganizationNameAlt")
    private String MarketingOrganizationNameAlt;
    @JsonProperty("ContactLists")
    private ContactLists ContactLists;
    @JsonProperty("MarketingOptIn")
    private String MarketingOptIn;
    // Catch-all for keys not named above, excluded from normal binding so it is not written as its
    // own "additionalProperties" key; it starts empty, so the any-setter can put without a null
    // check.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("SurveyOptIn")
    public String getSurveyOptIn() {
        return SurveyOptIn;
    }

    @JsonProperty("SurveyOptIn")
    public void setSurveyOptIn(String SurveyOptIn) {
        this.SurveyOptIn = SurveyOptIn;
    }

    @JsonProperty("MarketingOrganizationName")
    public String getMarketingOrganizationName() {
        return MarketingOrganizationName;
    }

    @JsonProperty("MarketingOrganizationName")
    public void setMarketingOrganizationName(String MarketingOrganizationName) {
        this.MarketingOrganizationName = MarketingOrganizationName;
    }

    @JsonProperty("EmailFormat")
    public EmailFormat getEmailFormat() {
        return EmailFormat;
    }

    @JsonProperty("EmailFormat")
    public void setEmailFormat(EmailFormat EmailFormat) {
        this.EmailFormat = EmailFormat;
    }

    @JsonProperty("MarketingOrganizationNameAlt")
    public String getMarketingOrganizationNameAlt() {
        return MarketingOrganizationNameAlt;
    }

    @JsonProperty("MarketingOrganizationNameAlt")
    public void setMarketingOrganizationNameAlt(String MarketingOrganizationNameAlt) {
        this.MarketingOrganizationNameAlt = MarketingOrganizationNameAlt;
    }

    @JsonProperty("ContactLists")
    public ContactLists getContactLists() {
        return ContactLists;
    }

    @JsonProperty("ContactLists")
    public void setContactLists(ContactLists ContactLists) {
        this.ContactLists = ContactLists;
    }

    @JsonProperty("MarketingOptIn")
    public String getMarketingOptIn() {
        return MarketingOptIn;
    }

    @JsonProperty("MarketingOptIn")
    public void setMarketingOptIn(String MarketingOptIn) {
        this.MarketingOptIn = MarketingOptIn;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    // Returns the map itself, not a copy, so a caller's changes alter this object's output, equals
    // and hashCode.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // A repeated unknown key overwrites the earlier value, so the last one wins.
        this.additionalProperties.put(name, value);
    }

    @Override
    public int hashCode() {
        // Uses the same seven values in the same order as equals, so equal objects hash alike;
        // objects differing only in extra keys are unequal.
        return new HashCodeBuilder().append(SurveyOptIn).append(MarketingOrganizationName).append(EmailFormat).append(MarketingOrganizationNameAlt).append(ContactLists).append(MarketingOptIn).append(additionalProperties).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof MarketingSettings) == false) {
            return false;
        }
        MarketingSettings rhs = ((MarketingSettings) other);
        return new EqualsBuilder().append(SurveyOptIn, rhs.SurveyOptIn).append(MarketingOrganizationName, rhs.MarketingOrganizationName).append(EmailFormat, rhs.EmailFormat).append(MarketingOrganizationNameAlt, rhs.MarketingOrganizationNameAlt).append(ContactLists, rhs.ContactLists).append(MarketingOptIn, rhs.MarketingOptIn).append(additionalProperties, rhs.additionalProperties).isEquals();
    }

}
