/*
 * Builds tabular breach reports for one IMS queue, "67", each a BreachReport with an HTML message,
 * a timestamped name, column headers and one row per incident. getDisputeResolutionReport fetches
 * the incidents and headers and stores them in fields. The 8, 16 and 24 hour methods read those
 * fields instead of fetching again, so they must run after it on the same instance, or they see
 * empty lists. Each method passes the stored incidents through DateTimeUtils.filterList with its
 * own number (0, 8, 16, 24) and turns each kept incident into a six-cell row.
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

public class DisputeResolutionReport {
    /**
     * Holds the latest filterList result; every report method overwrites it, so it reflects only
     * the most recent call.
     */
    private List<Incidentinfo> rightNowIncidentDetailFilterList = new ArrayList<Incidentinfo>();
	/**
	 * Scratch copy of the current incident's deadline with quotes removed, overwritten for each
	 * row; its last value stays on the instance after a method returns.
	 */
	private String resolutionDeadline;
	/**
	 * Unfiltered incidents from the last fetch; it starts empty, so an hour-threshold report built
	 * before any fetch has no rows.
	 */
	private List<Incidentinfo> rightNowIncidentDetailList = new ArrayList<Incidentinfo>();
	/**
	 * Replaced by a new six-entry list in getDisputeResolutionReport; the hour-threshold methods
	 * pass this same field to their reports, so they get no headers until that method has run.
	 */
	private List<String> columnHeaderList = new ArrayList<String>();
	
	/**
	 * Each call queries the IMS API again and replaces the stored incident list and headers that
	 * the other three methods depend on.
	 */
	public BreachReport getDisputeResolutionReport()
	{
		 List<ReportRow> reportRowList = new ArrayList<ReportRow>();	 
	  
		 BreachReport disputeResolutionReport = new BreachReport();
    	 disputeResolutionReport.setMessage("Hi,<br/><br/>Please find the list of incidents for DisputeResolution where we have breached on oathkeeper promises made to customers. Please act on them.");
    	 // The name ends with the current time on a 12-hour clock, so 14:05:09 appears as 02:05:09
    	 // PM.
    	 disputeResolutionReport.setReportName("Oathkeeper promises breached (DisputeResolution) : " + DateTime.now().toString("dd-MM-yyyy hh:mm:ss a").toString());
    	    		
		 // A new list is assigned rather than the old one cleared, so reports from earlier calls
		 // keep their own header list.
		 this.columnHeaderList = new ArrayList<String>();
		 // Header order must match the order in which cells are added to each row below.
		 columnHeaderList.add("Incident id");
		 columnHeaderList.add("Sub-Issue");
		 columnHeaderList.add("Status");
		 columnHeaderList.add("Queue");
		 columnHeaderList.add("Assigned Account");
		 columnHeaderList.add("Resolution Deadline");
		 disputeResolutionReport.setColumnHeaderList(columnHeaderList);
	
		 // The queue's incidents are fetched first, then expanded into Incidentinfo records, which
		 // are kept for the hour-threshold reports.
		 List<Incidents> incidentsList = ImsApiClient.getIMSApiResponse("67");
		 this.rightNowIncidentDetailList = ImsApiClient.getIncidentInfo(incidentsList);
	
		 System.out.println("List size : " + rightNowIncidentDetailList.size() + "queue id : " + "67");
	     // Threshold 0 here; the three other methods differ from this loop only in this number and
	     // their message text.
	     this.rightNowIncidentDetailFilterList = DateTimeUtils.filterList(rightNowIncidentDetailList,0);
	      for(Incidentinfo rightNowIncidentDetail : rightNowIncidentDetailFilterList)
		 {
			 ReportRow reportRow = new ReportRow();
			 List<String> row = new ArrayList<String>();
			 row.add(rightNowIncidentDetail.getReference_number());
			 row.add(rightNowIncidentDetail.getSub_issue());
			 row.add(rightNowIncidentDetail.getStatus());
			 // getQueueName runs once per row with the same ID, so a queue with many incidents
			 // makes that many lookups.
			 row.add(RightNowApiClientNew.getQueueName("67"));
			 row.add(rightNowIncidentDetail.getAssigned_account());
			 // Quotes are removed so the text fits the bare pattern below; a null deadline throws
			 // here and aborts the whole report.
			 this.resolutionDeadline = rightNowIncidentDetail.getResolution_deadline().replaceAll("'", "");
			 DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");   
			 // Joda's parseDateTime throws IllegalArgumentException for text that does not fit
			 // yyyy-MM-dd HH:mm:ss, which also ends the report with no partial result.
			 DateTime resolutionDeadLineTime = formatter.parseDateTime(this.resolutionDeadline);
			 // Rewritten day-first on a 12-hour clock, so a parsed 18:30:00 shows as 06:30:00 PM
			 // after the date.
			 row.add(resolutionDeadLineTime.toString("dd/MM/yyyy hh:mm:ss a").toString());
		     reportRow.setRowDataList(row);
			 reportRowList.add(reportRow);	
		 }
	      
	    	// Rows keep the order in which filterList returned the incidents.
	    	disputeResolutionReport.setReportRowList(reportRowList);
	    	
			return disputeResolutionReport;

	}
	
	// Reuses the incidents and column headers loaded by getDisputeResolutionReport()
	public BreachReport getDisputeResolutionBreach8hoursReport()
	{
		// A new report object is built on each call; only the message, the name prefix and the
		// threshold 8 differ from the base report.
		List<ReportRow> reportRowList = new ArrayList<ReportRow>();	 
		  
		BreachReport disputeResolutionReport = new BreachReport();
		
		disputeResolutionReport.setMessage("Hi,<br/><br/>Please find the list of incidents for DisputeResolution where we have breached on oathkeeper promises made to customers for more than 8 hours. Please act on them.");
   	 	disputeResolutionReport.setReportName("Oathkeeper promises breached for more than 8 hours (DisputeResolution) : " + DateTime.now().toString("dd-MM-yyyy hh:mm:ss a").toString());
		// Same six headers, so the cells below must keep the same order.
		disputeResolutionReport.setColumnHeaderList(columnHeaderList);
		
		// The logged size is that of the stored, unfiltered list, not the number of rows in this
		// report.
		System.out.println("List size : " + rightNowIncidentDetailList.size() + "queue id : " + "67");
	    // Threshold 8; the result also replaces the stored filtered list.
	    this.rightNowIncidentDetailFilterList = DateTimeUtils.filterList(rightNowIncidentDetailList,8);
	      for(Incidentinfo rightNowIncidentDetail : rightNowIncidentDetailFilterList)
			 {
				 ReportRow reportRow = new ReportRow();
				 List<String> row = new ArrayList<String>();
				 row.add(rightNowIncidentDetail.getReference_number());
				 row.add(rightNowIncidentDetail.getSub_issue());
				 row.add(rightNowIncidentDetail.getStatus());
				 row.add(RightNowApiClientNew.getQueueName("67"));
				 row.add(rightNowIncidentDetail.getAssigned_account());
				 // Same quote removal and parsing as the base report, so a missing or malformed
				 // deadline throws here too.
				 this.resolutionDeadline = rightNowIncidentDetail.getResolution_deadline().replaceAll("'", "");
				 DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");   
				 DateTime resolutionDeadLineTime = formatter.parseDateTime(this.resolutionDeadline);
				 row.add(resolutionDeadLineTime.toString("dd/MM/yyyy hh:mm:ss a").toString());
			     reportRow.setRowDataList(row);
				 reportRowList.add(reportRow);	
			 }
		    disputeResolutionReport.setReportRowList(reportRowList);
		    return disputeResolutionReport;
	}
	
	/**
	 * Same steps as the 8-hour report with threshold 16, reading the same stored incidents.
	 */
	public BreachReport getDisputeResolutionBreach16hoursReport()
	{
		List<ReportRow> reportRowList = new ArrayList<ReportRow>();	 
		
		BreachReport disputeResolutionReport = new BreachReport();
		disputeResolutionReport.setMessage("Hi,<br/><br/>Please find the list of incidents for DisputeResolution where we have breached on oathkeeper promises made to customers for more than 16 hours. Please act on them.");
   	    disputeResolutionReport.setReportName("Oathkeeper promises breached for more than 16 hours (DisputeResolution) : " + DateTime.now().toString("dd-MM-yyyy hh:mm:ss a").toString());
		disputeResolutionReport.setColumnHeaderList(columnHeaderList);
	   
		System.out.println("List size : " + rightNowIncidentDetailList.size() + "queue id : " + "67");
	    // Threshold 16 applied to the incidents stored by the last fetch; no new fetch happens
	    // here.
	    this.rightNowIncidentDetailFilterList = DateTimeUtils.filterList(rightNowIncidentDetailList,16);
	      for(Incidentinfo rightNowIncidentDetail : rightNowIncidentDetailFilterList)
			 {
				 ReportRow reportRow = new ReportRow();
				 List<String> row = new ArrayList<String>();
				 row.add(rightNowIncidentDetail.getReference_number());
				 row.add(rightNowIncidentDetail.getSub_issue());
				 row.add(rightNowIncidentDetail.getStatus());
				 row.add(RightNowApiClientNew.getQueueName("67"));
				 row.add(rightNowIncidentDetail.getAssigned_account());
				 this.resolutionDeadline = rightNowIncidentDetail.getResolution_deadline().replaceAll("'", "");
				 DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");   
				 DateTime resolutionDeadLineTime = formatter.parseDateTime(this.resolutionDeadline);
				 row.add(resolutionDeadLineTime.toString("dd/MM/yyyy hh:mm:ss a").toString());
			     reportRow.setRowDataList(row);
				 reportRowList.add(reportRow);	
			 }
		    disputeResolutionReport.setReportRowList(reportRowList);	    	
		    return disputeResolutionReport;
			
	}
	
	/**
	 * Same steps as the 16-hour report with threshold 24.
	 */
	public BreachReport getDisputeResolutionBreach24HoursReport()
	{
		List<ReportRow> reportRowList = new ArrayList<ReportRow>();	 
		
		BreachReport disputeResolutionReport = new BreachReport();
		disputeResolutionReport.setMessage("Hi,<br/><br/>Please find the list of incidents for DisputeResolution where we have breached on oathkeeper promises made to customers for more than 24 hours. Please act on them.");
   	    disputeResolutionReport.setReportName("Oathkeeper promises breached for more than 24 hours (DisputeResolution) : " + DateTime.now().toString("dd-MM-yyyy hh:mm:ss a").toString());
		disputeResolutionReport.setColumnHeaderList(columnHeaderList);
		
		System.out.println("List size : " + rightNowIncidentDetailList.size() + "queue id : " + "67");
	    // Threshold 24, again using only the stored incidents.
	    this.rightNowIncidentDetailFilterList = DateTimeUtils.filterList(rightNowIncidentDetailList,24);
	      for(Incidentinfo rightNowIncidentDetail : rightNowIncidentDetailFilterList)
			 {
				 ReportRow reportRow = new ReportRow();
				 List<String> row = new ArrayList<String>();
				 row.add(rightNowIncidentDetail.getReference_number());
				 row.add(rightNowIncidentDetail.getSub_issue());
				 row.add(rightNowIncidentDetail.getStatus());
				 row.add(RightNowApiClientNew.getQueueName("67"));
				 row.add(rightNowIncidentDetail.getAssigned_account());
				 this.resolutionDeadline = rightNowIncidentDetail.getResolution_deadline().replaceAll("'", "");
				 DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");   
				 DateTime resolutionDeadLineTime = formatter.parseDateTime(this.resolutionDeadline);
				 row.add(resolutionDeadLineTime.toString("dd/MM/yyyy hh:mm:ss a").toString());
			     reportRow.setRowDataList(row);
				 reportRowList.add(reportRow);	
			 }
		    disputeResolutionReport.setReportRowList(reportRowList);	    	
			
		    return disputeResolutionReport;	
			
	}
}
