/*
 * Builds the WSR Order Management breach report for IMS queue 42 at four levels: all incidents,
 * and those breached over 8, 16 or 24 hours. getWsrOrderManagementReport loads the incident list
 * into the field and the other getters reuse it, so it must be called first on the same instance.
 */
package renvito;

import ims.model.Incidentinfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import report.BreachReport;
import report.ReportRow;

import utility.DateTimeUtils;
import utility.ImsApiClient;
import utility.RightNowApiClientNew;

public class WsrOrderManagementReport {

	/**
	 * Shared by the four getters: replaced by getWsrOrderManagementReport and only read by the
	 * breach builder.
	 */
	private List<Incidentinfo> rightNowIncidentDetailList = new ArrayList<Incidentinfo>();

	public BreachReport getWsrOrderManagementReport() {
		rightNowIncidentDetailList = ImsApiClient.getIncidentInfo(ImsApiClient.getIMSApiResponse("42"));
		return getWsrOrderManagementBreachReport(0);
	}

	public BreachReport getWsrOrderManagementBreach8HoursReport() {
		return getWsrOrderManagementBreachReport(8);
	}

	public BreachReport getWsrOrderManagementBreach16HoursReport() {
		return getWsrOrderManagementBreachReport(16);
	}

	public BreachReport getWsrOrderManagementBreach24HoursReport() {
		return getWsrOrderManagementBreachReport(24);
	}

	// the incidents of the WSR Order Management queue breached for more than the hours given
	private BreachReport getWsrOrderManagementBreachReport(int hours) {
		// With hours 0 the texts get no suffix; with hours 8 both the message and the subject gain
		// " for more than 8 hours".
		String forMoreThan = hours == 0 ? "" : " for more than " + hours + " hours";
		BreachReport wsrOrderManagementReport = new BreachReport();
		wsrOrderManagementReport.setMessage("Hi,<br/><br/>Please find the list of incidents for WSR Order Management where we have breached on oathkeeper promises made to customers" + forMoreThan + ". Please act on them.");
		wsrOrderManagementReport.setReportName("Oathkeeper promises breached" + forMoreThan + " (WSR Order Management) : " + DateTime.now().toString("dd-MM-yyyy hh:mm:ss a"));
		wsrOrderManagementReport.setColumnHeaderList(Arrays.asList("Reference", "Sub-Issue", "Status", "Queue", "Assigned Account", "Resolution Deadline"));
		System.out.println("List size : " + rightNowIncidentDetailList.size() + "queue id : " + "42");
		List<ReportRow> reportRowList = new ArrayList<ReportRow>();
		// DateTimeUtils.filterList picks the incidents for this hour level, and each one becomes
		// one row in the six-column order above.
		for (Incidentinfo rightNowIncidentDetail : DateTimeUtils.filterList(rightNowIncidentDetailList, hours)) {
			ReportRow reportRow = new ReportRow();
			// The deadline has its single quotes removed, is parsed as yyyy-MM-dd HH:mm:ss and is
			// rewritten with a 12-hour clock, so 18:30:00 shows as 06:30:00 PM. A null or
			// unparsable deadline throws and no report is returned. The queue name is looked up
			// again for every row.
			reportRow.setRowDataList(Arrays.asList(rightNowIncidentDetail.getReference_number(), rightNowIncidentDetail.getSub_issue(),
					rightNowIncidentDetail.getStatus(), RightNowApiClientNew.getQueueName("42"), rightNowIncidentDetail.getAssigned_account(),
					DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").parseDateTime(rightNowIncidentDetail.getResolution_deadline().replaceAll("'", ""))
							.toString("dd/MM/yyyy hh:mm:ss a")));
			reportRowList.add(reportRow);
		}
		wsrOrderManagementReport.setReportRowList(reportRowList);
		return wsrOrderManagementReport;
	}
}
