/*
 * Holds one reach-out call attempt record as plain mutable fields with getters and setters, plus a
 * static comparator that orders records by attempt count. Nothing is validated or converted here:
 * dates and statuses stay strings, and attempt_number is 0 until it is set.
 */
package rallemex.r.rmt_dashboard;

import java.util.Comparator;

public class ReachoutDAOModel {
    private String fk_id;
    /**
     * The only numeric field; the comparator reads it directly rather than through the getter.
     */
    private int attempt_number;
    private String phone_number;
    private String call_subject;
    /**
     * Kept as the text it was set to; this class never parses it or orders records by date.
     */
    private String created_on;
    private String request_status;
    private String call_status;
    private String disposition;

    public String getFk_id() {
        return fk_id;
    }

    public void setFk_id(String fk_id) {
        this.fk_id = fk_id;
    }

    public int getAttempt_number() {
        return attempt_number;
    }

    public void setAttempt_number(int attempt_number) {
        this.attempt_number = attempt_number;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public String getCall_subject() {
        return call_subject;
    }

    public void setCall_subject(String call_subject) {
        this.call_subject = call_subject;
    }

    public String getCreated_on() {
        return created_on;
    }

    public void setCreated_on(String created_on) {
        this.created_on = created_on;
    }

    public String getRequest_status() {
        return request_status;
    }

    public void setRequest_status(String request_status) {
        this.request_status = request_status;
    }

    public String getCall_status() {
        return call_status;
    }

    public void setCall_status(String call_status) {
        this.call_status = call_status;
    }

    public String getDisposition() {
        return disposition;
    }

    public void setDisposition(String disposition) {
        this.disposition = disposition;
    }

    @Override
    public String toString() {
        // Quotes every String field but leaves attempt_number unquoted, so a null String field
        // prints as 'null' inside quotes.
        return "ReachoutDAOModel{" +
                "fk_id='" + fk_id + '\'' +
                ", attempt_number=" + attempt_number +
                ", phone_number='" + phone_number + '\'' +
                ", call_subject='" + call_subject + '\'' +
                ", created_on='" + created_on + '\'' +
                ", request_status='" + request_status + '\'' +
                ", call_status='" + call_status + '\'' +
                ", disposition='" + disposition + '\'' +
                '}';
    }

    // orders by attempt number, highest first
    public static Comparator<ReachoutDAOModel> attempt_comparator = new Comparator<ReachoutDAOModel>() {

        // Uses explicit branches instead of subtraction and returns -1 when s1 has more attempts,
        // so sorting records with attempts 1, 3, 2 yields 3, 2, 1. Equal counts return 0, so a
        // stable sort such as List.sort keeps those records in their input order. Both arguments
        // must be non-null, or the field access throws NullPointerException.
        public int compare(ReachoutDAOModel s1, ReachoutDAOModel s2) {
            ReachoutDAOModel one = s1;
            ReachoutDAOModel two = s2;
            if(one.attempt_number == two.attempt_number)
                return 0;
            else if(one.attempt_number > two.attempt_number)
                return -1;
            else
                return 1;

        }

    };

}
