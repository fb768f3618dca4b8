/*
 * Returns a new list, in original order, of the incidents whose status equals the given type
 * ignoring case; incidents with a null status are skipped.
 */
package utility;

import ims.model.Incidentinfo;

import java.util.ArrayList;
import java.util.List;

public class StatusTypeUtils {

	public static List<Incidentinfo> filterListBasedOnStatus(List<Incidentinfo> rightNowIncidentDetailList, String statusType) {

			List<Incidentinfo> rightNowIncidentDetails = new ArrayList<Incidentinfo>();


			for (Incidentinfo rightNowIncidentDetail : rightNowIncidentDetailList) {

				if (rightNowIncidentDetail.getStatus() == null) {
					continue;
				}

				if (rightNowIncidentDetail.getStatus() != null) {

					if (rightNowIncidentDetail.getStatus().equalsIgnoreCase(statusType)) {
						rightNowIncidentDetails.add(rightNowIncidentDetail);
					}
					
				}

			}

			return rightNowIncidentDetails;
	}



}
