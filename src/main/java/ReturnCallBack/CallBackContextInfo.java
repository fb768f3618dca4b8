/*
 * Mutable data holder for one scheduled callback: call and promise identifiers, a phone number, a
 * status and timestamp as plain strings, plus a nested ContextInfo carrying order and return ids.
 * Every field starts null and changes only through its setter; no validation happens here.
 */
package ReturnCallBack;

public class CallBackContextInfo {
  private String call_Id;
  private String promise_id;
  private String phone_Number;
  private ContextInfo context;
  /**
   * Kept as text; nothing here parses or checks its format.
   */
  private String scheduleTimeStamp;
  private String callStatus;


  public String getPromise_id() {
    return promise_id;
  }

  public void setPromise_id(String promise_id) {
    this.promise_id = promise_id;
  }

  public String getCallStatus() {
    return callStatus;
  }

  public void setCallStatus(String callStatus) {
    this.callStatus = callStatus;
  }

  public String getCall_Id() {
    return call_Id;
  }

  public void setCall_Id(String call_Id) {
    this.call_Id = call_Id;
  }

  public String getPhone_Number() {
    return phone_Number;
  }

  public void setPhone_Number(String phone_Number) {
    this.phone_Number = phone_Number;
  }

  public String getScheduleTimeStamp() {
    return scheduleTimeStamp;
  }

  public void setScheduleTimeStamp(String scheduleTimeStamp) {
    this.scheduleTimeStamp = scheduleTimeStamp;
  }

  public ContextInfo getContext() {
    return context;
  }

  public void setContext(ContextInfo context) {
    this.context = context;
  }
}
