/*
 * Builds three seller breach reports from one list of SellerSupportModel records fetched through
 * SellerSupportDetail. Each method fills a BreachReport with the same greeting, a blank name,
 * column headers and one row per record whose timeout type matches its own value, ignoring case.
 * The list is an instance field loaded only by getCSSellerBreachReport, so the response and
 * resolution reports on the same instance need that call first. The resolution report routes its
 * matches through TaskManagementReport to obtain initial resolution deadlines before building
 * rows.
 */
package task_management.dept.sellersupport;

import java.util.ArrayList;
import java.util.List;

import report.BreachReport;
import report.ReportRow;

import task_management.TaskManagement;
import task_management.TaskManagementReport;

public class SellerTaskManagementReport {

	/**
	 * Shared by all three report methods. It stays empty until getCSSellerBreachReport replaces
	 * it, so without that call the other two reports have headers but no rows.
	 */
	List<SellerSupportModel> reportCount = new ArrayList<SellerSupportModel>();

	public BreachReport getCSSellerBreachReport() {
		List<ReportRow> reportRowList = new ArrayList<ReportRow>();
		final BreachReport sellBreachReport = new BreachReport();
		sellBreachReport
				.setMessage("Hi,<br/><br/>Please find the details of the tasks,");
		sellBreachReport.setReportName(" ");
		List<String> columnHeaderList = new ArrayList<String>();

		SellerSupportDetail partnerTask = new SellerSupportDetail();
		// Replaces the shared list with a new fetch each time this method runs; later calls to the
		// other two methods reuse this result.
		reportCount = partnerTask.getSellerResponse();

		columnHeaderList.add("Seller Task Id");
		columnHeaderList.add("Seller Id");
		columnHeaderList.add("Incident Id");
		columnHeaderList.add("Sub Issue Type");
		columnHeaderList.add("CS Response Deadline");
		sellBreachReport.setColumnHeaderList(columnHeaderList);

		System.out.println(" getSellerTaskManagementReport Report count size :: " + reportCount.size());

		for (final SellerSupportModel sellerSupportModel : reportCount) {
			// The match ignores case, so a record typed waiting_for_customer_update also becomes a
			// row, while any other type is skipped.
			if (sellerSupportModel.getTimeout_type().equalsIgnoreCase(
					"WAITING_FOR_CUSTOMER_UPDATE")) {
				final ReportRow reportRow = new ReportRow();
				final List<String> row = new ArrayList<String>();
				// Values are added in header order, so the five cells line up with the five
				// columns; a null value is added as is.
				row.add(sellerSupportModel.getSst_id());
				row.add(sellerSupportModel.getSeller_id());
				row.add(sellerSupportModel.getIncident_id());
				row.add(sellerSupportModel.getSub_issue_name());
				row.add(sellerSupportModel.getCs_response_deadline());
				reportRow.setRowDataList(row);
				reportRowList.add(reportRow);
			}
		}
		sellBreachReport.setReportRowList(reportRowList);

		return sellBreachReport;
	}

	public BreachReport getSellerResponseBreachReport() {
		List<ReportRow> reportRowList = new ArrayList<ReportRow>();
		final BreachReport sellBreachReport = new BreachReport();
		sellBreachReport
				.setMessage("Hi,<br/><br/>Please find the details of the tasks,");
		sellBreachReport.setReportName(" ");
		List<String> columnHeaderList = new ArrayList<String>();
		columnHeaderList.add("Seller Task Id");
		columnHeaderList.add("Seller Id");
		columnHeaderList.add("Incident Id");
		columnHeaderList.add("Sub Issue Type");
		columnHeaderList.add("Partner Response Deadline");
		sellBreachReport.setColumnHeaderList(columnHeaderList);

		// Uses the list left by the last getCSSellerBreachReport call rather than fetching again.
		System.out.println(" getSellerTaskManagementReport Report count size :: " + reportCount.size());

		for (SellerSupportModel sellerSupportModel : reportCount) {
			if (sellerSupportModel.getTimeout_type().equalsIgnoreCase(
					"WAITING_FOR_RESPONSE")) {
				ReportRow reportRow = new ReportRow();
				List<String> row = new ArrayList<String>();
				row.add(sellerSupportModel.getSst_id());
				row.add(sellerSupportModel.getSeller_id());
				row.add(sellerSupportModel.getIncident_id());
				row.add(sellerSupportModel.getSub_issue_name());
				// Only the deadline column differs from the CS report: this one shows the partner
				// response deadline.
				row.add(sellerSupportModel.getPartner_response_deadline());
				reportRow.setRowDataList(row);
				reportRowList.add(reportRow);
			}
		}
		sellBreachReport.setReportRowList(reportRowList);

		return sellBreachReport;
	}

	public BreachReport getSellerResolutionBreachReport() {
		List<ReportRow> reportRowList = new ArrayList<ReportRow>();
		final BreachReport sellBreachReport = new BreachReport();
		sellBreachReport
				.setMessage("Hi,<br/><br/>Please find the details of the tasks,");
		sellBreachReport.setReportName(" ");
		List<String> columnHeaderList = new ArrayList<String>();
		columnHeaderList.add("Seller Task Id");
		columnHeaderList.add("Seller Id");
		columnHeaderList.add("Incident Id");
		columnHeaderList.add("Sub Issue Type");
		columnHeaderList.add("Initial resolution deadline");
		columnHeaderList.add("Current resolution deadline");
		sellBreachReport.setColumnHeaderList(columnHeaderList);

		System.out.println(" getSellerResolutionBreachReport Report count size :: " + reportCount.size());		
		// Matching records are first copied into TaskManagement objects so TaskManagementReport
		// can process them.
		List<TaskManagement> reportCountForResolution = new ArrayList<TaskManagement>();
		for (final SellerSupportModel sellerSupportModel : reportCount) {
			
			if (sellerSupportModel.getTimeout_type().equalsIgnoreCase(
					"WAITING_FOR_RESOLUTION")) {
				TaskManagement taskManagement = new TaskManagement();
				taskManagement.setEkl_Task_id(sellerSupportModel.getSst_id());
				// The seller id travels in the hubName field and the sub-issue name in
				// sub_issue_id; the row-building loop below reads them back from those same
				// fields.
				taskManagement.setHubName(sellerSupportModel.getSeller_id());
				taskManagement.setIncident_id(sellerSupportModel.getIncident_id());
				taskManagement.setSub_issue_id(sellerSupportModel.getSub_issue_name());
				taskManagement.setPartner_resolution_deadline(sellerSupportModel.getPartner_resolution_deadline());
				taskManagement.setPartner_response_deadline(sellerSupportModel.getPartner_response_deadline());
				taskManagement.setCs_response_deadline(sellerSupportModel.getCs_response_deadline());				
				reportCountForResolution.add(taskManagement);
			}
		}
   
		System.out.println(" getSellerResolutionBreachReport reportCountForResolution size :: " + reportCountForResolution.size());
		
		// Rows are built from the list this call returns, not from the filtered list, and the
		// initial deadline column is read from its entries.
		List<TaskManagement> finalTaskManagementList = new TaskManagementReport().getInitialResolutionDeadline(reportCountForResolution, "WAITING_FOR_RESOLUTION");
        

		for (TaskManagement taskManagement : finalTaskManagementList) {
			final ReportRow reportRow = new ReportRow();
			final List<String> row = new ArrayList<String>();
			row.add(taskManagement.getEkl_Task_id());
			row.add(taskManagement.getHubName());
			row.add(taskManagement.getIncident_id());
			row.add(taskManagement.getSub_issue_id());
			row.add(taskManagement.getInitial_resolution_deadline());
			// The partner resolution deadline fills the Current resolution deadline column, after
			// the initial one.
			row.add(taskManagement.getPartner_resolution_deadline());
			reportRow.setRowDataList(row);
			reportRowList.add(reportRow);
		}
		
		sellBreachReport.setReportRowList(reportRowList);

		return sellBreachReport;
	}
}
