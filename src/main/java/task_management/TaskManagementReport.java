/*
 * Builds three tabular BreachReport emails from partner task data, each listing the tasks of one
 * timeout type with its own deadline columns. getTaskManagementReport fetches the tasks from
 * PartnerTaskDetails into the shared reportCount list. The response and resolution reports only
 * read that list, so they need getTaskManagementReport to have run first on the same instance, or
 * they come out with headers but no rows. The resolution report also looks up initial and current
 * resolution deadlines per incident and keeps only the tasks that received them.
 */
package task_management;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import report.BreachReport;
import report.ReportRow;

public class TaskManagementReport {
    /**
     * Shared task list, assigned only in getTaskManagementReport and read by all three report
     * methods.
     */
    List<TaskManagement> reportCount = new ArrayList<TaskManagement>();

    /**
     * Keeps only tasks whose timeout type equals WAITING_FOR_CUSTOMER_UPDATE, ignoring case, and
     * shows the customer-side deadline.
     */
    public BreachReport getTaskManagementReport() {

        List<ReportRow> reportRowList = new ArrayList<ReportRow>();
        BreachReport escalationReportGenerate = new BreachReport();
        escalationReportGenerate.setMessage("Hi,<br/><br/>Please find the details of the tasks,");
        escalationReportGenerate.setReportName(" ");
        List<String> columnHeaderList = new ArrayList<String>();
        PartnerTaskDetails partnerTask = new PartnerTaskDetails();
        // Replaces the shared list, so each call refreshes the data the other two reports will
        // use.
        reportCount = partnerTask.getEklResponse();
        // The header order must match the order of values added to each row below, or columns
        // shift under the wrong headings.
        columnHeaderList.add("Ekl Task Id");
        columnHeaderList.add("Incident Id");
        columnHeaderList.add("Sub Issue Type");
        columnHeaderList.add("CS Response Deadline");
        columnHeaderList.add("Shipment Id");
        columnHeaderList.add("Current Hub");
        columnHeaderList.add("Assigned Hub");
        columnHeaderList.add("Shipment Status");
        escalationReportGenerate.setColumnHeaderList(columnHeaderList);


        System.out.println("Report count size :: " + reportCount.size());
        for (TaskManagement taskManagement : reportCount) {
            if (taskManagement.getTimeout_type().equalsIgnoreCase("WAITING_FOR_CUSTOMER_UPDATE")) {
                ReportRow reportRow = new ReportRow();
                List<String> row = new ArrayList<String>();
                row.add(taskManagement.getEkl_Task_id());
                row.add(taskManagement.getIncident_id());
                row.add(taskManagement.getSub_issue_id());
                row.add(taskManagement.getCs_response_deadline());
                row.add(taskManagement.getShipmentId());
                row.add(taskManagement.getHubName());
                row.add(taskManagement.getAssigned_hub());
                row.add(taskManagement.getShipmentStatus());
                // Each row is a fresh list, so rows share no state.
                reportRow.setRowDataList(row);
                reportRowList.add(reportRow);
            }
        }
        escalationReportGenerate.setReportRowList(reportRowList);
        return escalationReportGenerate;

    }

    /**
     * Uses the list left by the last getTaskManagementReport call and selects WAITING_FOR_RESPONSE
     * tasks, showing the partner response deadline.
     */
    public BreachReport getTaskManagementReportForResponse() {

        List<ReportRow> reportRowList = new ArrayList<ReportRow>();
        BreachReport escalationReportGenerate = new BreachReport();
        escalationReportGenerate.setMessage("Hi,<br/><br/>Please find the details of the tasks,");
        escalationReportGenerate.setReportName(" ");
        List<String> columnHeaderList = new ArrayList<String>();
        columnHeaderList.add("Ekl Task Id");
        columnHeaderList.add("Incident Id");
        columnHeaderList.add("Sub Issue Type");
        columnHeaderList.add("Partner Response Deadline");
        columnHeaderList.add("Shipment Id");
        columnHeaderList.add("Current Hub");
        columnHeaderList.add("Assigned Hub");
        columnHeaderList.add("Shipment Status");
        escalationReportGenerate.setColumnHeaderList(columnHeaderList);


        System.out.println("Report count size :: " + reportCount.size());
        for (TaskManagement taskManagement : reportCount) {
            if (taskManagement.getTimeout_type().equalsIgnoreCase("WAITING_FOR_RESPONSE")) {
                ReportRow reportRow = new ReportRow();
                List<String> row = new ArrayList<String>();
                row.add(taskManagement.getEkl_Task_id());
                row.add(taskManagement.getIncident_id());
                row.add(taskManagement.getSub_issue_id());
                row.add(taskManagement.getPartner_response_deadline());
                row.add(taskManagement.getShipmentId());
                row.add(taskManagement.getHubName());
                row.add(taskManagement.getAssigned_hub());
                row.add(taskManagement.getShipmentStatus());
                reportRow.setRowDataList(row);
                reportRowList.add(reportRow);
            }
        }
        escalationReportGenerate.setReportRowList(reportRowList);
        return escalationReportGenerate;
    }


    /**
     * Selects WAITING_FOR_RESOLUTION tasks, then enriches them with deadlines, giving one more
     * column than the other two reports.
     */
    public BreachReport getTaskManagementReportForResolution() {

        List<ReportRow> reportRowList = new ArrayList<ReportRow>();
        BreachReport escalationReportGenerate = new BreachReport();
        escalationReportGenerate.setMessage("Hi,<br/><br/>Please find the details of the tasks,");
        escalationReportGenerate.setReportName(" ");
        List<String> columnHeaderList = new ArrayList<String>();
        columnHeaderList.add("Ekl Task Id");
        columnHeaderList.add("Incident Id");
        columnHeaderList.add("Sub Issue Type");
        columnHeaderList.add("Initial resolution deadline");
        columnHeaderList.add("Current resolution deadline");

        columnHeaderList.add("Shipment Id");
        columnHeaderList.add("Current Hub");
        columnHeaderList.add("Assigned Hub");
        columnHeaderList.add("Shipment Status");
        escalationReportGenerate.setColumnHeaderList(columnHeaderList);

        System.out.println("Report count size :: " + reportCount.size());
        List<TaskManagement> reportCountForResolution = new ArrayList<>();
        for (TaskManagement taskManagement : reportCount) {
            if (taskManagement.getTimeout_type().equalsIgnoreCase("WAITING_FOR_RESOLUTION")) {

                reportCountForResolution.add(taskManagement);

            }
        }
        System.out.println("size of reportCountForResolution :: " + reportCountForResolution.size());
        // Tasks for which no deadline record is found are dropped here, so the report can have
        // fewer rows than the filtered count printed above.
        List<TaskManagement> finalTaskManagement = getInitialResolutionDeadline(reportCountForResolution, "WAITING_FOR_RESOLUTION");
        for(TaskManagement taskManagement: finalTaskManagement)
        {
            ReportRow reportRow = new ReportRow();
            List<String> row = new ArrayList<String>();
            row.add(taskManagement.getEkl_Task_id());
            row.add(taskManagement.getIncident_id());
            row.add(taskManagement.getSub_issue_id());
            // These two columns hold the min and max capture times set in
            // getInitialResolutionDeadline, matching the initial and current headers.
            row.add(taskManagement.getInitial_resolution_deadline());
            row.add(taskManagement.getPartner_resolution_deadline());
            row.add(taskManagement.getShipmentId());
            row.add(taskManagement.getHubName());
            row.add(taskManagement.getAssigned_hub());
            row.add(taskManagement.getShipmentStatus());
            reportRow.setRowDataList(row);
            reportRowList.add(reportRow);
        }
            escalationReportGenerate.setReportRowList(reportRowList);
            return escalationReportGenerate;
    }


    /**
     * Looks up deadlines once per distinct incident id, then walks the given list again and keeps
     * the tasks whose incident got a record. It sets the deadline fields on those task objects
     * themselves. Tasks with a null incident id are never looked up and so never kept. Duplicate
     * incident ids collapse to one lookup, yet every task with that id is kept. Example: tasks A
     * and B with incident I1 and C with none give one lookup; if it returns I1, the result is A
     * and B.
     */
    public List<TaskManagement> getInitialResolutionDeadline(List<TaskManagement> reportCount,String timeout_type) {
        Map<String, TaskManagement> reportCountMap = new HashMap<>();
        PartnerTaskDetails partnerTaskDetails = new PartnerTaskDetails();
        for (TaskManagement taskManagement : reportCount) {
            if (taskManagement.getIncident_id() != null) {
                reportCountMap.put(taskManagement.getIncident_id(), taskManagement);
            }
        }
        System.out.println("reportCountMap size :: " + reportCountMap.size());

        Map<String, TimeoutInitialDeadline> timeoutInitialDeadlineMap = new HashMap<>();
        // One remote lookup per map key, so the number of calls grows with distinct incidents, not
        // with tasks.
        for (Map.Entry entry : reportCountMap.entrySet()) {
            List<TimeoutResolutionDeadline> timeoutResolutionDeadlineList = partnerTaskDetails.getTimeoutResolutionDeadline(entry.getKey().toString(),timeout_type);
            Map<String, TimeoutInitialDeadline> stringTimeoutInitialDeadlineMap = validateList(timeoutResolutionDeadlineList,timeout_type);
            Map<String, TimeoutInitialDeadline> tmp = new HashMap<>(stringTimeoutInitialDeadlineMap);
            // Removing keys already present keeps the first record seen for an incident. Example:
            // the accumulated map has I1, a new map has I1 and I2, so only I2 is added.
            tmp.keySet().removeAll(timeoutInitialDeadlineMap.keySet());
            timeoutInitialDeadlineMap.putAll(tmp);

        }
        System.out.println("timeoutInitialDeadlineMap size " + timeoutInitialDeadlineMap.size());
        List<TaskManagement> finalTaskManagementReport = new ArrayList<>();
        for (TaskManagement taskManagement : reportCount) {
            // The match uses the incident id carried by the returned record, so a record returned
            // under a different id leaves this task out.
            if (timeoutInitialDeadlineMap.containsKey(taskManagement.getIncident_id())) {
                TimeoutInitialDeadline timeoutInitialDeadline = timeoutInitialDeadlineMap.get(taskManagement.getIncident_id());
                // Min capture time becomes the initial deadline and max capture time the current
                // one.
                taskManagement.setInitial_resolution_deadline(timeoutInitialDeadline.getMin_capture_on());
                taskManagement.setPartner_resolution_deadline(timeoutInitialDeadline.getMax_capture_on());
                finalTaskManagementReport.add(taskManagement);


            }
        }
        System.out.println("finalTaskManagementReport size :: "+finalTaskManagementReport.size());
        return finalTaskManagementReport;

    }


    /**
     * Returns a map with at most one entry. The query uses the incident id of the last list entry
     * that has one, and if no entry does, the initial value is passed on. The result is stored
     * only when the returned record carries an incident id, keyed by that returned id.
     */
    public Map<String, TimeoutInitialDeadline> validateList(List<TimeoutResolutionDeadline> timeoutResolutionDeadlineList, String timeout_type) {
        String incident_id = "";
        PartnerTaskDetails partnerTaskDetails = new PartnerTaskDetails();
        Map<String, TimeoutInitialDeadline> timeoutInitialDeadlineMap = new HashMap<>();
        // Later entries overwrite earlier ones, so only the last non-null incident id is queried.
        for (TimeoutResolutionDeadline timeoutResolutionDeadline : timeoutResolutionDeadlineList) {
            if (timeoutResolutionDeadline.getIncident_id() != null) {
                incident_id = timeoutResolutionDeadline.getIncident_id();
            }
        }
        TimeoutInitialDeadline timeoutInitialDeadline = partnerTaskDetails.getInitialAndCurrentResolutionDeadline(incident_id,timeout_type);
        if (timeoutInitialDeadline.getIncident_id() != null) {
            timeoutInitialDeadlineMap.put(timeoutInitialDeadline.getIncident_id(), timeoutInitialDeadline);
        }


        return timeoutInitialDeadlineMap;

    }

}
