/*
 * Maps a JSON object with string keys Last and First to Java through Jackson. Any other keys are
 * collected in additionalProperties, so they are written back out unchanged. equals and hashCode
 * both use the two names and that map.
 */
package com.flipkart.crm.entity.Account;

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

/**
 * A null name is omitted when written, and Last is written before First.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Last",
        "First"
})
public class NameFurigana {

    @JsonProperty("Last")
    private String Last;
    @JsonProperty("First")
    private String First;
    // Starts as an empty HashMap and is filled through setAdditionalProperty during reading or by
    // callers changing the returned map.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * @return The Last
     */
    @JsonProperty("Last")
    public String getLast() {
        return Last;
    }

    /**
     * @param Last The Last
     */
    @JsonProperty("Last")
    public void setLast(String Last) {
        this.Last = Last;
    }

    /**
     * @return The First
     */
    @JsonProperty("First")
    public String getFirst() {
        return First;
    }

    /**
     * @param First The First
     */
    @JsonProperty("First")
    public void setFirst(String First) {
        this.First = First;
    }

    @Override
    public String toString() {
        // Both names print in single quotes, and the extra keys appear in HashMap iteration order.
        return "NameFurigana{" +
                "Last='" + Last + '\'' +
                ", First='" + First + '\'' +
                ", additionalProperties=" + additionalProperties +
                '}';
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(Last).append(First).append(additionalProperties).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof NameFurigana) == false) {
            return false;
        }
        NameFurigana rhs = ((NameFurigana) other);
        // Two objects with the same names still differ if one carries an extra key the other
        // lacks.
        return new EqualsBuilder().append(Last, rhs.Last).append(First, rhs.First).append(additionalProperties, rhs.additionalProperties).isEquals();
    }

}
