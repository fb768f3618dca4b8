/*
 * Builds two tables for the RMT Smartcheck callback report from one list of counts fetched for the
 * SELF_SERVE_SMART_CHK campaign. rmtSmartCheckReportGenerate fetches the counts, keeps them in the
 * instance and fills the expiry table from entries 0 to 2. rmtSmartCheckReportGenerate2 reuses
 * that stored list for the age table, so the first method must run on the same instance before the
 * second.
 */
package calteren;

import java.util.ArrayList;
import java.util.List;

import report.BreachReport;
import report.ReportRow;

public class RmtSmartCheckReport {

		/**
		 * Empty until rmtSmartCheckReportGenerate runs; calling rmtSmartCheckReportGenerate2 first
		 * makes get(3) throw IndexOutOfBoundsException.
		 */
		private List<String> reportCount = new ArrayList<>();
		private String campaignName = "SELF_SERVE_SMART_CHK";
		
		public BreachReport rmtSmartCheckReportGenerate(){
			List<ReportRow> reportRowList = new ArrayList<>();
			BreachReport escalationReportGenerate =new BreachReport();
			escalationReportGenerate.setMessage("<br/><br/>Please find the expiry count and ageing for RMT Smartcheck Callback requests");
			escalationReportGenerate.setReportName(" ");
			List<String> columnHeaderList = new ArrayList<>();

			BreachPromise breachPromise = new BreachPromise();
			// The fetched list must hold at least three entries for this table and eleven for the
			// table that rmtSmartCheckReportGenerate2 builds.
			reportCount = breachPromise.getPromiseIdRelation(campaignName);
			
			
			columnHeaderList.add("Pending Requests with 1 expiry");
			columnHeaderList.add("Pending Requests with 2 expiry");
			columnHeaderList.add("Pending Requests with 3 expiry");
			escalationReportGenerate.setColumnHeaderList(columnHeaderList);

			ReportRow reportRow = new ReportRow();
			List<String> row = new ArrayList<>();
			row.add(reportCount.get(0));
			row.add(reportCount.get(1));
			row.add(reportCount.get(2));
			reportRow.setRowDataList(row);
			reportRowList.add(reportRow);
			escalationReportGenerate.setReportRowList(reportRowList);
			return escalationReportGenerate;
	}
		public BreachReport rmtSmartCheckReportGenerate2(){
			List<ReportRow> reportRowList = new ArrayList<>();
			BreachReport escalationReportGenerate = new BreachReport();
			escalationReportGenerate.setMessage("<br/><br/>");
			escalationReportGenerate.setReportName("");
			List<String> columnHeaderList = new ArrayList<>();
			
			columnHeaderList.add("Description");
			columnHeaderList.add("Requests < 24 hrs");
			columnHeaderList.add("Requests 24 hrs - 48 hrs");
			columnHeaderList.add("Requests 48 hrs - 72 hrs");
			columnHeaderList.add(" Requests > 72 hrs");
			escalationReportGenerate.setColumnHeaderList(columnHeaderList);
			
			ReportRow reportRow = new ReportRow();
			List<String> row = new ArrayList<>();
			// Each row lines up with the headers: a label, then the counts for under 24, 24 to 48,
			// 48 to 72 and over 72 hours.
			row.add("Pending requests with >0 attempts");
			row.add(reportCount.get(3));
			row.add(reportCount.get(4));
			row.add(reportCount.get(5));
			row.add(reportCount.get(6));
			
			reportRow.setRowDataList(row);
			reportRowList.add(reportRow);
			
			ReportRow reportRow1 = new ReportRow();
			List<String> row1 = new ArrayList<>();
			
			row1.add("Pending requests with 0 attempts");
			row1.add(reportCount.get(7));
			row1.add(reportCount.get(8));
			row1.add(reportCount.get(9));
			row1.add(reportCount.get(10));
			
			reportRow1.setRowDataList(row1);
			reportRowList.add(reportRow1);
			
			ReportRow reportRow2 = new ReportRow();
			List<String> row2 = new ArrayList<>();
			row2.add("Total pending requests");
			// Each total parses two stored strings and adds them, so 5 and 2 give "7"; an entry
			// that is not a number makes Integer.parseInt throw NumberFormatException.
			row2.add(String.valueOf((Integer.parseInt(reportCount.get(3)))+(Integer.parseInt(reportCount.get(7)))));
			row2.add(String.valueOf((Integer.parseInt(reportCount.get(4)))+(Integer.parseInt(reportCount.get(8)))));
			row2.add(String.valueOf((Integer.parseInt(reportCount.get(5)))+(Integer.parseInt(reportCount.get(9)))));
			row2.add(String.valueOf((Integer.parseInt(reportCount.get(6)))+(Integer.parseInt(reportCount.get(10)))));
			
			reportRow2.setRowDataList(row2);
			reportRowList.add(reportRow2);
			escalationReportGenerate.setReportRowList(reportRowList);
			
			return escalationReportGenerate;
	}
	
}
