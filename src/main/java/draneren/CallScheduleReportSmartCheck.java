/*
 * Builds a BreachReport with a greeting and a report name that embeds the given count of calls
 * about to be force scheduled.
 */
package draneren;

import report.BreachReport;

public class CallScheduleReportSmartCheck {


    public BreachReport callScheduleReportSmartCheck(int count) {

        BreachReport callScheduleReport = new BreachReport();
        callScheduleReport.setMessage("Hi,<br/><br/>");
        callScheduleReport.setReportName("Calls are about to get force scheduled for SmartCheck Campaign.Number of Call schedule is :: " + count);
        return callScheduleReport;

    }
}
