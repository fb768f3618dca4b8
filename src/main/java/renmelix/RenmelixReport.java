/*
 * Builds a BreachReport with an HTML-formatted message, listing phone numbers of customers whose
 * third scheduled call has no disposition and whose supposed end fell within the last two hours.
 * getRenmeLixReport sets the message, title and a single Phone-Number column, then calls
 * getRenmeLixDetails, which opens a MySQL connection through ConnectDB, runs one query and returns
 * the non-null numbers. An empty result becomes one placeholder row instead of an empty table.
 */
package renmelix;

import ReturnCallBack.ConnectDB;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

import report.BreachReport;
import report.ReportRow;

public class RenmelixReport {

  /**
   * Static JDBC handles, shared by all instances and reassigned on every getRenmeLixDetails call.
   */
  private static Connection con;
  private static Statement stmt;
  private static ResultSet rs;

  public BreachReport getRenmeLixReport() {
    List<ReportRow> reportRowList = new ArrayList<ReportRow>();
    BreachReport report = new BreachReport();
    report.setMessage("Hi,<br/>" + "<br/>" + "PFB the list of customers to whom we could not connect after 3 attempts. Please act on them.");
    // The title time uses a 12-hour clock with AM/PM, unlike the 24-hour format used for the query
    // window.
    report.setReportName("Renmelix not connected (Max retries done) : " + DateTime.now().toString("dd-MM-yyyy hh:mm:ss a").toString());
    
    List<String> columnHeaderList = new ArrayList<String>();
    columnHeaderList.add("Phone-Number");
    report.setColumnHeaderList(columnHeaderList);
    
    List<String> phoneNumbers = getRenmeLixDetails();
    
    // With no numbers the report still carries one row, holding the message below under the
    // Phone-Number header.
    if(phoneNumbers.size() == 0) {
      ReportRow reportRow = new ReportRow();
      List<String> row = new ArrayList<String>();
      
      row.add("There is no breach found !!");
      reportRow.setRowDataList(row);
      reportRowList.add(reportRow);
      report.setReportRowList(reportRowList); 

      return report; 
    }
    
    
    for (String phoneNumber: phoneNumbers) {
      // Null entries are skipped, so each row holds exactly one phone number.
      if(phoneNumber == null || phoneNumber == null)
        continue;
      ReportRow reportRow = new ReportRow();
      List<String> row = new ArrayList<String>();
      
      row.add(phoneNumber);
      reportRow.setRowDataList(row);
      reportRowList.add(reportRow);
    }
    
    report.setReportRowList(reportRowList);
    return report;
  }
  
  /**
   * The database URL can be overridden through the excalibur.db.url system property.
   */
  private static String DB_URL = System.getProperty("excalibur.db.url", "jdbc:mysql://10.85.116.76/excalibur");
  private static String USER = "crm_ex_ro";
  private static String PASS = "<DB_PASSWORD>";
  
  
  private List<String> getRenmeLixDetails() {
    List<String> phoneNumbers = new ArrayList<String>();
    con = ConnectDB.getDBConnection(DB_URL, USER, PASS);

    // The window is the two hours up to now: a run at 14:30 selects rows whose supposed_end lies
    // between 12:30:00 and 14:30:00 that day, with both ends inclusive.
    DateTime end = DateTime.now();
    String end_date = end.toString("yyyy-MM-dd HH:mm:ss").toString();

    DateTime start = DateTime.now().minusHours(2);
    String start_date = start.toString("yyyy-MM-dd HH:mm:ss").toString();

    System.out.println("end Date= " + end_date + " start date :: " + start_date);
    String sql = "select cc.`phone_number` from `call_schedule` cs JOIN `call_context` cc on cs.`context_id`=cc.`id` where cs.`attempt_number`='3' and cs.`disposition` IS NULL and cs.`supposed_end` >= '"
        + start_date + "' and cs.`supposed_end` <= '" + end_date + "';";

    System.out.println(" sql query :: " + sql);
    try {
      stmt = con.createStatement();
      rs = stmt.executeQuery(sql);
      while (rs.next()) {
        String phone_number = rs.getString("phone_number");
        if (phone_number == null)
          continue;
        phoneNumbers.add(phone_number);
      }
      System.out.println("phoneNumbers size-- "+phoneNumbers.size());
      rs.close();
      stmt.close();
      con.close();
      
    } catch (SQLException e) {
      e.printStackTrace();
      // Failures are rethrown unchecked, so the report method never receives a partial list.
      throw new RuntimeException(e);
    } catch (Exception e) {
      e.printStackTrace();
      throw new RuntimeException(e);
    }

    finally {

      // Closes the statement and the connection whether or not the query threw; a close failure
      // here is ignored or only printed.
      try {
        if (stmt != null)
          stmt.close();
      } catch (SQLException se2) {
      }
      try {
        if (con != null)
          con.close();
      } catch (SQLException se) {
        se.printStackTrace();
      }
    }

    return phoneNumbers;
  }

}
