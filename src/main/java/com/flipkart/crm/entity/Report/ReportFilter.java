package com.flipkart.crm.entity.Report;

// a report filter of a Report.ReportRequest, the same as a Request.ReportFilter
public class ReportFilter extends com.flipkart.crm.entity.Request.ReportFilter {
}
