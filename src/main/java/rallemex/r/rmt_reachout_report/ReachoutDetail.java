/*
 * Reads completed callback requests for two call subjects from a database, joins each with its
 * call attempts, and groups the attempt rows by fk_id. getReachoutReport keeps only groups holding
 * exactly three attempts and turns each one into a ReachoutReportModel whose attempts are ordered
 * by attempt number. The connection, statement and result set live in static fields, so every
 * instance shares them; getRequestInfo opens and closes them on each call.
 */
package rallemex.r.rmt_reachout_report;

import ReturnCallBack.ConnectDB;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Multimap;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.joda.time.DateTime;

public class ReachoutDetail {

    /**
     * Static, so they are shared by all instances; getRequestInfo sets them and closes the
     * statement and connection in its finally block.
     */
    private static Connection con;
    private static Statement stmt;
    private static ResultSet rs;

    private static String DB_URL = System.getProperty("prod_ucs.db.url", "jdbc:mysql://203.0.113.10/prod_ucs");
    private static String USER = "ucs_rw";
    private static String PASS = "DB_PASSWORD_PLACEHOLDER";

    /**
     * Returns the attempts keyed by fk_id, one value per joined row. Any SQL or JSON failure is
     * printed and rethrown wrapped in a RuntimeException, so callers get no partial map.
     */
    private Multimap<String, ReachoutModel> getRequestInfo(String campaignName1, String campaignName2) {

        con = ConnectDB.getDBConnection(DB_URL, USER, PASS);
        Gson gson = new Gson();

        // The window ends with yesterday and starts six days back. A run on the 10th covers the
        // 4th at 00:00:00 through the 9th at 23:59:59.
        DateTime start = DateTime.now().minusDays(1);
        String yesterday_date = start.toString("yyyy-MM-dd").toString();
        System.out.println("current Date= " + yesterday_date);

        DateTime begin = DateTime.now().minusDays(6);
        String beginStr = begin.toString("yyyy-MM-dd").toString();

        Multimap<String, ReachoutModel> reachoutModelMultimap = ArrayListMultimap.create();
        System.out.println(" dates :: " + begin + " start " + start);
        // The dates are formatted from the clock into the SQL text. Only the two call subjects are
        // bound, and only requests with status COMPLETED are matched.
        String sql =
            "select cr.`fk_id`,ca.`attempt_number`,ca.`disposition`,ca.`phone_number`,ca.`call_subject`,cr.`order_id`,cr.`context` from `core_callback_request` cr JOIN " +
    "`core_callback_attempt` ca on cr.`fk_id`=ca.`fk_id`  where  cr.`created_on`>='" +
    beginStr + " 00:00:00'" + " and cr.`created_on`<='" + yesterday_date + " 23:59:59'" + " and ( cr.`call_subject`=? or " +
    "cr.`call_subject`=? ) and ( cr.`request_status`='COMPLETED') ;";

        System.out.println(" sql query :: " + sql);
        try {
            // campaign names are bound as parameters
            PreparedStatement preparedStatement = con.prepareStatement(sql);
            // Stored in the static field so the finally block can close it even when execution
            // fails.
            stmt = preparedStatement;
            preparedStatement.setString(1, campaignName1);
            preparedStatement.setString(2, campaignName2);
            rs = preparedStatement.executeQuery();
            while (rs.next()) {
                // Rows lacking fk_id, context, phone number or attempt number are dropped before
                // any parsing. A group can therefore end up with fewer than three attempts.
                if(rs.getString("fk_id") != null && rs.getString("context") != null && rs.getString("phone_number") != null && rs.getString("attempt_number")!=null) {
                    ReachoutModel reachoutModel = new ReachoutModel();
                    String fk_id = rs.getString("fk_id");
                    String context = rs.getString("context");
                    reachoutModel.setFk_id(fk_id);
                    reachoutModel.setAttempt_number(rs.getInt("attempt_number"));
                    reachoutModel.setDisposition(rs.getString("disposition"));
                    reachoutModel.setPhone_number(rs.getString("phone_number"));
                    reachoutModel.setCall_subject(rs.getString("call_subject"));
                    reachoutModel.setOrder_id(rs.getString("order_id"));

                    if (context != null) {
                        List<Context> contextList = new ArrayList<>();
                        // The TypeToken keeps the generic element type, so Gson builds Context
                        // objects rather than maps. The context column must hold a JSON array.
                        Type listType = new TypeToken<ArrayList<Context>>() {
                        }.getType();
                        contextList = gson.fromJson(context, listType);
                        reachoutModel.setContext(contextList);
                    }
                    // ArrayListMultimap keeps duplicate values in insertion order, so every
                    // attempt row for the same fk_id is added to that key's list.
                    reachoutModelMultimap.put(fk_id, reachoutModel);
                }
            }
            System.out.println("reachoutModelMap size-- " + reachoutModelMultimap.size());
            rs.close();
            stmt.close();
            con.close();
        } catch (SQLException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }finally {
            try {
                if (stmt != null)
                    stmt.close();
            } catch (SQLException se2) {
            }
            try {
                if (con != null)
                    con.close();
            } catch (SQLException se) {
                se.printStackTrace();
            }
        }
        return reachoutModelMultimap;
    }
    /**
     * Builds one report model per request that has exactly three stored attempts. Groups with any
     * other count are left out of the result.
     */
    public List<ReachoutReportModel> getReachoutReport(String campaignName1, String campaignName2) {
        System.out.println(" in getReachoutReport ... ");
        Multimap<String, ReachoutModel> reachoutModelMultimap = ArrayListMultimap.create();
        List<ReachoutReportModel> reachoutReportModelList = new ArrayList<>();
        reachoutModelMultimap = getRequestInfo(campaignName1, campaignName2);

        Set keySet = reachoutModelMultimap.keySet();
        Iterator keyIterator = keySet.iterator();
        while (keyIterator.hasNext()) {
            String key = (String) keyIterator.next();
            Collection<ReachoutModel> values = reachoutModelMultimap.get(key);

            // A group with two or four attempts is skipped, not truncated.
            if (values.size() == 3) {
                // The cast holds because ArrayListMultimap returns a List view. Sorting it later
                // reorders the multimap's own values.
                reachoutReportModelList.add(generateReportObject((List<ReachoutModel>) values));
            }
        }

        System.out.println("reachoutReportModelList size :: " + reachoutReportModelList.size());
        return reachoutReportModelList;
    }

    /**
     * Sorts by attempt number, then reads order id, return id and phone number from the lowest
     * attempt. For attempts numbered 3, 1, 2, the first, second and third dispositions come from
     * attempts 1, 2 and 3. The lowest attempt's context must hold at least one element.
     */
    private ReachoutReportModel generateReportObject(List<ReachoutModel> reachoutModelList) {
        Collections.sort(reachoutModelList, ReachoutModel.attempt_comparator);
        ReachoutReportModel reachoutReportModel = new ReachoutReportModel();
        if(reachoutModelList.size()==3) {
            System.out.println("gson of size 3 ::  " + new Gson().toJson(reachoutModelList));
            reachoutReportModel.setOrder_id(reachoutModelList.get(0).getOrder_id());
            reachoutReportModel.setReturn_id(reachoutModelList.get(0).getContext().get(0).getReturn_id());
            reachoutReportModel.setPhone_number(reachoutModelList.get(0).getPhone_number());
            reachoutReportModel.setFirst_attempt(reachoutModelList.get(0).getDisposition());
            reachoutReportModel.setSecond_attempt(reachoutModelList.get(1).getDisposition());
            reachoutReportModel.setThird_attempt(reachoutModelList.get(2).getDisposition());
        }
       return reachoutReportModel;
    }
}
