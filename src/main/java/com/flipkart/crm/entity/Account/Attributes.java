/*
 * Maps one JSON object of eight capitalized Boolean flags to and from Java through Jackson, and
 * keeps any keys it does not name instead of dropping them. On reading, each known key goes
 * through its annotated setter and every other key lands in additionalProperties through
 * setAdditionalProperty. On writing, the getters and the any-getter put both sets back into one
 * flat object. equals, hashCode and toString all cover the same nine fields, so two instances
 * match only when their flags and their extra keys all match.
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
 * Null flags are left out of the written JSON, so a flag that was never set stays absent instead
 * of becoming false. The property order fixes the key order of the known flags on output.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "VirtualAccount",
        "ForcePasswordChange",
        "AccountLocked",
        "ViewsReportsDisabled",
        "PasswordNeverExpires",
        "PermanentlyDisabled",
        "CanModifyEmailSignature",
        "StaffAssignmentDisabled"
})
public class Attributes {

    // Boxed Boolean rather than boolean, so a missing key reads as null, which differs from an
    // explicit false and is skipped on output.
    @JsonProperty("VirtualAccount")
    private Boolean VirtualAccount;
    @JsonProperty("ForcePasswordChange")
    private Boolean ForcePasswordChange;
    @JsonProperty("AccountLocked")
    private Boolean AccountLocked;
    @JsonProperty("ViewsReportsDisabled")
    private Boolean ViewsReportsDisabled;
    @JsonProperty("PasswordNeverExpires")
    private Boolean PasswordNeverExpires;
    @JsonProperty("PermanentlyDisabled")
    private Boolean PermanentlyDisabled;
    @JsonProperty("CanModifyEmailSignature")
    private Boolean CanModifyEmailSignature;
    @JsonProperty("StaffAssignmentDisabled")
    private Boolean StaffAssignmentDisabled;
    // Holds every JSON key that matches none of the annotated properties. It is ignored as a
    // property itself, so it is not written as a nested "additionalProperties" object. It starts
    // empty and is never null, so the any-getter and toString need no null check.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * @return The VirtualAccount
     */
    @JsonProperty("VirtualAccount")
    public Boolean getVirtualAccount() {
        // Returns null when the key was absent or JSON null, and auto-unboxing null throws
        // NullPointerException; Boolean.TRUE.equals(...) handles all three states.
        return VirtualAccount;
    }

    /**
     * @param VirtualAccount The VirtualAccount
     */
    @JsonProperty("VirtualAccount")
    public void setVirtualAccount(Boolean VirtualAccount) {
        this.VirtualAccount = VirtualAccount;
    }

    /**
     * @return The ForcePasswordChange
     */
    @JsonProperty("ForcePasswordChange")
    public Boolean getForcePasswordChange() {
        return ForcePasswordChange;
    }

    /**
     * @param ForcePasswordChange The ForcePasswordChange
     */
    @JsonProperty("ForcePasswordChange")
    public void setForcePasswordChange(Boolean ForcePasswordChange) {
        this.ForcePasswordChange = ForcePasswordChange;
    }

    /**
     * @return The AccountLocked
     */
    @JsonProperty("AccountLocked")
    public Boolean getAccountLocked() {
        return AccountLocked;
    }

    /**
     * @param AccountLocked The AccountLocked
     */
    @JsonProperty("AccountLocked")
    public void setAccountLocked(Boolean AccountLocked) {
        this.AccountLocked = AccountLocked;
    }

    /**
     * @return The ViewsReportsDisabled
     */
    @JsonProperty("ViewsReportsDisabled")
    public Boolean getViewsReportsDisabled() {
        return ViewsReportsDisabled;
    }

    /**
     * @param ViewsReportsDisabled The ViewsReportsDisabled
     */
    @JsonProperty("ViewsReportsDisabled")
    public void setViewsReportsDisabled(Boolean ViewsReportsDisabled) {
        this.ViewsReportsDisabled = ViewsReportsDisabled;
    }

    /**
     * @return The PasswordNeverExpires
     */
    @JsonProperty("PasswordNeverExpires")
    public Boolean getPasswordNeverExpires() {
        return PasswordNeverExpires;
    }

    /**
     * @param PasswordNeverExpires The PasswordNeverExpires
     */
    @JsonProperty("PasswordNeverExpires")
    public void setPasswordNeverExpires(Boolean PasswordNeverExpires) {
        this.PasswordNeverExpires = PasswordNeverExpires;
    }

    /**
     * @return The PermanentlyDisabled
     */
    @JsonProperty("PermanentlyDisabled")
    public Boolean getPermanentlyDisabled() {
        return PermanentlyDisabled;
    }

    /**
     * @param PermanentlyDisabled The PermanentlyDisabled
     */
    @JsonProperty("PermanentlyDisabled")
    public void setPermanentlyDisabled(Boolean PermanentlyDisabled) {
        this.PermanentlyDisabled = PermanentlyDisabled;
    }

    /**
     * @return The CanModifyEmailSignature
     */
    @JsonProperty("CanModifyEmailSignature")
    public Boolean getCanModifyEmailSignature() {
        return CanModifyEmailSignature;
    }

    /**
     * @param CanModifyEmailSignature The CanModifyEmailSignature
     */
    @JsonProperty("CanModifyEmailSignature")
    public void setCanModifyEmailSignature(Boolean CanModifyEmailSignature) {
        this.CanModifyEmailSignature = CanModifyEmailSignature;
    }

    /**
     * @return The StaffAssignmentDisabled
     */
    @JsonProperty("StaffAssignmentDisabled")
    public Boolean getStaffAssignmentDisabled() {
        return StaffAssignmentDisabled;
    }

    /**
     * @param StaffAssignmentDisabled The StaffAssignmentDisabled
     */
    @JsonProperty("StaffAssignmentDisabled")
    public void setStaffAssignmentDisabled(Boolean StaffAssignmentDisabled) {
        this.StaffAssignmentDisabled = StaffAssignmentDisabled;
    }

    // The extra keys print through the map's own toString, so their order follows HashMap
    // iteration and is not fixed.
    @Override
    public String toString() {
        return "Attributes{" +
                "VirtualAccount=" + VirtualAccount +
                ", ForcePasswordChange=" + ForcePasswordChange +
                ", AccountLocked=" + AccountLocked +
                ", ViewsReportsDisabled=" + ViewsReportsDisabled +
                ", PasswordNeverExpires=" + PasswordNeverExpires +
                ", PermanentlyDisabled=" + PermanentlyDisabled +
                ", CanModifyEmailSignature=" + CanModifyEmailSignature +
                ", StaffAssignmentDisabled=" + StaffAssignmentDisabled +
                ", additionalProperties=" + additionalProperties +
                '}';
    }

    // Returns the live map, not a copy, so a caller's changes show up in later serialization,
    // equals and hashCode. Jackson writes each entry as a top-level key beside the known flags.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Jackson calls this for each unknown key while reading; a repeated name replaces the earlier
    // value, as with any HashMap put.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    // Hashes the same fields that equals compares, so equal objects give equal hashes; any change
    // to the field set must be made in both methods.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(VirtualAccount).append(ForcePasswordChange).append(AccountLocked).append(ViewsReportsDisabled).append(PasswordNeverExpires).append(PermanentlyDisabled).append(CanModifyEmailSignature).append(StaffAssignmentDisabled).append(additionalProperties).toHashCode();
    }

    // Fields are compared null-safely: two null flags are equal, but null and false are not. A
    // subclass instance passes the instanceof test, and null fails it and returns false.
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof Attributes) == false) {
            return false;
        }
        Attributes rhs = ((Attributes) other);
        return new EqualsBuilder().append(VirtualAccount, rhs.VirtualAccount).append(ForcePasswordChange, rhs.ForcePasswordChange).append(AccountLocked, rhs.AccountLocked).append(ViewsReportsDisabled, rhs.ViewsReportsDisabled).append(PasswordNeverExpires, rhs.PasswordNeverExpires).append(PermanentlyDisabled, rhs.PermanentlyDisabled).append(CanModifyEmailSignature, rhs.CanModifyEmailSignature).append(StaffAssignmentDisabled, rhs.StaffAssignmentDisabled).append(additionalProperties, rhs.additionalProperties).isEquals();
    }

}
