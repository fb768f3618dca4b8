/*
 * Mutable holder for five text values about a call and its promise, set and read through plain
 * getters and setters and printed by toString.
 */
package calteren;

public class CallDetails {
    private String callId;
    private String callStatus;
    private String promiseId;
    /**
     * Kept as raw text: nothing here parses or checks its format, so any string, or null, is
     * stored exactly as given.
     */
    private String  promiseCreatedOn;
    private String disposition;

    public String getCallId() {
        return callId;
    }

    public void setCallId(String callId) {
        this.callId = callId;
    }

    public String getCallStatus() {
        return callStatus;
    }

    public void setCallStatus(String callStatus) {
        this.callStatus = callStatus;
    }

    public String getPromiseId() {
        return promiseId;
    }

    public void setPromiseId(String promiseId) {
        this.promiseId = promiseId;
    }

    public String getPromiseCreatedOn() {
        return promiseCreatedOn;
    }

    public void setPromiseCreatedOn(String promiseCreatedOn) {
        this.promiseCreatedOn = promiseCreatedOn;
    }

    public String getDisposition() {
        return disposition;
    }

    public void setDisposition(String disposition) {
        this.disposition = disposition;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, so a null field prints as callId='null' and
        // cannot be told apart from the literal text null.
        return "CallDetails{" +
                "callId='" + callId + '\'' +
                ", callStatus='" + callStatus + '\'' +
                ", promiseId='" + promiseId + '\'' +
                ", promiseCreatedOn='" + promiseCreatedOn + '\'' +
                ", disposition='" + disposition + '\'' +
                '}';
    }
}
