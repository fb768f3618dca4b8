/*
 * Carries incident fields: assignment, status, a list of threads, a promise id, three deadline
 * strings and a hub action flag. Callers fill it through setters or addThread, and Jackson turns
 * it into JSON, skipping every null field. Nothing is validated, and deadlines stay plain strings
 * in whatever format the caller gives.
 */
package BraviMex;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class RightNowIncidentRequest {

    @JsonProperty("assigned")
    private AssignedInfo assigned;

    @JsonProperty("status")
    private StatusInfo status;

    /**
     * Null until addThread or setThreads runs, so an untouched request sends no threads key.
     */
    private List<Thread> threads;

    private String promiseId;

    private String callbackDeadline;

    private String resolutionDeadline;

    /**
     * By default Jackson names this property hubAction, taken from getHubAction and setHubAction
     * rather than the capitalized field.
     */
    private Boolean HubAction;

    private String resolutionReDeadline;

    public void addThread(Thread thread) {
    	
		// The list is created lazily on the first call, and later calls append in order; after
		// setThreads they add to the caller's own list.
		if (threads == null) {
			threads = new ArrayList<Thread>();
		}
		threads.add(thread);
	}
    public AssignedInfo getAssigned() {
        return assigned;
    }

    public void setAssigned(AssignedInfo assigned) {
        this.assigned = assigned;
    }

    /**
     * Reads and writes the same status field as getStatus and setStatus.
     */
    public StatusInfo getStatusInfo() {
        return status;
    }

    public void setStatusInfo(StatusInfo statusInfo) {
         status = statusInfo;
    }


    public List<Thread> getThreads() {
        return threads;
    }

    public void setThreads(List<Thread> threads) {
        this.threads = threads;
    }

    public String getPromiseId() {
        return promiseId;
    }

    public void setPromiseId(String promiseId) {
        this.promiseId = promiseId;
    }

    public String getCallbackDeadline() {
        return callbackDeadline;
    }

    public void setCallbackDeadline(String callbackDeadline) {
        this.callbackDeadline = callbackDeadline;
    }

    public String getResolutionDeadline() {
        return resolutionDeadline;
    }

    public void setResolutionDeadline(String resolutionDeadline) {
        this.resolutionDeadline = resolutionDeadline;
    }

    public Boolean getHubAction() {
        return HubAction;
    }

    public void setHubAction(Boolean hubAction) {
        HubAction = hubAction;
    }

    public String getResolutionReDeadline() {
        return resolutionReDeadline;
    }

    public void setResolutionReDeadline(String resolutionReDeadline) {
        this.resolutionReDeadline = resolutionReDeadline;
    }

    public StatusInfo getStatus() {
        return status;
    }

    public void setStatus(StatusInfo status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes, nested objects and the list use their own
        // toString, and null values print as null.
        return "RightNowIncidentRequest{" +
                "assigned=" + assigned +
                ", status=" + status +
                ", threads=" + threads +
                ", promiseId='" + promiseId + '\'' +
                ", callbackDeadline='" + callbackDeadline + '\'' +
                ", resolutionDeadline='" + resolutionDeadline + '\'' +
                ", HubAction=" + HubAction +
                ", resolutionReDeadline='" + resolutionReDeadline + '\'' +
                '}';
    }
}
