/*
 * Holds a shipment's hub tracking data: an external tracking id, a vendor, a list of past hubs,
 * and the current and assigned hub objects. Jackson fills it through the setters, so JSON keys
 * match the snake_case accessor names, such as external_tracking_id.
 */
package models.hub;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * Lets deserialization skip JSON properties that have no matching setter instead of failing on
 * them.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EKLInfo {

    private String external_tracking_id;
    private List<HubHistory> history;
    private CurrentHub current_hub;
    private AssignedHub assigned_hub;
    private String vendor;

    public String getVendor() {
        return vendor;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public String getExternal_tracking_id() {
        return external_tracking_id;
    }

    public void setExternal_tracking_id(String external_tracking_id) {
        this.external_tracking_id = external_tracking_id;
    }

    public List<HubHistory> getHistory() {
        return history;
    }

    public void setHistory(List<HubHistory> history) {
        this.history = history;
    }

    public CurrentHub getCurrent_hub() {
        return current_hub;
    }

    public void setCurrent_hub(CurrentHub current_hub) {
        this.current_hub = current_hub;
    }

    public AssignedHub getAssigned_hub() {
        return assigned_hub;
    }

    public void setAssigned_hub(AssignedHub assigned_hub) {
        this.assigned_hub = assigned_hub;
    }

    @Override
    public String toString() {
        // Prints the history list and both hub objects through their own toString, and prints null
        // for any field never set.
        return "EKLInfo{" +
                "external_tracking_id='" + external_tracking_id + '\'' +
                ", history=" + history +
                ", current_hub=" + current_hub +
                ", assigned_hub=" + assigned_hub +
                ", vendor='" + vendor + '\'' +
                '}';
    }
}
