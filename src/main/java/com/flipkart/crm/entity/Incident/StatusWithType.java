/*
 * A named id that also carries a nested Status and StatusType, each itself an ID and LookupName
 * pair; whichever is null is left out of the JSON.
 */
package com.flipkart.crm.entity.Incident;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.flipkart.crm.entity.Response.NamedId;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class StatusWithType extends NamedId {

    /**
     * Both are typed as plain NamedId, so extra keys inside them land in their own additional
     * properties, not in this object's map.
     */
    @JsonProperty("Status")
    private NamedId Status;
    @JsonProperty("StatusType")
    private NamedId StatusType;

    @JsonProperty("Status")
    public NamedId getStatus() {
        return Status;
    }

    @JsonProperty("Status")
    public void setStatus(NamedId Status) {
        this.Status = Status;
    }

    @JsonProperty("StatusType")
    public NamedId getStatusType() {
        return StatusType;
    }

    @JsonProperty("StatusType")
    public void setStatusType(NamedId StatusType) {
        this.StatusType = StatusType;
    }
}
