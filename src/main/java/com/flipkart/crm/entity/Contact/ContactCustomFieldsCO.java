/*
 * Jackson bean for an object with two numeric keys, Seller2 and Seller1, and a nested Seller
 * object, plus a side map that collects any other keys and writes them back flat. Null fields are
 * skipped on output, and equality and hashing cover all three fields and the side map.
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

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "Seller2",
    "Seller1",
    "Seller"
})
public class ContactCustomFieldsCO {

    // A boxed Long lets a missing or null key stay null, and with NON_NULL it is then omitted from
    // output instead of being written as 0.
    @JsonProperty("Seller2")
    private Long Seller2;
    @JsonProperty("Seller1")
    private Long Seller1;
    // The field and its type are both named Seller, so inside this class a bare Seller in an
    // expression refers to the field.
    @JsonProperty("Seller")
    private Seller Seller;
    // Takes every key other than Seller2, Seller1 and Seller, so a key spelled "seller1" in lower
    // case ends up here rather than in Seller1.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * 
     * @return
     *     The Seller2
     */
    @JsonProperty("Seller2")
    public Long getSeller2() {
        return Seller2;
    }

    /**
     * 
     * @param Seller2
     *     The Seller2
     */
    @JsonProperty("Seller2")
    public void setSeller2(Long Seller2) {
        this.Seller2 = Seller2;
    }

    /**
     * 
     * @return
     *     The Seller1
     */
    @JsonProperty("Seller1")
    public Long getSeller1() {
        return Seller1;
    }

    /**
     * 
     * @param Seller1
     *     The Seller1
     */
    @JsonProperty("Seller1")
    public void setSeller1(Long Seller1) {
        this.Seller1 = Seller1;
    }

    /**
     * 
     * @return
     *     The Seller
     */
    @JsonProperty("Seller")
    public Seller getSeller() {
        return Seller;
    }

    /**
     * 
     * @param Seller
     *     The Seller
     */
    @JsonProperty("Seller")
    public void setSeller(Seller Seller) {
        this.Seller = Seller;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // If the same unknown key arrives twice, the second value replaces the first.
        this.additionalProperties.put(name, value);
    }

    @Override
    public int hashCode() {
        // The value follows the current field contents, so mutating an instance after putting it
        // in a hash-based set or map key leaves it unreachable there.
        return new HashCodeBuilder().append(Seller2).append(Seller1).append(Seller).append(additionalProperties).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Returns false for null as well, because null is never an instance of any type.
        if ((other instanceof ContactCustomFieldsCO) == false) {
            return false;
        }
        ContactCustomFieldsCO rhs = ((ContactCustomFieldsCO) other);
        // Long values compare by value through equals, so two separately boxed 5L values still
        // count as equal.
        return new EqualsBuilder().append(Seller2, rhs.Seller2).append(Seller1, rhs.Seller1).append(Seller, rhs.Seller).append(additionalProperties, rhs.additionalProperties).isEquals();
    }

}
