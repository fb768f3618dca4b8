/*
 * Carries the hub-side state of one shipment (its status, courier partner, assigned hub, the hub
 * it is now at, and its tracking id) as nullable strings with plain accessors and a toString that
 * lists them in field order.
 */
package models.rightnow;

public class HubInformation {

    private String shipmentStatus;
    private String courierPartner;
    /**
     * assignedHubname and currentHubname are independent; nothing checks or keeps them equal.
     */
    private String assignedHubname;
    // current hub on which shipment is present
    private String currentHubname;
    /**
     * Under JavaBeans naming, the getter and setter below expose this as the property tracking_id,
     * not trackingId, so a mapper that goes by property name must use the underscored name.
     */
    private String tracking_id;

    public String getTracking_id() {
        return tracking_id;
    }

    public void setTracking_id(String tracking_id) {
        this.tracking_id = tracking_id;
    }

    public String getShipmentStatus() {
        return shipmentStatus;
    }

    public void setShipmentStatus(String shipmentStatus) {
        this.shipmentStatus = shipmentStatus;
    }

    public String getCourierPartner() {
        return courierPartner;
    }

    public void setCourierPartner(String courierPartner) {
        this.courierPartner = courierPartner;
    }

    public String getAssignedHubname() {
        return assignedHubname;
    }

    public void setAssignedHubname(String assignedHubname) {
        this.assignedHubname = assignedHubname;
    }

    public String getCurrentHubname() {
        return currentHubname;
    }

    public void setCurrentHubname(String currentHubname) {
        this.currentHubname = currentHubname;
    }

    @Override
    public String toString() {
        return "HubInformation{" +
                "shipmentStatus='" + shipmentStatus + '\'' +
                ", courierPartner='" + courierPartner + '\'' +
                ", assignedHubname='" + assignedHubname + '\'' +
                ", currentHubname='" + currentHubname + '\'' +
                ", tracking_id='" + tracking_id + '\'' +
                '}';
    }
}
