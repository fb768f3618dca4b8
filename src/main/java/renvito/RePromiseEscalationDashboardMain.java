/*
 * Builds a breach dashboard report with one row per configured queue. For each queue it fetches
 * incidents through ImsApiClient, loads their details, and counts how many fall into four
 * consecutive time windows counted back from now, calling DateTimeUtils.filter with the same
 * filter key each time. The counts sit beside the queue name from RightNowApiClientNew, matching
 * the five column headers set before the loop.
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

public class RePromiseEscalationDashboardMain {
	/**
	 * Queue ids are visited in this order, so report rows appear in the same order.
	 */
	private List<String> queueIds = Arrays.asList("42", "84",
			"71", "94", "27",
			"67", "93",
			"25", "155");

	public BreachReport rePromiseEscalationReportGenerate() {
		List<ReportRow> reportRowList = new ArrayList<>();
		BreachReport escalationReportGenerate = new BreachReport();
		escalationReportGenerate.setMessage(
				"Hi,<br/><br/>Please find the dashboard of incidents for each queue where we have breached on oathkeeper re-promises.");
		escalationReportGenerate.setReportName("Oathkeeper Escalation Dashboard For Re-Promise :  "
				+ DateTime.now().toString("dd-MM-yyyy hh:mm:ss a").toString());

		List<String> columnHeaderList = new ArrayList<>();
		columnHeaderList.add("Queue");
		columnHeaderList.add("Breached between 0 - 8 Hours");
		columnHeaderList.add("Breached between 8 - 16 Hours");
		columnHeaderList.add("Breached between 16 - 24 Hours");
		columnHeaderList.add("Breached > 24 Hours");
		escalationReportGenerate.setColumnHeaderList(columnHeaderList);
		for (String id : queueIds) {
			List<Incidents> incidentsList = ImsApiClient.getIMSApiResponse(id);
			List<Incidentinfo> rightNowIncidentDetailList = ImsApiClient.getIncidentInfo(incidentsList);
			System.out.println("List size : " + rightNowIncidentDetailList.size() + "queue id : " + id);
			ReportRow reportRow = new ReportRow();
			List<String> row = new ArrayList<>();
			row.add(RightNowApiClientNew.getQueueName(id));

			List<Incidentinfo> rightNowIncidentDetailList8Hours = DateTimeUtils.filter(rightNowIncidentDetailList,
					DateTime.now().minusHours(8), DateTime.now(), "repromisebreach");

			// The upper bound is 8 hours plus 1 second before now (28801 = 8 × 3600 + 1), which
			// keeps this window from overlapping the 0–8 hour one; the 24 hour and over-24 hour
			// windows use 57601 and 86401 in the same way.
			List<Incidentinfo> rightNowIncidentDetailList16Hours = DateTimeUtils.filter(rightNowIncidentDetailList,
					DateTime.now().minusHours(16), DateTime.now().minusSeconds(28801), "repromisebreach");

			List<Incidentinfo> rightNowIncidentDetailList24Hours = DateTimeUtils.filter(rightNowIncidentDetailList,
					DateTime.now().minusHours(24), DateTime.now().minusSeconds(57601), "repromisebreach");

			// A fixed early date serves as the lower bound, so the last window takes every
			// incident older than 24 hours.
			Timestamp timestamp = Timestamp.valueOf("1920-08-20 12:01:00");
			DateTime minTime = new DateTime(timestamp);
			List<Incidentinfo> rightNowIncidentDetailList24GreaterHours = DateTimeUtils.filter(rightNowIncidentDetailList,
					minTime, DateTime.now().minusSeconds(86401), "repromisebreach");

			// The order of these counts must match the column headers set above.
			row.add(String.valueOf(rightNowIncidentDetailList8Hours.size()));
			row.add(String.valueOf(rightNowIncidentDetailList16Hours.size()));
			row.add(String.valueOf(rightNowIncidentDetailList24Hours.size()));
			row.add(String.valueOf(rightNowIncidentDetailList24GreaterHours.size()));
			reportRow.setRowDataList(row);
			reportRowList.add(reportRow);
		}
		escalationReportGenerate.setReportRowList(reportRowList);
		return escalationReportGenerate;
	}
}
