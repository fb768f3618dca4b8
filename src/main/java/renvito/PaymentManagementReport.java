/*
 * Builds four BreachReport objects for the incidents of queue "84". Each report is a titled
 * message plus a six-column table: reference number, sub-issue, status, queue name, assigned
 * account and the resolution deadline reformatted. Only getRefundsReport calls ImsApiClient and
 * builds the header list, and it keeps both in fields. The 8-, 16- and 24-hour methods reuse those
 * fields without fetching again, so getRefundsReport must run first on the same instance or they
 * work from the initial empty lists. Each method passes the stored list and a different number to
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

public class PaymentManagementReport {
	/**
	 * Holds the latest filterList result; every method overwrites it, so it reflects only the most
	 * recently built report.
	 */
	private List<Incidentinfo> rightNowIncidentDetailFilterList = new ArrayList<>();
	/**
	 * Scratch text for the deadline of the row being built, overwritten for each incident and
	 * never read between calls.
	 */
	private String resolutionDeadline;
	/**
	 * Incidents fetched for queue "25"; assigned only in getPaymentManagementReport and read by
	 * the other three methods, so it stays an empty list until that method runs.
	 */
	private List<Incidentinfo> rightNowIncidentDetailList = new ArrayList<>();
	/**
	 * Header texts filled in getPaymentManagementReport; the later methods hand this same list
	 * object to their reports, so before that call they pass the initial empty list.
	 */
	private List<String> columnHeaderList = new ArrayList<>();
	
	//method for generating report for incidents belonging under PaymentManagement grouping.
	public BreachReport getPaymentManagementReport()
	{
		List<ReportRow> reportRowList=new ArrayList<>();
		BreachReport paymentManagementReport=new BreachReport();
		// The message contains HTML <br/> tags for its line breaks.
		paymentManagementReport.setMessage("Hi,<br/><br/>Please find the list of incidents for PaymentManagement where we have breached on oathkeeper promises made to customers. Please act on them.");
		// The title ends with the current time in 12-hour form with an AM/PM marker, e.g. 14:05:09
		// renders as 02:05:09 PM after the dashed day-month-year.
		paymentManagementReport.setReportName("Oathkeeper promises breached (PaymentManagement) : "+DateTime.now().toString("dd-MM-yyyy hh:mm:ss a").toString());
		
		// A new list is created on every call, so a repeated call gives later reports a new header
		// list instead of adding six more entries to the old one.
		columnHeaderList=new ArrayList<>();
		// The six headers match, in order, the six values added to each row in the loop below;
		// change both together.
		columnHeaderList.add("Incident id");
		columnHeaderList.add("Sub-Issue");
		columnHeaderList.add("Status");
		columnHeaderList.add("Queue");
		columnHeaderList.add("Assigned Account");
		columnHeaderList.add("Resolution Deadline");
		paymentManagementReport.setColumnHeaderList(columnHeaderList);
		
		// This is the only fetch in the class; the resolved detail list is kept in the field so
		// the threshold methods can filter it without calling the API again.
		List<Incidents> incidentsList = ImsApiClient.getIMSApiResponse("25");
		rightNowIncidentDetailList = ImsApiClient.getIncidentInfo(incidentsList);
		System.out.println("List size : "+rightNowIncidentDetailList.size()+"queue id : "+"25");
		// Passing 0 gives the base set; the other methods pass 8, 16 and 24 against this same
		// stored list, and that number is the only thing separating their rows.
		rightNowIncidentDetailFilterList = DateTimeUtils.filterList(rightNowIncidentDetailList,0);
		for (Incidentinfo rightNowIncidentDetail : rightNowIncidentDetailFilterList) { 
			ReportRow reportRow=new ReportRow();
			List<String> row=new ArrayList<>();
			row.add(rightNowIncidentDetail.getReference_number());
			row.add(rightNowIncidentDetail.getSub_issue());
			row.add(rightNowIncidentDetail.getStatus());
			// The queue name is looked up with the same id for every row, so this call repeats
			// once per incident with an identical argument.
			row.add(RightNowApiClientNew.getQueueName("25"));
			row.add(rightNowIncidentDetail.getAssigned_account());
			// Single quotes are stripped so a quoted value still matches the parse pattern; a null
			// deadline throws NullPointerException here and aborts the whole report.
			resolutionDeadline = rightNowIncidentDetail.getResolution_deadline().replaceAll("'","");
			DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
			// Joda throws IllegalArgumentException when the text does not fit yyyy-MM-dd HH:mm:ss,
			// which ends the method with no report returned.
			DateTime resolutionDeadLineTime = formatter.parseDateTime(resolutionDeadline);
			// Converts 24-hour text to 12-hour with slashes, e.g. a time of 18:45:00 becomes
			// 06:45:00 PM after the day/month/year.
			row.add(resolutionDeadLineTime.toString("dd/MM/yyyy hh:mm:ss a").toString());
			reportRow.setRowDataList(row);
			reportRowList.add(reportRow);
		}
		paymentManagementReport.setReportRowList(reportRowList);
		return paymentManagementReport;
	}
	
	//method for generating report for incidents belonging under PaymentManagement grouping breached for more than 8 hours.
	public BreachReport getPaymentManagementReportBreach8HoursReport(){
		List<ReportRow> reportRowList=new ArrayList<>();
		BreachReport paymentManagementReport=new BreachReport();
		paymentManagementReport.setMessage("Hi,<br/><br/>Please find the list of incidents for PaymentManagement where we have breached on oathkeeper promises made to customers for more than 8 hours. Please act on them.");
		paymentManagementReport.setReportName("Oathkeeper promises breached for more than 8 hours (PaymentManagement) : "+DateTime.now().toString("dd-MM-yyyy hh:mm:ss a").toString());
		// No headers are built here; this is the list created by getPaymentManagementReport.
		paymentManagementReport.setColumnHeaderList(columnHeaderList);
		// Logs the size of the stored list, not of a fresh fetch.
		System.out.println("List size : "+rightNowIncidentDetailList.size()+"queue id : "+"25");
	
		// Filters the incidents from the last getPaymentManagementReport call, so the data is only
		// as current as that call.
		rightNowIncidentDetailFilterList = DateTimeUtils.filterList(rightNowIncidentDetailList,8);
		// Row building repeats getPaymentManagementReport exactly, so the same quote stripping,
		// parse pattern and failure on null or malformed deadlines apply.
		for (Incidentinfo rightNowIncidentDetail : rightNowIncidentDetailFilterList) { 
			ReportRow reportRow=new ReportRow();
			List<String> row=new ArrayList<>();
			row.add(rightNowIncidentDetail.getReference_number());
			row.add(rightNowIncidentDetail.getSub_issue());
			row.add(rightNowIncidentDetail.getStatus());
			row.add(RightNowApiClientNew.getQueueName("25"));
			row.add(rightNowIncidentDetail.getAssigned_account());
			resolutionDeadline = rightNowIncidentDetail.getResolution_deadline().replaceAll("'","");
			DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
			DateTime resolutionDeadLineTime = formatter.parseDateTime(resolutionDeadline);
			row.add(resolutionDeadLineTime.toString("dd/MM/yyyy hh:mm:ss a").toString());
			reportRow.setRowDataList(row);
			reportRowList.add(reportRow);
		}
		paymentManagementReport.setReportRowList(reportRowList);
		return paymentManagementReport;
	}
	
	//method for generating report for incidents belonging under PaymentManagement grouping breached for more than 16 hours.
	public BreachReport getPaymentManagementReportBreach16HoursReport(){
		List<ReportRow> reportRowList=new ArrayList<>();
		BreachReport paymentManagementReport=new BreachReport();
		paymentManagementReport.setMessage("Hi,<br/><br/>Please find the list of incidents for PaymentManagement where we have breached on oathkeeper promises made to customers for more than 16 hours. Please act on them.");
		paymentManagementReport.setReportName("Oathkeeper promises breached for more than 16 hours (PaymentManagement) : "+DateTime.now().toString("dd-MM-yyyy hh:mm:ss a").toString());
		// Shares the header list object built by getPaymentManagementReport.
		paymentManagementReport.setColumnHeaderList(columnHeaderList);
		System.out.println("List size : "+rightNowIncidentDetailList.size()+"queue id : "+"25");
		// Same stored list as the other methods, filtered with 16 instead.
		rightNowIncidentDetailFilterList = DateTimeUtils.filterList(rightNowIncidentDetailList,16);
		for (Incidentinfo rightNowIncidentDetail : rightNowIncidentDetailFilterList) { 
			ReportRow reportRow=new ReportRow();
			List<String> row=new ArrayList<>();
			row.add(rightNowIncidentDetail.getReference_number());
			row.add(rightNowIncidentDetail.getSub_issue());
			row.add(rightNowIncidentDetail.getStatus());
			row.add(RightNowApiClientNew.getQueueName("25"));
			row.add(rightNowIncidentDetail.getAssigned_account());
			resolutionDeadline = rightNowIncidentDetail.getResolution_deadline().replaceAll("'","");
			DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
			DateTime resolutionDeadLineTime = formatter.parseDateTime(resolutionDeadline);
			row.add(resolutionDeadLineTime.toString("dd/MM/yyyy hh:mm:ss a").toString());
			reportRow.setRowDataList(row);
			reportRowList.add(reportRow);
		}
		paymentManagementReport.setReportRowList(reportRowList);
		return paymentManagementReport;
	}
	
	//method for generating report for incidents belonging under PaymentManagement grouping breached for more than 24 hours.
	public BreachReport getPaymentManagementReportBreach24HoursReport(){
		List<ReportRow> reportRowList=new ArrayList<>();
		BreachReport paymentManagementReport=new BreachReport();
		paymentManagementReport.setMessage("Hi,<br/><br/>Please find the list of incidents for PaymentManagement where we have breached on oathkeeper promises made to customers for more than 24 hours. Please act on them.");
		paymentManagementReport.setReportName("Oathkeeper promises breached for more than 24 hours (PaymentManagement) : "+DateTime.now().toString("dd-MM-yyyy hh:mm:ss a").toString());
		// Shares the header list object built by getPaymentManagementReport.
		paymentManagementReport.setColumnHeaderList(columnHeaderList);
		System.out.println("List size : "+rightNowIncidentDetailList.size()+"queue id : "+"25");
		// Same stored list as the other methods, filtered with 24 instead.
		rightNowIncidentDetailFilterList = DateTimeUtils.filterList(rightNowIncidentDetailList,24);
		for (Incidentinfo rightNowIncidentDetail : rightNowIncidentDetailFilterList) { 
			ReportRow reportRow=new ReportRow();
			List<String> row=new ArrayList<>();
			row.add(rightNowIncidentDetail.getReference_number());
			row.add(rightNowIncidentDetail.getSub_issue());
			row.add(rightNowIncidentDetail.getStatus());
			row.add(RightNowApiClientNew.getQueueName("25"));
			row.add(rightNowIncidentDetail.getAssigned_account());
			// A null or malformed deadline stops this report exactly as in the base method.
			resolutionDeadline = rightNowIncidentDetail.getResolution_deadline().replaceAll("'","");
			DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
			DateTime resolutionDeadLineTime = formatter.parseDateTime(resolutionDeadline);
			row.add(resolutionDeadLineTime.toString("dd/MM/yyyy hh:mm:ss a").toString());
			reportRow.setRowDataList(row);
			reportRowList.add(reportRow);
		}
		paymentManagementReport.setReportRowList(reportRowList);
		return paymentManagementReport;
	}
}
