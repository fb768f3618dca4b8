/*
 * Builds a dashboard summary of callback requests for two campaigns. getReachoutDashboardReport
 * calls getDBInfo, which loads the attempts of STARTED requests created over recent days and
 * groups them by request id. Each request's attempt list is then fed to expiredCount and
 * pendingRequest. Those two methods add to instance counter fields instead of returning values,
 * and the report copies the counters into a ReachoutDashboardModel at the end. The counters are
 * never reset, so every call on the same instance adds to the totals of earlier calls.
 */
package rallemex.r.rmt_dashboard;

import ReturnCallBack.ConnectDB;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Multimap;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.joda.time.DateTime;
import org.joda.time.Hours;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class ReachoutDAO {

    /**
     * Set by getDBInfo and closed by it on both the success and error paths; they are fields so
     * the finally block can reach the objects opened inside the try.
     */
    private Connection con = null;
    private Statement stmt = null;
    private ResultSet rs = null;


    /**
     * Counts of requests whose attempts carry one, two, or three AGENT_NOT_AVAILABLE dispositions;
     * expiredCount moves a request from one of these to the next as its matches add up.
     */
    private int expired_count1 = 0;
    private int expired_count_2 = 0;
    private int expired_count_3 = 0;
    /**
     * Ageing buckets of pending requests by hours since creation: under 24, 24 to 47, 48 to 71,
     * and 72 or more. The zero set is filled for requests whose first sorted attempt is number 1
     * with call status CONFIRMED, the non-zero set for any other attempt number.
     */
    private int pending_zero_attempts_24 = 0;
    private int pending_zero_attempts_48 = 0;
    private int pending_zero_attempts_72 = 0;
    private int pending_zero_attempts_grt_72 = 0;
    private int pending_non_zero_attempts_24 = 0;
    private int pending_non_zero_attempts_48 = 0;
    private int pending_non_zero_attempts_72 = 0;
    private int pending_non_zero_attempts_grt_72 = 0;


    /**
     * The URL can be overridden with the prod_ucs.db.url system property; the literal is used only
     * when that property is absent.
     */
    private static String DB_URL = System.getProperty("prod_ucs.db.url", "jdbc:mysql://10.85.116.99/prod_ucs");
    private static String USER = "ucs_rw";
    private static String PASS = "<DB_PASSWORD>";

    private Multimap<String,ReachoutDAOModel> getDBInfo(String campaignName1,String campaignName2) {

        con = ConnectDB.getDBConnection(DB_URL, USER, PASS);

        String endTime ;
        // The window covers four whole calendar days ending with yesterday: the start is four days
        // back at 00:00:00 and the end one day back at 23:59:59, both in the JVM's default time
        // zone.
        endTime = DateTime.now().minusDays(1).toString("yyyy-MM-dd");
        String startTime = DateTime.now().minusDays(4).toString("yyyy-MM-dd");

        startTime = startTime+" 00:00:00";
        endTime = endTime+" 23:59:59";

        System.out.println("start time :: "+startTime);
        System.out.println("end time :: "+endTime);
        // ArrayListMultimap keeps every row per key in insertion order, so each request id maps to
        // a List of its attempts; the List cast in getReachoutDashboardReport relies on this.
        Multimap<String, ReachoutDAOModel> reachoutDAOModelMultimap = ArrayListMultimap.create();

        // campaign names are bound as parameters
        String sql ="select ca.`fk_id`,ca.`attempt_number`,ca.`phone_number`,ca.`call_subject`,cr.`created_on`,cr.`request_status`,ca.`call_status`,ca.`disposition` " +
                "from `core_callback_request` cr " +
                "JOIN `core_callback_attempt` ca on cr.`fk_id`=ca.`fk_id`  where  cr.`created_on`>='"+startTime+"' and cr.`created_on`<='"+endTime+"' " +
                "and ( cr.`call_subject`=? or cr.`call_subject`=?) and ( cr.`request_status`='STARTED') order by ca.`fk_id`;";

        System.out.println(" sql query :: " + sql);

        try {

            PreparedStatement preparedStatement = con.prepareStatement(sql);
            preparedStatement.setString(1, campaignName1);
            preparedStatement.setString(2, campaignName2);
            stmt = preparedStatement;

            rs = preparedStatement.executeQuery();
            while (rs.next()) {
                // Rows missing the request id, phone number or attempt number are dropped, so a
                // request can reach the counters with fewer attempts than the table holds for it.
                if(rs.getString("fk_id")!=null && rs.getString("phone_number")!=null && rs.getString("attempt_number")!=null){
                    ReachoutDAOModel reachoutDAOModel = new ReachoutDAOModel();
                    String fk_id = rs.getString("fk_id");
                    reachoutDAOModel.setFk_id(fk_id);
                    reachoutDAOModel.setAttempt_number(rs.getInt("attempt_number"));
                    reachoutDAOModel.setPhone_number(rs.getString("phone_number"));
                    reachoutDAOModel.setCall_subject(rs.getString("call_subject"));
                    reachoutDAOModel.setCreated_on(rs.getString("created_on"));
                    reachoutDAOModel.setRequest_status(rs.getString("request_status"));
                    reachoutDAOModel.setCall_status(rs.getString("call_status"));
                    reachoutDAOModel.setDisposition(rs.getString("disposition"));
                    reachoutDAOModelMultimap.put(fk_id, reachoutDAOModel);

                }
            }
            System.out.println("reachoutDAOModelMultimap size-- "+reachoutDAOModelMultimap.size());
            // Closes on the success path; the finally block closes the statement and connection
            // again, which JDBC treats as a no-op for objects already closed.
            rs.close();
            stmt.close();
            con.close();

        } catch (SQLException e) {
            e.printStackTrace();
            // Any failure is rethrown as an unchecked RuntimeException, so callers never receive a
            // partly filled map.
            throw new RuntimeException(e);
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        } finally {
            //finally block used to close resources
            try {
                if (stmt != null)
                    stmt.close();
            } catch (SQLException se2) {
            }// nothing we can do
            try {
                if (con != null)
                    con.close();
            } catch (SQLException se) {
                se.printStackTrace();
            }//end finally try
        }//end try

        return reachoutDAOModelMultimap;
    }


    /**
     * Generates the expiry count and ageing of Requests
     */
    public ReachoutDashboardModel getReachoutDashboardReport(String campaignName1,String campaignName2){
        System.out.println(" Campagin Names :: "+campaignName1+" 2nd :: "+campaignName2);
        Multimap<String, ReachoutDAOModel> reachoutDAOModelMultimap = ArrayListMultimap.create();
        // The empty multimap created above is simply replaced by getDBInfo's result.
        reachoutDAOModelMultimap = getDBInfo(campaignName1,campaignName2);
        System.out.println("map size :: "+reachoutDAOModelMultimap.size());

        Set keySet = reachoutDAOModelMultimap.keySet();
        Iterator keyIterator = keySet.iterator();

        while (keyIterator.hasNext()) {
            String key = (String) keyIterator.next();

            Collection<ReachoutDAOModel> values = reachoutDAOModelMultimap.get(key);
            List<ReachoutDAOModel> reachoutDAOModelList = (List<ReachoutDAOModel>) values;
            // Each pass handles one request's attempts. pendingRequest sorts this list in place,
            // which reorders the multimap's own view, but expiredCount runs first and its result
            // does not depend on order.
            expiredCount(reachoutDAOModelList);
            pendingRequest(reachoutDAOModelList);
        }
        System.out.println(" values :: "+expired_count1+" exp2 ::  "+expired_count_2);

        System.out.println(" pending zero attempt values :: "+pending_zero_attempts_24+" exp48 ::  "+pending_zero_attempts_48+" 72 :: "+pending_zero_attempts_72+" > 72 "+pending_zero_attempts_grt_72);
        System.out.println(" pending non_zero attempt values :: "+pending_non_zero_attempts_24+" exp48 ::  "+pending_non_zero_attempts_48+" 72 :: "+pending_non_zero_attempts_72+" > 72 "+pending_non_zero_attempts_grt_72);

        ReachoutDashboardModel reachoutDashboardModel = new ReachoutDashboardModel();
        reachoutDashboardModel.setPending_expiry_1(expired_count1);
        reachoutDashboardModel.setPending_expiry_2(expired_count_2);
        reachoutDashboardModel.setPending_expiry_3(expired_count_3);
        reachoutDashboardModel.setPending_zero_attempts_24(pending_zero_attempts_24);
        reachoutDashboardModel.setPending_zero_attempts_48(pending_zero_attempts_48);
        reachoutDashboardModel.setPending_zero_attempts_72(pending_zero_attempts_72);
        reachoutDashboardModel.setPending_zero_attempts_grt_72(pending_zero_attempts_grt_72);
        reachoutDashboardModel.setPending_non_zero_attempts_24(pending_non_zero_attempts_24);
        reachoutDashboardModel.setPending_non_zero_attempts_48(pending_non_zero_attempts_48);
        reachoutDashboardModel.setPending_non_zero_attempts_72(pending_non_zero_attempts_72);
        reachoutDashboardModel.setPending_non_zero_attempts_grt_72(pending_non_zero_attempts_grt_72);

        return reachoutDashboardModel;
    }


    /**
     * Counts the AGENT_NOT_AVAILABLE dispositions of one request and, for up to three matches,
     * leaves the request in a single expiry bucket. The first match adds to expired_count1, the
     * second moves it to expired_count_2, and the third moves it to expired_count_3. Example: two
     * matching attempts give expired_count1 +1 then -1 and expired_count_2 +1, so only bucket two
     * gains.
     */
    private void expiredCount(List<ReachoutDAOModel> reachoutDAOModelList){
        int expire_number = 0;

        for(ReachoutDAOModel reachoutDAOModel:reachoutDAOModelList){
            // The null check comes first so rows without a disposition are skipped instead of
            // throwing.
            if(reachoutDAOModel.getDisposition()!=null && reachoutDAOModel.getDisposition().equalsIgnoreCase("AGENT_NOT_AVAILABLE")){
                expire_number ++;
                if(expire_number == 1){
                    System.out.println(" expire_1 :: "+expire_number+" fk_id :: "+reachoutDAOModel.getFk_id());
                    expired_count1 ++;
                }else if(expire_number == 2){
                    System.out.println(" expire_2 :: "+expire_number+" fk_id :: "+reachoutDAOModel.getFk_id());
                    expired_count_2 ++;
                    expired_count1 --;
                }else{
                    System.out.println(" expire_3 :: "+expire_number+" fk_id :: "+reachoutDAOModel.getFk_id());
                    expired_count_3 ++;
                    expired_count_2 --;
                }
            }
        }

    }

    /**
     * Ages one request by the hours since its creation and adds it to one pending bucket; lists
     * with more than three attempts are ignored.
     */
    private void pendingRequest(List<ReachoutDAOModel> reachoutDAOModelList){
        // After sorting by ReachoutDAOModel.attempt_comparator only the first element is read, so
        // the comparator decides which attempt stands for the whole request.
        Collections.sort(reachoutDAOModelList, ReachoutDAOModel.attempt_comparator);

        int size = reachoutDAOModelList.size();

        if(size==1 || size==2 || size==3) {
            if (reachoutDAOModelList.get(0).getCreated_on()!= null ) {

                String createdOnDate = reachoutDAOModelList.get(0).getCreated_on();


                // The pattern expects the created_on text to end in a literal .0; text without
                // that suffix makes parseDateTime throw an IllegalArgumentException.
                DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss.0");
                DateTime resolutionDeadLine = formatter.parseDateTime(createdOnDate);
                DateTime maxTime = DateTime.now();
                // Hours are whole and truncated: a request created 47 hours 59 minutes ago counts
                // as 47 and falls in the 24 to 47 range.
                int hours = Hours.hoursBetween(resolutionDeadLine,maxTime).getHours();


                String call_status = reachoutDAOModelList.get(0).getCall_status();
                int attempt_number = reachoutDAOModelList.get(0).getAttempt_number();
                // A request whose status is COMPLETED is left out of every bucket.
                if(reachoutDAOModelList.get(0).getRequest_status().equalsIgnoreCase("COMPLETED")){
                    return;
                }else {
                    // Attempt number 1 counts as a zero attempt only when its call status is
                    // CONFIRMED; any other status on attempt 1 returns without counting.
                    if (attempt_number == 1) {
                        if( call_status.equalsIgnoreCase("CONFIRMED")){
                        System.out.println(" CONFIRMED ****** reachoutDAOModelList size :: " + size + " attempt_number :: " + attempt_number + "  for size   id hours :: " + reachoutDAOModelList.get(0).getFk_id() + " phone number  id :: " + reachoutDAOModelList.get(0).getPhone_number() + " created on date :: " + reachoutDAOModelList.get(0).getCreated_on() + " hours diff :: " + hours + " call status " + call_status +" request status :: "+reachoutDAOModelList.get(0).getRequest_status());
                        System.out.println();

                        // The four ranges don't overlap, so exactly one bucket is increased; for
                        // example hours = 50 passes only the 48 to 71 test and increments
                        // pending_zero_attempts_72.
                        if(hours<24){
                            pending_zero_attempts_24++;
                        }
                        if(hours >=24 && hours<48){
                            pending_zero_attempts_48++;
                        }
                        if(hours >=48 && hours<72){
                            pending_zero_attempts_72++;
                        }
                        if(hours >=72){
                            pending_zero_attempts_grt_72++;
                        }
                        }else{
                            return;

                        }

                    }else {

                    System.out.println(" ********* in else part reachoutDAOModelList size :: " + size + " attempt_number :: " + attempt_number + "  for size   id hours :: " + reachoutDAOModelList.get(0).getFk_id() + " phone number  id :: " + reachoutDAOModelList.get(0).getPhone_number() + " created on date :: " + reachoutDAOModelList.get(0).getCreated_on() + " hours diff :: " + hours + " call status " + call_status + " request status :: "+reachoutDAOModelList.get(0).getRequest_status());
                    System.out.println();

                    // Same ranges as the zero-attempt branch, applied to requests whose first
                    // sorted attempt number is not 1.
                    if(hours<24){
                        pending_non_zero_attempts_24++;
                    }
                    if(hours >=24 && hours<48){
                        pending_non_zero_attempts_48++;
                    }
                    if(hours >=48 && hours<72){
                        pending_non_zero_attempts_72++;
                    }
                    if(hours >=72){
                        pending_non_zero_attempts_grt_72++;
                    }
                }
                }
            }

        }
    }

}
