/*
 * Maps each ReportName value to the static report routines in ExecuteReportUtil that produce it.
 * Most cases run one routine; TASK_MANAGEMENT and CALL_SCHEDULE_REPORT run two, and
 * OATHKEEPER_QUEUE_REPORT runs eight, each in the order written.
 */
package main;

import matrix.ReportName;

public class ReportUtil {
	public static void executeReport(ReportName reportName){
		// A null reportName throws NullPointerException here, because switching on an enum reads
		// its ordinal.
		switch (reportName) {
		case TASK_MANAGEMENT:
			ExecuteReportUtil.taskManagementSellerSupport();
			ExecuteReportUtil.taskManagement();
			break;
		case CALL_ME_BACK_EXCALIBUR:
			ExecuteReportUtil.renmeLixExcaliburBreachReport();
			break;
		case CALL_SCHEDULE_REPORT:
			ExecuteReportUtil.forceScheduleAlert();
			ExecuteReportUtil.forceScheduleAlertForSmartCheck();
			break;
		case RMT_CALLBACK_DASHBOARD:
			ExecuteReportUtil.RmtEscalationDashboardReport();
			break;
		case OATHKEEPER_QUEUE_REPORT:
			// The eight routines run one after another on this thread; if one throws, the ones
			// after it do not run.
			ExecuteReportUtil.paymentManagementReport();
			ExecuteReportUtil.wsrOrderManagement();
			ExecuteReportUtil.disputeResolution();
			ExecuteReportUtil.serviceReturn();
			ExecuteReportUtil.nonWsrOrderManagement();
			ExecuteReportUtil.refundsDetails();
			ExecuteReportUtil.reverseShipment();
			ExecuteReportUtil.lctFollowUp();
			break;
		case INCIDENT_ESCALATION_DASHBOARD:
			ExecuteReportUtil.incidentStatusTypeEscalationDashboard();
			break;
		case ESCALATION_DASHBOARD:
			ExecuteReportUtil.escalationDashboard();
			break;
		case RE_PROMISE_ESCALATION_DASHBOARD:
			ExecuteReportUtil.rePromiseEscalationDashboard();
			break;
		case FORWARD_SHIPMENT_0_HOURS:
			ExecuteReportUtil.forwardShipmentEscalationMatrix();
			break;
		case REACHOUT_RMT_REPORT:
			ExecuteReportUtil.reachOutCallBack();
			break;
		case REACHOUT_RMT_SMARTCHECK_REPORT:
			ExecuteReportUtil.reachOutSmartCheckCallBackReport();
			break;
		case REACHOUT_RMT_DASHBOARD:
			ExecuteReportUtil.RmtReachOutEscalationDashboardReport();
			break;
		// Any enum value without its own case ends up here and produces no report.
		default:
			break;
	}
	}
}
