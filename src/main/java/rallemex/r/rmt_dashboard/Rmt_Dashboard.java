/*
 * Builds two tabular BreachReport objects for the reach-out dashboard from counts held in a shared
 * ReachoutDashboardModel. The first report method queries ReachoutDAO with two campaign names,
 * stores the result in the instance field and emits a single row of expiry counts. The second
 * takes no arguments and turns the same stored model into an ageing table. The second method
 * therefore needs the first to have run on the same instance; otherwise it reads the initial model
 * and reports zeros throughout. Each report is a message, a name, a header list and a list of rows
 * whose cells follow the header order.
 */
package rallemex.r.rmt_dashboard;

import java.util.ArrayList;
import java.util.List;

import report.BreachReport;
import report.ReportRow;

public class Rmt_Dashboard {

    /**
     * State shared by the two report methods; it starts as an empty model with every count 0 and
     * is replaced on each call to the first method.
     */
    private ReachoutDashboardModel reachoutDashboardModel = new ReachoutDashboardModel();

    /**
     *
     * @return BreachReport
     */
    public BreachReport rmtReachOutEscalationReportGenerate(String campaignName1,String campaignName2) {

        List<ReportRow> reportRowList = new ArrayList<ReportRow>();
        BreachReport escalationReportGenerate = new BreachReport();
        // The message contains HTML line breaks and names only campaignName1; campaignName2 is
        // used only in the DAO query.
        escalationReportGenerate.setMessage("<br/><br/>Please find the expiry count and ageing for RMT  " + campaignName1 + " requests");

        escalationReportGenerate.setReportName(" ");

        List<String> columnHeaderList = new ArrayList<String>();
        ReachoutDAO reachoutDAO = new ReachoutDAO();
        // Assigned to the field rather than a local variable, so the second report method can read
        // the same counts without another query.
        reachoutDashboardModel = reachoutDAO.getReachoutDashboardReport(campaignName1,campaignName2);

        columnHeaderList.add("Pending Requests with 1 expiry");
        columnHeaderList.add("Pending Requests with 2 expiry");

        columnHeaderList.add("Pending Requests with 3 expiry");

        escalationReportGenerate.setColumnHeaderList(columnHeaderList);

        // One row whose three cells line up with the three headers above.
        ReportRow reportRow = new ReportRow();
        List<String> row = new ArrayList<>();
        row.add(String.valueOf(reachoutDashboardModel.getPending_expiry_1()));
        row.add(String.valueOf(reachoutDashboardModel.getPending_expiry_2()));
        row.add(String.valueOf(reachoutDashboardModel.getPending_expiry_3()));
        reportRow.setRowDataList(row);

        reportRowList.add(reportRow);
        escalationReportGenerate.setReportRowList(reportRowList);

        return escalationReportGenerate;
    }



    /**
     *
     * @return BreachReport
     */
    public BreachReport rmtReachOutEscalationReportGenerate2( ) {

        List<ReportRow> reportRowList = new ArrayList<ReportRow>();
        BreachReport escalationReportGenerate = new BreachReport();
        escalationReportGenerate.setMessage("<br/><br/>");

        escalationReportGenerate.setReportName("");

        List<String> columnHeaderList = new ArrayList<String>();
        // The first column is a row label, so each row below starts with a description string
        // followed by four bucket counts.
        columnHeaderList.add("Description");
        columnHeaderList.add("Requests < 24 hrs");
        columnHeaderList.add("Requests 24 hrs - 48 hrs");
        columnHeaderList.add("Requests 48 hrs - 72 hrs");
        columnHeaderList.add(" Requests > 72 hrs");

        escalationReportGenerate.setColumnHeaderList(columnHeaderList);

        ReportRow reportRow = new ReportRow();
        List<String> row = new ArrayList<>();
        row.add("Pending requests with >0 attempts");
        row.add(String.valueOf(reachoutDashboardModel.getPending_non_zero_attempts_24()));
        row.add(String.valueOf(reachoutDashboardModel.getPending_non_zero_attempts_48()));
        row.add(String.valueOf(reachoutDashboardModel.getPending_non_zero_attempts_72()));
        row.add(String.valueOf(reachoutDashboardModel.getPending_non_zero_attempts_grt_72()));
        reportRow.setRowDataList(row);

        reportRowList.add(reportRow);


        // The zero-attempt row, added after the non-zero row, so it shows as the second line of
        // the table.
        ReportRow reportRow1 = new ReportRow();
        List<String> row1 = new ArrayList<>();
        row1.add("Pending requests with 0 attempts");
        row1.add(String.valueOf(reachoutDashboardModel.getPending_zero_attempts_24()));
        row1.add(String.valueOf(reachoutDashboardModel.getPending_zero_attempts_48()));
        row1.add(String.valueOf(reachoutDashboardModel.getPending_zero_attempts_72()));
        row1.add(String.valueOf(reachoutDashboardModel.getPending_zero_attempts_grt_72()));
        reportRow1.setRowDataList(row1);

        reportRowList.add(reportRow1);

        // Each total cell adds the zero and non-zero counts of the same bucket; 2 and 4 in the 48
        // hrs - 72 hrs bucket give a cell of 6.
        ReportRow reportRow2 = new ReportRow();
        List<String> row2 = new ArrayList<>();
        row2.add("Total pending requests");
        row2.add(String.valueOf(reachoutDashboardModel.getPending_zero_attempts_24()+reachoutDashboardModel.getPending_non_zero_attempts_24()));
        row2.add(String.valueOf(reachoutDashboardModel.getPending_zero_attempts_48()+reachoutDashboardModel.getPending_non_zero_attempts_48()));
        row2.add(String.valueOf(reachoutDashboardModel.getPending_zero_attempts_72()+reachoutDashboardModel.getPending_non_zero_attempts_72()));
        row2.add(String.valueOf(reachoutDashboardModel.getPending_zero_attempts_grt_72()+reachoutDashboardModel.getPending_non_zero_attempts_grt_72()));

        reportRow2.setRowDataList(row2);

        reportRowList.add(reportRow2);
        escalationReportGenerate.setReportRowList(reportRowList);

        return escalationReportGenerate;
    }

}
