/*
 * Flat holder for one shipment's hub summary: tracking id, hub name, status and assigned hub name,
 * with unknown JSON properties ignored during Jackson deserialization.
 */
package models.hub;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class HubDetails {
    private String tracking_id;
    /**
     * Key styles are mixed: hubName is camelCase while tracking_id and assigned_Hubname keep
     * underscores and a capital H. Jackson matches each name exactly as its accessor spells it.
     */
    private String hubName;
    private String status;
    private String assigned_Hubname;

    public String getTracking_id() {
        return tracking_id;
    }

    public void setTracking_id(String tracking_id) {
        this.tracking_id = tracking_id;
    }

    public String getHubName() {
        return hubName;
    }

    public void setHubName(String hubName) {
        this.hubName = hubName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAssigned_Hubname() {
        return assigned_Hubname;
    }

    public void setAssigned_Hubname(String assigned_Hubname) {
        this.assigned_Hubname = assigned_Hubname;
    }

}
