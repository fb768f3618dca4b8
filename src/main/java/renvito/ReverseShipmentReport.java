/*
 * Builds breach reports for the incidents of queue "94". getReverseShipmentReport fetches the
 * queue's incidents once and stores them, along with the column headers, in instance fields. The
 * 8, 16 and 24 hour methods reuse both fields without fetching again. Each method passes the
 * stored list with its own number (0, 8, 16 or 24) to DateTimeUtils.filterList and turns each kept
 * incident into a six-cell ReportRow. Because the later methods read state set by the first,
 * getReverseShipmentReport must run first on the same instance; otherwise they see empty lists and
 * return reports with no headers and no rows.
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

public class ReverseShipmentReport {
	
	/**
	 * Overwritten by each report method with that method's filter result, and read only inside the
	 * method that set it.
	 */
	private List<Incidentinfo> rightNowIncidentDetailFilterList = new ArrayList<Incidentinfo>();
	/**
	 * Scratch holder for the current row's deadline text; every row of every method overwrites it.
	 */
	private String resolutionDeadline;
	/**
	 * Empty until getReverseShipmentReport fills it; the threshold methods filter this same
	 * unfiltered list.
	 */
	private List<Incidentinfo> rightNowIncidentDetailList = new ArrayList<Incidentinfo>();
	/**
	 * The three threshold methods hand this same list object to their reports, so all four reports
	 * share one header list instance.
	 */
	private List<String> columnHeaderList = new ArrayList<String>();
	
	/**
	 * Run this before the other three methods, since it is the only one that fills the incident
	 * and header fields.
	 */
	public BreachReport getReverseShipmentReport(){
		
		List<ReportRow> reportRowList = new ArrayList<ReportRow>();
		BreachReport reverseShipmentReport = new BreachReport();
		reverseShipmentReport.setMessage("Hi,<br/><br/>Please find the list of incidents for ReverseShipment where we have breached on oathkeeper promises made to customers. Please act on them.");
		// Stamps the name with the current time on a 12-hour clock with an AM/PM marker, using
		// dashes rather than the slashes in the deadline cells.
		reverseShipmentReport.setReportName("Oathkeeper promises breached (ReverseShipment) : "+DateTime.now().toString("dd-MM-yyyy hh:mm:ss a").toString());
		// A fresh list on each call keeps the headers at six; appending to the old list would add
		// six more on every call and change reports already built.
		columnHeaderList = new ArrayList<String>();
		// Header order must match the order in which cells are added to each row below.
		columnHeaderList.add("Reference");
		columnHeaderList.add("Sub-Issue");
		columnHeaderList.add("Status");
		columnHeaderList.add("Queue");
		columnHeaderList.add("Assigned Account");
		columnHeaderList.add("Resolution Deadline");
		reverseShipmentReport.setColumnHeaderList(columnHeaderList);
		
		// Fetches the queue's incidents; the breach reports below reuse this list
		List<Incidents> incidentsList = ImsApiClient.getIMSApiResponse("94");
		rightNowIncidentDetailList = ImsApiClient.getIncidentInfo(incidentsList);
		System.out.println("List size : "+rightNowIncidentDetailList.size()+"queue id : "+"94");
		// Passing 0 selects the base set; the threshold methods make the same call with 8, 16 and
		// 24 on the same stored list.
		rightNowIncidentDetailFilterList = DateTimeUtils.filterList(rightNowIncidentDetailList,0);
		
		for(Incidentinfo rightNowIncidentDetail : rightNowIncidentDetailFilterList){
						
			ReportRow reportRow = new ReportRow();
			List<String> row = new ArrayList<String>();
			row.add(rightNowIncidentDetail.getReference_number());
			row.add(rightNowIncidentDetail.getSub_issue());
			row.add(rightNowIncidentDetail.getStatus());
			// Looked up once per row with the same id, so every row's Queue cell holds the same
			// value.
			row.add(RightNowApiClientNew.getQueueName("94"));
			row.add(rightNowIncidentDetail.getAssigned_account());
			// A null deadline throws NullPointerException here and aborts the whole report.
			resolutionDeadline = rightNowIncidentDetail.getResolution_deadline().replaceAll("'", "");// strip quotes before parsing
			DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
	    	// Text that does not fit the pattern makes parseDateTime throw
	    	// IllegalArgumentException, so one bad deadline fails every row.
	    	DateTime resolutionDeadLineTime = formatter.parseDateTime(resolutionDeadline);
			// Converts 24-hour input to 12-hour output with a marker and puts the day before the
			// month; for example, a time of 14:05:30 becomes 02:05:30 PM.
			row.add(resolutionDeadLineTime.toString("dd/MM/yyyy hh:mm:ss a").toString());
			
			reportRow.setRowDataList(row);
			reportRowList.add(reportRow);
		}
				
		// An empty filter result still yields a report with headers but no rows.
		reverseShipmentReport.setReportRowList(reportRowList);
		return reverseShipmentReport;
	}
	
	/**
	 * Makes no incident API call and reads only what getReverseShipmentReport stored.
	 */
	public BreachReport getReverseShipmentBreach8HoursReport(){
		
		List<ReportRow> reportRowList = new ArrayList<ReportRow>();
		BreachReport reverseShipmentReport = new BreachReport();
		reverseShipmentReport.setMessage("Hi,<br/><br/>Please find the list of incidents for ReverseShipment where we have breached on oathkeeper promises made to customers for more than 8 hours. Please act on them.");
		reverseShipmentReport.setReportName("Oathkeeper promises breached for more than 8 hours (ReverseShipment) : "+DateTime.now().toString("dd-MM-yyyy hh:mm:ss a").toString());
		// Passes the header list stored by the base report rather than a copy; if that method has
		// not run, this is the empty initial list.
		reverseShipmentReport.setColumnHeaderList(columnHeaderList);
		System.out.println("List size : "+rightNowIncidentDetailList.size()+"queue id : "+"94");
		// Replaces the list left by the previous method; only this call's result is iterated
		// below.
		rightNowIncidentDetailFilterList = DateTimeUtils.filterList(rightNowIncidentDetailList,8);
		
		for(Incidentinfo rightNowIncidentDetail : rightNowIncidentDetailFilterList){
						
			ReportRow reportRow = new ReportRow();
			List<String> row = new ArrayList<String>();
			row.add(rightNowIncidentDetail.getReference_number());
			row.add(rightNowIncidentDetail.getSub_issue());
			row.add(rightNowIncidentDetail.getStatus());
			row.add(RightNowApiClientNew.getQueueName("94"));
			row.add(rightNowIncidentDetail.getAssigned_account());
			resolutionDeadline = rightNowIncidentDetail.getResolution_deadline().replaceAll("'", "");// strip quotes before parsing
			DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
	    	// Parsing fails the same way as in the base report on a null or misformatted deadline.
	    	DateTime resolutionDeadLineTime = formatter.parseDateTime(resolutionDeadline);
			row.add(resolutionDeadLineTime.toString("dd/MM/yyyy hh:mm:ss a").toString());
			
			reportRow.setRowDataList(row);
			reportRowList.add(reportRow);
		}
				
		reverseShipmentReport.setReportRowList(reportRowList);
		return reverseShipmentReport;
	}
	
	/**
	 * Same flow as the 8-hour report, with 16 passed to the filter.
	 */
	public BreachReport getReverseShipmentBreach16HoursReport(){
		
		List<ReportRow> reportRowList = new ArrayList<ReportRow>();
		BreachReport reverseShipmentReport = new BreachReport();
		reverseShipmentReport.setMessage("Hi,<br/><br/>Please find the list of incidents for ReverseShipment where we have breached on oathkeeper promises made to customers for more than 16 hours. Please act on them.");
		reverseShipmentReport.setReportName("Oathkeeper promises breached for more than 16 hours (ReverseShipment) : "+DateTime.now().toString("dd-MM-yyyy hh:mm:ss a").toString());
		// Headers come from the base report, so it must have run first.
		reverseShipmentReport.setColumnHeaderList(columnHeaderList);
		System.out.println("List size : "+rightNowIncidentDetailList.size()+"queue id : "+"94");
		// Filters the full stored list rather than the 8-hour result.
		rightNowIncidentDetailFilterList = DateTimeUtils.filterList(rightNowIncidentDetailList,16);
		
		for(Incidentinfo rightNowIncidentDetail : rightNowIncidentDetailFilterList){
						
			ReportRow reportRow = new ReportRow();
			List<String> row = new ArrayList<String>();
			row.add(rightNowIncidentDetail.getReference_number());
			row.add(rightNowIncidentDetail.getSub_issue());
			row.add(rightNowIncidentDetail.getStatus());
			row.add(RightNowApiClientNew.getQueueName("94"));
			row.add(rightNowIncidentDetail.getAssigned_account());
			resolutionDeadline = rightNowIncidentDetail.getResolution_deadline().replaceAll("'", "");// strip quotes before parsing
			DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
	    	// A single unparseable deadline aborts this report as well.
	    	DateTime resolutionDeadLineTime = formatter.parseDateTime(resolutionDeadline);
			row.add(resolutionDeadLineTime.toString("dd/MM/yyyy hh:mm:ss a").toString());
			
			reportRow.setRowDataList(row);
			reportRowList.add(reportRow);
		}
				
		reverseShipmentReport.setReportRowList(reportRowList);
		return reverseShipmentReport;
	}
	
	/**
	 * Same flow as the 8-hour report, with 24 passed to the filter.
	 */
	public BreachReport getReverseShipmentBreach24HoursReport(){
		
		List<ReportRow> reportRowList = new ArrayList<ReportRow>();
		BreachReport reverseShipmentReport = new BreachReport();
		reverseShipmentReport.setMessage("Hi,<br/><br/>Please find the list of incidents for ReverseShipment where we have breached on oathkeeper promises made to customers for more than 24 hours. Please act on them.");
		reverseShipmentReport.setReportName("Oathkeeper promises breached for more than 24 hours (ReverseShipment) : "+DateTime.now().toString("dd-MM-yyyy hh:mm:ss a").toString());
		reverseShipmentReport.setColumnHeaderList(columnHeaderList);
		System.out.println("List size : "+rightNowIncidentDetailList.size()+"queue id : "+"94");
		// Filters the full stored list, not the 16-hour result, so the reports do not depend on
		// the order of the threshold calls.
		rightNowIncidentDetailFilterList = DateTimeUtils.filterList(rightNowIncidentDetailList,24);
		
		for(Incidentinfo rightNowIncidentDetail : rightNowIncidentDetailFilterList){
						
			ReportRow reportRow = new ReportRow();
			List<String> row = new ArrayList<String>();
			row.add(rightNowIncidentDetail.getReference_number());
			row.add(rightNowIncidentDetail.getSub_issue());
			row.add(rightNowIncidentDetail.getStatus());
			row.add(RightNowApiClientNew.getQueueName("94"));
			row.add(rightNowIncidentDetail.getAssigned_account());
			resolutionDeadline = rightNowIncidentDetail.getResolution_deadline().replaceAll("'", "");// strip quotes before parsing
			DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
	    	DateTime resolutionDeadLineTime = formatter.parseDateTime(resolutionDeadline);
			// Uses the same output format as the other reports, so the deadline cells read alike
			// in all four.
			row.add(resolutionDeadLineTime.toString("dd/MM/yyyy hh:mm:ss a").toString());
			
			reportRow.setRowDataList(row);
			reportRowList.add(reportRow);
		}
				
		// Receives only the rows kept for 24, which may be empty.
		reverseShipmentReport.setReportRowList(reportRowList);
		return reverseShipmentReport;
	}
}
