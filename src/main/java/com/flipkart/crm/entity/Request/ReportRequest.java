/*
 * Carries a report id plus a list of ReportFilter entries; the setters store the caller's list
 * reference as given, and the getters return it.
 */
package com.flipkart.crm.entity.Request;

import java.util.ArrayList;

public class ReportRequest {
        Long reportId;
        ArrayList <ReportFilter> filter;

    public Long getReportId() {
        return reportId;
    }

    public void setReportId(Long reportId) {
        this.reportId = reportId;
    }

    public ArrayList<ReportFilter> getFilter() {
        return filter;
    }

    public void setFilter(ArrayList<ReportFilter> filter) {
        this.filter = filter;
    }
}
