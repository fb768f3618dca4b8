/*
 * Maps each report type to the email addresses that should receive it. The mapping is held as
 * hard-coded text. The single static method switches on the report enum and returns the matching
 * addresses joined into one comma-separated string. An empty string comes back for any report type
 * without a case. No state is kept between calls, so calls can be made in any order.
 */
package email;

import matrix.ReportName;

public class EmailRecipientList {

	/**
	 * Returns the recipients for reportName as one string, with addresses separated by commas
	 * only: no spaces and no trailing comma, because every literal but the last in each case ends
	 * with a comma. A null reportName makes the enum switch throw NullPointerException before any
	 * case runs.
	 */
	public static String getRecipientList(ReportName reportName){
		
		// Starting from the empty string means any enum constant not named below falls out of the
		// switch and returns "" rather than null, so callers must treat an empty result as no
		// recipients.
		String recipient = "";
		// There is no default branch, so a new ReportName constant added to the enum silently maps
		// to the empty string until a case is written for it here.
		switch(reportName){
		case INCIDENT_ESCALATION_DASHBOARD:
			// Fourteen addresses; each case ends with break, so only one list is ever assigned per
			// call.
			recipient =  "member01@corp.example,"+"member02@corp.example,"+"member03@corp.example,"+
					"member04@corp.example,"+"member05@corp.example,"+"member06@corp.example,"+
					"member07@corp.example,"+"member08@corp.example,"+"member09@corp.example,"+"member10@corp.example,"+
					"member11@corp.example,"+"member12@corp.example,"+"member13@corp.example,"+"member14@corp.example";
			break;
		case CALL_BACK:
			recipient = "member01@corp.example,"+"member15@corp.example," + "member16@corp.example,"+
					"member12@corp.example,"+"member17@corp.example,"+"member18@corp.example,"+
					"member19@corp.example,"+"member20@corp.example,"+"member21@corp.example,"+
					"member22@corp.example,"+"member23@corp.example,"+"member24@corp.example,"+"member25@corp.example,"+
					"member26@corp.example,"+"member27@corp.example";
					
			break;
		case CALL_SCHEDULE_REPORT:
			// This list and the one for CALL_SCHEDULE_REPORT_SMARTCHECK below hold the same ten
			// addresses in the same order, so changing one report's audience needs both cases
			// edited.
			recipient = "member01@corp.example,"+"member12@corp.example,"+
					"member19@corp.example,"+"member28@corp.example,"+"member29@corp.example,"+
					"member10@corp.example,"+"member30@corp.example,"+"member31@corp.example,"+"member32@corp.example,"+"member24@corp.example";
			break;
		case CALL_SCHEDULE_REPORT_SMARTCHECK:
			recipient = "member01@corp.example,"+"member12@corp.example,"+
					"member19@corp.example,"+"member28@corp.example,"+"member29@corp.example,"+
					"member10@corp.example,"+"member30@corp.example,"+"member31@corp.example,"+"member32@corp.example,"+"member24@corp.example";
			break;
		case TASK_MANAGEMENT:
			// Twenty addresses mixing two mail domains. The TASK_MANAGEMENT_EKL list below is this
			// same list with member40 left out, so an address change for both must be made twice.
			recipient = "member01@corp.example,"+"member12@corp.example,"+"member33@corp.example,"+"member34@corp.example,"+
					"member35@corp.example,"+"member36@corp.example,"+
					"member37@corp.example,"+"member38@corp.example,"+
					"member39@corp.example,"+"member40@corp.example,"+
					"member41@logistics.example,"+"member42@logistics.example,"+
					"member43@logistics.example,"+"member44@logistics.example,"+"member45@logistics.example,"+
					"member46@logistics.example,"+"member47@logistics.example,"+"member48@logistics.example,"+"member49@corp.example,"+"member50@corp.example";
		 	break;
		case TASK_MANAGEMENT_EKL:
			recipient = "member01@corp.example,"+"member12@corp.example,"+"member33@corp.example,"+
					"member34@corp.example,"+
					"member35@corp.example,"+"member36@corp.example,"+
					"member37@corp.example,"+"member38@corp.example,"+
					"member39@corp.example,"+
					"member41@logistics.example,"+"member42@logistics.example,"+
					"member43@logistics.example,"+"member44@logistics.example,"+"member45@logistics.example,"+
					"member46@logistics.example,"+"member47@logistics.example,"+"member48@logistics.example,"+"member49@corp.example,"+"member50@corp.example";
			break;
		case SERVICE_RETURN_0_HOURS:
			// The SERVICE_RETURN lists are graded by hours. For example, the 8-hour list is the
			// 0-hour list with member56 added after member51, giving eleven addresses instead of
			// ten.
			recipient = "member11@corp.example,"+"member51@corp.example,"+"member34@corp.example," + 
					"member52@corp.example,"+"member53@corp.example,"+"member54@corp.example,"+"member12@corp.example,"+
					"member55@corp.example,"+"member13@corp.example,"+"member14@corp.example";
			break;
		case SERVICE_RETURN_8_HOURS:
			recipient = "member11@corp.example,"+"member51@corp.example,"+"member56@corp.example,"+"member34@corp.example,"+"member52@corp.example,"+
					"member53@corp.example,"+"member54@corp.example,"+"member12@corp.example,"+"member55@corp.example,"+"member13@corp.example,"+"member14@corp.example";
					
			break;
		case SERVICE_RETURN_16_HOURS:
			recipient = "member11@corp.example,"+"member56@corp.example,"+"member34@corp.example," + 
					"member52@corp.example,"+"member53@corp.example,"+"member54@corp.example,"+"member12@corp.example,"
					+"member12@corp.example,"+"member55@corp.example,"+"member13@corp.example,"+"member14@corp.example";
			break;
		case SERVICE_RETURN_24_HOURS:
			recipient = "member11@corp.example,"+"member40@corp.example,"+"member34@corp.example,"+"member52@corp.example,"+
					"member53@corp.example,"+"member54@corp.example,"+"member12@corp.example,"+"member55@corp.example,"+"member13@corp.example,"+"member14@corp.example";
			break;
		case CALL_ME_BACK:
			// The shortest list: four addresses, all of which also appear on the CALL_BACK or
			// RMT_CALLBACK_DASHBOARD lists.
			recipient = "member01@corp.example,"+"member18@corp.example,"+"member10@corp.example,"+"member12@corp.example";
			break;
		case TASK_MANAGEMENT_SELLER:
			recipient = "member01@corp.example,"+"member57@corp.example,"+"member58@corp.example,"+
					"member59@corp.example,"+"member60@corp.example,"+"member61@corp.example,"+"member62@corp.example,"+
					"member63@corp.example,"+"member64@corp.example,"+"member65@corp.example,"+
					"member52@corp.example,"+"member55@corp.example,"+"member66@corp.example,"+
					"member54@corp.example,"+"member34@corp.example,"+"member12@corp.example,"+
					"member67@corp.example,"+"member68@corp.example,"+"member51@corp.example";
			// Writes the chosen recipients to standard output each time this report type is looked
			// up; no other case prints.
			System.out.println(" in task seller case :: "+ recipient);
			break;
		case RMT_CALLBACK_DASHBOARD:
			recipient = "member01@corp.example,"+"member17@corp.example,"+"member09@corp.example,"+"member69@corp.example,"+
					"member70@corp.example,"+"member08@corp.example,"+"member71@corp.example,"+"member19@corp.example,"+
					"member16@corp.example,"+"member21@corp.example,"+"member34@corp.example,"+"member72@corp.example,"
					+"member12@corp.example,"+"member73@corp.example,"+
					"member74@corp.example,"+"member10@corp.example,"+"member24@corp.example,"+"member31@corp.example";
			break;
		case ESCALATION_DASHBOARD:
			// Nineteen addresses, which add the dashboard group in front of the eight addresses
			// shared by the service-return and PM lists.
			recipient = "member09@corp.example,"+"member70@corp.example,"+"member75@corp.example,"+"member08@corp.example,"+
					"member76@corp.example,"+"member77@corp.example,"+"member78@corp.example,"+"member71@corp.example,"+
					"member23@corp.example,"+"" +"member01@corp.example,"+
					"member10@corp.example,"+"member11@corp.example,"+"member34@corp.example,"+
					"member52@corp.example,"+"member53@corp.example,"+"member54@corp.example,"
					+"member12@corp.example,"+"member13@corp.example,"+"member14@corp.example";
			break;
		case RE_PROMISE_ESCALATION_DASHBOARD:
			recipient = "member75@corp.example,"+"member08@corp.example,"+"member76@corp.example,"+
					"member77@corp.example,"+"member71@corp.example,"+"member23@corp.example,"+
					"member10@corp.example,"+"member11@corp.example,"+"member79@corp.example,"+
					"member34@corp.example,"+"member52@corp.example,"+"member53@corp.example,"+
					"member54@corp.example,"+"member12@corp.example,"+"member01@corp.example,"+
					"member13@corp.example,"+"member14@corp.example";
			break;
	
		// Each PM_MANAGEMENT list is one or more leading addresses followed by the same eight
		// shared addresses. The 0-hour list leads with member80, 8-hour with member81, 16-hour
		// with member76, and 24-hour with six leaders, making fourteen in all.
		case PM_MANAGEMENT_0_HOURS:
			recipient = "member80@corp.example,"+"member11@corp.example,"+"member34@corp.example,"+"member52@corp.example,"+
					"member53@corp.example,"+"member54@corp.example,"+"member12@corp.example,"+"member13@corp.example,"+"member14@corp.example";
			break;  
			
		case PM_MANAGEMENT_8_HOURS:
			recipient = "member81@corp.example,"+"member11@corp.example,"+"member34@corp.example,"+"member52@corp.example,"+
					"member53@corp.example,"+"member54@corp.example,"+"member12@corp.example,"+"member13@corp.example,"+"member14@corp.example";
			break;
		case PM_MANAGEMENT_16_HOURS:
			recipient = "member76@corp.example,"+"member11@corp.example,"+"member34@corp.example,"+"member52@corp.example,"+
					"member53@corp.example,"+"member54@corp.example,"+"member12@corp.example,"+"member13@corp.example,"+"member14@corp.example";
			break;
		case PM_MANAGEMENT_24_HOURS:
			recipient = "member76@corp.example,"+"member78@corp.example,"+"member30@corp.example,"+"member82@corp.example,"+
					"member09@corp.example,"+"member10@corp.example,"+"member11@corp.example,"+"member34@corp.example,"+
					"member52@corp.example,"+"member53@corp.example,"+"member54@corp.example,"+"member12@corp.example,"+"member13@corp.example,"+"member14@corp.example";
			break;
		
		}
		// The returned string is built fresh from literals on each call, so callers cannot alter
		// the lists held here.
		return recipient;
	}
}
