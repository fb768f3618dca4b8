/*
 * Finds callback promises for one campaign subject whose earliest history update falls in the
 * previous two calendar days, links each to its parent and child promises, and passes the grouped
 * call outcomes to FilterBreachPromise. getPromiseIdRelation drives the flow: it loads the
 * window's promises, resolves relations through FlipConnectDetails, unions all related ids, then
 * reuses one quoted id list for two more SQL lookups and a call-status fetch. Each query method
 * opens its own connection through ConnectDB and stores the connection, statement and result set
 * in shared instance fields, so calls on one instance must not overlap. The quoted id string from
 * getInQueryForCallIdPromiseId is parsed back by parseInList and bound as parameters through
 * placeholders.
 */
package calteren;

import ReturnCallBack.CallBackContextInfo;
import ReturnCallBack.CallIdResponse;
import ReturnCallBack.ConnectDB;
import ReturnCallBack.FlipConnectDetails;


import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.joda.time.DateTime;

/**
 * Only the connection fields carry state between methods, and each query method reassigns and
 * closes them before returning.
 */
public class BreachPromise {

    // Database URL

    // Database credentials
    private  String DB_URL = System.getProperty("customer_promise.db.url", "jdbc:mysql://promise-db.example/customer_promise");
    /**
     * USER and PASS go unchanged with DB_URL to ConnectDB.getDBConnection; DB_URL can be
     * overridden with the customer_promise.db.url system property.
     */
    private  String USER = "DB_USER";
    private  String PASS = "DB_PASSWORD";

    /**
     * Reassigned by every query method and closed in its finally block, so no later call can reuse
     * what an earlier one left here.
     */
    private  Connection con;
    private  Statement stmt;
    private  ResultSet rs;

    /**
     * Returns promises of the given subject keyed by promise id, each with call id, phone number
     * and earliest history timestamp; rows missing any of those or the context are dropped.
     */
    public Map<String,CallBackContextInfo> getListOfPromiseIds(String campaignName)
    {
        Map<String,CallBackContextInfo> callBackContextInfoHashMap=new HashMap<>();
        // The window spans two whole days ending yesterday: run on day N, startTime is day N-2 at
        // 00:00:00 and endTime is day N-1 at 23:59:59, both in the JVM's default time zone.
        String endTime= DateTime.now().minusDays(1).toString("yyyy-MM-dd");
        String startTime = DateTime.now().minusDays(2).toString("yyyy-MM-dd");
        System.out.println("start time :: "+startTime.concat(" 00:00:00"));
        System.out.println("end time :: "+endTime.concat(" 23:59:59"));
        // MIN(ph.updated_at) per promise is its earliest history entry, and HAVING filters on that
        // aggregate, so a promise qualifies only if its first update lies in the window. Only the
        // subject is a bound parameter; the date bounds are concatenated from the formatted
        // DateTime values.
        String query="select " +
                "pr.`id` , pcm.`call_id` , clc.`phone_number` , clc.`context` , MIN(ph.`updated_at`) AS `updated_at` , clc.`subject` from `promise` pr " +
                "JOIN `promise_callback_map` pcm on pr.`id`=pcm.`promise_id` " +
                "JOIN `callback_context` clc on pr.`id`=clc.`promise_id` " +
                "JOIN `promise_history` ph ON pr.`id`=ph.`promise_id`  " +
                "where clc.`subject`=? " +
                "GROUP BY ph.`promise_id` " +
                "HAVING `updated_at` >='"+startTime.concat(" 00:00:00")+"' and `updated_at` <='"+endTime.concat(" 23:59:59")+"' " +
                "order by `updated_at` ASC";
        // Obtained before the try, so a failure here escapes without the RuntimeException wrapping
        // below.
        con = ConnectDB.getDBConnection(DB_URL,USER,PASS);
        System.out.println("query  :: "+query);
        try {
            // Execute a query
            PreparedStatement preparedStatement = con.prepareStatement(query);
            stmt = preparedStatement;
            preparedStatement.setString(1, campaignName);
            rs = preparedStatement.executeQuery();
            while (rs.next()){
                String promise_Id=rs.getString(1);
                // The context must be non-null even though it is not copied into the result.
                if (rs.getString("call_id")!=null && rs.getString("context")!=null && rs.getString("phone_number")!=null && rs.getString("updated_at")!=null) {

                    CallBackContextInfo callBackContextInfo = new CallBackContextInfo();
                    callBackContextInfo.setPromise_id(rs.getString("id"));
                    callBackContextInfo.setCall_Id(rs.getString("call_id"));
                    callBackContextInfo.setPhone_Number(rs.getString("phone_number"));
                    callBackContextInfo.setScheduleTimeStamp(rs.getString("updated_at"));
                    // A promise with several callback mappings yields several rows; the last one
                    // read replaces earlier entries for that id.
                    callBackContextInfoHashMap.put(rs.getString("id"),callBackContextInfo);
                }
            }
            // Clean-up environment
            rs.close();
            // Closing here and again in finally has no further effect, because JDBC close on an
            // already closed statement or connection does nothing.
            stmt.close();
            con.close();
        } catch (SQLException se) {
            //Handle errors for JDBC
            se.printStackTrace();
            // Every failure is rethrown unchecked, so callers get either a complete map or an
            // exception, never a partial result.
            throw new RuntimeException(se);
        } catch (Exception e) {
            //Handle other errors
            e.printStackTrace();
            throw new RuntimeException(e);
        } finally {
            //finally block used to close resources
            try {
                if (stmt != null)
                    stmt.close();
            } catch (SQLException se2){


            }// nothing we can do
            try {
                if (con != null)
                    con.close();
            } catch (SQLException se) {
                se.printStackTrace();
            }//end finally try
        }//end try
        // Empty when no promise of the subject qualifies.
        return callBackContextInfoHashMap;

    }

    /**
     * Uses the same joins as getListOfPromiseIds but restricts them to the ids in inQuery instead
     * of a date window. The result carries only call id and update time and feeds the created-on
     * value in getCallIdPromiseIdStatus.
     */
    public Map<String,CallBackContextInfo> getListOfUpdatedPromiseIds(String inQuery,String campaignName)
    {
        Map<String,CallBackContextInfo> callBackContextInfoHashMap=new HashMap<>();
        StringBuilder query=new StringBuilder();
        query.append("select " +
                "pr.`id` , pcm.`call_id` ,ph.`updated_at` from `promise` pr " +
                "JOIN `promise_callback_map` pcm on pr.`id`=pcm.`promise_id` " +
                "JOIN `callback_context` clc on pr.`id`=clc.`promise_id` "+
                " JOIN `promise_history` ph on ph.`promise_id`=pr.`id`"+
                " where clc.`subject`=? " +
                "and pr.`id` IN  ");
        // inQuery is the quoted list built by getInQueryForCallIdPromiseId; splitting it back lets
        // every id be bound as a parameter instead of being pasted into the SQL.
        List<String> promiseIdValues = parseInList(inQuery);
        query.append(placeholders(promiseIdValues.size()));
        query.append(" GROUP BY pr.`id`");
        query.append(" ORDER BY ph.`updated_at` ASC");
        con = ConnectDB.getDBConnection(DB_URL,USER,PASS);
        System.out.println("query  :: "+query.toString());
        try {
            // Execute a query
            PreparedStatement preparedStatement = con.prepareStatement(query.toString());
            stmt = preparedStatement;
            // Parameter 1 is the subject, so ids start at index 2; for ids [a,b] the SQL ends "IN
            // (?,?)" and binds 2=a, 3=b.
            preparedStatement.setString(1, campaignName);
            for (int i = 0; i < promiseIdValues.size(); i++) {
                preparedStatement.setString(i + 2, promiseIdValues.get(i));
            }
            rs = preparedStatement.executeQuery();
            while (rs.next()){
                String promise_Id=rs.getString(1);
                if (rs.getString("call_id")!=null && rs.getString("id")!=null && rs.getString("updated_at")!=null) {

                    CallBackContextInfo callBackContextInfo = new CallBackContextInfo();
                    callBackContextInfo.setPromise_id(rs.getString("id"));
                    callBackContextInfo.setCall_Id(rs.getString("call_id"));
                    callBackContextInfo.setScheduleTimeStamp(rs.getString("updated_at"));
                    // The same id-keyed replacement as in getListOfPromiseIds applies when a
                    // promise has several rows.
                    callBackContextInfoHashMap.put(rs.getString("id"),callBackContextInfo);
                }
            }
            // Clean-up environment
            rs.close();
            stmt.close();
            con.close();
        } catch (SQLException se) {
            //Handle errors for JDBC
            se.printStackTrace();
            throw new RuntimeException(se);
        } catch (Exception e) {
            //Handle other errors
            e.printStackTrace();
            throw new RuntimeException(e);
        } finally {
            //finally block used to close resources
            try {
                if (stmt != null)
                    stmt.close();
            } catch (SQLException se2){


            }// nothing we can do
            try {
                if (con != null)
                    con.close();
            } catch (SQLException se) {
                se.printStackTrace();
            }//end finally try
        }//end try
        return callBackContextInfoHashMap;

    }

    /**
     * Returns whatever FilterBreachPromise reports for the grouped calls. It works in stages:
     * window promises, relation lookup, id union, call-id and timestamp lookups, call-status
     * fetch, then grouping.
     */
    public List<String> getPromiseIdRelation(String campaignName)
    {
        // A separate instance runs the first query, so its connection fields are independent of
        // this one's.
        Map<String,CallBackContextInfo> stringCallBackContextInfoMap=new BreachPromise().getListOfPromiseIds(campaignName);
        System.out.println("size  of Map for ListOfPromiseIds ::"+stringCallBackContextInfoMap.size());
        Map<String,String> childParent=new HashMap<>();
        Map<String,String> parentGrandparent=new HashMap<>();
        Set<String> parentIdWithoutParent=new HashSet<>();
        String child=null;
        // Each window promise costs two FlipConnectDetails lookups, one for its parent and one for
        // its child.
        for (Map.Entry entry :stringCallBackContextInfoMap.entrySet())
        {
            // count tallies how many of the key, its parent and its child are non-null and
            // non-empty, and that total decides which map records the entry.
            int count=0;
            if (entry.getKey()!=null) {
                String parent = entry.getKey().toString();
                // Naming is relative to the map key: the key is treated as the parent, its own
                // parent as grandParent, and its child as child.
                String grandParent = FlipConnectDetails.getParentPromise(parent);
                child = FlipConnectDetails.getChildPromise(parent);
                if (parent != null && !parent.equals("")) {
                    count++;
                }
                if (grandParent != null && !grandParent.equals("")) {
                    count++;
                }
                if (child != null && !child.equals("")) {
                    count++;
                }
                // With one present value the promise has no known relatives, and every non-null
                // value goes into parentIdWithoutParent.
                if (count == 1 ) {
                        if (child != null) {
                            parentIdWithoutParent.add(child);
                        }
                        if (parent != null) {
                            parentIdWithoutParent.add(parent);
                        }
                        if (grandParent != null) {
                            parentIdWithoutParent.add(grandParent);
                        }
                }
                // Two present values mean exactly one relative. A child link is kept only if that
                // child has no entry yet, while a parent-to-grandParent link is written into
                // childParent and can replace an existing one. Both checks test only for null.
                if (count == 2 ) {
                    if (child != null && parent != null && !childParent.containsKey(child) ){
                        childParent.put(child, parent);
                    }
                    if (parent != null && grandParent != null){
                        childParent.put(parent, grandParent);
                    }
                }
                // Full three-level chain: child maps to the key in childParent and the key maps to
                // grandParent in parentGrandparent, which lets the grouping below rebuild the
                // chain from the child's entry.
                if (count==3 )
                {
                    if (child!=null && parent!=null) {
                        childParent.put(child, parent);
                    }
                    if (parent!=null && grandParent!=null){
                        parentGrandparent.put(parent, grandParent);
                    }

                }
            }
        }
        System.out.println("child parent map size :: " + childParent.size());
        System.out.println("parent grandparent map size :: " + parentGrandparent.size());
        System.out.println("List size not having parent and grandparent :: " + parentIdWithoutParent.size());
        // The union of all related ids drives every later lookup, so an id missing from it gets no
        // call id and is left out of every group.
        Set<String> combinedPromiseIds = combinedPromiseIds(childParent, parentGrandparent, parentIdWithoutParent);
        System.out.println("combinedPromiseIds size :: " + combinedPromiseIds.size());
        // One quoted string is reused for both id-restricted queries below.
        String inQuery = getInQueryForCallIdPromiseId(combinedPromiseIds);
        Map<String, String> promiseIdCallId = getPromiseIdCallId(inQuery, campaignName);
        System.out.println("Promise call id size :: "+promiseIdCallId.size());
        Map<String, CallBackContextInfo> listOfUpdatedPromiseIds = getListOfUpdatedPromiseIds(inQuery,campaignName);
        System.out.println("updatedCallBackContextInfoMapPromiseIds size :: "+listOfUpdatedPromiseIds.size());
        // Call statuses are fetched once for all call ids and then scanned per promise in
        // getCallIdPromiseIdStatus.
        List<CallIdResponse> callIdResponses = getAllCallIdsResponse(promiseIdCallId);
        List<List<CallDetails>> callList = new ArrayList<>();
        List<CallDetails> onlychildCallList = new ArrayList<>();
        // Each unrelated promise with a call id becomes a one-element group and is also collected
        // into onlychildCallList.
        for (String s : parentIdWithoutParent) {
            if(promiseIdCallId.containsKey(s)){
            List<CallDetails> onlyChildList = new ArrayList<>();
            CallDetails callDetails = getCallIdPromiseIdStatus(s, promiseIdCallId.get(s), callIdResponses, listOfUpdatedPromiseIds);
            onlyChildList.add(callDetails);
            callList.add(onlyChildList);
            onlychildCallList.add(callDetails);
            }
        }
        // HashMap iteration order is unspecified, so the order of groups in callList can differ
        // between runs.
        for (Map.Entry entry : childParent.entrySet()) {
            // When the entry's value has a grandparent, the group is child, parent, grandparent in
            // that order, each added only if it has a call id; the group is added even if it ends
            // up empty.
            if(parentGrandparent.containsKey(entry.getValue())){
                List<CallDetails> chilList = new ArrayList<>();
                String s = entry.getKey().toString();
                String s1 = entry.getValue().toString();
                String s2 = parentGrandparent.get(entry.getValue());
                if (promiseIdCallId.containsKey(s)) {
                    CallDetails callDetails = getCallIdPromiseIdStatus(s, promiseIdCallId.get(s), callIdResponses, listOfUpdatedPromiseIds);
                    chilList.add(callDetails);
                }
                if(promiseIdCallId.containsKey(s1)){
                    CallDetails callDetails = getCallIdPromiseIdStatus(s1, promiseIdCallId.get(s1), callIdResponses, listOfUpdatedPromiseIds);
                    chilList.add(callDetails);
                }
                if(promiseIdCallId.containsKey(s2)){
                    CallDetails callDetails = getCallIdPromiseIdStatus(s2, promiseIdCallId.get(s2), callIdResponses, listOfUpdatedPromiseIds);
                    chilList.add(callDetails);
                }
                callList.add(chilList);
            }else {
                // Keys that are themselves in parentGrandparent are skipped here, so a middle link
                // produces no separate two-member group; otherwise the group is the key followed
                // by its value.
                if(!parentGrandparent.containsKey(entry.getKey())){
                    List<CallDetails> chilList = new ArrayList<>();
                    String s = entry.getKey().toString();
                    String s1 = entry.getValue().toString();
                    if(promiseIdCallId.containsKey(s)) {
                        CallDetails callDetails = getCallIdPromiseIdStatus(s, promiseIdCallId.get(s), callIdResponses, listOfUpdatedPromiseIds);
                        chilList.add(callDetails);
                    }
                    if(promiseIdCallId.containsKey(s1)){
                        CallDetails callDetails = getCallIdPromiseIdStatus(s1, promiseIdCallId.get(s1), callIdResponses, listOfUpdatedPromiseIds);
                        chilList.add(callDetails);
                    }
                    callList.add(chilList);
                }
            }
        }
        System.out.println("callList size :: "+callList.size());
        System.out.println("only child callList size :: "+onlychildCallList.size());
        FilterBreachPromise filterBreachPromise = new FilterBreachPromise();
        // callList holds every group, including the singletons that are also passed separately in
        // onlychildCallList.
        List<String> reportCount = filterBreachPromise.filterBreachPromise(callList, onlychildCallList);
        return reportCount;
    }

    /**
     * Builds one CallDetails. Status and disposition come from the last response whose id equals
     * callId ignoring case, and stay unset when none matches.
     */
    public CallDetails getCallIdPromiseIdStatus(String promiseId , String callId, List<CallIdResponse> callIdResponseList , Map<String,CallBackContextInfo> updatedCallBackContextInfoMapPromiseIds){
        CallDetails callDetails = new CallDetails();
        callDetails.setPromiseId(promiseId);
        callDetails.setCallId(callId);
        for (CallIdResponse callIdResponse : callIdResponseList) {
            if(callIdResponse.getId().equalsIgnoreCase(callId)){
                callDetails.setCallStatus(callIdResponse.getStatus());
                callDetails.setDisposition(callIdResponse.getDisposition());
            }
        }
        // Created-on comes from the id-restricted timestamp lookup, not the window query, and
        // stays unset when that lookup returned nothing for the promise.
        if (updatedCallBackContextInfoMapPromiseIds.containsKey(promiseId)){
            CallBackContextInfo callBackContextInfo = updatedCallBackContextInfoMapPromiseIds.get(promiseId);
            callDetails.setPromiseCreatedOn(callBackContextInfo.getScheduleTimeStamp());

        }

        return callDetails;
    }


    /**
     * Collects the call id of each entry with a non-null key, keeping duplicates, and fetches
     * their responses in one FlipConnectDetails.getBreachedSubChildList call.
     */
    public List<CallIdResponse> getAllCallIdsResponse(Map<String,String> promiseIdCallId)
    {
        // This empty list is replaced by the fetch result.
        List<CallIdResponse> callIdResponses =new ArrayList<>();
        List<String> callIds=new ArrayList<>();
        for (Map.Entry entry: promiseIdCallId.entrySet())
        {
            if (entry.getKey()!=null)
            {
                callIds.add(entry.getValue().toString());
            }

        }
        callIdResponses= FlipConnectDetails.getBreachedSubChildList(callIds);
        System.out.println("Call Ids size  :: "+callIds.size());

        return callIdResponses;
    }


    /**
     * Union of every id recorded in the three structures; the set removes repeats.
     */
    public Set<String> combinedPromiseIds(Map<String,String> childParent ,Map<String,String> parentGrandparent ,Set<String> parentIdWithoutParent)
    {
        Set<String> combinedPromiseIds=new HashSet<>();
        for (Map.Entry entry : childParent.entrySet()) {
                combinedPromiseIds.add(entry.getKey().toString());
                combinedPromiseIds.add(entry.getValue().toString());
        }
        for (Map.Entry entry: parentGrandparent.entrySet())
        {
            combinedPromiseIds.add(entry.getValue().toString());
        }
        combinedPromiseIds.addAll(parentIdWithoutParent);


        return combinedPromiseIds;
    }

    /**
     * Builds a SQL-style quoted list, doubling any single quote inside an id: {"7","o'k"} gives
     * ('7','o''k'). An empty set yields only the opening "('", which parseInList still reads as a
     * one-element list.
     */
    public String getInQueryForCallIdPromiseId(Set<String> combinedPromiseIds) {

        StringBuilder promiseIds = new StringBuilder();
        int count = 0;
        promiseIds.append("('");
        for (String s : combinedPromiseIds) {
            promiseIds.append(s.replace("'", "''"));
            count++;
            // A separator follows every id but the last, and the last one closes the list; element
            // order follows the set's iteration order.
            if (count < combinedPromiseIds.size()) {
                promiseIds.append("','");
            } else {
                promiseIds.append("')");
            }
        }


        System.out.println("In Query String :: " + promiseIds.toString());

        return promiseIds.toString();
    }

    /**
     * Maps each promise id in the list to its call id for the subject, and with several callback
     * mappings the last row read wins. Only promises with a call id appear, and that decides group
     * membership in getPromiseIdRelation.
     */
    public Map<String,String> getPromiseIdCallId(String query,String campaignName)
    {
        Map<String,String> promiseIdCallId=new HashMap<>();
        StringBuilder sqlQuery=new StringBuilder();
        sqlQuery.append("select " +
                "pr.`id` , pcm.`call_id`  from `promise` pr " +
                "JOIN `promise_callback_map` pcm on pr.`id`=pcm.`promise_id` " +
                "JOIN `callback_context` clc on pr.`id`=clc.`promise_id` " +
                "where clc.`subject`=? and pr.`id`In  ");
        List<String> promiseIdValues = parseInList(query);
        sqlQuery.append(placeholders(promiseIdValues.size()));
        System.out.println("Query  :: "+sqlQuery.toString());
        con = ConnectDB.getDBConnection(DB_URL,USER,PASS);
        try {
            // Execute a query
            PreparedStatement preparedStatement = con.prepareStatement(sqlQuery.toString());
            stmt = preparedStatement;
            preparedStatement.setString(1, campaignName);
            // Same binding layout as getListOfUpdatedPromiseIds: the subject at 1, ids from 2.
            for (int i = 0; i < promiseIdValues.size(); i++) {
                preparedStatement.setString(i + 2, promiseIdValues.get(i));
            }
            rs = preparedStatement.executeQuery();
            while (rs.next()){
                String promise_Id=rs.getString("id");
                String call_id=rs.getString("call_id");
                if(promise_Id!=null && call_id!=null)
                {
                    promiseIdCallId.put(promise_Id,call_id);
                }
            }
            // Clean-up environment
            rs.close();
            stmt.close();
            con.close();
        } catch (SQLException se) {
            //Handle errors for JDBC
            se.printStackTrace();
            throw new RuntimeException(se);
        } catch (Exception e) {
            //Handle other errors
            e.printStackTrace();
            throw new RuntimeException(e);
        } finally {
            //finally block used to close resources
            try {
                if (stmt != null)
                    stmt.close();
            } catch (SQLException se2){


            }// nothing we can do
            try {
                if (con != null)
                    con.close();
            } catch (SQLException se) {
                se.printStackTrace();
            }//end finally try
        }//end try



        System.out.println("Promise Id and Call Id size :: " + promiseIdCallId.size());
        return promiseIdCallId;
    }

    /**
     * Inverse of getInQueryForCallIdPromiseId. It strips one outer bracket pair, splits on commas
     * outside quotes, turns doubled quotes into one and drops unquoted whitespace. Example: "('a',
     * 'b''c')" gives [a, b'c].
     */
    private static List<String> parseInList(String inQuery) {
        List<String> values = new ArrayList<>();
        String s = inQuery == null ? "" : inQuery.trim();
        if (s.startsWith("(")) {
            s = s.substring(1);
        }
        if (s.endsWith(")")) {
            s = s.substring(0, s.length() - 1);
        }
        StringBuilder current = new StringBuilder();
        boolean quoted = false;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (quoted) {
                if (c == '\'') {
                    // A doubled quote inside a quoted value is an escaped quote, so the second one
                    // is skipped; a single quote ends the value.
                    if (i + 1 < s.length() && s.charAt(i + 1) == '\'') {
                        current.append('\'');
                        i++;
                    } else {
                        quoted = false;
                    }
                } else {
                    current.append(c);
                }
            } else if (c == '\'') {
                quoted = true;
            } else if (c == ',') {
                // Commas inside quotes never reach this branch, so an id containing a comma stays
                // whole.
                values.add(current.toString());
                current.setLength(0);
            } else if (!Character.isWhitespace(c)) {
                current.append(c);
            }
        }
        // Added unconditionally, so the result always has at least one element, and the
        // placeholder count built from it matches.
        values.add(current.toString());
        return values;
    }

    /**
     * Builds a bracketed list of count markers: 3 gives "(?,?,?)" and 0 gives "()".
     */
    private static String placeholders(int count) {
        StringBuilder sb = new StringBuilder("(");
        for (int i = 0; i < count; i++) {
            sb.append(i == 0 ? "?" : ",?");
        }
        return sb.append(")").toString();
    }
}
