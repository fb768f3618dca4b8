/*
 * Builds four BreachReport objects for incidents of queue "84", each a titled message plus a
 * six-column table of reference number, sub-issue, status, queue name, assigned account and
 * reformatted resolution deadline. Only getRefundsReport calls ImsApiClient and builds the header
 * list, keeping both in fields. The 8-, 16- and 24-hour methods reuse those fields without
 * fetching again, so getRefundsReport must run first on the same instance or they work from the
 * initial empty lists. Each method passes the stored list and a different number to
 * DateTimeUtils.filterList and turns each returned incident into one ReportRow.
 */
package renvito;

import ims.model.Incidentinfo;
import ims.model.Incidents;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import report.BreachReport;
import report.ReportRow;

import utility.DateTimeUtils;
import utility.ImsApiClient;
import utility.RightNowApiClientNew;

public class RefundsReport {
	/**
	 * Latest filterList result; each method overwrites it, so it reflects only the last report
	 * built.
	 */
	private List<Incidentinfo> rightNowIncidentDetailFilterList = new ArrayList<>();
	/**
	 * Scratch deadline text for the current row, overwritten per incident.
	 */
	private String resolutionDeadline;
	/**
	 * Incidents for queue "84", assigned only in getRefundsReport; the threshold methods read it
	 * and see an empty list until that method has run.
	 */
	private List<Incidentinfo> rightNowIncidentDetailList = new ArrayList<>();
	/**
	 * Header texts filled by getRefundsReport and handed as the same list object to every later
	 * report.
	 */
	private List<String> columnHeaderList = new ArrayList<>();

	//method for generating report for incidents belonging under Refunds grouping.
	public BreachReport getRefundsReport() {
		List<ReportRow> reportRowList = new ArrayList<>();
		BreachReport refundsReport = new BreachReport();
		refundsReport.setMessage("Hi,<br/><br/>Please find the list of incidents for Refunds where we have breached on oathkeeper promises made to customers. Please act on them.");
		// The title carries the current time in 12-hour form, e.g. 21:10:00 shows as 09:10:00 PM.
		refundsReport.setReportName("Oathkeeper promises breached (Refunds) : "
				+ DateTime.now().toString("dd-MM-yyyy hh:mm:ss a").toString());

		// Recreated per call, so headers are never appended twice when getRefundsReport runs
		// again.
		columnHeaderList = new ArrayList<>();
		// The six headers match, in order, the six values added to each row below.
		columnHeaderList.add("Incident Id");
		columnHeaderList.add("Sub-Issue");
		columnHeaderList.add("Status");
		columnHeaderList.add("Queue");
		columnHeaderList.add("Assigned Account");
		columnHeaderList.add("Resolution Deadline");
		refundsReport.setColumnHeaderList(columnHeaderList);

		// The only fetch in this class; later methods filter this cached list instead of calling
		// the API.
		List<Incidents> incidentsList = ImsApiClient.getIMSApiResponse("84");
		rightNowIncidentDetailList = ImsApiClient.getIncidentInfo(incidentsList);
		System.out.println("List size : " + rightNowIncidentDetailList.size() + "queue id : " + "84");
		// Threshold 0 gives the base set; the other methods differ only by passing 8, 16 or 24
		// here.
		rightNowIncidentDetailFilterList = DateTimeUtils.filterList(rightNowIncidentDetailList, 0);
		for (Incidentinfo rightNowIncidentDetail : rightNowIncidentDetailFilterList) {
			ReportRow reportRow = new ReportRow();
			List<String> row = new ArrayList<>();
			row.add(rightNowIncidentDetail.getReference_number());
			row.add(rightNowIncidentDetail.getSub_issue());
			row.add(rightNowIncidentDetail.getStatus());
			// Looked up with the same id for each row, so the call repeats per incident with an
			// identical argument.
			row.add(RightNowApiClientNew.getQueueName("84"));
			row.add(rightNowIncidentDetail.getAssigned_account());
			// Quotes are removed so a quoted value parses; a null deadline throws
			// NullPointerException and aborts the report.
			resolutionDeadline = rightNowIncidentDetail.getResolution_deadline().replaceAll("'", "");
			DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
			// Joda throws IllegalArgumentException if the text does not fit yyyy-MM-dd HH:mm:ss,
			// so one bad row loses the whole report.
			DateTime resolutionDeadLineTime = formatter.parseDateTime(resolutionDeadline);
			// Converts 24-hour to 12-hour with slashes, e.g. 07:15:00 becomes 07:15:00 AM and
			// 19:15:00 becomes 07:15:00 PM.
			row.add(resolutionDeadLineTime.toString("dd/MM/yyyy hh:mm:ss a").toString());
			reportRow.setRowDataList(row);
			reportRowList.add(reportRow);
		}
		refundsReport.setReportRowList(reportRowList);
		return refundsReport;
	}

	//method for generating report for incidents belonging under Refunds grouping breached for more than 8 hours.
	public BreachReport getRefundsBreach8HoursReport() {
		List<ReportRow> reportRowList = new ArrayList<>();
		BreachReport refundsReport = new BreachReport();
		refundsReport.setMessage("Hi,<br/><br/>Please find the list of incidents for Refunds where we have breached on oathkeeper promises made to customers for more than 8 hours. Please act on them.");
		refundsReport.setReportName("Oathkeeper promises breached for more than 8 hours (Refunds) : "
				+ DateTime.now().toString("dd-MM-yyyy hh:mm:ss a").toString());
		// Header list comes from getRefundsReport; nothing is rebuilt here.
		refundsReport.setColumnHeaderList(columnHeaderList);
		// Logs the stored list size, not a fresh fetch.
		System.out.println("List size : " + rightNowIncidentDetailList.size() + "queue id : " + "84");

		// Filters the list from the last getRefundsReport call, so the data is only as current as
		// that call.
		rightNowIncidentDetailFilterList = DateTimeUtils.filterList(rightNowIncidentDetailList, 8);
		// Row building matches getRefundsReport, including its failure on null or malformed
		// deadlines.
		for (Incidentinfo rightNowIncidentDetail : rightNowIncidentDetailFilterList) {
			ReportRow reportRow = new ReportRow();
			List<String> row = new ArrayList<>();
			row.add(rightNowIncidentDetail.getReference_number());
			row.add(rightNowIncidentDetail.getSub_issue());
			row.add(rightNowIncidentDetail.getStatus());
			row.add(RightNowApiClientNew.getQueueName("84"));
			row.add(rightNowIncidentDetail.getAssigned_account());
			resolutionDeadline = rightNowIncidentDetail.getResolution_deadline().replaceAll("'", "");
			DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
			DateTime resolutionDeadLineTime = formatter.parseDateTime(resolutionDeadline);
			row.add(resolutionDeadLineTime.toString("dd/MM/yyyy hh:mm:ss a").toString());
			reportRow.setRowDataList(row);
			reportRowList.add(reportRow);
		}
		refundsReport.setReportRowList(reportRowList);
		return refundsReport;
	}

//method for generating report for incidents belonging under Refunds grouping breached for more than 16 hours.
	public BreachReport getRefundsBreach16HoursReport() {
		List<ReportRow> reportRowList = new ArrayList<>();
		BreachReport refundsReport = new BreachReport();
		refundsReport.setMessage("Hi,<br/><br/>Please find the list of incidents for Refunds where we have breached on oathkeeper promises made to customers for more than 16 hours. Please act on them.");
		refundsReport.setReportName("Oathkeeper promises breached for more than 16 hours (Refunds) : "
				+ DateTime.now().toString("dd-MM-yyyy hh:mm:ss a").toString());
		// Shares the header list object built by getRefundsReport.
		refundsReport.setColumnHeaderList(columnHeaderList);
		System.out.println("List size : " + rightNowIncidentDetailList.size() + "queue id : " + "84");
		// Same stored list, filtered with 16.
		rightNowIncidentDetailFilterList = DateTimeUtils.filterList(rightNowIncidentDetailList, 16);
		for (Incidentinfo rightNowIncidentDetail : rightNowIncidentDetailFilterList) {
			ReportRow reportRow = new ReportRow();
			List<String> row = new ArrayList<>();
			row.add(rightNowIncidentDetail.getReference_number());
			row.add(rightNowIncidentDetail.getSub_issue());
			row.add(rightNowIncidentDetail.getStatus());
			row.add(RightNowApiClientNew.getQueueName("84"));
			row.add(rightNowIncidentDetail.getAssigned_account());
			resolutionDeadline = rightNowIncidentDetail.getResolution_deadline().replaceAll("'", "");
			DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
			DateTime resolutionDeadLineTime = formatter.parseDateTime(resolutionDeadline);
			row.add(resolutionDeadLineTime.toString("dd/MM/yyyy hh:mm:ss a").toString());
			reportRow.setRowDataList(row);
			reportRowList.add(reportRow);
		}
		refundsReport.setReportRowList(reportRowList);
		return refundsReport;
	}

	//method for generating report for incidents belonging under Refunds grouping breached for more than 24 hours.
	public BreachReport getRefundsBreach24HoursReport() {
		List<ReportRow> reportRowList = new ArrayList<>();
		BreachReport refundsReport = new BreachReport();
		refundsReport.setMessage("Hi,<br/><br/>Please find the list of incidents for Refunds where we have breached on oathkeeper promises made to customers for more than 24 hours. Please act on them.");
		refundsReport.setReportName("Oathkeeper promises breached for more than 24 hours (Refunds) : "
				+ DateTime.now().toString("dd-MM-yyyy hh:mm:ss a").toString());
		// Shares the header list object built by getRefundsReport.
		refundsReport.setColumnHeaderList(columnHeaderList);
		System.out.println("List size : " + rightNowIncidentDetailList.size() + "queue id : " + "84");
		// Same stored list, filtered with 24.
		rightNowIncidentDetailFilterList = DateTimeUtils.filterList(rightNowIncidentDetailList, 24);
		for (Incidentinfo rightNowIncidentDetail : rightNowIncidentDetailFilterList) {
			ReportRow reportRow = new ReportRow();
			List<String> row = new ArrayList<>();
			row.add(rightNowIncidentDetail.getReference_number());
			row.add(rightNowIncidentDetail.getSub_issue());
			row.add(rightNowIncidentDetail.getStatus());
			row.add(RightNowApiClientNew.getQueueName("84"));
			row.add(rightNowIncidentDetail.getAssigned_account());
			// A null or malformed deadline stops this report as in the base method.
			resolutionDeadline = rightNowIncidentDetail.getResolution_deadline().replaceAll("'", "");
			DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
			DateTime resolutionDeadLineTime = formatter.parseDateTime(resolutionDeadline);
			row.add(resolutionDeadLineTime.toString("dd/MM/yyyy hh:mm:ss a").toString());
			reportRow.setRowDataList(row);
			reportRowList.add(reportRow);
		}
		refundsReport.setReportRowList(reportRowList);
		return refundsReport;
	}
}
