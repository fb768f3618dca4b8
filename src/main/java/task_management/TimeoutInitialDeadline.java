/*
 * Pairs an incident id with the earliest and latest capture times, all held as unvalidated
 * strings.
 */
package task_management;

public class TimeoutInitialDeadline {
    private String incident_id;
    private String min_capture_on;
    /**
     * Nothing here checks that min_capture_on is not later than max_capture_on.
     */
    private String max_capture_on;

    public String getIncident_id() {
        return incident_id;
    }

    public void setIncident_id(String incident_id) {
        this.incident_id = incident_id;
    }

    public String getMin_capture_on() {
        return min_capture_on;
    }

    public void setMin_capture_on(String min_capture_on) {
        this.min_capture_on = min_capture_on;
    }

    public String getMax_capture_on() {
        return max_capture_on;
    }

    public void setMax_capture_on(String max_capture_on) {
        this.max_capture_on = max_capture_on;
    }
}
