/*
 * Builds an email-ready breach report listing, for each queue in a fixed list, how many incidents
 * breached their promise more than 48 hours ago. Each queue id is fetched through ImsApiClient and
 * then narrowed by DateTimeUtils.filter to the 48-hour window. The result is split by
 * StatusTypeUtils into five status counts and turned into one ReportRow. Rows are added in
 * queue-list order, and each cell lines up with the fixed column headers.
 */
package renvito;

import ims.model.Incidentinfo;
import ims.model.Incidents;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.joda.time.DateTime;

import report.BreachReport;
import report.ReportRow;

import utility.DateTimeUtils;
import utility.ImsApiClient;
import utility.RightNowApiClientNew;
import utility.StatusTypeUtils;

public class IncidentEscalationDashboard {
	
	/**
	 * Order here sets row order in the report, so nine ids give nine rows.
	 */
	private List<String> queueIds = Arrays.asList("42","84","71","94","27","67","93","25","155");
	
    public BreachReport incidentEscalationDashboardReport()
	{
	  List<ReportRow> reportRowList = new ArrayList<ReportRow>();	   
	  BreachReport incidentEscalationReport = new BreachReport();
	  
	  incidentEscalationReport.setMessage("Hi ,<br/><br/>Please find attached a dashboard with incidents where we have breached promises for more than 48 hours.");
	  incidentEscalationReport.setReportName("Promise breached for more than 48 hours");
		  
	  // These seven headers must stay in the same order as the cells appended in the loop; adding
	  // a column means adding a matching cell there.
	  List<String> columnHeaderList = new ArrayList<String>();
	  columnHeaderList.add("Queue");
	  columnHeaderList.add("Unresolved");
	  columnHeaderList.add("Updated");
	  columnHeaderList.add("Waiting for Customer Updates");
	  columnHeaderList.add("Waiting for Internal Updates");
	  columnHeaderList.add("Waiting for Seller Update");
	  columnHeaderList.add("Total");
	  
	 incidentEscalationReport.setColumnHeaderList(columnHeaderList);
	  
		  for (String id : queueIds) {
			  
			  // Each queue costs two client calls, one for the incident list and one for its
			  // details.
			  List<Incidents> incidentsList = ImsApiClient.getIMSApiResponse(id);
			  
			  List<Incidentinfo> rightNowIncidentDetailList = ImsApiClient.getIncidentInfo(incidentsList);
		
			  System.out
						.println("List size : " + rightNowIncidentDetailList.size() + "queue id : " + id);
			  
			  ReportRow reportRow = new ReportRow();
			  List<String> row = new ArrayList<String>();
			  // First cell is the display name, matching the "Queue" header.
			  row.add(RightNowApiClientNew.getQueueName(id));
		
			  // Far-past lower bound so every breach older than 48 hours is counted
			  String str = "1920-08-20 12:01:00";
				Timestamp timestamp = Timestamp.valueOf(str);
				DateTime minTime = new DateTime(timestamp);

		    // 172800 seconds is 48 × 3600, so the upper bound is now minus 48 hours and the
		    // "promisebreach" window covers only breaches at least two days old.
		    List<Incidentinfo> rightNowIncidentDetailList48Hours = DateTimeUtils.filter(rightNowIncidentDetailList,minTime,DateTime.now().minusSeconds(172800),"promisebreach");
		    
		    List<Incidentinfo> rightNowIncidentDetailCountForUnresolved = StatusTypeUtils.filterListBasedOnStatus(rightNowIncidentDetailList48Hours,"Unresolved");
		    List<Incidentinfo> rightNowIncidentDetailCountForUpdate = StatusTypeUtils.filterListBasedOnStatus(rightNowIncidentDetailList48Hours,"Updated");
			List<Incidentinfo> rightNowIncidentDetailCountForCustomerUpdate = StatusTypeUtils.filterListBasedOnStatus(rightNowIncidentDetailList48Hours,"Waiting for Customer Updates");
			List<Incidentinfo> rightNowIncidentDetailCountForInternalUpdate = StatusTypeUtils.filterListBasedOnStatus(rightNowIncidentDetailList48Hours,"Waiting for Internal Updates");
			List<Incidentinfo> rightNowIncidentDetailCountForSellerUpdate = StatusTypeUtils.filterListBasedOnStatus(rightNowIncidentDetailList48Hours,"Waiting for Seller Update");
			// Total sums only the five status counts, not the filtered list size; with counts 3,
			// 1, 0, 2 and 0 it shows 6 even if the filtered list held 8 incidents in other
			// statuses.
			int total = rightNowIncidentDetailCountForUnresolved.size()+rightNowIncidentDetailCountForUpdate.size()+rightNowIncidentDetailCountForCustomerUpdate.size()+rightNowIncidentDetailCountForInternalUpdate.size()+rightNowIncidentDetailCountForSellerUpdate.size();
			
			row.add(String.valueOf(rightNowIncidentDetailCountForUnresolved.size()));
			row.add(String.valueOf(rightNowIncidentDetailCountForUpdate.size()));
			row.add(String.valueOf(rightNowIncidentDetailCountForCustomerUpdate.size()));
			row.add(String.valueOf(rightNowIncidentDetailCountForInternalUpdate.size()));
			row.add(String.valueOf(rightNowIncidentDetailCountForSellerUpdate.size()));
			row.add(String.valueOf(total));
			  		
			
			reportRow.setRowDataList(row);
			reportRowList.add(reportRow);
		  			   
	      }
		 
		  // Rows are attached once, after every queue has been processed.
		  incidentEscalationReport.setReportRowList(reportRowList);	
		return incidentEscalationReport;
	}
		
}
