/*
 * Carries one report's intro message, title, column headers and rows, and turns them into the HTML
 * body that the mailers send.
 */
package report;

import java.util.List;

public class BreachReport {

	private String message;
	private String reportName;
	private List<String> columnHeaderList;
	private List<ReportRow> reportRowList;

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getReportName() {
		return reportName;
	}

	public void setReportName(String reportName) {
		this.reportName = reportName;
	}

	public List<String> getColumnHeaderList() {
		return columnHeaderList;
	}

	public void setColumnHeaderList(List<String> columnHeaderList) {
		this.columnHeaderList = columnHeaderList;
	}

	public List<ReportRow> getReportRowList() {
		return reportRowList;
	}

	public void setReportRowList(List<ReportRow> reportRowList) {
		this.reportRowList = reportRowList;
	}

	// the message, then a table with a th per header and a tr of td per row
	public String toHtml() {
		StringBuilder html = new StringBuilder();
		// A null message renders as nothing. With headers A and B and one row x, y, the output is
		// the message, two breaks, then a bordered table with a header row of A and B and one data
		// row of x and y. A null header list drops the header row, a row with a null list gives an
		// empty row, and a null cell prints as null. reportName is never rendered, because callers
		// use it as the subject.
		html.append(message == null ? "" : message).append("<br/><br/><table border=\"1\">");
		if (columnHeaderList != null) {
			html.append("<tr>");
			for (String header : columnHeaderList) {
				html.append("<th>").append(header).append("</th>");
			}
			html.append("</tr>");
		}
		if (reportRowList != null) {
			for (ReportRow reportRow : reportRowList) {
				html.append("<tr>");
				if (reportRow.getRowDataList() != null) {
					for (String data : reportRow.getRowDataList()) {
						html.append("<td>").append(data).append("</td>");
					}
				}
				html.append("</tr>");
			}
		}
		return html.append("</table>").toString();
	}

}
