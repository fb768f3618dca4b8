/*
 * Static jobs that each build one or more BreachReport objects from a report class and mail them
 * under a ReportName, which picks the recipients. There are two ways to send. sendMail joins the
 * HTML of all its reports into one body and hands it to SendHTMLEmail, using either the subject it
 * is given or the report name. sendCommMail sends one report per mail through the shared
 * CommService client, which is set up on first use. The four-mail jobs call the 0-hour getter
 * first and then the 8, 16 and 24 ones on the same instance, and WsrOrderManagementReport depends
 * on that order.
 */
package main;

import calteren.RmtEscalationReport;
import calteren.RmtSmartCheckReport;

import com.flipkart.crm.commservice.CommService;
import com.flipkart.crm.commservice.Exceptions.CommServiceClientException;
import com.flipkart.crm.commservice.concreteClasses.Address;
import com.flipkart.crm.commservice.concreteClasses.Email;

import draneren.CallScheduleReportSmartCheck;
import draneren.CheckCallScheduleSmartCheck;

import email.SendHTMLEmail;

import matrix.RecipientFactory;
import matrix.ReportName;

import org.joda.time.DateTime;

import rallemex.r.rmt_dashboard.Rmt_Dashboard;
import rallemex.r.rmt_reachout_report.ReachoutMain;
import renmelix.RenmelixReport;
import renvito.DisputeResolutionReport;
import renvito.EscalationDashboardMain;
import renvito.IncidentEscalationDashboard;
import renvito.LctFollowUpReport;
import renvito.NonWsrOrderManagementReport;
import renvito.PaymentManagementReport;
import renvito.RePromiseEscalationDashboardMain;
import renvito.RefundsReport;
import renvito.ReverseShipmentReport;
import renvito.ServiceReturn;
import renvito.WsrOrderManagementReport;
import report.BreachReport;
import report.BreachReportGenerate;
import task_management.TaskManagementReport;
import task_management.dept.sellersupport.SellerTaskManagementReport;

public class ExecuteReportUtil {

	/**
	 * Passed as the key to CheckCallScheduleSmartCheck.displayResponse, ReachoutMain and
	 * Rmt_Dashboard; SELF_SERVE_SMART_CHK below goes to the same calls for the smart-check
	 * variants.
	 */
	private static final String SELF_SERVE_RETURNS = "SELF_SERVE_RETURNS";
	private static final String SELF_SERVE_SMART_CHK = "SELF_SERVE_SMART_CHK";
	/**
	 * Template rendered by the comm service; sendCommMail fills its SUBJECT and BODY variables, so
	 * those are the names the template receives.
	 */
	private static final String EMAIL_TEMPLATE_ID = "oathkeeper-breach-report-emailV0";
	/**
	 * Client id handed to CommService.initialize together with the scheme, host, path and port.
	 */
	private static final String CLIENT_ID = "oathkeeper";

	/**
	 * Static for the whole process: once set, it is never reset here, so later sendCommMail calls
	 * skip initialize.
	 */
	private static boolean commServiceInitialized = false;

	public static void escalationDashboard() {
		// A single report, so the two-argument sendMail uses the report's own name as the subject.
		sendMail(ReportName.ESCALATION_DASHBOARD, new EscalationDashboardMain().escalationReportGenerate());
	}

	public static void incidentStatusTypeEscalationDashboard() {
		BreachReport report = new IncidentEscalationDashboard().incidentEscalationDashboardReport();
		// Calls SendHTMLEmail directly with true and a CSV file name, where sendMail always passes
		// false and null.
		SendHTMLEmail.sendAutoRetryMail(ReportName.INCIDENT_ESCALATION_DASHBOARD, report.getReportName(), report.toHtml(), true,
				"IncidentEscalationDashboard.csv");
	}

	public static void rePromiseEscalationDashboard() {
		sendMail(ReportName.RE_PROMISE_ESCALATION_DASHBOARD, new RePromiseEscalationDashboardMain().rePromiseEscalationReportGenerate());
	}

	public static void paymentManagementReport() {
		// One instance serves all four getters, and each result goes out as its own mail under its
		// PM_MANAGEMENT hour constant.
		PaymentManagementReport report = new PaymentManagementReport();
		sendMail(ReportName.PM_MANAGEMENT_0_HOURS, report.getPaymentManagementReport());
		sendMail(ReportName.PM_MANAGEMENT_8_HOURS, report.getPaymentManagementReportBreach8HoursReport());
		sendMail(ReportName.PM_MANAGEMENT_16_HOURS, report.getPaymentManagementReportBreach16HoursReport());
		sendMail(ReportName.PM_MANAGEMENT_24_HOURS, report.getPaymentManagementReportBreach24HoursReport());
	}

	public static void wsrOrderManagement() {
		// Only getWsrOrderManagementReport fills this instance's incident list from queue 42. The
		// three breach getters filter that list, so if they run before it, or on a new instance,
		// they get the empty initial list.
		WsrOrderManagementReport report = new WsrOrderManagementReport();
		// A failed comm-service send is logged inside sendCommMail, so the next hour's mail is
		// still attempted.
		sendCommMail(ReportName.WSR_ORDER_MANAGEMENT_0_HOURS, report.getWsrOrderManagementReport());
		sendCommMail(ReportName.WSR_ORDER_MANAGEMENT_8_HOURS, report.getWsrOrderManagementBreach8HoursReport());
		sendCommMail(ReportName.WSR_ORDER_MANAGEMENT_16_HOURS, report.getWsrOrderManagementBreach16HoursReport());
		sendCommMail(ReportName.WSR_ORDER_MANAGEMENT_24_HOURS, report.getWsrOrderManagementBreach24HoursReport());
	}

	public static void disputeResolution() {
		DisputeResolutionReport report = new DisputeResolutionReport();
		sendCommMail(ReportName.DISPUTE_RESOLUTION_0_HOURS, report.getDisputeResolutionReport());
		sendCommMail(ReportName.DISPUTE_RESOLUTION_8_HOURS, report.getDisputeResolutionBreach8hoursReport());
		sendCommMail(ReportName.DISPUTE_RESOLUTION_16_HOURS, report.getDisputeResolutionBreach16hoursReport());
		sendCommMail(ReportName.DISPUTE_RESOLUTION_24_HOURS, report.getDisputeResolutionBreach24HoursReport());
	}

	public static void serviceReturn() {
		ServiceReturn report = new ServiceReturn();
		sendMail(ReportName.SERVICE_RETURN_0_HOURS, report.getServiceReturnReport());
		sendMail(ReportName.SERVICE_RETURN_8_HOURS, report.getServiceReturnBreach8hoursReport());
		sendMail(ReportName.SERVICE_RETURN_16_HOURS, report.getServiceReturnBreach16HoursReport());
		sendMail(ReportName.SERVICE_RETURN_24_HOURS, report.getServiceReturnBreach24HoursReport());
	}

	public static void nonWsrOrderManagement() {
		NonWsrOrderManagementReport report = new NonWsrOrderManagementReport();
		sendCommMail(ReportName.NON_WSR_ORDER_MANAGEMENT_0_HOURS, report.getNonWsrOrderManagementReport());
		sendCommMail(ReportName.NON_WSR_ORDER_MANAGEMENT_8_HOURS, report.getNonWsrOrderManagementBreach8HoursReport());
		sendCommMail(ReportName.NON_WSR_ORDER_MANAGEMENT_16_HOURS, report.getNonWsrOrderManagementBreach16HoursReport());
		sendCommMail(ReportName.NON_WSR_ORDER_MANAGEMENT_24_HOURS, report.getNonWsrOrderManagementBreach24HoursReport());
	}

	public static void refundsDetails() {
		RefundsReport report = new RefundsReport();
		sendCommMail(ReportName.REFUNDS_0_HOURS, report.getRefundsReport());
		sendCommMail(ReportName.REFUNDS_8_HOURS, report.getRefundsBreach8HoursReport());
		sendCommMail(ReportName.REFUNDS_16_HOURS, report.getRefundsBreach16HoursReport());
		sendCommMail(ReportName.REFUNDS_24_HOURS, report.getRefundsBreach24HoursReport());
	}

	public static void reverseShipment() {
		ReverseShipmentReport report = new ReverseShipmentReport();
		sendCommMail(ReportName.REVERSE_SHIPMENT_0_HOURS, report.getReverseShipmentReport());
		sendCommMail(ReportName.REVERSE_SHIPMENT_8_HOURS, report.getReverseShipmentBreach8HoursReport());
		sendCommMail(ReportName.REVERSE_SHIPMENT_16_HOURS, report.getReverseShipmentBreach16HoursReport());
		sendCommMail(ReportName.REVERSE_SHIPMENT_24_HOURS, report.getReverseShipmentBreach24HoursReport());
	}

	public static void lctFollowUp() {
		LctFollowUpReport report = new LctFollowUpReport();
		sendCommMail(ReportName.LCT_FOLLOWUP_0_HOURS, report.getLctFollowUpReport());
		sendCommMail(ReportName.LCT_FOLLOWUP_8_HOURS, report.getLctFollowUpBreach8hoursReport());
		sendCommMail(ReportName.LCT_FOLLOWUP_16_HOURS, report.getLctFollowUpBreach16hoursReport());
		sendCommMail(ReportName.LCT_FOLLOWUP_24_HOURS, report.getLctFollowUpBreach24HoursReport());
	}

	public static void forwardShipmentEscalationMatrix() {
		BreachReportGenerate report = new BreachReportGenerate();
		sendCommMail(ReportName.FORWARD_SHIPMENT_0_HOURS, report.getForwardShipment());
		sendCommMail(ReportName.FORWARD_SHIPMENT_8_HOURS, report.getForwardShipment8Hours());
		sendCommMail(ReportName.FORWARD_SHIPMENT_16_HOURS, report.getForwardShipment16Hours());
		sendCommMail(ReportName.FORWARD_SHIPMENT_24_HOURS, report.getForwardShipment24Hours());
	}

	public static void taskManagementSellerSupport() {
		SellerTaskManagementReport report = new SellerTaskManagementReport();
		// Three reports share one mail: their tables appear in this order under a subject stamped
		// by now().
		sendMail(ReportName.TASK_MANAGEMENT_SELLER, "Seller Support Task Management : " + now(), report.getCSSellerBreachReport(),
				report.getSellerResponseBreachReport(), report.getSellerResolutionBreachReport());
	}

	public static void taskManagement() {
		TaskManagementReport report = new TaskManagementReport();
		sendMail(ReportName.TASK_MANAGEMENT_EKL, "EKL Task Management : " + now(), report.getTaskManagementReport(),
				report.getTaskManagementReportForResponse(), report.getTaskManagementReportForResolution());
	}

	public static void renmeLixExcaliburBreachReport() {
		sendMail(ReportName.CALL_ME_BACK, new RenmelixReport().getRenmeLixReport());
	}

	public static void forceScheduleAlert() {
		// The count from displayResponse ends up in the subject. The report has no headers or
		// rows, so toHtml renders only the greeting, two breaks and an empty bordered table.
		int count = new CheckCallScheduleSmartCheck().displayResponse(SELF_SERVE_RETURNS);
		BreachReport report = new BreachReport();
		report.setMessage("Hi,<br/><br/>");
		report.setReportName("Calls are about to get force scheduled for Self Serve Returns Campaign.Number of Call schedule is :: " + count);
		sendMail(ReportName.CALL_SCHEDULE_REPORT, report);
	}

	public static void forceScheduleAlertForSmartCheck() {
		int count = new CheckCallScheduleSmartCheck().displayResponse(SELF_SERVE_SMART_CHK);
		sendMail(ReportName.CALL_SCHEDULE_REPORT_SMARTCHECK, new CallScheduleReportSmartCheck().callScheduleReportSmartCheck(count));
	}

	public static void RmtEscalationDashboardReport() {
		RmtEscalationReport rmtEscalationReport = new RmtEscalationReport();
		RmtSmartCheckReport rmtSmartCheckReport = new RmtSmartCheckReport();
		// Four tables in one mail: the two RmtEscalationReport ones, then the two
		// RmtSmartCheckReport ones. RmtReachOutEscalationDashboardReport reuses this same
		// ReportName.
		sendMail(ReportName.RMT_CALLBACK_DASHBOARD, "RMT Callback Dashboard : " + now(), rmtEscalationReport.rmtEscalationReportGenerate(),
				rmtEscalationReport.rmtEscalationReportGenerate2(), rmtSmartCheckReport.rmtSmartCheckReportGenerate(),
				rmtSmartCheckReport.rmtSmartCheckReportGenerate2());
	}

	public static void reachOutCallBack() {
		// The same key goes in as both of the first two arguments.
		// reachOutSmartCheckCallBackReport differs only in its key and label and also sends under
		// ReportName.CALL_BACK.
		sendMail(ReportName.CALL_BACK, new ReachoutMain().rmtReachoutReport(SELF_SERVE_RETURNS, SELF_SERVE_RETURNS, "RMT Reachout"));
	}

	public static void reachOutSmartCheckCallBackReport() {
		sendMail(ReportName.CALL_BACK, new ReachoutMain().rmtReachoutReport(SELF_SERVE_SMART_CHK, SELF_SERVE_SMART_CHK, "RMT Reachout SmartCheck"));
	}

	public static void RmtReachOutEscalationDashboardReport() {
		Rmt_Dashboard rmtDashboard = new Rmt_Dashboard();
		sendMail(ReportName.RMT_CALLBACK_DASHBOARD, "RMT Reachout Dashboard : " + now(),
				rmtDashboard.rmtReachOutEscalationReportGenerate(SELF_SERVE_RETURNS, SELF_SERVE_SMART_CHK),
				rmtDashboard.rmtReachOutEscalationReportGenerate2());
	}

	private static void sendMail(ReportName reportName, BreachReport report) {
		// Single-report form: the report's name becomes the subject.
		sendMail(reportName, report.getReportName(), report);
	}

	// one SMTP mail to the EmailRecipientList recipients, the reports' tables one after another
	private static void sendMail(ReportName reportName, String subject, BreachReport... reports) {
		// With no reports the body is the empty string; a null report throws NullPointerException
		// at toHtml.
		StringBuilder content = new StringBuilder();
		for (BreachReport report : reports) {
			content.append(report.toHtml());
		}
		SendHTMLEmail.sendAutoRetryMail(reportName, subject, content.toString(), false, null);
	}

	// one mail through the comm service to the RecipientFactory recipients
	private static void sendCommMail(ReportName reportName, BreachReport report) {
		// On the first call only, the host and port come from the system properties comm.server
		// and comm.port, with defaults of the shown host and 80. A non-numeric comm.port makes
		// parseInt throw before initialize runs, so the flag stays false and the next call tries
		// again.
		if (!commServiceInitialized) {
			CommService.getClient().initialize("http", System.getProperty("comm.server", "comm-service.example"),
					"/fk-w3-commsvc-trans/rest/", CLIENT_ID, Integer.parseInt(System.getProperty("comm.port", "80")));
			commServiceInitialized = true;
		}
		Email email = new Email();
		email.setToList(new RecipientFactory().getRecipients(reportName));
		email.setSender(new Address("Oathkeeper Reports", "reports@mailer.example"));
		email.setTemplateId(EMAIL_TEMPLATE_ID);
		email.addVariableToModel("SUBJECT", report.getReportName());
		email.addVariableToModel("BODY", report.toHtml());
		// Only CommServiceClientException is caught and logged, so a four-mail job moves on to its
		// next mail. Any other exception leaves this method and ends the job.
		try {
			CommService.getClient().sendEmail(email);
			System.out.println(reportName + " sent through comm service, message id :: " + email.getmessageId());
		} catch (CommServiceClientException e) {
			System.out.println(reportName + " not sent through comm service :: " + e);
		}
	}

	/**
	 * Uses the JVM default time zone and a 12-hour clock, so 14:05:09 prints as 02:05:09 PM after
	 * the dd-MM-yyyy date.
	 */
	private static String now() {
		return DateTime.now().toString("dd-MM-yyyy hh:mm:ss a");
	}
}
