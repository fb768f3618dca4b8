/*
 * Jackson bean for a flat object of twelve snake_case keys: eight plain strings, one Long, and
 * three values bound to the types Customer_segment, Gender and Language. Keys must match the
 * annotated names exactly as spelled, and anything else goes into the side map and is written back
 * out beside the known keys. Null fields are left out of the output in the declared order. equals
 * and hashCode compare every field plus the side map, so two instances are equal only when known
 * and unknown keys all match.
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
 * This order fixes the key order on output only; input is accepted in any order.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "business_name",
    "display_name",
    "sla_field",
    "supplier_email",
    "fk_id",
    "customer_segment",
    "exsting_customer",
    "email_only",
    "survey_inc_refno",
    "gender",
    "seller_id",
    "language"
})

public class ContactCustomFieldsc {

    // A plain string, so an empty "" is kept and written back, unlike null, which is dropped.
    @JsonProperty("business_name")
    private String business_name;
    @JsonProperty("display_name")
    private String display_name;
    // A boxed Long stays null when the key is absent, so nothing is written back for it, whereas a
    // primitive would default to 0 and be emitted.
    @JsonProperty("sla_field")
    private Long sla_field;
    @JsonProperty("supplier_email")
    private String supplier_email;
    // Held as text, so a value such as "007" keeps its leading zeros through a round trip.
    @JsonProperty("fk_id")
    private String fk_id;
    // Bound by Jackson to Customer_segment rather than kept as text, so equality depends on that
    // type's own equals.
    @JsonProperty("customer_segment")
    private Customer_segment customer_segment;
    // Matched only under this exact key; a key spelled any other way is stored in the side map
    // instead.
    @JsonProperty("exsting_customer")
    private String exsting_customer;
    // Kept as a string, so equals is case-sensitive: "Y" and "y" differ.
    @JsonProperty("email_only")
    private String email_only;
    @JsonProperty("survey_inc_refno")
    private String survey_inc_refno;
    // Bound to the Gender type, and, like the other non-string fields, left null and omitted from
    // output when the key is absent.
    @JsonProperty("gender")
    private Gender gender;
    @JsonProperty("seller_id")
    private String seller_id;
    // Bound to the Language type, and compared and hashed through that type's own methods.
    @JsonProperty("language")
    private Language language;
    // Collects every key outside the twelve annotated names; the any-getter writes these entries
    // at the same level as the declared keys.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * 
     * @return
     *     The business_name
     */
    @JsonProperty("business_name")
    public String getBusiness_name() {
        return business_name;
    }

    /**
     * 
     * @param business_name
     *     The business_name
     */
    @JsonProperty("business_name")
    public void setBusiness_name(String business_name) {
        this.business_name = business_name;
    }

    /**
     * 
     * @return
     *     The display_name
     */
    @JsonProperty("display_name")
    public String getDisplay_name() {
        return display_name;
    }

    /**
     * 
     * @param display_name
     *     The display_name
     */
    @JsonProperty("display_name")
    public void setDisplay_name(String display_name) {
        this.display_name = display_name;
    }

    /**
     * 
     * @return
     *     The sla_field
     */
    @JsonProperty("sla_field")
    public Long getSla_field() {
        return sla_field;
    }

    /**
     * 
     * @param sla_field
     *     The sla_field
     */
    @JsonProperty("sla_field")
    public void setSla_field(Long sla_field) {
        this.sla_field = sla_field;
    }

    /**
     * 
     * @return
     *     The supplier_email
     */
    @JsonProperty("supplier_email")
    public String getSupplier_email() {
        return supplier_email;
    }

    /**
     * 
     * @param supplier_email
     *     The supplier_email
     */
    @JsonProperty("supplier_email")
    public void setSupplier_email(String supplier_email) {
        this.supplier_email = supplier_email;
    }

    /**
     * 
     * @return
     *     The fk_id
     */
    @JsonProperty("fk_id")
    public String getFk_id() {
        return fk_id;
    }

    /**
     * 
     * @param fk_id
     *     The fk_id
     */
    @JsonProperty("fk_id")
    public void setFk_id(String fk_id) {
        this.fk_id = fk_id;
    }

    /**
     * 
     * @return
     *     The customer_segment
     */
    @JsonProperty("customer_segment")
    public Customer_segment getCustomer_segment() {
        return customer_segment;
    }

    /**
     * 
     * @param customer_segment
     *     The customer_segment
     */
    @JsonProperty("customer_segment")
    public void setCustomer_segment(Customer_segment customer_segment) {
        this.customer_segment = customer_segment;
    }

    /**
     * 
     * @return
     *     The exsting_customer
     */
    @JsonProperty("exsting_customer")
    public String getExsting_customer() {
        return exsting_customer;
    }

    /**
     * 
     * @param exsting_customer
     *     The exsting_customer
     */
    @JsonProperty("exsting_customer")
    public void setExsting_customer(String exsting_customer) {
        this.exsting_customer = exsting_customer;
    }

    /**
     * 
     * @return
     *     The email_only
     */
    @JsonProperty("email_only")
    public String getEmail_only() {
        return email_only;
    }

    /**
     * 
     * @param email_only
     *     The email_only
     */
    @JsonProperty("email_only")
    public void setEmail_only(String email_only) {
        this.email_only = email_only;
    }

    /**
     * 
     * @return
     *     The survey_inc_refno
     */
    @JsonProperty("survey_inc_refno")
    public String getSurvey_inc_refno() {
        return survey_inc_refno;
    }

    /**
     * 
     * @param survey_inc_refno
     *     The survey_inc_refno
     */
    @JsonProperty("survey_inc_refno")
    public void setSurvey_inc_refno(String survey_inc_refno) {
        this.survey_inc_refno = survey_inc_refno;
    }

    /**
     * 
     * @return
     *     The gender
     */
    @JsonProperty("gender")
    public Gender getGender() {
        return gender;
    }

    /**
     * 
     * @param gender
     *     The gender
     */
    @JsonProperty("gender")
    public void setGender(Gender gender) {
        this.gender = gender;
    }

    /**
     * 
     * @return
     *     The seller_id
     */
    @JsonProperty("seller_id")
    public String getSeller_id() {
        return seller_id;
    }

    /**
     * 
     * @param seller_id
     *     The seller_id
     */
    @JsonProperty("seller_id")
    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    /**
     * 
     * @return
     *     The language
     */
    @JsonProperty("language")
    public Language getLanguage() {
        return language;
    }

    /**
     * 
     * @param language
     *     The language
     */
    @JsonProperty("language")
    public void setLanguage(Language language) {
        this.language = language;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        // Returns the live map rather than a copy, so callers that change it also change this
        // object's output, equality and hash.
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // HashMap allows a null value, which is stored and then written back as a JSON null under
        // that key.
        this.additionalProperties.put(name, value);
    }

    @Override
    public int hashCode() {
        // Includes the side map, so adding an unknown key changes the hash even when every
        // declared field is unchanged.
        return new HashCodeBuilder().append(business_name).append(display_name).append(sla_field).append(supplier_email).append(fk_id).append(customer_segment).append(exsting_customer).append(email_only).append(survey_inc_refno).append(gender).append(seller_id).append(language).append(additionalProperties).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Any object that is not a ContactCustomFieldsc, null included, is unequal without any
        // field being compared.
        if ((other instanceof ContactCustomFieldsc) == false) {
            return false;
        }
        ContactCustomFieldsc rhs = ((ContactCustomFieldsc) other);
        // Fields are compared in declaration order and the side map last; two nulls match, while a
        // null against "" does not.
        return new EqualsBuilder().append(business_name, rhs.business_name).append(display_name, rhs.display_name).append(sla_field, rhs.sla_field).append(supplier_email, rhs.supplier_email).append(fk_id, rhs.fk_id).append(customer_segment, rhs.customer_segment).append(exsting_customer, rhs.exsting_customer).append(email_only, rhs.email_only).append(survey_inc_refno, rhs.survey_inc_refno).append(gender, rhs.gender).append(seller_id, rhs.seller_id).append(language, rhs.language).append(additionalProperties, rhs.additionalProperties).isEquals();
    }

}
