/*
 * Builds an email-style report listing the incident ids that RightNowEkl set to Solved on this
 * run. It makes one fetch-and-update call and writes the count into the message. It sets a single
 * "Incident Id" column and turns each non-null id into a one-cell row, or adds a single
 * placeholder row when nothing was updated.
 */
package BraviMex;

import java.util.ArrayList;
import java.util.List;

import report.BreachReport;
import report.ReportRow;

public class BraviMexReport {
	
	 public BreachReport getBraviMexReport()
	 {
	    	
	        List<ReportRow> reportRowList = new ArrayList<ReportRow>();
	        List<String> callBackReportInfoList = new ArrayList<String>();
	    	
	        RightNowEkl rightNowEkl = new RightNowEkl();
	         // This call does the updating itself, so building the report also solves incidents;
	         // the returned list holds only ids whose update succeeded.
	         callBackReportInfoList = rightNowEkl.getRightNowResponseFromURL();
			
			List<String> columnHeaderList = new ArrayList<>();
	    	
		 final BreachReport callBackReport = new BreachReport();
	     callBackReport.setMessage("Hi,<br/><br/>" +
	    	    "No. of Incident Updated : "+callBackReportInfoList.size() + "  <br/><br/>");
   	     callBackReport.setReportName("List of Incident Updated as Solved");
	    	
		     columnHeaderList = new ArrayList<>();
	         columnHeaderList.add("Incident Id");
	    	 callBackReport.setColumnHeaderList(columnHeaderList);
		    	
	    	 // With nothing updated the table still gets one explanatory row, so it is not empty,
	    	 // and the message reads a count of 0.
	    	 if(callBackReportInfoList.isEmpty())
	    	 {
	    		 ReportRow reportRow = new ReportRow();
	    		 List<String> row = new ArrayList<>();
	    		 row.add("There are no status updated for today!!");
	    		 reportRow.setRowDataList(row);
	             reportRowList.add(reportRow);
	    		 callBackReport.setReportRowList(reportRowList);
	    		 return callBackReport;	
	    	 }
		    	 
		     for(String callBackReportInfo : callBackReportInfoList)
		     {
		    	 ReportRow reportRow = new ReportRow();
		    	 List<String> row = new ArrayList<>();
		    	 
		    	 if(callBackReportInfo ==null)
		    		 continue;
		    	 
		    	 row.add(callBackReportInfo);
		    	 reportRow.setRowDataList(row);
		         reportRowList.add(reportRow);
		      }
		     
		    	 callBackReport.setReportRowList(reportRowList);

				return callBackReport;
	  }
}
