package rallemex.r.rmt_reachout_report;

import ReturnCallBack.CallBackReportInfo;

// a reach-out report row has the members of a callback report row
public class ReachoutReportModel extends CallBackReportInfo {
}
