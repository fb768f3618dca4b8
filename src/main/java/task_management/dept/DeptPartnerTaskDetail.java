/*
 * Builds a report of department partner tasks that hit a timeout by joining database rows with
 * ticket and shipment-tracking data fetched over HTTP. getEklResponse drives the flow: it loads
 * timed-out partner tasks with getPartnerTaskDetails, filters them, looks up each distinct ekl
 * task id through getEklIdResponse to learn its shipment id, cleans those ids with
 * getValidTrackingIdList, fetches shipment details in batches through getShipmentInfo, and hands
 * everything to getTaskReportObject to build one report row per task. The JDBC methods share the
 * static connection, statement and result set fields, and all HTTP calls go through one static
 * HttpHelper.
 */
package task_management.dept;

import ReturnCallBack.ConnectDB;

import com.google.common.collect.Maps;
import com.google.gson.Gson;
import com.ning.http.client.Response;

import commsvc.HttpHelper;

import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.joda.time.DateTime;

import task_management.PartnerTask;
import task_management.PartnerTaskDetails;
import task_management.ShipmentInfo;
import task_management.TaskInfo;
import task_management.TaskManagement;
import task_management.TimeoutInitialDeadline;
import task_management.TimeoutResolutionDeadline;

public class DeptPartnerTaskDetail {

	/**
	 * One helper instance is shared by every object of this class for the ticket and tracking
	 * calls.
	 */
	private static HttpHelper httpHelper = new HttpHelper();
	/**
	 * Each query method stores its connection, statement and result set here rather than in
	 * locals, so these fields are shared across all instances and are overwritten by whichever
	 * query runs last.
	 */
	private static Connection con;
	private static Statement stmt;
	private static ResultSet rs;

	/**
	 * The JDBC URL can be overridden with the narsil.db.url system property; the literal is used
	 * only when that property is absent.
	 */
	String DB_URL = System.getProperty("narsil.db.url", "jdbc:mysql://crm-db-replica.example/narsil");
	String USER = "<DB_USER>";
	String PASS = "<DB_PASSWORD>";

	/**
	 * Runs one fixed join query and maps each row to a PartnerTask; any SQL or other exception is
	 * printed and rethrown as RuntimeException, so callers get either the full list or an
	 * exception, never a partial list.
	 */
	public List<PartnerTask> getPartnerTaskDetails() {
		List<PartnerTask> partnerTaskList = new ArrayList<>();
		con = ConnectDB.getDBConnection(DB_URL, USER, PASS);
		// Selects timeout events captured after a fixed cutoff timestamp, joined to their task,
		// partner map, sub-issue and user rows, and drops every partner task that has any history
		// row with status 4.
		String query = "select bd.`incident_id`,bd.`order_item_id`,us.`ldap_id`,bd.`sub_issue_name`, ptm.`fk_partner_task_id`, ste.`timeout_type`,ptm.`sub_issue_id`,ptm.`partner_resolution_deadline`,ptm.`partner_response_deadline`,ptm.`cs_response_deadline`,ste.`captured_on` from  "
				+ "`bd_task` bd JOIN  `partner_task_map` ptm on bd.`incident_id`=ptm.`incident_id` JOIN `state_timeout_events` ste on ste.`partner_task_id`=ptm.`fk_partner_task_id` JOIN "
				+ "`sub_issue_partner_details` sipd on sipd.`sub_issue_id`=ptm.`sub_issue_id` JOIN `users` us on us.`id`=bd.`user_id`  where ste.`captured_on` > '2015-03-16 13:30:00' and ste.`partner_task_id` NOT IN "
				+ "( select ste.`partner_task_id` from `state_timeout_events` ste left outer JOIN `partner_task_history` pth on ste.`partner_task_id`=pth.`fk_partner_task_id`  where pth.`status`=4 ); ";

		try {
		    stmt = con.createStatement();
			rs = stmt.executeQuery(query);
			while (rs.next()) {
				PartnerTask partnerTask = new PartnerTask();
				partnerTask.setTimeout_type(rs.getString("timeout_type"));
				partnerTask.setFk_partner_task_id(rs.getString("fk_partner_task_id"));
				// The order_item_id column is stored as the fsn.
				partnerTask.setFsn(rs.getString("order_item_id"));
				partnerTask.setIncident_id(rs.getString("incident_id"));
				// The user id field receives the user's ldap_id, not the numeric users.id used in
				// the join.
				partnerTask.setUser_id(rs.getString("ldap_id"));
				partnerTask.setCs_response_deadline(rs.getString("cs_response_deadline"));
				partnerTask.setPartner_resolution_deadline(rs.getString("partner_resolution_deadline"));
				partnerTask.setPartner_response_deadline(rs.getString("partner_response_deadline"));
				// The sub-issue id field is filled with the sub-issue name, not ptm.sub_issue_id,
				// so downstream report rows show the readable name.
				partnerTask.setSub_issue_id(rs.getString("sub_issue_name"));
				partnerTask.setCaptured_on(rs.getString("captured_on"));
				
				partnerTaskList.add(partnerTask);
			}

			rs.close();
			stmt.close();
			con.close();
		} catch (SQLException e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		} finally {
			// Closes again in finally so the statement and connection are released when an
			// exception skips the closes above; JDBC treats closing an already closed statement or
			// connection as a no-op.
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
		System.out.println("Dept partnertask list size :: "+partnerTaskList.size());
		return partnerTaskList;

	}

	/**
	 * Has no inputs of its own: the database query, the ticket service and the tracking service
	 * supply all data, and the returned list has one TaskManagement per filtered partner task.
	 */
	public List<TaskManagement> getEklResponse(){
		List<PartnerTask> newPartnerTaskList=getPartnerTaskDetails();
		System.out.println("Dept List size before filter :: "+newPartnerTaskList.size());
		List<PartnerTask> partnerTaskList = new PartnerTaskDetails().filterList(newPartnerTaskList);
		System.out.println("Dept List size After filter :: "+partnerTaskList.size());
		List<String> eklTaskId=new ArrayList<>();
		List<TaskInfo>taskInfoList=new ArrayList<>();
		List<String> shipmentId=new ArrayList<>();
		
		// Only tasks with a non-empty ekl task id take part in the ticket lookups; tasks without
		// one still reach the report with placeholder values.
		for(PartnerTask partnerTask:partnerTaskList){
			if(partnerTask.getEkl_task_id()!=null && !partnerTask.getEkl_task_id().isEmpty()){
				eklTaskId.add(partnerTask.getEkl_task_id());
			}
		}
		
        // A LinkedHashSet removes repeats while keeping first-seen order, so ids A, B, A become A,
        // B and each ticket is fetched once.
        eklTaskId = new ArrayList<>(new LinkedHashSet<>(eklTaskId));
        System.out.println(" Removing Duplicate ekl task id size ::  "+eklTaskId.size());
		
		for(String eklId:eklTaskId){
			// Each id costs one HTTP call with its own retry loop, so this step runs sequentially
			// and its time grows with the number of distinct ids.
			taskInfoList.add(getEklIdResponse(eklId));
		}
		System.out.println(" Task Info List size ::  "+taskInfoList.size());
		for(TaskInfo taskInfo:taskInfoList){
			if(taskInfo.getShipmentId()!=null && !taskInfo.getShipmentId().isEmpty()){
				shipmentId.add(taskInfo.getShipmentId());
			}
		}
		System.out.println("Shipment ids size :: "+shipmentId.size());
		List<String> validShipment=getValidTrackingIdList(shipmentId);
		System.out.println("valid shipment id size :: "+validShipment.size());
		
		// shipment info is requested in batches of 25 tracking ids
		Map<String, ShipmentInfo> shipmentIdStatus = new HashMap<String,ShipmentInfo>();
		// Splits the ids into slices of at most 25, e.g. 60 ids give slices 0-25, 25-50 and 50-60;
		// subList is a view, so validShipment must not change while the loop runs.
		for (int start = 0; start < validShipment.size(); start+=25) {
		    int end = Math.min(start + 25, validShipment.size());
		    List<String> smallTrackingList = validShipment.subList(start, end);
		    Map<String, ShipmentInfo> patch = getShipmentInfo(smallTrackingList);
		    Map<String, ShipmentInfo> tmp = new HashMap<String, ShipmentInfo>(patch);
            // Drops keys already collected so the entry from the earliest batch wins when a
            // tracking id comes back more than once.
            tmp.keySet().removeAll(shipmentIdStatus.keySet());
            shipmentIdStatus.putAll(tmp);
		}	
		System.out.println("shipmentIdStatus size :: "+shipmentIdStatus.size());			
		
		Map<String,String> taskIdMap=new HashMap<>(); 
		for(TaskInfo taskInfo:taskInfoList){
			// Maps ticket id to shipment id; if two tickets share an id, the later one overwrites
			// the earlier.
			taskIdMap.put(taskInfo.getId(), taskInfo.getShipmentId());
		}
		
		List<TaskManagement> taskManagementList=new ArrayList<>();
		taskManagementList = getTaskReportObject(partnerTaskList,taskIdMap,shipmentIdStatus);
		System.out.println("TaskManagement List size :: "+taskManagementList.size());
		return taskManagementList;	
		
		
	}
	
	/**
	 * Always appends exactly one row per input task, whatever branch it takes, so the output size
	 * equals partnerTaskList's size; taskInfoList here is the ticket-id-to-shipment-id map, not a
	 * list.
	 */
	public List<TaskManagement> getTaskReportObject(List<PartnerTask> partnerTaskList, Map<String,String> taskInfoList,
			Map<String, ShipmentInfo> shipmentInfoMap){
		List<TaskManagement>taskManagementList=new ArrayList<>();
		for(PartnerTask partnerTask:partnerTaskList){
			TaskManagement taskManagement = new TaskManagement();
			// Each null source field becomes "-" so the report never shows an empty cell for these
			// columns.
			if(partnerTask.getIncident_id()!=null)
				taskManagement.setIncident_id(partnerTask.getIncident_id());
			else
				taskManagement.setIncident_id("-");
			

			if(partnerTask.getTimeout_type()!=null)
				taskManagement.setTimeout_type(partnerTask.getTimeout_type());
			else
				taskManagement.setTimeout_type("-");			
			
			if(partnerTask.getSub_issue_id()!=null)
				taskManagement.setSub_issue_id(partnerTask.getSub_issue_id());
			else
				taskManagement.setSub_issue_id("-");			
			

			if(partnerTask.getCs_response_deadline()!=null)
				taskManagement.setCs_response_deadline(partnerTask.getCs_response_deadline());
			else
				taskManagement.setCs_response_deadline("-");			
			
			if(partnerTask.getPartner_resolution_deadline()!=null)
				taskManagement.setPartner_resolution_deadline(partnerTask.getPartner_resolution_deadline());
			else
				taskManagement.setPartner_resolution_deadline("-");			
			
			
			if(partnerTask.getPartner_response_deadline()!=null)
				taskManagement.setPartner_response_deadline(partnerTask.getPartner_response_deadline());
			else
				taskManagement.setPartner_response_deadline("-");			
			
			
			
		
			if(partnerTask.getEkl_task_id()!=null)
				taskManagement.setEkl_Task_id(partnerTask.getEkl_task_id());
			else
				taskManagement.setEkl_Task_id("-");			
			
			// Resolves shipment details in two hops: ekl task id to shipment id through
			// taskInfoList, then shipment id to ShipmentInfo through shipmentInfoMap.
			if(partnerTask.getEkl_task_id()!=null && !partnerTask.getEkl_task_id().isEmpty()){
				
				if(taskInfoList.containsKey(partnerTask.getEkl_task_id())){
					String shipmentId=taskInfoList.get(partnerTask.getEkl_task_id());
					if(shipmentId!=null){
						// When the shipment id is known but no tracking data came back for it, the
						// row is still added with hub, assigned hub, shipment id and status left
						// unset.
						if(shipmentInfoMap.containsKey(shipmentId)){
							ShipmentInfo shipmentInfo=shipmentInfoMap.get(shipmentId);
								if(shipmentInfo.getCurrentHub()!=null){
									if(shipmentInfo.getCurrentHub().getName()!=null)
									taskManagement.setHubName(shipmentInfo.getCurrentHub().getName());
									else
										taskManagement.setHubName("-");		
								}
								else
									taskManagement.setHubName("-");
								if(shipmentInfo.getAssignedHub()!=null){
									if(shipmentInfo.getAssignedHub().getName()!=null)
									taskManagement.setAssigned_hub(shipmentInfo.getAssignedHub().getName());
									else
										taskManagement.setAssigned_hub("-");									
								}
								else
									taskManagement.setAssigned_hub("-");
								if(shipmentInfo.getShipmentId()!=null)
									taskManagement.setShipmentId(shipmentInfo.getShipmentId());
								else
									taskManagement.setShipmentId("-");			
								// The status shown is the one in the first history entry returned
								// by the tracking service.
								if(!shipmentInfo.getHistory().isEmpty())
									taskManagement.setShipmentStatus(shipmentInfo.getHistory().get(0).getStatus());
								else
									taskManagement.setShipmentStatus("-");														
							
						}
						
						taskManagementList.add(taskManagement);
						
					} else {
							// A ticket whose shipment id is null gets "-" for hub, shipment id and
							// status, but its assigned hub is not set here.
							taskManagement.setHubName("-");
							taskManagement.setShipmentId("-");
							taskManagement.setShipmentStatus("-");
							taskManagementList.add(taskManagement);											
					}

				} else {
					taskManagement.setHubName("-");
					taskManagement.setShipmentId("-");
					taskManagement.setShipmentStatus("-");
					taskManagement.setAssigned_hub("-");
					taskManagementList.add(taskManagement);
				}
			} else {
				taskManagement.setHubName("-");
				taskManagement.setShipmentId("-");
				taskManagement.setShipmentStatus("-");
				taskManagement.setAssigned_hub("-");
				taskManagementList.add(taskManagement);
			}

			
		}
		
		return taskManagementList;		
		
		
	}
	
	
	/**
	 * Posts the tracking ids in one request and returns a map from tracking id to ShipmentInfo;
	 * ids missing from the response are simply absent, and an unreadable or failed response yields
	 * an empty map unless the per-id fallback below fills it.
	 */
	public Map<String, ShipmentInfo> getShipmentInfo(List<String> shipmentIds) {
		Map<String, ShipmentInfo> shipmentIdStatus = new HashMap<String, ShipmentInfo>();
		Map<String, String> shipmentIdResponse = Maps.newHashMap();
		Map<String, Object> body = Maps.newHashMap();
		body.put("trackingIds", shipmentIds);
		String url = System.getProperty("tracking.url", "http://logistics-api.example") + "/fsd-external-apis/trackings";
		Response response = null;

		DateTime startresponsetime = DateTime.now();
		// The loop limit is counted in passes, not real time: each pass moves startresponsetime
		// forward five minutes against a one-hour end, so at most about twelve passes run while
		// the real wait is only the 3-second sleeps.
		DateTime endresponsetime = DateTime.now().plusHours(1);
		int ekl_count = 0;
		while (startresponsetime.isBefore(endresponsetime)) {
			startresponsetime = startresponsetime.plusMinutes(5);
			System.out.println("Before 5 mins");

			response = httpHelper.httpPostRequest(url, body);
			// A null response sleeps and retries without increasing ekl_count, so null responses
			// alone never trigger the per-id fallback.
			if (response == null) {
				System.out.println("Response is Null ---- " + response);
				try {
					Thread.sleep(3000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				continue;
			}
			// Integer division accepts any 2xx code, e.g. 204 / 100 == 2, while 302 / 100 == 3
			// counts as a failure.
			if (response.getStatusCode() / 100 == 2) {
				System.out.println("In response break condtion");
				break;
			}

			System.out.println("After 5 mins");
			try {
				Thread.sleep(3000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

			System.out.println(" Non 200 response from FlipConnect API after trying for 5 min");
			ekl_count = ekl_count + 1;
			// The third non-2xx response ends the loop with ekl_count at 3, which is the value
			// that switches on the per-id fallback.
			if (ekl_count > 2) {
				break;
			}

		}
		if (response != null) {

			if (response.getStatusCode() / 100 == 2) {
				try {
					// Gson parses the body as a generic map whose values are nested objects
					// despite the declared String type; if reading the body throws, the map stays
					// empty.
					shipmentIdResponse = new Gson().fromJson(response.getResponseBody(), Map.class);

				} catch (IOException e) {
					e.printStackTrace();
					System.out.println(e.getMessage());
				}
				ShipmentInfo shipmentInfo = new ShipmentInfo();

				for (Map.Entry entry : shipmentIdResponse.entrySet()) {
					// Each value is written back to JSON and read again as ShipmentInfo, which
					// turns Gson's generic nested map into the typed object.
					shipmentInfo = new Gson().fromJson(new Gson().toJson(entry.getValue()), ShipmentInfo.class);
					if (entry.getKey()!=null){
						shipmentIdStatus.put(entry.getKey().toString(), shipmentInfo);
					}
			}
			} else {
				System.out.println("Non - 200 Response from ERP Logistic API " + response);
			}
		} else {
			System.out.println("Response is null from ERP Logistic API " + response);
		}

		// after repeated failures of the batch call, fall back to one request per tracking id
		if (ekl_count > 2) {
			for (String trackingId : shipmentIds) {
				  // A null patch means that single request got no response or a non-2xx status, so
				  // that id is skipped and the rest still run.
				  Map<String, ShipmentInfo> patch = getShipmentInfoForEveryTrackingId(trackingId);
				  if(patch==null) {
					  System.out.println("Patch is null  ::: ");
					  continue;
				  }
				   Map<String, ShipmentInfo> tmp = new HashMap<String, ShipmentInfo>(patch);
		            // Keeps entries already present, so results from the batch call take priority
		            // over per-id ones.
		            tmp.keySet().removeAll(shipmentIdStatus.keySet());
		            shipmentIdStatus.putAll(tmp);
			}
		}
		System.out.println(" Shipment ID Status Size :: "+shipmentIdStatus.size());
		return shipmentIdStatus;
	}	
	
	/**
	 * Makes one request without retries for a single tracking id; it returns null on no response
	 * or a non-2xx status and an empty map when the body cannot be read.
	 */
	public Map<String, ShipmentInfo> getShipmentInfoForEveryTrackingId(String shipmentIds) {
		Map<String, ShipmentInfo> shipmentIdStatus = new HashMap<String, ShipmentInfo>();
		Map<String, String> shipmentIdResponse = Maps.newHashMap();
		Map<String, Object> body = Maps.newHashMap();
		// The single id is wrapped in a one-element list so the request body has the same shape as
		// the batch call.
		body.put("trackingIds", Arrays.asList(shipmentIds));
		String url = System.getProperty("tracking.url", "http://logistics-api.example") + "/fsd-external-apis/trackings";
		Response response = null;


		response = httpHelper.httpPostRequest(url, body);
		if (response == null) {
			System.out.println("Response is Null ---- " + response);
			shipmentIdStatus =null;
		}
		if (response != null) {
			if (response.getStatusCode() / 100 == 2) {
				try {
					shipmentIdResponse = new Gson().fromJson(response.getResponseBody(), Map.class);

				} catch (IOException e) {
					e.printStackTrace();
					System.out.println(e.getMessage());
				}
				ShipmentInfo shipmentInfo = new ShipmentInfo();

				for (Map.Entry entry : shipmentIdResponse.entrySet()) {
					shipmentInfo = new Gson().fromJson(
							new Gson().toJson(entry.getValue()), ShipmentInfo.class);
					if (entry.getKey()!=null){
						shipmentIdStatus.put(entry.getKey().toString(), shipmentInfo);
					}
				}
			} else {
				System.out.println("Non - 200 Response from ERP Logistic API " + response);
				shipmentIdStatus = null;

			}
		}
		return shipmentIdStatus;
	}
	
	
	/**
	 * Fetches one ticket by id and returns a TaskInfo; on no response, a non-2xx status or an
	 * unreadable body it returns a freshly constructed TaskInfo rather than null, so callers can
	 * call getters on it without a null check.
	 */
	public TaskInfo getEklIdResponse(String eklTaskId) {
		String url = System.getProperty("ticket.url", "http://ticket-service.example") + "/ticket/api/v1.0/getdetailedticket/" + eklTaskId;
		Response response = null;
		TaskInfo taskInfo = new TaskInfo();

		DateTime startresponsetime = DateTime.now();
		DateTime endresponsetime = DateTime.now().plusHours(1);
		// Unlike getShipmentInfo there is no failure counter, so non-2xx responses keep retrying
		// until the five-minute pass limit is used up.
		while (startresponsetime.isBefore(endresponsetime)) {
			startresponsetime = startresponsetime.plusMinutes(5);

			response = httpHelper.httpGetRequest(url);
			if (response == null) {
				System.out.println("Response is Null ---- " + response);
				try {
					Thread.sleep(3000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				continue;
			}
			if (response.getStatusCode() / 100 == 2) {
				break;
			}
			
			System.out.println("After 5 mins");
			try {
				Thread.sleep(3000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			System.out.println(" Non 200 response from EKl API after trying for 5 min");
		}
		if (response != null) {

			if (response.getStatusCode() / 100 == 2) {
				try {
					taskInfo = new Gson().fromJson(response.getResponseBody(), TaskInfo.class);

				} catch (IOException e) {
					e.printStackTrace();
					System.out.println(e.getMessage());
				}

			} else {
				System.out.println("Non - 200 Response from EKL " + response);

			}
		} else {
			System.out.println("Response is null from EKL " + response);

		}

		return taskInfo;
	}	
	
	

	/**
	 * Returns tracking ids with double quotes removed and comma-joined values split apart, e.g.
	 * "AB1,CD2" with its quotes yields AB1 and CD2; null entries are skipped and ids matched by
	 * the pattern are dropped.
	 */
	public List<String> getValidTrackingIdList(List<String> trackingIdList) {
		// The class is followed by a literal space, so a match needs one of the listed characters
		// immediately followed by a space; an id without such a pair passes.
		Pattern pattern = Pattern.compile("[()/?,.`~!@#<>^&-+={}:'\"/;\\*%$_] ");
		Matcher m;
		int invalidTrackingId = 0;
		List<String> finalTrackingIdsList = new ArrayList<>();
		for (String trackingId : trackingIdList) {
			if (trackingId == null) {
				continue;
			} else if (trackingId.replaceAll("\"", "").contains(",")) {
				// String.split drops trailing empty pieces but keeps inner ones, so "A,,B" yields
				// an empty string that passes the pattern and is added.
				String[] strings = trackingId.replaceAll("\"", "").split(",");
				for (int i = 0; i < strings.length; i++) {
					if (strings[i] == null) {

					} else {
						m = pattern.matcher(strings[i]);
						if (m.find()) {
							invalidTrackingId++;
						} else {
							finalTrackingIdsList.add(strings[i].replaceAll("\"", ""));
						}
					}

				}

			} else {
				m = pattern.matcher(trackingId);
				if (m.find()) {
					invalidTrackingId++;
				} else {
					finalTrackingIdsList.add(trackingId.replaceAll("\"", ""));
				}
			}
		}

		return finalTrackingIdsList;

	}
	
	/**
	 * Returns every timeout event for the incident and timeout type; unlike getPartnerTaskDetails,
	 * errors are only printed, so callers get an empty or partial list instead of an exception.
	 */
	public List<TimeoutResolutionDeadline> getTimeoutResolutionDeadline(String incident_id,String timeout_type) {
		List<TimeoutResolutionDeadline> timeoutResolutionDeadlineList = new ArrayList<>();
		con = ConnectDB.getDBConnection(DB_URL, USER, PASS);
		String query = "select ptm.`incident_id`,`partner_task_id` ,`captured_on`,`timeout_type`,ptm.`fk_partner_task_id` from "
				+ "`state_timeout_events` ste JOIN `partner_task_map` ptm on ste.`partner_task_id`=ptm.`fk_partner_task_id`  where ptm.`incident_id`=?"
				+ " and `timeout_type`=?";
		try {
			PreparedStatement preparedStatement = con.prepareStatement(query);
			// Stored in the shared field so the finally block closes it.
			stmt = preparedStatement;
			preparedStatement.setString(1, incident_id);
			preparedStatement.setString(2, timeout_type);
			rs = preparedStatement.executeQuery();
			while (rs.next()) {
				TimeoutResolutionDeadline timeoutResolutionDeadline = new TimeoutResolutionDeadline();
				timeoutResolutionDeadline.setTimeout_type(rs.getString("timeout_type"));
				timeoutResolutionDeadline.setPartner_task_id(rs.getString("partner_task_id"));
				timeoutResolutionDeadline.setIncident_id(rs.getString("incident_id"));
				timeoutResolutionDeadline.setCaptured_on(rs.getString("captured_on"));
				timeoutResolutionDeadlineList.add(timeoutResolutionDeadline);
			}

			rs.close();
			stmt.close();
			con.close();
		} catch (SQLException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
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
		return timeoutResolutionDeadlineList;

	}

	/**
	 * The aggregate query has no GROUP BY, so it yields one row holding the earliest and latest
	 * capture times; with no matching events MySQL returns that row with nulls, and the object's
	 * fields are set to null.
	 */
	public TimeoutInitialDeadline getInitialAndCurrentResolutionDeadline(String incident_id,String timeout_type) {
		con = ConnectDB.getDBConnection(DB_URL, USER, PASS);
		TimeoutInitialDeadline timeoutInitialDeadline = new TimeoutInitialDeadline();
		String query = "select ptm.`incident_id`,min(`captured_on`) as min_capture_on ,max(`captured_on`) as max_capture_on from "
				+ "`state_timeout_events` ste JOIN `partner_task_map` ptm on ste.`partner_task_id`=ptm.`fk_partner_task_id` where ptm.`incident_id`=?"
				+ " and `timeout_type`=?";
		try {
			PreparedStatement preparedStatement = con.prepareStatement(query);
			stmt = preparedStatement;
			preparedStatement.setString(1, incident_id);
			preparedStatement.setString(2, timeout_type);
			rs = preparedStatement.executeQuery();
			// Only one row is expected, so the loop simply copies its values; on any exception the
			// object is returned with whatever fields were set before the failure.
			while (rs.next()) {
				timeoutInitialDeadline.setIncident_id(rs.getString("incident_id"));
				timeoutInitialDeadline.setMin_capture_on(rs.getString("min_capture_on"));
				timeoutInitialDeadline.setMax_capture_on(rs.getString("max_capture_on"));
			}

			rs.close();
			stmt.close();
			con.close();
		} catch (SQLException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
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
		return timeoutInitialDeadline;

	}

}
