/*
 * Selects incidents by when their resolution deadline or re-deadline falls. Both methods strip
 * single quotes from the stored deadline text, parse it as yyyy-MM-dd HH:mm:ss in the default time
 * zone, and return a new list in input order: filter keeps deadlines inside a closed time window,
 * and filterList keeps deadlines more than a given number of whole hours in the past.
 */
package utility;

import ims.model.Incidentinfo;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Hours;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class DateTimeUtils {
	
	public static List<Incidentinfo> filter(List<Incidentinfo> rightNowIncidentDetailList, DateTime minTime,
			DateTime maxTime, String promise_type) {

		List<Incidentinfo> rightNowIncidentDetails = new ArrayList<Incidentinfo>();
		DateTime resolutionDeadLine = null;
		DateTime resolutionReDeadLine = null;
		String deadlineText = "";


		for (Incidentinfo rightNowIncidentDetail : rightNowIncidentDetailList) {
			// The type is matched case-insensitively; any type other than promisebreach or
			// repromisebreach adds nothing, so the result is empty.
			if (promise_type.equalsIgnoreCase("promisebreach")){

				if(rightNowIncidentDetail.getResolution_deadline() == null){	
					continue;
				}

				if (rightNowIncidentDetail.getResolution_deadline() != null) {

					deadlineText = rightNowIncidentDetail.getResolution_deadline().replaceAll("'", "");
					DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
					// Text that does not match the pattern makes parseDateTime throw, which aborts
					// the whole call rather than skipping that incident.
					resolutionDeadLine = formatter.parseDateTime(deadlineText);

					// Both ends of the window are inclusive: with a 10:00–12:00 window, deadlines
					// at 10:00 and 12:00 are kept and 12:01 is not.
					if ((resolutionDeadLine.isAfter(minTime) && resolutionDeadLine.isBefore(maxTime)) || (resolutionDeadLine.isEqual(maxTime)) || (resolutionDeadLine.isEqual(minTime))){
						rightNowIncidentDetails.add(rightNowIncidentDetail);						
					}

				}

			}

			if (promise_type.equalsIgnoreCase("repromisebreach")){

				if(rightNowIncidentDetail.getResolution_redeadline() == null){	
					continue;
				}

				if (rightNowIncidentDetail.getResolution_redeadline() != null) {

					deadlineText = rightNowIncidentDetail.getResolution_redeadline().replaceAll("'", "");
					DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
					resolutionReDeadLine = formatter.parseDateTime(deadlineText);

					if ((resolutionReDeadLine.isAfter(minTime) && resolutionReDeadLine.isBefore(maxTime)) || (resolutionReDeadLine.isEqual(maxTime)) || (resolutionReDeadLine.isEqual(minTime))){
						rightNowIncidentDetails.add(rightNowIncidentDetail);
					}
				}

			}

		}

		return rightNowIncidentDetails;
	}



	public static List<Incidentinfo> filterList(List<Incidentinfo> rightNowIncidentDetailList, int hour) {

		List<Incidentinfo> rightNowIncidentDetails = new ArrayList<Incidentinfo>();
		DateTime resolutionDeadLine = null;
		String deadlineText = "";


		for (Incidentinfo rightNowIncidentDetail : rightNowIncidentDetailList) {

			if (rightNowIncidentDetail.getResolution_deadline() == null) {
				continue;
			}

			if (rightNowIncidentDetail.getResolution_deadline() != null) {

				deadlineText = rightNowIncidentDetail.getResolution_deadline().replaceAll("'", "");
				DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
				resolutionDeadLine = formatter.parseDateTime(deadlineText);

				// The current time is read again for each incident, so the reference time can
				// drift slightly across a long list.
				DateTime maxTime = DateTime.now();

				// hours elapsed since the resolution deadline
				int time = Hours.hoursBetween(resolutionDeadLine, maxTime).getHours();

				// hoursBetween truncates and is negative for future deadlines; a deadline of 09:30
				// with now at 12:10 gives 2, so hour=2 drops it and hour=1 keeps it.
				if( time > hour){
					rightNowIncidentDetails.add(rightNowIncidentDetail);
				}
			}

		}

		return rightNowIncidentDetails;
	}





}
