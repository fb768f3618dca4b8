package main;

import matrix.ReportName;

public class OathkeeperMain {
	public static void main(String[] args) {
		ReportUtil.executeReport(ReportName.ESCALATION_DASHBOARD);
	}
}
