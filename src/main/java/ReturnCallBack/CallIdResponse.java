/*
 * Read-only view of a call's id, status and disposition; no constructor or setter assigns the
 * fields, so they get values only through reflection.
 */
package ReturnCallBack;

public class CallIdResponse {
    private String id;
    private String status;
    private String disposition;

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getDisposition() {
        return disposition;
    }
}
