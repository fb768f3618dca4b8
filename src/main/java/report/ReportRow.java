/*
 * Holds one table row as cell strings, which BreachReport.toHtml writes out in list order.
 */
package report;

import java.util.List;

public class ReportRow {

	private List<String> rowDataList;

	public List<String> getRowDataList() {
		return rowDataList;
	}

	public void setRowDataList(List<String> rowDataList) {
		this.rowDataList = rowDataList;
	}

}
