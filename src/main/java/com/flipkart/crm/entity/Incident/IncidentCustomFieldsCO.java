/*
 * Binds a small block of custom incident fields to and from JSON with Jackson. Four Long keys and
 * three nested objects map to fields through @JsonProperty accessors. Unrecognised keys collect in
 * a catch-all map that is written back out after the named keys. Null fields are omitted on
 * output, and equals and hashCode cover all seven fields plus the map.
 */
package com.flipkart.crm.entity.Incident;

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
 * Output keys follow this list, so SPF_Order1 is written before SPF_Order2 and SPF_Order
 * regardless of field order. Any null field is left out.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
	"SPF_Order1",
	"Weight",
	"FK_PartnerTask",
	"SPF_Order2",
	"Ameyo_Call",
	"SPF_Order",
	"Partner_Task"
})
public class IncidentCustomFieldsCO {

	// Null means the key was absent and is not written, while 0 is written. Jackson matches key
	// names with case intact, so a key differing only in case goes to the extras map instead.
	@JsonProperty("SPF_Order1")
	private Long SPF_Order1;
	// The field shares its type's name, so inside this class a bare Weight in an expression refers
	// to the field.
	@JsonProperty("Weight")
	private Weight Weight;
	@JsonProperty("FK_PartnerTask")
	private FK_PartnerTask FK_PartnerTask;
	@JsonProperty("SPF_Order2")
	private Long SPF_Order2;
	@JsonProperty("Ameyo_Call")
	private Ameyo_Call Ameyo_Call;
	@JsonProperty("SPF_Order")
	private Long SPF_Order;
	@JsonProperty("Partner_Task")
	private Long Partner_Task;
	// This starts as an empty map, and Jackson fills it with every key that has no field here.
	@JsonIgnore
	private Map<String, Object> additionalProperties = new HashMap<String, Object>();

	/**
	 * 
	 * @return
	 *     The SPF_Order1
	 */
	@JsonProperty("SPF_Order1")
	public Long getSPF_Order1() {
		return SPF_Order1;
	}

	/**
	 * 
	 * @param SPF_Order1
	 *     The SPF_Order1
	 */
	@JsonProperty("SPF_Order1")
	public void setSPF_Order1(Long SPF_Order1) {
		this.SPF_Order1 = SPF_Order1;
	}

	/**
	 * 
	 * @return
	 *     The Weight
	 */
	@JsonProperty("Weight")
	public Weight getWeight() {
		return Weight;
	}

	/**
	 * 
	 * @param Weight
	 *     The Weight
	 */
	@JsonProperty("Weight")
	public void setWeight(Weight Weight) {
		this.Weight = Weight;
	}

	/**
	 * 
	 * @return
	 *     The FK_PartnerTask
	 */
	@JsonProperty("FK_PartnerTask")
	public FK_PartnerTask getFK_PartnerTask() {
		return FK_PartnerTask;
	}

	/**
	 * 
	 * @param FK_PartnerTask
	 *     The FK_PartnerTask
	 */
	@JsonProperty("FK_PartnerTask")
	public void setFK_PartnerTask(FK_PartnerTask FK_PartnerTask) {
		this.FK_PartnerTask = FK_PartnerTask;
	}

	/**
	 * 
	 * @return
	 *     The SPF_Order2
	 */
	@JsonProperty("SPF_Order2")
	public Long getSPF_Order2() {
		return SPF_Order2;
	}

	/**
	 * 
	 * @param SPF_Order2
	 *     The SPF_Order2
	 */
	@JsonProperty("SPF_Order2")
	public void setSPF_Order2(Long SPF_Order2) {
		this.SPF_Order2 = SPF_Order2;
	}

	/**
	 * 
	 * @return
	 *     The Ameyo_Call
	 */
	@JsonProperty("Ameyo_Call")
	public Ameyo_Call getAmeyo_Call() {
		return Ameyo_Call;
	}

	/**
	 * 
	 * @param Ameyo_Call
	 *     The Ameyo_Call
	 */
	@JsonProperty("Ameyo_Call")
	public void setAmeyo_Call(Ameyo_Call Ameyo_Call) {
		this.Ameyo_Call = Ameyo_Call;
	}

	/**
	 * 
	 * @return
	 *     The SPF_Order
	 */
	@JsonProperty("SPF_Order")
	public Long getSPF_Order() {
		return SPF_Order;
	}

	/**
	 * 
	 * @param SPF_Order
	 *     The SPF_Order
	 */
	@JsonProperty("SPF_Order")
	public void setSPF_Order(Long SPF_Order) {
		this.SPF_Order = SPF_Order;
	}

	/**
	 * 
	 * @return
	 *     The Partner_Task
	 */
	@JsonProperty("Partner_Task")
	public Long getPartner_Task() {
		// This may return null when the key was missing, and unboxing that null throws
		// NullPointerException.
		return Partner_Task;
	}

	/**
	 * 
	 * @param Partner_Task
	 *     The Partner_Task
	 */
	@JsonProperty("Partner_Task")
	public void setPartner_Task(Long Partner_Task) {
		this.Partner_Task = Partner_Task;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

	@JsonAnyGetter
	public Map<String, Object> getAdditionalProperties() {
		// The live map is returned, so changes the caller makes alter the output and the equality
		// of this object.
		return this.additionalProperties;
	}

	@JsonAnySetter
	public void setAdditionalProperty(String name, Object value) {
		// A repeated key overwrites the earlier value.
		this.additionalProperties.put(name, value);
	}

	@Override
	public int hashCode() {
		// The fields are hashed in the same order equals compares them. Mutating a field after the
		// object is stored as a hash key loses it from that collection.
		return new HashCodeBuilder().append(SPF_Order1).append(Weight).append(FK_PartnerTask).append(SPF_Order2).append(Ameyo_Call).append(SPF_Order).append(Partner_Task).append(additionalProperties).toHashCode();
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if ((other instanceof IncidentCustomFieldsCO) == false) {
			return false;
		}
		IncidentCustomFieldsCO rhs = ((IncidentCustomFieldsCO) other);
		// Each pair is compared with equals, with two nulls counting as equal, and the comparison
		// stops at the first difference.
		return new EqualsBuilder().append(SPF_Order1, rhs.SPF_Order1).append(Weight, rhs.Weight).append(FK_PartnerTask, rhs.FK_PartnerTask).append(SPF_Order2, rhs.SPF_Order2).append(Ameyo_Call, rhs.Ameyo_Call).append(SPF_Order, rhs.SPF_Order).append(Partner_Task, rhs.Partner_Task).append(additionalProperties, rhs.additionalProperties).isEquals();
	}

}
