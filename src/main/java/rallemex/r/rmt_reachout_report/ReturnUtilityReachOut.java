/*
 * Wraps two POST calls to a workflow service whose base address is read from the workflow.url
 * system property. returnStatusCheck starts workflow 35 for a return id and parses the reply into
 * a ReturnStatusResponse. returnAutoDisapprovalCheck resumes workflow 2302 at the given execution
 * id with a rejection reason, and yields true only when the reply's data status is "success". Both
 * methods print non-2xx replies and I/O errors instead of throwing them. The static HttpHelper is
 * shared by both methods.
 */
package rallemex.r.rmt_reachout_report;

import ReturnCallBack.ReturnStatusResponse;

import com.google.common.collect.Maps;
import com.google.gson.Gson;
import com.ning.http.client.Response;

import commsvc.HttpHelper;

import java.io.IOException;
import java.util.Map;

public class ReturnUtilityReachOut {

    private static HttpHelper httpHelper = new HttpHelper();

    public static ReturnStatusResponse returnStatusCheck(ReachoutReportModel reachoutReportModel){


        String return_id = reachoutReportModel.getReturn_id();
        // This fresh object is returned unchanged when the reply is null, not 2xx, or its body
        // cannot be read.
        ReturnStatusResponse returnStatusResponse=new ReturnStatusResponse();

        final Map<String, Object> body = Maps.newHashMap();
        body.put("return_id", return_id);
        body.put("channel", "voice");
        body.put("client", "sa");
        String url = System.getProperty("workflow.url", "http://203.0.113.16:80") + "/workflow/start/35/";

        Response response = null;
        response = httpHelper.httpPostRequest(url, body);

        if(response == null){
            System.out.println("Response is Null for returnStatusCheck ---- "+ response);
        }
        if (response != null) {
            // Integer division accepts the whole 2xx range: 204 / 100 is 2, while 302 / 100 is 3.
            if (response.getStatusCode() / 100 == 2) {
                Gson gson = new Gson();
                try {
                    returnStatusResponse = gson.fromJson(response.getResponseBody(), ReturnStatusResponse.class);
                    System.out.println("returnStatusResponse -- " + returnStatusResponse);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    System.out.println("Non - 200 Response for returnStatusCheck " + response + " ---- response body----- " +
                            response.getResponseBody());
                } catch (IOException e) {
                    System.out.println("Exception Occurred for returnStatusCheck");
                    e.printStackTrace();
                }
            }
        }
        return returnStatusResponse;
    }

    /**
     * Returns true only when the resume call succeeds and the parsed data status equals "success",
     * ignoring case.
     */
    public static boolean returnAutoDisapprovalCheck(ReachoutReportModel reachoutReportModel, String execution_id){

        // Starts as "failed" so a null reply, a non-2xx reply or an unreadable body all lead to
        // false.
        String returnStatus = "failed";
        ReturnStatusResponse returnStatusResponse=null;
        String return_id = reachoutReportModel.getReturn_id();
        boolean flag = false;

        final Map<String, Object> body = Maps.newHashMap();
        body.put("selected_return_id", return_id);
        body.put("rejection_reason", "Customer not responding to T/S calls");
        body.put("comments", "We try to reach customer but customer did not respond");
        body.put("agent_id", "");
        body.put("channel", "voice");
        // The execution id from the earlier status check is appended as the last path segment, so
        // it identifies the run being resumed.
        String url = System.getProperty("workflow.url", "http://203.0.113.16:80") + "/workflow/resume/2302/" + execution_id;

        Response response = null;
        response = httpHelper.httpPostRequest(url, body);

        // A null reply returns false at once, before any status handling.
        if (response == null) {
            System.out.println("Response is Null for returnAutoDisapprovalCheck---- " + response);
            return flag;
        }
        if (response != null) {
            if (response.getStatusCode() / 100 == 2) {
                Gson gson = new Gson();
                try {
                    returnStatusResponse = gson.fromJson(response.getResponseBody(), ReturnStatusResponse.class);
                    System.out.println("returnStatusResponse for returnAutoDisapprovalCheck -- " + returnStatusResponse + "url :: " + url);
                    returnStatus = returnStatusResponse.getData().getStatus();

                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    System.out.println("Non - 200 Response for returnAutoDisapprovalCheck " + response + " ---- response body--- " +
                            response.getResponseBody());
                } catch (IOException e) {
                    System.out.println("Exception occurred for returnAutoDisapprovalCheck");
                    e.printStackTrace();
                }
            }
        }
        System.out.println(" returnStatus ::  " + returnStatus);

        if(returnStatus.equalsIgnoreCase("success")){
            flag = true;
        }else {
            flag = false;
        }
        return flag;
    }
}
