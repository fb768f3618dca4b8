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

public class WsrOrderManagementReport {
	
	private List<Incidentinfo> rightNowIncidentDetailFilterList = new ArrayList<Incidentinfo>();
	private String resolutionDeadline;
	private List<Incidentinfo> rightNowIncidentDetailList = new ArrayList<Incidentinfo>();
	private List<String> columnHeaderList = new ArrayList<String>();
	
	public BreachReport getWsrOrderManagementReport() {
		
		List<ReportRow> reportRowList = new ArrayList<ReportRow>();
		
		BreachReport wsrOrderManagementReport = new BreachReport();
		wsrOrderManagementReport.setMessage("Hi,<br/><br/>Please find the list of incidents for WsrOrderManagement where we have breached on oathkeeper promises made to customers. Please act on them.");
		wsrOrderManagementReport.setReportName("Oathkeeper promises breached (WsrOrderManagement) : "+DateTime.now().toString("dd-MM-yyyy hh:mm:ss a").toString());
		columnHeaderList = new ArrayList<String>();
		columnHeaderList.add("Reference");
		columnHeaderList.add("Sub-Issue");
		columnHeaderList.add("Status");
		columnHeaderList.add("Queue");
		columnHeaderList.add("Assigned Account");
		columnHeaderList.add("Resolution Deadline");
		wsrOrderManagementReport.setColumnHeaderList(columnHeaderList);
		
		List<Incidents> incidentsList = ImsApiClient.getIMSApiResponse("42");
		
		rightNowIncidentDetailList = ImsApiClient.getIncidentInfo(incidentsList);
		
		System.out.println("List size : "+rightNowIncidentDetailList.size()+"queue id : "+"42");
		
		rightNowIncidentDetailFilterList = DateTimeUtils.filterList(rightNowIncidentDetailList,0);
		
		for(Incidentinfo rightNowIncidentDetail : rightNowIncidentDetailFilterList){
			ReportRow reportRow = new ReportRow();
			List<String> row = new ArrayList<String>();
			row.add(rightNowIncidentDetail.getReference_number());
			row.add(rightNowIncidentDetail.getSub_issue());
			row.add(rightNowIncidentDetail.getStatus());
			row.add(RightNowApiClientNew.getQueueName("42"));
			row.add(rightNowIncidentDetail.getAssigned_account());
			resolutionDeadline= rightNowIncidentDetail.getResolution_deadline().replaceAll("'", "");
			DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
			DateTime resolutionDeadLineTime = formatter.parseDateTime(resolutionDeadline);
			row.add(resolutionDeadLineTime.toString("dd/MM/yyyy hh:mm:ss a").toString());
			reportRow.setRowDataList(row);
			reportRowList.add(reportRow);
		}
		
		wsrOrderManagementReport.setReportRowList(reportRowList);
		return wsrOrderManagementReport;
	}
	
	public BreachReport getWsrOrderManagementBreach8HoursReport() {
		
		List<ReportRow> reportRowList = new ArrayList<ReportRow>();
		
		BreachReport wsrOrderManagementReport = new BreachReport();
		wsrOrderManagementReport.setMessage("Hi,<br/><br/>Please find the list of incidents for WsrOrderManagement where we have breached on oathkeeper promises made to customers for more than 8 hours. Please act on them.");
		wsrOrderManagementReport.setReportName("Oathkeeper promises breached for more than 8 hours (WsrOrderManagement) : "+DateTime.now().toString("dd-MM-yyyy hh:mm:ss a").toString());
		wsrOrderManagementReport.setColumnHeaderList(columnHeaderList);
		
		System.out.println("List size : "+rightNowIncidentDetailList.size()+"queue id : "+"42");
		
		rightNowIncidentDetailFilterList = DateTimeUtils.filterList(rightNowIncidentDetailList,8);
		for(Incidentinfo rightNowIncidentDetail : rightNowIncidentDetailFilterList){
			ReportRow reportRow = new ReportRow();
			List<String> row = new ArrayList<String>();
			row.add(rightNowIncidentDetail.getReference_number());
			row.add(rightNowIncidentDetail.getSub_issue());
			row.add(rightNowIncidentDetail.getStatus());
			row.add(RightNowApiClientNew.getQueueName("42"));
			row.add(rightNowIncidentDetail.getAssigned_account());
			resolutionDeadline= rightNowIncidentDetail.getResolution_deadline().replaceAll("'", "");
			DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
			DateTime resolutionDeadLineTime = formatter.parseDateTime(resolutionDeadline);
			row.add(resolutionDeadLineTime.toString("dd/MM/yyyy hh:mm:ss a").toString());
			reportRow.setRowDataList(row);
			reportRowList.add(reportRow);
		}
		
		wsrOrderManagementReport.setReportRowList(reportRowList);
		return wsrOrderManagementReport;
	}
	
	public BreachReport getWsrOrderManagementBreach16HoursReport() {
		
		List<ReportRow> reportRowList = new ArrayList<ReportRow>();
		
		BreachReport wsrOrderManagementReport = new BreachReport();
		wsrOrderManagementReport.setMessage("Hi,<br/><br/>Please find the list of incidents for WsrOrderManagement where we have breached on oathkeeper promises made to customers for more than 16 hours. Please act on them.");
		wsrOrderManagementReport.setReportName("Oathkeeper promises breached for more than 16 hours (WsrOrderManagement) : "+DateTime.now().toString("dd-MM-yyyy hh:mm:ss a").toString());
		wsrOrderManagementReport.setColumnHeaderList(columnHeaderList);
		
		System.out.println("List size : "+rightNowIncidentDetailList.size()+"queue id : "+"42");
		
		rightNowIncidentDetailFilterList = DateTimeUtils.filterList(rightNowIncidentDetailList,16);
		for(Incidentinfo rightNowIncidentDetail : rightNowIncidentDetailFilterList){
			ReportRow reportRow = new ReportRow();
			List<String> row = new ArrayList<String>();
			row.add(rightNowIncidentDetail.getReference_number());
			row.add(rightNowIncidentDetail.getSub_issue());
			row.add(rightNowIncidentDetail.getStatus());
			row.add(RightNowApiClientNew.getQueueName("42"));
			row.add(rightNowIncidentDetail.getAssigned_account());
			resolutionDeadline= rightNowIncidentDetail.getResolution_deadline().replaceAll("'", "");
			DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
			DateTime resolutionDeadLineTime = formatter.parseDateTime(resolutionDeadline);
			row.add(resolutionDeadLineTime.toString("dd/MM/yyyy hh:mm:ss a").toString());
			reportRow.setRowDataList(row);
			reportRowList.add(reportRow);
		}
		
		wsrOrderManagementReport.setReportRowList(reportRowList);
		return wsrOrderManagementReport;
	}
	
	public BreachReport getWsrOrderManagementBreach24HoursReport() {
		
		List<ReportRow> reportRowList = new ArrayList<ReportRow>();
		
		BreachReport wsrOrderManagementReport = new BreachReport();
		wsrOrderManagementReport.setMessage("Hi,<br/><br/>Please find the list of incidents for WsrOrderManagement where we have breached on oathkeeper promises made to customers for more than 24 hours. Please act on them.");
		wsrOrderManagementReport.setReportName("Oathkeeper promises breached for more than 24 hours (WsrOrderManagement) : "+DateTime.now().toString("dd-MM-yyyy hh:mm:ss a").toString());
		wsrOrderManagementReport.setColumnHeaderList(columnHeaderList);
		
		System.out.println("List size : "+rightNowIncidentDetailList.size()+"queue id : "+"42");
		
		rightNowIncidentDetailFilterList = DateTimeUtils.filterList(rightNowIncidentDetailList,24);
		for(Incidentinfo rightNowIncidentDetail : rightNowIncidentDetailFilterList){
			ReportRow reportRow = new ReportRow();
			List<String> row = new ArrayList<String>();
			row.add(rightNowIncidentDetail.getReference_number());
			row.add(rightNowIncidentDetail.getSub_issue());
			row.add(rightNowIncidentDetail.getStatus());
			row.add(RightNowApiClientNew.getQueueName("42"));
			row.add(rightNowIncidentDetail.getAssigned_account());
			resolutionDeadline= rightNowIncidentDetail.getResolution_deadline().replaceAll("'", "");
			DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
			DateTime resolutionDeadLineTime = formatter.parseDateTime(resolutionDeadline);
			row.add(resolutionDeadLineTime.toString("dd/MM/yyyy hh:mm:ss a").toString());
			reportRow.setRowDataList(row);
			reportRowList.add(reportRow);
		}
		
		wsrOrderManagementReport.setReportRowList(reportRowList);
		return wsrOrderManagementReport;
	}

}
