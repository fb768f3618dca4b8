/*
 * Builds a BreachReport listing customers not reached after three call attempts. Each model from
 * ReachoutDetail is kept only if its return id, order id and three dispositions are present and
 * none of the dispositions is CUSTOMER_SUCCESS. Kept models are then checked against the workflow
 * service through ReturnUtilityReachOut, and returns already rejected are skipped. A return still
 * "requested" whose attempts filterCallBack does not excuse is sent for auto-rejection, and its
 * row is marked Y when that succeeds. Every row holds eight cells in the header order.
 */
package rallemex.r.rmt_reachout_report;

import ReturnCallBack.ReturnStatusResponse;

import java.util.ArrayList;
import java.util.List;

import report.BreachReport;
import report.ReportRow;

public class ReachoutMain {

    /**
     * message only shapes the report name. The two campaign names pass straight through to the
     * query.
     */
    public BreachReport rmtReachoutReport(String campaignName1, String campaignName2, String message) {

        ReachoutDetail reachoutDetail = new ReachoutDetail();
        List<ReachoutReportModel> reachoutReportModelList = reachoutDetail.getReachoutReport(campaignName1, campaignName2);
        List<ReportRow> reportRowList = new ArrayList<>();
        List<String> columnHeaderList = new ArrayList<>();
        BreachReport callBackReport = new BreachReport();

        callBackReport.setMessage("Hi,<br/><br/>PFB the list of customers to whom we could not connect after 3 attempts.<br/><br/>");

        callBackReport.setReportName(message+" not connected (Max retries done)");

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

        // The single-cell placeholder row is added only when no models come back at all. If models
        // exist but every one is filtered out, the report has headers and no rows.
        if (reachoutReportModelList.isEmpty()) {
            ReportRow reportRow = new ReportRow();
            List<String> row = new ArrayList<>();
            row.add("There are no breach found for today!!");
            reportRow.setRowDataList(row);
            reportRowList.add(reportRow);
            callBackReport.setReportRowList(reportRowList);
        } else {
            // Reassigned on every loop pass, so no value carries over between models.
            String return_status = "";
            for (ReachoutReportModel reachoutReportModel : reachoutReportModelList) {

                // Every disposition is null-checked here, which filterCallBack relies on because
                // it calls equalsIgnoreCase on all three without checks.
                if(reachoutReportModel.getReturn_id() != null && reachoutReportModel.getOrder_id() != null && reachoutReportModel.getFirst_attempt() != null
                && reachoutReportModel.getSecond_attempt() != null && reachoutReportModel.getThird_attempt() != null && (!reachoutReportModel.getFirst_attempt()
                .equalsIgnoreCase("CUSTOMER_SUCCESS")) && (!reachoutReportModel.getSecond_attempt().equalsIgnoreCase("CUSTOMER_SUCCESS")) &&
                (!reachoutReportModel.getThird_attempt().equalsIgnoreCase("CUSTOMER_SUCCESS"))) {

                    // One HTTP call per kept model; the response also supplies the execution id
                    // used for auto-rejection.
                    ReturnStatusResponse returnStatusResponse = ReturnUtilityReachOut.returnStatusCheck(reachoutReportModel);

                    System.out.println(" returnStatusResponse.getData() :: " + returnStatusResponse.getData());
                    if (returnStatusResponse.getData() == null) {
                        return_status = "-";
                    } else {

                        return_status = returnStatusResponse.getData().getStatus();
                    }

                    // The constant goes first, so a null status reaches this test without throwing
                    // and falls through to the "-" default below.
                    if ("rejected".equalsIgnoreCase(return_status)) {
                        System.out.println("Return is already rejected state .... ");
                        continue;
                    }

                    System.out.println("return status :: " + return_status + " order_id :: " + reachoutReportModel.getOrder_id());

                    if (return_status == null) {
                        return_status = "-";
                    }

                    // An excused attempt pattern is reported as is and never sent for
                    // auto-rejection.
                    if (filterCallBack(reachoutReportModel)) {
                        reachoutReportModel.setAuto_close_status("N");
                        reachoutReportModel.setReturn_status(return_status);
                    } else {
                        if (return_status.equalsIgnoreCase("requested")) {

                            // Only a "requested" return is resumed for rejection. If the workflow
                            // replies "success", the row shows Y and status rejected; otherwise it
                            // shows N with the fetched status.
                            if (ReturnUtilityReachOut.returnAutoDisapprovalCheck(reachoutReportModel, returnStatusResponse.getExecution_id()) == true) {
                                reachoutReportModel.setAuto_close_status("Y");
                                reachoutReportModel.setReturn_status("rejected");
                            } else {
                                reachoutReportModel.setAuto_close_status("N");
                                reachoutReportModel.setReturn_status(return_status);
                            }
                        } else {
                            reachoutReportModel.setAuto_close_status("N");
                            reachoutReportModel.setReturn_status(return_status);
                        }
                    }
                    // The cell order must match columnHeaderList, because rows carry no column
                    // names.
                    ReportRow reportRow = new ReportRow();
                    List<String> row = new ArrayList<>();
                    row.add(reachoutReportModel.getPhone_number());
                    row.add(reachoutReportModel.getOrder_id());
                    row.add(reachoutReportModel.getReturn_id());
                    row.add(reachoutReportModel.getFirst_attempt());
                    row.add(reachoutReportModel.getSecond_attempt());
                    row.add(reachoutReportModel.getThird_attempt());
                    row.add(reachoutReportModel.getAuto_close_status());
                    row.add(reachoutReportModel.getReturn_status());
                    reportRow.setRowDataList(row);
                    reportRowList.add(reportRow);
                }
            }
            callBackReport.setReportRowList(reportRowList);
        }
        return callBackReport;
    }

    /**
     * Returns true when the third attempt ended as CUSTOMER_REQUESTED_CALLBACK, WRAP_TIMEOUT or
     * CUSTOMER_DISCONNECTED, or when any attempt was AGENT_NOT_AVAILABLE. For example, an
     * AGENT_NOT_AVAILABLE first attempt with a WRAP_TIMEOUT third gives true. WRAP_TIMEOUT on the
     * first attempt only does not. All three dispositions must be non-null.
     */
    public static  boolean filterCallBack(ReachoutReportModel reachoutReportModel) {

        boolean flag = false;

        if(reachoutReportModel.getThird_attempt().equalsIgnoreCase("CUSTOMER_REQUESTED_CALLBACK") ||
                reachoutReportModel.getThird_attempt().equalsIgnoreCase("WRAP_TIMEOUT") ||
                reachoutReportModel.getThird_attempt().equalsIgnoreCase("CUSTOMER_DISCONNECTED")) {
            flag = true;
        }

        if(reachoutReportModel.getFirst_attempt().equalsIgnoreCase("AGENT_NOT_AVAILABLE") ||
                reachoutReportModel.getSecond_attempt().equalsIgnoreCase("AGENT_NOT_AVAILABLE") ||
                reachoutReportModel.getThird_attempt().equalsIgnoreCase("AGENT_NOT_AVAILABLE")) {
            flag = true;
        }

        return flag;
    }
}
