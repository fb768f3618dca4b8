/*
 * Fetches incidents for one allocation queue from the IMS report endpoint page by page, retrying
 * each page, and converts them to flat Incidentinfo records. getIMSApiResponse builds a POST body
 * from a shared static map holding the queue id and a fixed creation cutoff. It requests pages
 * until the reported total is covered and gathers each page's incidents. getIncidentInfo then
 * copies selected nested fields of each incident into a new list.
 */
package utility;

import com.google.common.collect.Maps;
import com.google.gson.Gson;
import com.ning.http.client.Response;

import commsvc.HttpHelper;

import ims.model.ImsIncidentDetail;
import ims.model.Incidentinfo;
import ims.model.Incidents;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

public class ImsApiClient {

	private static HttpHelper httpHelper = new HttpHelper();

	/**
	 * Computed once when the class loads, so every later call uses a cutoff twenty days before
	 * class loading, not twenty days before that call.
	 */
	private static String createdAt = DateTime.now().minusDays(20).toString("yyyy-MM-dd HH:mm:ss");

	/**
	 * Static and shared by all calls; each call overwrites both keys before posting the map.
	 */
	private static Map<String, String> values = new HashMap<String, String>();


	public static List<Incidents> getIMSApiResponse(String queue_id) {

		// Starts above count2 only so the outer loop runs at least once; the server's total
		// replaces it after the first page.
		int count = 100;

		int count2 = 0;

		int page_no = 1;

		Response response = null;
		
		List<Incidents> incidents = new ArrayList<Incidents>();
		
		Gson gson = new Gson();

		System.out.println("created at value : " + createdAt);

		values.put("createdAt", createdAt);

		values.put("allocation_queue_id", queue_id);

		Map<String, Object> body = Maps.newHashMap();

		body.put("values", values);


		// fetch pages of 5000 until the reported count is covered
		while(count > count2){

			String imsUrl = System.getProperty("ims.url", "http://203.0.113.10") + "/incidents/report/oathkeeperBreechReport?page_size=5000&page_no=";

			imsUrl += page_no;

			System.out.println("ims complete url :: " + imsUrl);

			DateTime startresponsetime = DateTime.now();

			DateTime endresponsetime = DateTime.now().plusMinutes(30);

			// Each attempt adds five minutes to the start instead of reading the clock again, so
			// the 30-minute span bounds the number of attempts whatever the real elapsed time.
			while (( startresponsetime.isBefore(endresponsetime)) ){

				startresponsetime = startresponsetime.plusMinutes(5);

				System.out.println("Before 5 mins " + startresponsetime);

				response = httpHelper.httpIMSPostRequest(imsUrl,body);

				if (response == null) {

					System.out.println("--------------- Response is Null ----------");

					// sleep 30 seconds
					try {
						Thread.sleep(30000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}

					continue;			

				}

				else if( response.getStatusCode()/ 100 != 2 ) {

					// sleep 30 seconds
					try {
						Thread.sleep(30000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}

					try {

						System.out.println(" Non 200 reponse from IMS API " + response.getResponseBody() + response.getStatusCode());

					} catch (IOException e) {
						e.printStackTrace();
					}


				} else {


					System.out.println("In response break condtion");
					try {
						// If reading the body throws, count and page_no stay unchanged, and the
						// outer loop asks for the same page again.
						ImsIncidentDetail imsIncidentDetail = gson.fromJson(response.getResponseBody(), ImsIncidentDetail.class);
						
						// Example: a total of 12000 yields pages 1, 2 and 3, after which count2 is
						// 15000 and the outer loop ends.
						count = imsIncidentDetail.getCount();

						count2 += 5000;
						
						page_no += 1;
						
						System.out.println(" count :: " + count + "  count2 :: " + count2 + " page_no :: " + page_no);
						
						incidents.addAll(imsIncidentDetail.getIncidents());

					} catch (IOException e) {
						e.printStackTrace();
					}



					break;

				}

			}

			System.out.println("----------- Out from while loop -----------");

			// A page that never succeeded ends paging, so the caller gets only the incidents of
			// earlier pages.
			if (response == null || response.getStatusCode() / 100 != 2) {
				break;
			}

		}

		return incidents;
	}
	
	
	/**
	 * Assumes every incident has allocation, issue, status and custom fields present; a null one
	 * throws NullPointerException.
	 */
	public static List<Incidentinfo> getIncidentInfo(List<Incidents> incidentsList){
		
		
		List<Incidentinfo> incidentinfoList = new ArrayList<Incidentinfo>();
		
		for(Incidents incidents : incidentsList){
			
			Incidentinfo incidentinfo = new Incidentinfo();
			
			incidentinfo.setReference_number(incidents.getId());
			
			incidentinfo.setAssigned_account(incidents.getAllocation().getAssignedTo());
			
			incidentinfo.setSub_issue(incidents.getIssue().getName());
			
			incidentinfo.setStatus(incidents.getStatus().getStatus());
			
			incidentinfo.setTracking_id(incidents.getCustomFields().getTrackingId());
			
			incidentinfo.setResolution_deadline(incidents.getResolutionDeadline());
			
			incidentinfo.setResolution_redeadline(incidents.getResolutionReDeadline());
			
			incidentinfoList.add(incidentinfo);
			
		}
		
		
		
		return incidentinfoList;
		
	}

}
