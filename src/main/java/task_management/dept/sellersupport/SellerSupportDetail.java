/*
 * Loads timeout events joined with partner task, seller support task and sub-issue rows from the
 * database, turns each row into a SellerSupportModel, then keeps, per partner task id, only the
 * rows captured at that id's latest time. getSellerResponse is the entry point: it runs the
 * private loader, then filterList. The loader keeps its connection, statement and result set in
 * static fields shared by every instance. filterList works in two passes: the first builds a map
 * from task id to latest capture time, and the second selects the rows that match it.
 */
package task_management.dept.sellersupport;

import ReturnCallBack.ConnectDB;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class SellerSupportDetail {
	private static Connection con = null;
	private static Statement stmt = null;
	private static ResultSet rs = null;

	/**
	 * The URL comes from the narsil.db.url system property and falls back to the literal when the
	 * property is unset.
	 */
	String DB_URL = System.getProperty("narsil.db.url", "jdbc:mysql://db.example/narsil");
	String USER = "db_user";
	String PASS = "DB_PASSWORD";

	private List<SellerSupportModel> getSellerSupportDetails() {
		List<SellerSupportModel> sellerSupportModelList = new ArrayList<SellerSupportModel>();
		con = ConnectDB.getDBConnection(DB_URL, USER, PASS);
		
		// Only events captured after a fixed cutoff are read. The NOT IN subquery drops every
		// partner task id that has a partner_task_history row with status 4.
		String query = "select  ste.`timeout_type`,ptm.`fk_partner_task_id`,ptm.`id`,ptm.`sub_issue_id`,sipd.`sub_issue_name`, \n"
				+ "sst.`seller_id`,sst.`id` as sst_id,ptm.`incident_id`,ptm.`partner_resolution_deadline`,ptm.`partner_response_deadline`,ptm.`cs_response_deadline`,ste.`captured_on` "
				+ "from `state_timeout_events` ste "
				+ "JOIN `partner_task_map` ptm on ste.`partner_task_id`=ptm.`fk_partner_task_id` "
				+ " JOIN `seller_support_task` sst on ptm.`incident_id`=sst.`incident_id` "
				+ "JOIN `sub_issue_partner_details` sipd on sipd.`sub_issue_id`=ptm.`sub_issue_id` "
				+ "where ste.`captured_on` > '2015-03-16 13:30:00' and ste.`partner_task_id` NOT IN ( select ste.`partner_task_id` from `state_timeout_events` ste left outer JOIN `partner_task_history` pth on ste.`partner_task_id`=pth.`fk_partner_task_id`  where pth.`status`=4 );";
		try {
			stmt = con.createStatement();
			rs = stmt.executeQuery(query);
			// Every column is read as a string, so timestamps reach filterList in the database
			// driver's text form.
			while (rs.next()) {
				SellerSupportModel sellerSupportModel = new SellerSupportModel();
				sellerSupportModel.setTimeout_type(rs.getString("timeout_type"));
				sellerSupportModel.setFk_partner_task_id(rs
						.getString("fk_partner_task_id"));
				sellerSupportModel.setId(rs.getString("id"));
				sellerSupportModel.setIncident_id(rs.getString("incident_id"));
				sellerSupportModel.setCs_response_deadline(rs
						.getString("cs_response_deadline"));
				sellerSupportModel.setPartner_resolution_deadline(rs
						.getString("partner_resolution_deadline"));
				sellerSupportModel.setPartner_response_deadline(rs
						.getString("partner_response_deadline"));
				sellerSupportModel
						.setSub_issue_name(rs.getString("sub_issue_name"));
				sellerSupportModel.setCaptured_on(rs.getString("captured_on"));
				sellerSupportModel.setSeller_id(rs.getString("seller_id"));
				sellerSupportModel.setSst_id(rs.getString("sst_id"));
				
				sellerSupportModelList.add(sellerSupportModel);
			}
			rs.close();
			stmt.close();
			con.close();
		} catch (SQLException e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		} finally {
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
		System.out.println("sellerSupportModelList list size :: "
				+ sellerSupportModelList.size());
		return sellerSupportModelList;
	}

	public List<SellerSupportModel> getSellerResponse() {
		List<SellerSupportModel> sellerSupportModelList = getSellerSupportDetails();
		System.out.println(" getSellerResponse  List size before filter :: "
				+ sellerSupportModelList.size());

		sellerSupportModelList = filterList(sellerSupportModelList);
		System.out.println(" getSellerResponse List size After filter :: "
				+ sellerSupportModelList.size());

		return sellerSupportModelList;
	}

	public List<SellerSupportModel> filterList(
			List<SellerSupportModel> sellerSupportModelList) {
		// Maps each partner task id to the text of its latest captured_on seen so far.
		Map<String, String> idDate = new HashMap<String, String>();
		for (SellerSupportModel sellerSupportModel : sellerSupportModelList) {
			// Rows with a null or empty task id or capture time are skipped here and in the second
			// pass, so they never reach the result.
			if (sellerSupportModel.getFk_partner_task_id() != null
					&& sellerSupportModel.getCaptured_on() != null
					&& !sellerSupportModel.getFk_partner_task_id().isEmpty()
					&& !sellerSupportModel.getCaptured_on().isEmpty()) {
				if (idDate.containsKey(sellerSupportModel
						.getFk_partner_task_id())) {
					// find bigger date, add it in map

					System.out.println("Duplicate Task Id and Date :: "
							+ sellerSupportModel.getFk_partner_task_id()
							+ " Old Date "
							+ idDate.get(sellerSupportModel
									.getFk_partner_task_id()) + " New Date "
							+ sellerSupportModel.getCaptured_on());

					// The pattern expects a literal ".0" after the seconds. A string in any other
					// shape makes parseDateTime throw IllegalArgumentException, which ends the
					// whole filter.
					DateTimeFormatter formatter = DateTimeFormat
							.forPattern("yyyy-MM-dd HH:mm:ss.0");

					DateTime oldDate = formatter.parseDateTime(idDate
							.get(sellerSupportModel.getFk_partner_task_id()));

					DateTime newDate = formatter
							.parseDateTime(sellerSupportModel.getCaptured_on());

					// For task T seen at 10:00 and then at 12:00, the map ends holding 12:00. On a
					// tie, the new value is stored, which is the same instant.
					if (oldDate.isAfter(newDate)) {
						idDate.put(sellerSupportModel.getFk_partner_task_id(),
								oldDate.toString("yyyy-MM-dd HH:mm:ss.0"));
					} else {
						idDate.put(sellerSupportModel.getFk_partner_task_id(),
								newDate.toString("yyyy-MM-dd HH:mm:ss.0"));
					}
					continue;
				}
				// The first time seen for an id is stored unparsed, so it must already fit the
				// pattern for later comparisons.
				idDate.put(sellerSupportModel.getFk_partner_task_id(),
						sellerSupportModel.getCaptured_on());
			} else {
				System.out
						.println("Partner Task Id or Captured on Date is null ");
			}
		}

		System.out.println("Size of List :: " + sellerSupportModelList.size()
				+ " Map size :: " + idDate.size());

		List<SellerSupportModel> newSellerSupportModelsList = new ArrayList<SellerSupportModel>();
		for (SellerSupportModel sellerSupportModel : sellerSupportModelList) {
			if (sellerSupportModel.getFk_partner_task_id() != null
					&& sellerSupportModel.getCaptured_on() != null
					&& !sellerSupportModel.getFk_partner_task_id().isEmpty()
					&& !sellerSupportModel.getCaptured_on().isEmpty()) {
				// Every id that passed the checks has a map entry, so this holds for each
				// non-empty row.
				if (idDate.containsKey(sellerSupportModel
						.getFk_partner_task_id())) {
					DateTimeFormatter formatter = DateTimeFormat
							.forPattern("yyyy-MM-dd HH:mm:ss.0");
					DateTime oldDate = formatter.parseDateTime(idDate
							.get(sellerSupportModel.getFk_partner_task_id()));
					DateTime newDate = formatter
							.parseDateTime(sellerSupportModel.getCaptured_on());
					// Compares instants rather than strings, so reformatted map values still match
					// the raw row text. Rows at 10:00 and 12:00 keep only the 12:00 row, while two
					// rows both at 12:00 are both kept.
					if (oldDate.isEqual(newDate)) {
						newSellerSupportModelsList.add(sellerSupportModel);
					}
				}
			} else {
				System.out
						.println("Partner Task Id or Captured on Date is null ");
			}
		}
		// The result keeps the original list order.
		return newSellerSupportModelsList;
	}

}
