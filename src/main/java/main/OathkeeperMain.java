package main;

import matrix.ReportName;

public class OathkeeperMain {
	public static void main(String[] args) {
		ReportUtil.executeReport(args.length > 0 ? ReportName.valueOf(args[0]) : ReportName.ESCALATION_DASHBOARD);
		// HTTP clients of the comm service and CAS keep Netty threads alive
		System.exit(0);
	}
}
