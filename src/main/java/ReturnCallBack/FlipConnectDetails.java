/*
 * Reports callback promises whose third attempt failed, for one campaign subject, by combining a
 * MySQL promise store with an HTTP call-status service. getCallBackPromiseBreach drives the flow.
 * It loads yesterday's callbacks and every callback for the subject, walks each promise up two
 * levels of promise_hierarchy, and maps each level to its call id. It then asks the status service
 * which child calls ended badly, fetches statuses for each breached chain, and
 * getCallBackInfoUtils turns each chain into one report row. Every query method reuses the shared
 * static con, stmt and rs fields, so calls must run one after another.
 */
package ReturnCallBack;

import com.google.common.collect.Maps;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.ning.http.client.Response;

import commsvc.HttpHelper;

import java.io.IOException;
import java.lang.reflect.Type;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

public class FlipConnectDetails {
    /**
     * Shared by every query method; each call opens a new connection and overwrites this, so two
     * queries running at once would close each other's resources.
     */
    private static Connection con;
    /**
     * Holds the last prepared statement so the finally blocks can close it even when the query
     * throws.
     */
    private static Statement stmt;
    private static ResultSet rs;
    /**
     * One HTTP client shared by all status requests made through getBreachedSubChildList.
     */
    private static HttpHelper httpHelper = new HttpHelper();
    /**
     * Read from a system property when set, otherwise the built-in default; passed with USER and
     * PASS to ConnectDB on every query.
     */
    private static String DB_URL=System.getProperty("customer_promise.db.url", "jdbc:mysql://crm-db.example/customer_promise");
    private static String USER= "DB_USER";
    private static String PASS = "DB_PASSWORD";

    /**
     * Returns yesterday's callbacks for the subject, keyed by promise id, and rethrows any failure
     * as a RuntimeException.
     */
    public static Map<String, CallBackContextInfo> getListOfCallIds(String campaignName) {
        con = ConnectDB.getDBConnection(DB_URL,USER,PASS);
        CallBackContextInfo callBackContextInfo;
        Gson gson =new Gson();
        // Subtracting one day means a run on day D selects callbacks scheduled on D-1, despite the
        // variable name.
        DateTime start=DateTime.now().minusDays(1);
        String current_date = start.toString("yyyy-MM-dd").toString();
        System.out.println("current Date= "+current_date);
        Map<String, CallBackContextInfo> callBackContextInfoHashMap=new HashMap<>();
        // The date is appended as a LIKE prefix, for example "yyyy-MM-dd%", so any schedule_time
        // text that starts with that day matches. Rows come latest time first.
        String sql = "select pr.`id` , pcm.`call_id` , clc.`promise_id` as clc_promise_id , clc.`phone_number` , clc.`context` , " +
                "clc.`schedule_time` , clc.`subject` " +
                "from `promise` pr JOIN `promise_callback_map` pcm on pr.`id`=pcm.`promise_id` " +
                "JOIN `callback_context` clc on pr.`id`=clc.`promise_id` " +
                "where clc.`subject`=? and clc.`schedule_time` LIKE '"+current_date+"%' ORDER BY clc.`schedule_time` DESC";


        try {
            //STEP 3: Create statement
            PreparedStatement preparedStatement = con.prepareStatement(sql);
            // Kept in the shared field so the finally block below can close it.
            stmt = preparedStatement;
            preparedStatement.setString(1, campaignName);

            //STEP 4: Execute Query
            rs = preparedStatement.executeQuery();

            //STEP 5 : Fetch Data from resultset
            while(rs.next()){
                int callId = rs.getInt("call_id");
                //Retrieve by column name.
                if(rs.getString("id") !=null && rs.getString("context") != null && rs.getString("phone_number") != null) {
                    callBackContextInfo = new CallBackContextInfo();
                    callBackContextInfo.setPromise_id(rs.getString("id"));
                    callBackContextInfo.setCall_Id(rs.getString("call_id"));
                    callBackContextInfo.setPhone_Number(rs.getString("phone_number"));
                    if(rs.getString("context") != null) {
                        // The context column holds JSON that Gson maps onto ContextInfo; malformed
                        // JSON reaches the generic catch and is rethrown.
                        callBackContextInfo.setContext(gson.fromJson(rs.getString("context"), ContextInfo.class));
                    }
                    // Keyed by promise id, so when one promise has several rows, the row read last
                    // wins. With DESC order, that is the earliest schedule time of that day.
                    callBackContextInfoHashMap.put(rs.getString("id"), callBackContextInfo);
                }
            }
            System.out.println("callBackContextInfoHashMap size-- "+callBackContextInfoHashMap.size());
            //STEP 6: Clean-up environment
            rs.close();
            stmt.close();
            con.close();
        } catch(SQLException se) {
            //Handle errors for JDBC
            se.printStackTrace();
            // Rethrowing makes getCallBackPromiseBreach fail outright rather than continue with an
            // empty daily set.
            throw new RuntimeException(se);
        } catch(Exception e) {
            //Handle other errors
            e.printStackTrace();
            throw new RuntimeException(e);
        } finally {
            //finally block used to close resources
            try {
                // Runs on both paths. After a normal finish these objects were already closed, and
                // JDBC treats a second close as a no-op. After an exception, this is the only
                // close.
                if(stmt != null)
                    stmt.close();
            } catch(SQLException se2) {
            }// nothing we can do
            try {
                if(con != null)
                    con.close();
            } catch(SQLException se){
                se.printStackTrace();
            }
        }
        return callBackContextInfoHashMap;
    }
    /**
     * Returns every callback for the subject with no date filter, keyed by call id. It is the
     * context source for report rows.
     */
    public static Map<String, CallBackContextInfo> getListOfAllCallIds(String campaignName) {
        con = ConnectDB.getDBConnection(DB_URL,USER,PASS);
        CallBackContextInfo callBackContextInfo;
        Gson gson =new Gson();

        Map<String, CallBackContextInfo> callBackContextInfoHashMap=new HashMap<>();
        String sql = "select pr.`id` , pcm.`call_id` , clc.`promise_id` as clc_promise_id , clc.`phone_number` , clc.`context` , " +
                "clc.`schedule_time` , clc.`subject` " +
                "from `promise` pr JOIN `promise_callback_map` pcm on pr.`id`=pcm.`promise_id` " +
                "JOIN `callback_context` clc on pr.`id`=clc.`promise_id` " +
                "where clc.`subject`=?";


        // Unlike getListOfCallIds, failures here are only printed, so the caller gets the rows
        // read so far, or an empty map.
        try {
            //STEP 3: Create statement
            PreparedStatement preparedStatement = con.prepareStatement(sql);
            stmt = preparedStatement;
            preparedStatement.setString(1, campaignName);

            //STEP 4: Execute Query
            rs = preparedStatement.executeQuery();

            //STEP 5 : Fetch Data from resultset
            while(rs.next()){
                int callId = rs.getInt("call_id");
                //Retrieve by column name.
                if(rs.getString("call_id") !=null && rs.getString("context") != null && rs.getString("phone_number") != null) {
                    callBackContextInfo = new CallBackContextInfo();
                    callBackContextInfo.setPromise_id(rs.getString("id"));
                    callBackContextInfo.setCall_Id(rs.getString("call_id"));
                    callBackContextInfo.setPhone_Number(rs.getString("phone_number"));
                    if(rs.getString("context") != null) {
                        callBackContextInfo.setContext(gson.fromJson(rs.getString("context"), ContextInfo.class));
                    }

                    // Keyed by call id, so getCallBackInfoUtils can look rows up by the call ids
                    // returned from the status service.
                    callBackContextInfoHashMap.put(rs.getString("call_id"), callBackContextInfo);
                }

            }
            System.out.println("callBackContextInfoHashMap All size--- "+callBackContextInfoHashMap.size());
            //STEP 6: Clean-up environment
            rs.close();
            stmt.close();
            con.close();
        } catch(SQLException se) {
            //Handle errors for JDBC
            se.printStackTrace();
        } catch(Exception e) {
            //Handle other errors
            e.printStackTrace();
        } finally {
            //finally block used to close resources
            try {
                if(stmt != null)
                    stmt.close();
            } catch(SQLException se2) {
            }// nothing we can do
            try {
                if(con != null)
                    con.close();
            } catch(SQLException se){
                se.printStackTrace();
            }
        }
        return callBackContextInfoHashMap;
    }

    /**
     * Returns one report row per breached three-attempt chain, or null when no daily promise has
     * both a parent and a grandparent.
     */
    public static List<CallBackReportInfo> getCallBackPromiseBreach(String campaignName) {

        String grandParent = null;
        List<String> finalCallbackIds;
        List<String> subChildCallIds=new ArrayList<>();
        List<String> breachedCallBackIds = new ArrayList<>();
        Map<String,String> callIdChildParentMap = new HashMap<>();
        // Both maps are loaded before any hierarchy lookups. The daily map supplies the promises
        // to examine, and the full map supplies phone and order context later.
        Map<String, CallBackContextInfo> stringCallBackContextInfoMap=getListOfCallIds(campaignName);
        Map<String, CallBackContextInfo> stringCallBackContextInfoMapAllChild=getListOfAllCallIds(campaignName);
        System.out.println("stringCallBackContextInfoMapAllChild size -- "+stringCallBackContextInfoMapAllChild.size());
        Map<String, CallBackContextInfo> callIdCallBackContextInfoMap=new HashMap<>();
        for (Map.Entry<String, CallBackContextInfo> entry : stringCallBackContextInfoMap.entrySet()) {
            if(String.valueOf(entry.getValue().getCall_Id()) != null) {
                callIdCallBackContextInfoMap.put(String.valueOf(entry.getValue().getCall_Id()), entry.getValue());
            }

        }
        System.out.println("map size having current date  --- "+callIdCallBackContextInfoMap.size());
        // Each daily promise id is walked up the hierarchy. Every getParentPromise and
        // getCallIdFromPromiseId call opens its own database connection.
        Iterator<Map.Entry<String, CallBackContextInfo>> iter=stringCallBackContextInfoMap.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<String, CallBackContextInfo> entry = iter.next();
            if(entry.getKey()==null || entry.getKey().equals("")) {
                continue;
            }
            // A promise without a parent is a first attempt, so it is skipped. Only third
            // attempts, which have a grandparent, are examined.
            String parent = getParentPromise(entry.getKey().toString());
            if(parent ==null || parent.equals("")) {
                continue;
            }
            else {
                grandParent = getParentPromise(parent);
                if(grandParent != null && !grandParent.equals("")) {
                    /* Get the call_id of child , parent and grand Parent from promise_id */
                    String call_id_child = getCallIdFromPromiseId(entry.getKey().toString(), campaignName);
                    String call_id_parent=getCallIdFromPromiseId(parent,campaignName);
                    String call_id_grandParent=getCallIdFromPromiseId(grandParent,campaignName);
                    // If any of the three levels has no call id for this subject, the chain is
                    // dropped entirely.
                    if(call_id_child!=null && call_id_parent!=null && call_id_grandParent!=null) {
                        System.out.println(" In subchild :: "+call_id_child+" -- "+call_id_parent+" -- "+call_id_grandParent);
                        // The map links child to parent and parent to grandparent, so a
                        // grandparent call id is never a key. The first mapping stored for a key
                        // is kept, and later ones are only logged.
                        if(!callIdChildParentMap.containsKey(call_id_parent)) {
                            callIdChildParentMap.put(call_id_parent, call_id_grandParent);
                        }
                        else {
                            System.out.println("Parent ID is duplicated");
                        }

                        if(!callIdChildParentMap.containsKey(call_id_child)) {
                            callIdChildParentMap.put(call_id_child, call_id_parent);
                        }
                        else {
                            System.out.println("Child ID is duplicated");
                        }
                        // Only the third-attempt call ids are sent for the first status check.
                        subChildCallIds.add(call_id_child);
                    }
                }
            }
        }
        System.out.println("callIdChildParentMap Map size --- "+callIdChildParentMap.size());
        System.out.println("subChildCallIds  size --- "+subChildCallIds.size());
        // An empty list means no complete chains were found, so no HTTP call is made and the
        // method falls through to return null.
        if(subChildCallIds.size()!=0) {
            List<CallIdResponse> callIdResponses = getBreachedSubChildList(subChildCallIds);
            for (CallIdResponse callIdResponse : callIdResponses) {
                // Any status other than CUSTOMER_SUCCESS or SCHEDULED, compared
                // case-insensitively, marks the call as breached.
                if (!callIdResponse.getStatus().equalsIgnoreCase("CUSTOMER_SUCCESS")
                        && !callIdResponse.getStatus().equalsIgnoreCase("SCHEDULED")) {
                    breachedCallBackIds.add(callIdResponse.getId());
                }
            }
            System.out.println("breachedCallBackIds call back Ids = " + breachedCallBackIds.toString());
            finalCallbackIds = new ArrayList<>();
            // Each breached child expands to its child, parent and grandparent ids. The list can
            // repeat ids when chains share ancestors.
            for (String callbackId : breachedCallBackIds) {
                if (callIdChildParentMap.containsKey(callbackId)) {

                    finalCallbackIds.add(callbackId);
                    String parents = callIdChildParentMap.get(callbackId);

                    finalCallbackIds.add(parents);
                    // The grandparent is added only when the parent itself has a recorded parent.
                    if (callIdChildParentMap.containsKey(parents)) {
                        String grandParents = callIdChildParentMap.get(parents);
                        finalCallbackIds.add(grandParents);
                    }
                }
            }
            System.out.println("final list = " + finalCallbackIds.toString());
            // A second status request covers all three levels of each breached chain. Keying by id
            // below collapses any repeated ids.
            List<CallIdResponse> allCallIdResponses = getBreachedSubChildList(finalCallbackIds);
            Map<String, CallIdResponse> stringCallIdResponseMap = new HashMap<>();
            for (CallIdResponse callIdResponse : allCallIdResponses) {
                stringCallIdResponseMap.put(callIdResponse.getId(), callIdResponse);
            }
            System.out.println("stringCallIdResponseMap size=  " + stringCallIdResponseMap.size());
            // Rows are built with the undated map, so the context found belongs to whichever call
            // id the row is keyed by.
            return getCallBackInfoUtils(stringCallBackContextInfoMapAllChild, callIdChildParentMap, stringCallIdResponseMap);
        }
        else {
            System.out.println("There are no breach found for today !!");
        }
        return null;
    }

    /**
     * Posts the call ids as {"callIds": [...]} to the status endpoint and returns the parsed list.
     * It returns an empty list on a null or non-2xx final response, or when reading the body
     * fails.
     */
    public static List<CallIdResponse> getBreachedSubChildList(List<String> list) {


        List<CallIdResponse> callIdResponses=new ArrayList<>();
        Map<String, Object> body = Maps.newHashMap();
        body.put("callIds", list);
        // The base address comes from a system property when one is set.
        String url = System.getProperty("outbound.url", "http://203.0.113.18:80") + "/outbound/agent/getCallStatus";
        Response response = null;
        DateTime startresponsetime = DateTime.now();
        // The deadline is fixed once, two hours after entry; the loop keeps retrying until it
        // passes.
        DateTime endresponsetime = DateTime.now().plusHours(2);
        while(startresponsetime.isBefore(endresponsetime)) {
            System.out.println("Before 5 mins");
            response = httpHelper.httpPostRequest(url, body);
            if (response == null) {
                System.out.println("Response is Null ---- " + response);
            }
            // Integer division by 100 accepts any code from 200 to 299, for example 204 / 100 ==
            // 2.
            if (response != null && response.getStatusCode() / 100 == 2) {
                System.out.println("In response break condtion");
                break;
            }
            else {
                System.out.println("After 5 mins");
                // Refreshing the start time is what moves the loop toward the fixed deadline.
                // Without it the loop would never end on repeated failures.
                startresponsetime = DateTime.now();
                try {
                    // Waits three seconds between attempts. An interrupt is printed and the
                    // retries continue.
                    Thread.sleep(3000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                System.out.println(" Non 200 response from FlipConnect API after trying for 5 min");
            }
        }
        if(response != null) {
            if(response.getStatusCode() / 100 ==2) {
                System.out.println("response from HTTp client = ");
                // An anonymous TypeToken subclass keeps the generic element type, so Gson builds
                // CallIdResponse objects instead of plain maps.
                Type listType = new TypeToken<ArrayList<CallIdResponse>>(){}.getType();
                try {
                    callIdResponses=new Gson().fromJson(response.getResponseBody(), listType);
                } catch (IOException e) {
                    e.printStackTrace();
                    System.out.println(e.getMessage());
                }
            }
            else {
                System.out.println("Non - 200 Response from FlipConnect "+ response);
            }
        }
        else {
            System.out.println("Response is null from FlipConnect "+ response);
        }
        return callIdResponses;
    }

    /**
     * Returns the call id mapped to a promise for the given subject, or null when no row matches
     * or the query fails. When several rows match, the last non-null value wins.
     */
    public static String getCallIdFromPromiseId(String promise_id,String campaignName) {
        String call_id = null;
        String sql = "select pr.`id` , pcm.`call_id`  " +
                "from `promise` pr JOIN `promise_callback_map` pcm on pr.`id`=pcm.`promise_id` " +
                "JOIN `callback_context` clc on pr.`id`=clc.`promise_id` " +
                "where clc.`subject`=? and pr.`id`=?";
        con = ConnectDB.getDBConnection(DB_URL,USER,PASS);
        try {
            //STEP 3: Create statement
            PreparedStatement preparedStatement = con.prepareStatement(sql);
            stmt = preparedStatement;
            preparedStatement.setString(1, campaignName);
            preparedStatement.setString(2, promise_id);

            //STEP 4: Execute Query
            rs = preparedStatement.executeQuery();

            //STEP 5 : Fetch Data from resultset
            while(rs.next()){
                //Retrieve by column name.
                if(rs.getString("call_id") !=null) {
                    // Overwritten on each row, so only the final non-null call_id is returned.
                    call_id=rs.getString("call_id");
                }

            }
            //STEP 6: Clean-up environment
            rs.close();
            stmt.close();
            con.close();
        } catch(SQLException se) {
            //Handle errors for JDBC
            se.printStackTrace();
        } catch(Exception e) {
            //Handle other errors
            e.printStackTrace();
        } finally {
            //finally block used to close resources
            try {
                if(stmt != null)
                    stmt.close();
            } catch(SQLException se2) {
            }// nothing we can do
            try {
                if(con != null)
                    con.close();
            } catch(SQLException se){
                se.printStackTrace();
            }
        }
        System.out.println("promise id"+promise_id+ " callid "+call_id);
        return call_id;
    }
    /**
     * Builds report rows from chain roots. relationMap maps child call id to parent call id, and
     * stringCallIdResponseMap holds statuses by call id.
     */
    public static List<CallBackReportInfo> getCallBackInfoUtils(Map<String, CallBackContextInfo> callBackContextInfoMap, Map<String, String> relationMap, Map<String, CallIdResponse> stringCallIdResponseMap) {
        List<CallBackReportInfo> callBackReportInfoList=new ArrayList<>();
        String grandParentNode=null;
        String parentNode=null;
        String ChildNode=null;
        String Gpstatus="";
        String Pstatus="";
        String Cstatus="";
        int typeof=-1;
        // Only entries classed as type 2, meaning call ids that never appear as a child, start a
        // row. Children and parents are reached from their root.
        for(Map.Entry<String ,CallIdResponse> callIdResponse:stringCallIdResponseMap.entrySet()){
            CallBackReportInfo callBackReportInfoRow = new CallBackReportInfo();
            if (callIdResponse.getKey()==null){
                continue;
            }
            else {
                 // With relationMap {C->P, P->G}, typeOfNode returns 0 for C, 1 for P, and 2 for
                 // G. A call id missing from the map entirely is also 2.
                 typeof=typeOfNode(callIdResponse.getKey(),relationMap);
                if (typeof==2 ) {
                    if(typeof==2 ){
                        grandParentNode=callIdResponse.getKey();
                        // Statuses are reset for each root, so values from the previous chain
                        // cannot leak into this row.
                        Gpstatus=null;
                        Pstatus=null;
                        Cstatus=null;
                         // Walks down by reverse lookup: from G to P, then from P to C. If the
                         // parent is null, the child lookup searches for a null value.
                         parentNode=getChildNodeFromHierarchy(relationMap,callIdResponse.getKey());
                         ChildNode=getChildNodeFromHierarchy(relationMap,parentNode);


                        if(grandParentNode!=null){
                            Gpstatus=getCallIdStatus(grandParentNode,stringCallIdResponseMap);
                        }
                        else{
                            System.out.println("GrandParent Node Is null");
                        }

                        if(parentNode!=null){
                            Pstatus=getCallIdStatus(parentNode,stringCallIdResponseMap);
                        }
                        else{
                            System.out.println("Parent Node Is null");
                        }
                        if(ChildNode !=null){
                            Cstatus=getCallIdStatus(ChildNode,stringCallIdResponseMap);
                        }
                        else{
                            System.out.println("Child Node Is Null");
                        }
                        // A chain whose third attempt reached CUSTOMER_SUCCESS or SCHEDULED is not
                        // a breach, so no row is produced.
                        if(Cstatus!=null && (Cstatus.equalsIgnoreCase("CUSTOMER_SUCCESS") ||Cstatus.equalsIgnoreCase("SCHEDULED")) ){

                            continue;

                        }
                        else {
                            // A missing status is shown as "-" in the report instead of being left
                            // null.
                            if (Gpstatus != null) callBackReportInfoRow.setFirst_attempt(Gpstatus);
                            else {
                                callBackReportInfoRow.setFirst_attempt("-");
                                System.out.println("Null in GP case");
                            }
                            if (Pstatus != null) callBackReportInfoRow.setSecond_attempt(Pstatus);
                            else {
                                callBackReportInfoRow.setSecond_attempt("-");
                                System.out.println("Null in P case");
                            }
                            if (Cstatus != null) callBackReportInfoRow.setThird_attempt(Cstatus);
                            else {
                                System.out.println("Null in C case");
                                callBackReportInfoRow.setThird_attempt("-");
                            }
                            // Context is looked up by the root's call id in the undated map. When
                            // it is absent, the row is still added without phone, order or return
                            // id.
                            if (callBackContextInfoMap.containsKey(callIdResponse.getKey())) {
                                CallBackContextInfo callBackContextInfo = callBackContextInfoMap.get(callIdResponse.getKey());
                                if (callBackContextInfo.getContext() != null) {
                                    callBackReportInfoRow.setPhone_number(callBackContextInfo.getPhone_Number());
                                    callBackReportInfoRow.setOrder_id(callBackContextInfo.getContext().getOrderId());
                                    callBackReportInfoRow.setReturn_id(callBackContextInfo.getContext().getReturn_id());
                                } else {

                                    // A stored entry without parsed context drops the row
                                    // completely.
                                    continue;
                                }
                            } else {
                                System.out.println("callIdResponse.getKey() = " + callIdResponse.getKey());
                            }
                            callBackReportInfoList.add(callBackReportInfoRow);
                        }
                    }
                    else{
                        continue;
                    }


                }
                else{
                    continue;
                }

            }



        }

        return callBackReportInfoList;
    }

    /**
     * Returns the key of the first entry whose value equals s, or null when none does. If several
     * children share a parent, HashMap iteration order decides which one is returned.
     */
    public static String getChildNodeFromHierarchy(Map<String ,String > relationMap,String s){
        String promiseId=null;
        for( Map.Entry<String,String> entry:relationMap.entrySet()){
            if (entry.getValue().equals(s))
            {
                promiseId= entry.getKey();
                return promiseId;
            }
        }
        return promiseId;
    }

    /**
     * Classifies a call id by how many ancestors relationMap records: 0 for two, 1 for one, and 2
     * for none.
     */
    public static int typeOfNode(String callId,Map<String ,String> relationMap ){

        if(relationMap.containsKey(callId)){
            if(relationMap.containsKey(relationMap.get(callId))){
                return 0;
            }
            else{
                return 1;
            }
        }
        else{
            return 2;
        }
    }
    /**
     * Prefers the disposition and falls back to the raw status when it is null. Returns null for
     * ids missing from the map.
     */
    public static  String getCallIdStatus(String callId ,Map<String,CallIdResponse> stringCallIdResponseMap)   {
        String status=null;
        if(stringCallIdResponseMap.containsKey(callId)){
            CallIdResponse callIdResponse= stringCallIdResponseMap.get(callId);
            if(callIdResponse.getDisposition()!=null){
                status=callIdResponse.getDisposition();
            }
            else {
                status=callIdResponse.getStatus();
            }
        }
        return status;
    }
    /**
     * Returns the parent promise id from promise_hierarchy, or null for a root promise or on a
     * query failure. The last non-null row wins.
     */
    public static String getParentPromise(String promise_id) {
        String promise_child = null;
        con = ConnectDB.getDBConnection(DB_URL,USER,PASS);
        String sql = "select  ph.`parent_promise_id`  " +
                "from `promise` pr JOIN `promise_hierarchy` ph on pr.`id`=ph.`promise_id` where pr.`id`=?";
        try {
            //STEP 3: Create statement
            PreparedStatement preparedStatement = con.prepareStatement(sql);
            stmt = preparedStatement;
            preparedStatement.setString(1, promise_id);

            //STEP 4: Execute Query
            rs = preparedStatement.executeQuery();

            //STEP5: Fetch Data from resultset

            if (rs.next()) {
                // The do-while processes the row already advanced to by the if, then continues
                // through all remaining rows.
                do {
                    if (rs.getString("parent_promise_id") != null) {
                        promise_child = rs.getString("parent_promise_id");

                    }

                } while (rs.next());

            }
            //STEP 6: Clean-up environment
            rs.close();
            stmt.close();
            con.close();
        } catch(SQLException se) {
            //Handle errors for JDBC
            se.printStackTrace();
        } catch(Exception e) {
            //Handle other errors
            e.printStackTrace();
        } finally {
            //finally block used to close resources
            try {
                if(stmt != null)
                    stmt.close();
            } catch(SQLException se2) {
            }// nothing we can do
            try {
                if(con != null)
                    con.close();
            } catch(SQLException se){
                se.printStackTrace();
            }
        }
        return promise_child;
    }
    /**
     * Mirror of getParentPromise. It returns one child promise id of the given parent, taking the
     * last non-null row when several children exist.
     */
    public static String getChildPromise(String promise_id) {
        String promise_child = null;
        con = ConnectDB.getDBConnection(DB_URL,USER,PASS);
        String sql = "select  ph.`promise_id`  " +
                "from `promise` pr JOIN `promise_hierarchy` ph on pr.`id`=ph.`promise_id` where ph.`parent_promise_id`=?";
        try {
            //STEP 3: Create statement
            PreparedStatement preparedStatement = con.prepareStatement(sql);
            stmt = preparedStatement;
            preparedStatement.setString(1, promise_id);

            //STEP 4: Execute Query
            rs = preparedStatement.executeQuery();

            //STEP5: Fetch Data from resultset

            if (rs.next()) {
                // Each row overwrites the previous one, so the result depends on the order the
                // database returns rows in.
                do {
                    if (rs.getString("promise_id") != null) {
                        promise_child = rs.getString("promise_id");

                    }

                } while (rs.next());

            }
            //STEP 6: Clean-up environment
            rs.close();
            stmt.close();
            con.close();
        } catch(SQLException se) {
            //Handle errors for JDBC
            se.printStackTrace();
        } catch(Exception e) {
            //Handle other errors
            e.printStackTrace();
        } finally {
            //finally block used to close resources
            try {
                if(stmt != null)
                    stmt.close();
            } catch(SQLException se2) {
            }// nothing we can do
            try {
                if(con != null)
                    con.close();
            } catch(SQLException se){
                se.printStackTrace();
            }
        }
        return promise_child;
    }
}
