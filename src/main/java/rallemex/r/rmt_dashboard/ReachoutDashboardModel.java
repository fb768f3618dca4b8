/*
 * Carries the counts behind the reach-out dashboard as eleven int fields with getters and setters.
 * Rmt_Dashboard fills an instance from ReachoutDAO in its first report method and reads it back in
 * its second. There, the zero-attempt and non-zero-attempt counts for each age bucket become
 * separate rows and are also summed into a total row. Every count starts at 0, so an instance that
 * was never filled shows as all zeros.
 */
package rallemex.r.rmt_dashboard;

public class ReachoutDashboardModel {

    /**
     * This field and pending_expiry_2 and pending_expiry_3 are the three cells of the first
     * report, under the headers for 1, 2 and 3 expiry.
     */
    private int pending_expiry_1;
    private int pending_expiry_2;
    private int pending_expiry_3;
    /**
     * The four zero-attempt fields map, in order, to the report columns "< 24 hrs", "24 hrs - 48
     * hrs", "48 hrs - 72 hrs" and "> 72 hrs".
     */
    private int pending_zero_attempts_24;
    private int pending_zero_attempts_48;
    private int pending_zero_attempts_72;
    private int pending_zero_attempts_grt_72;
    /**
     * Paired bucket by bucket with the zero-attempt fields: 3 here and 5 in
     * pending_zero_attempts_24 show as 8 in the first count column of the total row.
     */
    private int pending_non_zero_attempts_24;
    private int pending_non_zero_attempts_48;
    private int pending_non_zero_attempts_72;
    /**
     * There is no total field; Rmt_Dashboard computes the totals while it builds the report.
     */
    private int pending_non_zero_attempts_grt_72;

    public int getPending_expiry_1() {
        return pending_expiry_1;
    }

    public void setPending_expiry_1(int pending_expiry_1) {
        this.pending_expiry_1 = pending_expiry_1;
    }

    public int getPending_expiry_2() {
        return pending_expiry_2;
    }

    public void setPending_expiry_2(int pending_expiry_2) {
        this.pending_expiry_2 = pending_expiry_2;
    }

    public int getPending_expiry_3() {
        return pending_expiry_3;
    }

    public void setPending_expiry_3(int pending_expiry_3) {
        this.pending_expiry_3 = pending_expiry_3;
    }

    public int getPending_zero_attempts_24() {
        return pending_zero_attempts_24;
    }

    public void setPending_zero_attempts_24(int pending_zero_attempts_24) {
        this.pending_zero_attempts_24 = pending_zero_attempts_24;
    }

    public int getPending_zero_attempts_48() {
        return pending_zero_attempts_48;
    }

    public void setPending_zero_attempts_48(int pending_zero_attempts_48) {
        this.pending_zero_attempts_48 = pending_zero_attempts_48;
    }

    public int getPending_zero_attempts_72() {
        return pending_zero_attempts_72;
    }

    public void setPending_zero_attempts_72(int pending_zero_attempts_72) {
        this.pending_zero_attempts_72 = pending_zero_attempts_72;
    }

    public int getPending_zero_attempts_grt_72() {
        return pending_zero_attempts_grt_72;
    }

    public void setPending_zero_attempts_grt_72(int pending_zero_attempts_grt_72) {
        this.pending_zero_attempts_grt_72 = pending_zero_attempts_grt_72;
    }

    public int getPending_non_zero_attempts_24() {
        return pending_non_zero_attempts_24;
    }

    public void setPending_non_zero_attempts_24(int pending_non_zero_attempts_24) {
        this.pending_non_zero_attempts_24 = pending_non_zero_attempts_24;
    }

    public int getPending_non_zero_attempts_48() {
        return pending_non_zero_attempts_48;
    }

    public void setPending_non_zero_attempts_48(int pending_non_zero_attempts_48) {
        this.pending_non_zero_attempts_48 = pending_non_zero_attempts_48;
    }

    public int getPending_non_zero_attempts_72() {
        return pending_non_zero_attempts_72;
    }

    public void setPending_non_zero_attempts_72(int pending_non_zero_attempts_72) {
        this.pending_non_zero_attempts_72 = pending_non_zero_attempts_72;
    }

    public int getPending_non_zero_attempts_grt_72() {
        return pending_non_zero_attempts_grt_72;
    }

    public void setPending_non_zero_attempts_grt_72(int pending_non_zero_attempts_grt_72) {
        this.pending_non_zero_attempts_grt_72 = pending_non_zero_attempts_grt_72;
    }
}
