/*
 * Turns grouped call records into eleven counts for pending promises, returned as strings.
 * filterBreachPromise drops groups that hold a successful or wrap-timeout call and tallies how
 * many groups have one, two or three expired calls. It keeps the expiry-free groups and the
 * scheduled single calls that have no disposition. filterBasedOnDate then sorts each kept record
 * into an age bucket by whole hours since its creation and returns every count in a fixed order.
 */
package calteren;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Hours;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class FilterBreachPromise {

	

	/**
	 * callLists holds one list of calls per promise group, and onlyChild holds single calls that
	 * are checked only for a pending scheduled status; neither input list is modified.
	 */
	public List<String> filterBreachPromise(List<List<CallDetails>> callLists,List<CallDetails> onlyChild) {
		int expiry_count_1 = 0;
		int expiry_count_2 = 0;
		int expiry_count_3 = 0;

		List<List<CallDetails>> validCallLists= new ArrayList<>();
		List<CallDetails> validScheduledCallLists= new ArrayList<>();

		int testCount=0;
		for(List<CallDetails> callDetails: callLists) {
			// Set when any call in the group has the disposition CUSTOMER_SUCCESS or WRAP_TIMEOUT,
			// ignoring case; such a group is counted nowhere.
			boolean customer_success = false;
			int count = 0;
			int size = callDetails.size();
			for(CallDetails callDetails1:callDetails) {
				if((callDetails1.getDisposition() != null && callDetails1.getDisposition().equalsIgnoreCase("CUSTOMER_SUCCESS")) ||
						(callDetails1.getDisposition() != null && callDetails1.getDisposition().equalsIgnoreCase("WRAP_TIMEOUT")))
					customer_success = true; 

				// Only calls with no disposition count as expiries, so an expired call that
				// carries any disposition is not counted.
				if(callDetails1.getDisposition()==null && callDetails1.getCallStatus().equalsIgnoreCase("CALL_EXPIRED"))
					++count;

			}

			if(customer_success == true)
				continue;

			// A group with two such expiries adds one to expiry_count_2; a group with more than
			// three falls into no tally and is not kept.
			if(count ==1)
				++expiry_count_1;

			if(count ==2)
				++expiry_count_2;

			if(count ==3)
				++expiry_count_3;


			// Only expiry-free groups of one or two calls go on to the age buckets, each copied
			// into a fresh list; empty groups and groups of three or more calls are dropped.
			if(count == 0) {
				List<CallDetails> callDetailsList = new ArrayList<>();
				if(size ==1) {
					callDetailsList.add(callDetails.get(0));
					validCallLists.add(callDetailsList);
				}
				if(size==2) {
					callDetailsList.add(callDetails.get(0));
					callDetailsList.add(callDetails.get(1));
					validCallLists.add(callDetailsList);
				}

			}

		}
		System.out.println(" count of schedule call :: "+testCount);
		for(CallDetails callDetails:onlyChild) {
			if(callDetails.getDisposition() == null && callDetails.getCallStatus().equalsIgnoreCase("SCHEDULED")) {
				validScheduledCallLists.add(callDetails);
			}
		}

		System.out.println("valid calldetails list size :: "+validCallLists.size());
		System.out.println("valid Scheduled CallLists  size :: "+validScheduledCallLists.size());

		List<String> reportCount=filterBasedOnDate(validCallLists, validScheduledCallLists, expiry_count_1, expiry_count_2, expiry_count_3);

		return reportCount;

	}



	/**
	 * Returns eleven strings: indexes 0 to 2 are the expiry tallies, 3 to 6 are the age buckets of
	 * kept groups, and 7 to 10 are those of scheduled calls, each set ordered as under 24, 24 to
	 * 47, 48 to 71 and 72 or more hours.
	 */
	public List<String> filterBasedOnDate(List<List<CallDetails>> validCallLists,List<CallDetails> validScheduledCallLists,int expiry_count_1,int expiry_count_2,int expiry_count_3) {

		int request24=0;
		int request48=0;
		int request72=0;
		int requestMoreThan72=0;
		int hours = 0;
		for(List<CallDetails> callDetails:validCallLists) {
			int size = callDetails.size();
			if(size ==1 && callDetails.get(0).getPromiseCreatedOn()!=null) {
				String promiseCreatedOnDate = callDetails.get(0).getPromiseCreatedOn();
				// The text must end in a literal .0 after the seconds; any other form makes
				// parseDateTime throw IllegalArgumentException and ends the whole run.
				DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss.0");
				DateTime resolutionDeadLine = formatter.parseDateTime(promiseCreatedOnDate);

				DateTime maxTime = DateTime.now();

				// hoursBetween counts whole hours only, so a promise created 47 hours 59 minutes
				// ago gives 47 and lands in the 24 to 48 bucket; a creation time in the future
				// gives a negative value and lands under 24.
				hours = Hours.hoursBetween(resolutionDeadLine, maxTime).getHours();
				
				System.out.println("for size 1 promise id hours :: "+ callDetails.get(0).getPromiseId()+" call id :: "+callDetails.get(0).getCallId()+" created on date :: "+ callDetails.get(0).getPromiseCreatedOn()+" hours diff :: "+ hours);
				// The four ranges do not overlap and cover every integer, so each dated record
				// lands in exactly one bucket.
				if(hours < 24 ) {
					++request24;
				}
				if(hours >= 24 && hours < 48 ) {
					++request48;
				}
				if(hours >= 48 && hours < 72 ) {
					++request72;
				}
				if(hours >= 72  ) {
					++requestMoreThan72;
				}

			}

			// Both creation times must be present, but the age is taken from the second call only.
			if(size ==2 && callDetails.get(0).getPromiseCreatedOn()!=null && callDetails.get(1).getPromiseCreatedOn()!=null) {
				String promiseCreatedOnDate = callDetails.get(1).getPromiseCreatedOn();
				DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss.0");
				DateTime resolutionDeadLine = formatter.parseDateTime(promiseCreatedOnDate);

				DateTime maxTime = DateTime.now();

				hours = Hours.hoursBetween(resolutionDeadLine, maxTime).getHours();
				System.out.println("for size 2 promise id hours :: "+ callDetails.get(1).getPromiseId()+" call id :: "+callDetails.get(1).getCallId()+" created on date :: "+ callDetails.get(1).getPromiseCreatedOn()+" hours diff :: "+ hours);
				if(hours < 24 ) {
					++request24;
				}
				if(hours >= 24 && hours < 48 ) {
					++request48;
				}
				if(hours >= 48 && hours < 72 ) {
					++request72;
				}
				if(hours >= 72  ) {
					++requestMoreThan72;
				}
			}
		}

		int scheduledRequest24=0;
		int scheduledRequest48=0;
		int scheduledRequest72=0;
		int scheduledRequestMoreThan72=0;
		for(CallDetails callDetails:validScheduledCallLists) {
			// Scheduled calls that have no creation time are skipped and counted in no bucket.
			if(callDetails.getPromiseCreatedOn()!=null) {
				String promiseCreatedOnDate = callDetails.getPromiseCreatedOn();
				DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss.0");
				DateTime resolutionDeadLine = formatter.parseDateTime(promiseCreatedOnDate);

				DateTime maxTime = DateTime.now();

				hours = Hours.hoursBetween(resolutionDeadLine, maxTime).getHours();
				if(hours<24) {
					++scheduledRequest24;
				}
				if(hours >= 24 && hours<48) {
					++scheduledRequest48;
				}
				if(hours >= 48 && hours<72) {
					++scheduledRequest72;
				}
				if(hours >= 72) {
					++scheduledRequestMoreThan72;
				}
			}
		}

		List<String> reportCount=new ArrayList<>();
		reportCount.add(String.valueOf(expiry_count_1));
		reportCount.add(String.valueOf(expiry_count_2));
		reportCount.add(String.valueOf(expiry_count_3));
		reportCount.add(String.valueOf(request24));
		reportCount.add(String.valueOf(request48));
		reportCount.add(String.valueOf(request72));
		reportCount.add(String.valueOf(requestMoreThan72));
		reportCount.add(String.valueOf(scheduledRequest24));
		reportCount.add(String.valueOf(scheduledRequest48));
		reportCount.add(String.valueOf(scheduledRequest72));
		reportCount.add(String.valueOf(scheduledRequestMoreThan72));

		System.out.println("expiry count1 :: "+expiry_count_1);
		System.out.println("expiry count2 :: "+expiry_count_2);
		System.out.println("expiry count3 :: "+expiry_count_3);


		System.out.println("request24 :: "+request24);
		System.out.println("request48 :: "+request48);
		System.out.println("request72 :: "+request72);
		System.out.println("request more than72 :: "+requestMoreThan72);

		System.out.println("scheduledRequest24 :: "+scheduledRequest24);
		System.out.println("scheduledRequest48 :: "+scheduledRequest48);
		System.out.println("scheduledRequest72 :: "+scheduledRequest72);
		System.out.println("scheduledRequest more than72 :: "+scheduledRequestMoreThan72);

		return reportCount;

	}
}
