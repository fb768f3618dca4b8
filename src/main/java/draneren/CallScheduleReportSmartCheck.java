package draneren;

import java.util.ArrayList;
import java.util.List;

import report.BreachReport;
import report.ReportRow;

public class CallScheduleReportSmartCheck {


    public BreachReport callScheduleReportSmartCheck(int count) {

        List<ReportRow> reportRowList = new ArrayList<ReportRow>();
        BreachReport callScheduleReport = new BreachReport();
        callScheduleReport.setMessage("Hi,<br/><br/>");
        callScheduleReport.setReportName("Calls are about to get force scheduled for SmartCheck Campaign.Number of Call schedule is :: " + count);
        return callScheduleReport;

    }
}
