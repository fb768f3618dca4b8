/*
 * Builds a daily report of customers who could not be reached after three callback attempts, with
 * one row per record returned by FlipConnectDetails.getCallBackPromiseBreach. getCallBackReport
 * sets fixed headers, then for each complete record fetches the return status through
 * ReturnUtility. It uses filterCallBack to decide whether auto-closing is considered at all. For
 * "requested" returns it asks ReturnUtility whether a disapproval applies, and if so marks the row
 * auto-closed and "rejected". The instance's CAS client is shared by returnAutoDisapproval and
 * returnStatus, which each start it before their remote call and block on the returned future.
 */
package ReturnCallBack;

import client.cas.CASClient;
import client.jarvis.JarvisReturnClient;
import client.jarvis.JarvisReturnStatus;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import report.BreachReport;
import report.ReportRow;

public class CallBackReport {

  /**
   * Settings come from the JVM system properties cas.url and jarvis.host, falling back to the
   * literal defaults; both Jarvis clients below are built with this same CAS client instance.
   */
  CASClient casClient = new CASClient(System.getProperty("cas.url", "https://cas.example/login"),"cas_user","<CAS_PASSWORD>",50000);
  JarvisReturnClient jarvisReturnClient = new JarvisReturnClient(System.getProperty("jarvis.host", "oms.example"), casClient);
  JarvisReturnStatus jarvisReturnStatus = new JarvisReturnStatus(System.getProperty("jarvis.host", "oms.example"), casClient);


  public BreachReport getCallBackReport(String campaignName,String message) {
    List<ReportRow> reportRowList = new ArrayList<>();
    List<CallBackReportInfo> callBackReportInfoList = new ArrayList<>();
    List<String> columnHeaderList = new ArrayList<>();
    BreachReport callBackReport = new BreachReport();
    callBackReport
        .setMessage("Hi,<br/><br/>PFB the list of customers to whom we could not connect after 3 attempts.<br/><br/>");
    callBackReport.setReportName(message + " not connected (Max retries done)");

    columnHeaderList = new ArrayList<>();
    columnHeaderList.add("Phone-Number");
    columnHeaderList.add("Order-Id");
    columnHeaderList.add("Return-Id");
    columnHeaderList.add("First Attempt");
    columnHeaderList.add("Second Attempt");
    columnHeaderList.add("Third Attempt");
    columnHeaderList.add("Auto Close Status");
    columnHeaderList.add("Return Status");
    callBackReport.setColumnHeaderList(columnHeaderList);

    // A null result yields a single message row; an empty list instead yields a report with
    // headers and no rows at all.
    callBackReportInfoList =  FlipConnectDetails.getCallBackPromiseBreach(campaignName);

    if(callBackReportInfoList==null){
      ReportRow reportRow = new ReportRow();
      List<String> row = new ArrayList<>();
      row.add("There are no breach found for today!!");
      reportRow.setRowDataList(row);
      reportRowList.add(reportRow);
      callBackReport.setReportRowList(reportRowList);
      return callBackReport;
    }

    // Reassigned on every pass before it is read, so no status carries over from one record to the
    // next.
    String return_status="";

    for(CallBackReportInfo callBackReportInfo:callBackReportInfoList) {
      // Records missing a return id, order id or any attempt are dropped without a row; this guard
      // also keeps filterCallBack from calling equalsIgnoreCase on a null attempt. Phone number is
      // not checked and may appear as null in the row.
      if (callBackReportInfo.getReturn_id() != null && callBackReportInfo.getOrder_id() != null &&
          callBackReportInfo.getOrder_id() != null && callBackReportInfo.getFirst_attempt() != null
          && callBackReportInfo.getSecond_attempt() != null && callBackReportInfo.getThird_attempt() != null) {

        ReturnStatusResponse returnStatusResponse = ReturnUtility.returnStatusCheck(callBackReportInfo);

        System.out.println(" returnStatusResponse.getData() :: "+returnStatusResponse.getData());
        if(returnStatusResponse.getData() == null){
          return_status= "-";
        } else{
          return_status = returnStatusResponse.getData().getStatus();
        }

        System.out.println("return status :: "+return_status+" order_id :: "+callBackReportInfo.getOrder_id());
        // getStatus may itself return null, so both a missing data object and a missing status
        // show as "-" in the report.
        if (return_status == null) return_status = "-";

        // Order of checks matters: a filtered record is never auto-closed even when its status is
        // "requested". For example, third attempt "WRAP_TIMEOUT" with status "requested" gives N
        // and "requested", while attempts matching none of the filter values with the same status
        // go on to the disapproval check.
        if (filterCallBack(callBackReportInfo)) {
          callBackReportInfo.setAuto_close_status("N");
          callBackReportInfo.setReturn_status(return_status);
        } else if (return_status.equalsIgnoreCase("requested")) {
          // Only here is the fetched status replaced: a positive disapproval check records
          // "rejected" and Y instead.
          if (ReturnUtility.returnAutoDisapprovalCheck(callBackReportInfo,returnStatusResponse.getExecution_id())){
            callBackReportInfo.setAuto_close_status("Y");
            callBackReportInfo.setReturn_status("rejected");
          } else {
            callBackReportInfo.setAuto_close_status("N");
            callBackReportInfo.setReturn_status(return_status);
          }
        } else {
          callBackReportInfo.setAuto_close_status("N");
          callBackReportInfo.setReturn_status(return_status);
        }

        // Cell order must match the eight column headers set at the top.
        ReportRow reportRow = new ReportRow();
        List<String> row = new ArrayList<>();
        row.add(callBackReportInfo.getPhone_number());
        row.add(callBackReportInfo.getOrder_id());
        row.add(callBackReportInfo.getReturn_id());
        row.add(callBackReportInfo.getFirst_attempt());
        row.add(callBackReportInfo.getSecond_attempt());
        row.add(callBackReportInfo.getThird_attempt());
        row.add(callBackReportInfo.getAuto_close_status());
        row.add(callBackReportInfo.getReturn_status());
        reportRow.setRowDataList(row);
        reportRowList.add(reportRow);
      }
    }
    callBackReport.setReportRowList(reportRowList);
    return callBackReport;
  }

  /**
   * Returns true when the third attempt is CUSTOMER_REQUESTED_CALLBACK, WRAP_TIMEOUT or
   * CUSTOMER_DISCONNECTED, or any attempt is CALL_EXPIRED, all compared ignoring case; for example
   * attempts "x", "call_expired", "y" give true. Callers must ensure all three attempts are
   * non-null.
   */
  public boolean filterCallBack(CallBackReportInfo callBackReportInfo){
    boolean flag=false;

    if(callBackReportInfo.getThird_attempt().equalsIgnoreCase("CUSTOMER_REQUESTED_CALLBACK") ||
        callBackReportInfo.getThird_attempt().equalsIgnoreCase("WRAP_TIMEOUT") || callBackReportInfo.getThird_attempt().equalsIgnoreCase("CUSTOMER_DISCONNECTED")){
      flag = true;
    }

    if(callBackReportInfo.getFirst_attempt().equalsIgnoreCase("CALL_EXPIRED") ||
        callBackReportInfo.getSecond_attempt().equalsIgnoreCase("CALL_EXPIRED") || callBackReportInfo.getThird_attempt().equalsIgnoreCase("CALL_EXPIRED")){
      flag = true;
    }
    return flag;
  }

  /**
   * Returns true only when the disapproval response map contains a key equal, ignoring case, to
   * "return_disapproval"; its value is not inspected. A null or empty return id returns false
   * before any remote call, and a null future, null map or exception while waiting also yields
   * false.
   */
  public boolean returnAutoDisapproval(CallBackReportInfo callBackReportInfo){
    boolean flag=false;

    if(callBackReportInfo.getReturn_id()==null){
       flag=false;
       return flag;
    }

    if(callBackReportInfo.getReturn_id().isEmpty()){
     flag=false;
     return flag;
    }

    if(callBackReportInfo.getReturn_id()!=null){

      casClient.startCasClient();
      ListenableFuture<Map> mapListenableFuture = null;
      Map map = null;

      Map headers = new HashMap<>();
      headers.put("X_TENANT_ID", "FKMP");
      headers.put("X_SELLER_ID", "*");
      headers.put("X_OMS_CLIENT_ID", "sa");

      //Calling ReturnDisapproval API

      mapListenableFuture = jarvisReturnClient.getReturnDisapproval(callBackReportInfo.getReturn_id(), headers);
      if(mapListenableFuture!=null) {
        try {
          // get blocks the calling thread until the remote call completes or fails.
          map = mapListenableFuture.get();
          if(map!=null) {
            Iterator entries = map.entrySet().iterator();
            while (entries.hasNext()) {
              Map.Entry entry = (Map.Entry) entries.next();
              if (entry.getKey() != null && entry.getKey().toString().equalsIgnoreCase("return_disapproval")) {
                flag = true;
              }
            }
          } else{
            flag = false;
          }
        } catch (InterruptedException e) {
          e.printStackTrace();
        } catch (ExecutionException e) {
          e.printStackTrace();
        }
      } else{
        flag = false;
      }

    }

    System.out.println("flag values for returnAutoDisapproval --- "+flag);
    return flag;
  }

  /**
   * Returns the string value of the "status" key from the Jarvis status response, matched ignoring
   * case. It returns null for a null return id, a null future, a null map or a failed wait, and
   * the empty string when the map has no status key. The local flag marks a "requested" status but
   * is only printed, never returned.
   */
  public String returnStatus(CallBackReportInfo callBackReportInfo) {
    String returnStatus ="";
    boolean flag=false;

    if(callBackReportInfo.getReturn_id()==null){
      returnStatus=null;
      return returnStatus;
    }

    casClient.startCasClient();
    System.out.println("CAS Client Started");

    ListenableFuture<Map> mapListenableFuture = null;
    Map map = null;

    //Calling Jarvis Status API
    mapListenableFuture = jarvisReturnStatus.getJarvisReturnStatus(callBackReportInfo.getReturn_id());
    if(mapListenableFuture!=null) {
      try {
        map = mapListenableFuture.get();
        if(map!=null) {
          Iterator entries = map.entrySet().iterator();
          while (entries.hasNext()) {
            Map.Entry entry = (Map.Entry) entries.next();
            if (entry.getKey() != null && entry.getKey().toString().equalsIgnoreCase("status")) {
              returnStatus = entry.getValue() != null ? entry.getValue().toString() : null;
              if(entry.getValue()!=null && entry.getValue().toString().equalsIgnoreCase("requested")) {
                flag = true;
              }
              System.out.println("return status= "+entry.getValue());
            }
          }
        } else{
          flag = false;
          returnStatus=null;
          System.out.println("map is  null ");
        }
      } catch (InterruptedException e) {
        e.printStackTrace();
        // Restores the interrupt flag cleared when the exception was thrown, so callers can still
        // see the interruption.
        Thread.currentThread().interrupt();
        returnStatus=null;
      } catch (ExecutionException e) {
        e.printStackTrace();
        returnStatus=null;
      }
    } else{
      flag = false;
      returnStatus=null;
      System.out.println("Map Listenable future is null Error From EKL Api");
    }
    System.out.println("flag value returnStatus :: "+ flag);
    return returnStatus;
  }
}
