/*
 * Holds one call attempt as read from the joined callback tables, with the context column parsed
 * from JSON into Context objects. attempt_comparator orders attempts ascending by attempt number,
 * which ReachoutDetail uses to decide which disposition is first, second or third.
 */
package rallemex.r.rmt_reachout_report;

import java.util.Comparator;
import java.util.List;

public class ReachoutModel {
    private String fk_id;
    private int attempt_number;
    private String disposition;
    private String phone_number;
    private String call_subject;
    private String order_id;
    /**
     * Parsed from a JSON array; ReachoutDetail reads only the first element's return id from the
     * lowest attempt.
     */
    private List<Context> context;

    public ReachoutModel() {
    }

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

    public String getDisposition() {
        return disposition;
    }

    public void setDisposition(String disposition) {
        this.disposition = disposition;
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

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public List<Context> getContext() {
        return context;
    }

    public void setContext(List<Context> context) {
        this.context = context;
    }

    @Override
    public String toString() {
        return "ReachoutModel{" +
                "fk_id='" + fk_id + '\'' +
                ", attempt_number=" + attempt_number +
                ", disposition='" + disposition + '\'' +
                ", phone_number=" + phone_number +
                ", call_subject='" + call_subject + '\'' +
                ", order_id='" + order_id + '\'' +
                ", context=" + context +
                '}';
    }

    /**
     * Compares the raw attempt numbers: attempts 1 and 3 give -1, 3 and 1 give 1, and equal
     * numbers give 0. Sorting therefore puts the lowest attempt first, and ties keep their stored
     * order because Collections.sort is stable.
     */
    public static Comparator<ReachoutModel> attempt_comparator = new Comparator<ReachoutModel>() {
        @Override
        public int compare(ReachoutModel o1, ReachoutModel o2) {

            ReachoutModel model = o1;
            ReachoutModel model2 = o2;

            if (model.attempt_number == model2.attempt_number) {
                return 0;
            }
            if (model.attempt_number > model2.attempt_number) {
                return 1;
            }
            return -1;
        }
    };

}
