/*
 * Builds breach reports for forward-shipment incidents whose resolution deadline has already
 * passed. Each report has a greeting message, a name stamped with the current time, eleven column
 * headers and one row of eleven values per matching incident. getForwardShipment loads the
 * incidents through PromiseDAO and caches them in a field. The 8-, 16- and 24-hour variants reuse
 * that cached list, so getForwardShipment must run first on the same instance. Each method parses
 * every deadline, counts the whole hours elapsed since it, and keeps the incidents whose count
 * meets that method's threshold.
 */
package report;

import dao.PromiseDAO;

import java.util.ArrayList;
import java.util.List;

import models.rightnow.ForwardShipmentDetail;

import org.joda.time.DateTime;
import org.joda.time.Hours;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class BreachReportGenerate {
	/**
	 * Stays null until getForwardShipment assigns it. Calling an hour-threshold method before that
	 * makes its loop throw NullPointerException.
	 */
	private List<ForwardShipmentDetail> forwardShipmentDetailList = null;

	/**
	 * Reports every incident that is at least one full hour past its deadline. It is also the only
	 * method that refreshes the shared incident list from PromiseDAO.
	 */
	public BreachReport getForwardShipment() {
		List<ReportRow> reportRowList = new ArrayList<>();
		BreachReport forwardShipmentReport = new BreachReport();

		// The message contains HTML line breaks, so whatever displays it is expected to render
		// HTML.
		forwardShipmentReport
				.setMessage("Hi,<br/><br/>Please find the list of incidents for"
						+ " Forward Shipment where we have breached on oathkeeper"
						+ " promises made to customers. Please act on them.");
		// The timestamp uses dashes and a 12-hour clock with an AM/PM marker. This differs from
		// the slash pattern used to parse the deadlines.
		forwardShipmentReport
				.setReportName("Oathkeeper promises breached (Forward Shipment) : "
						+ DateTime
								.now()
								.toString("dd-MM-yyyy hh:mm:ss a")
								.toString());

		// Headers are matched to row values by position only. Adding, removing or reordering a
		// header requires the same change to the row-building code below.
		List<String> columnHeaderList = new ArrayList<>();
		columnHeaderList.add("Incident id");
		columnHeaderList.add("Sub-Issue");
		columnHeaderList.add("Incident Status");
		columnHeaderList.add("Shipping Status");
		columnHeaderList.add("Queue");
		columnHeaderList.add("Assigned Account");
		columnHeaderList.add("Tracking Id");
		columnHeaderList.add("Current HubName ");
		columnHeaderList.add("Courier Partner");
		columnHeaderList.add("Resolution Deadline");
		columnHeaderList.add("Assigned Delivery HubName");

		forwardShipmentReport.setColumnHeaderList(columnHeaderList);

		// Replaces any previously cached list. The later threshold reports will therefore see
		// exactly this snapshot until this method runs again.
		forwardShipmentDetailList = PromiseDAO.getIncidentDetail();

		DateTime resolutionDeadLine = null;
		int hours = 0;
		for (ForwardShipmentDetail forwardShipmentDetail : forwardShipmentDetailList) {
			String resolutionDeadlineText = forwardShipmentDetail
					.getResolutionDeadline();
			// Incidents without a deadline are skipped and never appear in any report.
			if (resolutionDeadlineText != null) {

				if (resolutionDeadlineText != null) {
					// hh is the 12-hour clock and a is the AM/PM marker, so text such as 09:00:00
					// PM is expected. Text that does not match this pattern makes parseDateTime
					// throw IllegalArgumentException, which aborts the whole report rather than
					// skipping one row.
					DateTimeFormatter formatter = DateTimeFormat
							.forPattern("dd/MM/yyyy hh:mm:ss a");
					resolutionDeadLine = formatter
							.parseDateTime(resolutionDeadlineText);

					// The clock is read once per incident, so the reference time can shift
					// slightly across a long list.
					DateTime maxTime = DateTime.now();
					// hoursBetween counts whole hours and drops the remainder. It returns a
					// negative count when the deadline is still in the future.
					hours = Hours.hoursBetween(resolutionDeadLine, maxTime)
							.getHours();
					// The test is strictly positive. A deadline of 10:00 AM checked at 10:59 AM
					// gives 0 hours and is left out; at 11:30 AM it gives 1 and is included.
					if (hours > 0) {
						ReportRow reportRow = new ReportRow();
						// Values go in the same order as columnHeaderList. The first value is the
						// reference number, shown under the heading Incident id in this report.
						List<String> row = new ArrayList<>();
						row.add(forwardShipmentDetail.getReferenceNumber());
						row.add(forwardShipmentDetail.getSubIssue());
						row.add(forwardShipmentDetail.getIncidentStatus());
						row.add(forwardShipmentDetail.getStatus());// Shipping
																	// status
						row.add(forwardShipmentDetail.getQueueName());
						row.add(forwardShipmentDetail.getAssignedAccount());
						row.add(forwardShipmentDetail.getTrackingId());
						row.add(forwardShipmentDetail.getHubName());
						row.add(forwardShipmentDetail.getCourierPartner());
						// The deadline is copied as the original text, not as the parsed DateTime,
						// so its format matches the source data.
						row.add(forwardShipmentDetail.getResolutionDeadline());
						row.add(forwardShipmentDetail.getAssignedHubname()); // Assigned
																				// Delivery
																				// Hub
																				// Name
						reportRow.setRowDataList(row);
						reportRowList.add(reportRow);
					}
				}
			}
		}

		// An empty incident list, or one where no deadline has passed, yields a report with
		// headers and no rows.
		forwardShipmentReport.setReportRowList(reportRowList);

		return forwardShipmentReport;
	}

	/**
	 * Uses the list cached by getForwardShipment and does not query PromiseDAO itself.
	 */
	public BreachReport getForwardShipment8Hours() {
		List<ReportRow> reportRowList = new ArrayList<>();
		BreachReport forwardShipmentReport8Hours = new BreachReport();

		forwardShipmentReport8Hours
				.setMessage("Hi,<br/><br/>Please find the list of incidents for"
						+ " Forward Shipment where we have breached on oathkeeper"
						+ " promises made to customers for more than 8 hours. Please act on them.");
		forwardShipmentReport8Hours
				.setReportName("Oathkeeper promises breached for more than 8 hours (Forward Shipment) :"
						+ DateTime
								.now()
								.toString("dd-MM-yyyy hh:mm:ss a")
								.toString());

		// Same eleven headers as the first report, except the first column is titled Reference.
		List<String> columnHeaderList = new ArrayList<>();
		columnHeaderList.add("Reference");
		columnHeaderList.add("Sub-Issue");
		columnHeaderList.add("Incident Status");
		columnHeaderList.add("Shipping Status");
		columnHeaderList.add("Queue");
		columnHeaderList.add("Assigned Account");
		columnHeaderList.add("Tracking Id");
		columnHeaderList.add("Current HubName ");
		columnHeaderList.add("Courier Partner");
		columnHeaderList.add("Resolution Deadline");
		columnHeaderList.add("Assigned Delivery HubName");

		forwardShipmentReport8Hours.setColumnHeaderList(columnHeaderList);

		// Each iteration resets the parsed deadline and the hour count, so no value carries over
		// from the previous incident.
		for (ForwardShipmentDetail fsd : forwardShipmentDetailList) {
			String resolutionDeadlineText = fsd.getResolutionDeadline();
			DateTime resolutionDeadLine = null;
			int hours = 0;
			if (resolutionDeadlineText != null) {
				if (resolutionDeadlineText != null) {
					DateTimeFormatter formatter = DateTimeFormat
							.forPattern("dd/MM/yyyy hh:mm:ss a");
					resolutionDeadLine = formatter
							.parseDateTime(resolutionDeadlineText);
					DateTime maxTime = DateTime.now();
					hours = Hours.hoursBetween(resolutionDeadLine, maxTime)
							.getHours();
					// The threshold is inclusive. A deadline of 9:00 AM checked at 5:15 PM gives 8
					// whole hours and is reported; checked at 4:59 PM it gives 7 and is not.
					if (hours >= 8) {
						ReportRow reportRow = new ReportRow();
						List<String> row = new ArrayList<>();
						row.add(fsd.getReferenceNumber()); // Reference id
						row.add(fsd.getSubIssue()); // Sub issue
						row.add(fsd.getIncidentStatus()); // Incident status
						row.add(fsd.getStatus());// Shipping status
						row.add(fsd.getQueueName()); // Queue
						row.add(fsd.getAssignedAccount()); // Assigned account
						row.add(fsd.getTrackingId()); // Tracking ID
						row.add(fsd.getHubName()); // Current Hub Name
						row.add(fsd.getCourierPartner()); // Courier Partner
						row.add(fsd.getResolutionDeadline()); // Resolution DeadLine
						row.add(fsd.getAssignedHubname()); // Assigned Delivery Hub Name
						reportRow.setRowDataList(row);
						reportRowList.add(reportRow);
					}
				}
			}

		}

		forwardShipmentReport8Hours.setReportRowList(reportRowList);

		return forwardShipmentReport8Hours;
	}

	/**
	 * Same flow as the 8-hour report, with a threshold of 16 whole hours and the same dependence
	 * on the cached list.
	 */
	public BreachReport getForwardShipment16Hours() {
		List<ReportRow> reportRowList = new ArrayList<>();
		BreachReport forwardShipmentReport16Hours = new BreachReport();

		forwardShipmentReport16Hours
				.setMessage("Hi,<br/><br/>Please find the list of incidents for"
						+ " Forward Shipment where we have breached on oathkeeper"
						+ " promises made to customers for more than 16 hours. Please act on them.");
		forwardShipmentReport16Hours
				.setReportName("Oathkeeper promises breached for more than 16 hours (Forward Shipment) :"
						+ DateTime
								.now()
								.toString("dd-MM-yyyy hh:mm:ss a")
								.toString());

		List<String> columnHeaderList = new ArrayList<>();
		columnHeaderList.add("Reference");
		columnHeaderList.add("Sub-Issue");
		columnHeaderList.add("Incident Status");
		columnHeaderList.add("Shipping Status");
		columnHeaderList.add("Queue");
		columnHeaderList.add("Assigned Account");
		columnHeaderList.add("Tracking Id");
		columnHeaderList.add("Current HubName ");
		columnHeaderList.add("Courier Partner");
		columnHeaderList.add("Resolution Deadline");
		columnHeaderList.add("Assigned Delivery HubName");

		forwardShipmentReport16Hours.setColumnHeaderList(columnHeaderList);

		for (ForwardShipmentDetail fsd : forwardShipmentDetailList) {
			String resolutionDeadlineText = fsd.getResolutionDeadline();
			DateTime resolutionDeadLine = null;
			int hours = 0;
			if (resolutionDeadlineText != null) {

				if (resolutionDeadlineText != null) {
					DateTimeFormatter formatter = DateTimeFormat
							.forPattern("dd/MM/yyyy hh:mm:ss a");
					resolutionDeadLine = formatter
							.parseDateTime(resolutionDeadlineText);
					DateTime maxTime = DateTime.now();
					hours = Hours.hoursBetween(resolutionDeadLine, maxTime)
							.getHours();

					// The threshold is inclusive: exactly 16 elapsed whole hours qualifies, while
					// 15 hours 59 minutes truncates to 15 and does not.
					if (hours >= 16) {
						ReportRow reportRow = new ReportRow();

						List<String> row = new ArrayList<>();
						row.add(fsd.getReferenceNumber());
						row.add(fsd.getSubIssue());
						row.add(fsd.getIncidentStatus());
						row.add(fsd.getStatus());// Shipping status
						row.add(fsd.getQueueName());
						row.add(fsd.getAssignedAccount());
						row.add(fsd.getTrackingId());
						row.add(fsd.getHubName());
						row.add(fsd.getCourierPartner());
						row.add(fsd.getResolutionDeadline());
						row.add(fsd.getAssignedHubname()); // Assigned
															// Delivery Hub
															// Name
						reportRow.setRowDataList(row);
						reportRowList.add(reportRow);
					}
				}
			}

		}

		forwardShipmentReport16Hours.setReportRowList(reportRowList);

		return forwardShipmentReport16Hours;
	}

	/**
	 * Same flow again, with a threshold of 24 whole hours. Every incident here also appears in the
	 * 8- and 16-hour reports built from the same cached list, unless the clock crosses an hour
	 * boundary between calls.
	 */
	public BreachReport getForwardShipment24Hours() {
		List<ReportRow> reportRowList = new ArrayList<>();
		BreachReport forwardShipmentReport24Hours = new BreachReport();

		forwardShipmentReport24Hours
				.setMessage("Hi,<br/><br/>Please find the list of incidents for "
						+ "Forward Shipment where we have breached on oathkeeper "
						+ "promises made to customers for more than 24 hours. Please act on them.");
		forwardShipmentReport24Hours
				.setReportName("Oathkeeper promises breached for more than 24 hours (Forward Shipment) :"
						+ DateTime
								.now()
								.toString("dd-MM-yyyy hh:mm:ss a")
								.toString());

		List<String> columnHeaderList = new ArrayList<>();
		columnHeaderList.add("Reference");
		columnHeaderList.add("Sub-Issue");
		columnHeaderList.add("Incident Status");
		columnHeaderList.add("Shipping Status");
		columnHeaderList.add("Queue");
		columnHeaderList.add("Assigned Account");
		columnHeaderList.add("Tracking Id");
		columnHeaderList.add("Current HubName ");
		columnHeaderList.add("Courier Partner");
		columnHeaderList.add("Resolution Deadline");
		columnHeaderList.add("Assigned Delivery HubName");

		forwardShipmentReport24Hours.setColumnHeaderList(columnHeaderList);

		for (ForwardShipmentDetail fsd : forwardShipmentDetailList) {
			String resolutionDeadlineText = fsd.getResolutionDeadline();
			DateTime resolutionDeadLine = null;
			int hours = 0;
			if (resolutionDeadlineText != null) {
				if (resolutionDeadlineText != null) {
					DateTimeFormatter formatter = DateTimeFormat
							.forPattern("dd/MM/yyyy hh:mm:ss a");
					resolutionDeadLine = formatter
							.parseDateTime(resolutionDeadlineText);
					DateTime maxTime = DateTime.now();
					hours = Hours.hoursBetween(resolutionDeadLine, maxTime)
							.getHours();

					// An incident one day and thirty minutes late gives 24 hours and is included;
					// one at 23 hours 59 minutes truncates to 23 and is excluded.
					if (hours >= 24) {
						ReportRow reportRow = new ReportRow();
						List<String> row = new ArrayList<>();
						row.add(fsd.getReferenceNumber());
						row.add(fsd.getSubIssue());
						row.add(fsd.getIncidentStatus());
						row.add(fsd.getStatus());// Shipping status
						row.add(fsd.getQueueName());
						row.add(fsd.getAssignedAccount());
						row.add(fsd.getTrackingId());
						row.add(fsd.getHubName());
						row.add(fsd.getCourierPartner());
						row.add(fsd.getResolutionDeadline());
						row.add(fsd.getAssignedHubname()); // Assigned
															// Delivery Hub
															// Name
						reportRow.setRowDataList(row);
						reportRowList.add(reportRow);
					}
				}
			}

		}

		// Rows keep the order of the cached incident list, since no sorting is applied.
		forwardShipmentReport24Hours.setReportRowList(reportRowList);

		return forwardShipmentReport24Hours;
	}
}
