/*
 * Jackson data holder grouping four nested notification and SLA objects, each bound to a
 * capitalized JSON key, with a catch-all map for any other key. Reading fills the named fields
 * through the setters and routes other keys to the any-setter; writing emits the non-null fields
 * in the listed order along with the extra entries. Equality and hashing reach into the nested
 * objects only as far as their own equals and hashCode go.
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
 * Because of NON_NULL, an instance with nothing set serializes to an empty object apart from any
 * extra keys it has collected.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "ProductNotifications",
    "AnswerNotifications",
    "CategoryNotifications",
    "SLAInstances"
})
public class ServiceSettings {

    @JsonProperty("ProductNotifications")
    private ProductNotifications ProductNotifications;
    @JsonProperty("AnswerNotifications")
    private AnswerNotifications AnswerNotifications;
    @JsonProperty("CategoryNotifications")
    private CategoryNotifications CategoryNotifications;
    @JsonProperty("SLAInstances")
    private SLAInstances SLAInstances;
    // Starts as an empty map so setAdditionalProperty can put without a null check; excluded from
    // normal binding so it is never written as a key of its own.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("ProductNotifications")
    public ProductNotifications getProductNotifications() {
        return ProductNotifications;
    }

    @JsonProperty("ProductNotifications")
    public void setProductNotifications(ProductNotifications ProductNotifications) {
        this.ProductNotifications = ProductNotifications;
    }

    @JsonProperty("AnswerNotifications")
    public AnswerNotifications getAnswerNotifications() {
        return AnswerNotifications;
    }

    @JsonProperty("AnswerNotifications")
    public void setAnswerNotifications(AnswerNotifications AnswerNotifications) {
        this.AnswerNotifications = AnswerNotifications;
    }

    @JsonProperty("CategoryNotifications")
    public CategoryNotifications getCategoryNotifications() {
        return CategoryNotifications;
    }

    @JsonProperty("CategoryNotifications")
    public void setCategoryNotifications(CategoryNotifications CategoryNotifications) {
        this.CategoryNotifications = CategoryNotifications;
    }

    @JsonProperty("SLAInstances")
    public SLAInstances getSLAInstances() {
        return SLAInstances;
    }

    @JsonProperty("SLAInstances")
    public void setSLAInstances(SLAInstances SLAInstances) {
        this.SLAInstances = SLAInstances;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        // The map itself is returned, not a copy, so edits by a caller change this object's JSON
        // and its equals and hashCode.
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // Called once per unmatched key; a repeated key replaces the earlier value.
        this.additionalProperties.put(name, value);
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(ProductNotifications).append(AnswerNotifications).append(CategoryNotifications).append(SLAInstances).append(additionalProperties).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        // Same-reference shortcut; otherwise a null or non-ServiceSettings argument returns false
        // before the cast below, so the cast cannot fail.
        if (other == this) {
            return true;
        }
        if ((other instanceof ServiceSettings) == false) {
            return false;
        }
        ServiceSettings rhs = ((ServiceSettings) other);
        return new EqualsBuilder().append(ProductNotifications, rhs.ProductNotifications).append(AnswerNotifications, rhs.AnswerNotifications).append(CategoryNotifications, rhs.CategoryNotifications).append(SLAInstances, rhs.SLAInstances).append(additionalProperties, rhs.additionalProperties).isEquals();
    }

}
