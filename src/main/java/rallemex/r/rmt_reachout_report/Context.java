/*
 * Holds a return_id that is only readable; with no setter it stays null unless filled by field
 * access.
 */
package rallemex.r.rmt_reachout_report;

public class Context {
    private String return_id;

    public String getReturn_id() {
        return return_id;
    }
}
