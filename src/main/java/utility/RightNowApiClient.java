/*
 * Fetches breached-incident JSON for a queue from a breach service over HTTP GET, with
 * time-bounded retries and 30-second or 5-minute sleeps between attempts. getRightNowApiResponse
 * asks for the whole queue and, after repeated non-2xx replies, hands over to
 * getRightNowApiResponseOf5Days. That method walks back twenty days in four-day windows and merges
 * the results into one JSON document. getRightNowApiResponseForEKL retries an arbitrary URL, and
 * getQueueName maps known queue ids to display names.
 */
package utility;

import com.google.gson.Gson;
import com.ning.http.client.Response;

import commsvc.HttpHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import models.rightnow.RightNowIncidentDetail;
import models.rightnow.RightNowResponseOutput;

import org.joda.time.DateTime;

public class RightNowApiClient {



	public static String getRightNowApiResponse(String queue_id){

		// Counts only non-null responses; null ones sleep and retry without counting.
		int count = 0;

		Response response = null;

		String rightNowUrl = System.getProperty("breach.url", "http://breach-service.example") + "/breachedIncidents?queue=" + queue_id ;

		HttpHelper httpHelper = new HttpHelper();

		String responseBody = null;

		DateTime startresponsetime = DateTime.now();

		DateTime endresponsetime = DateTime.now().plusHours(1);

		// Each pass adds five minutes to the start instead of reading the clock, so the one-hour
		// span bounds the number of passes regardless of real time.
		while( startresponsetime.isBefore(endresponsetime) ){


			startresponsetime = startresponsetime.plusMinutes(5);

			System.out.println("Before 5 mins " + startresponsetime);

			response = httpHelper.httpGetRequest(rightNowUrl);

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

			else {

				count++;

				// after repeated attempts fall back to fetching in 4-day windows
				if (count >= 3 && response.getStatusCode()/ 100 != 2){


					responseBody = getRightNowApiResponseOf5Days(queue_id);

					return responseBody;

				} 

				else if( response.getStatusCode()/ 100 == 2 ) {

					System.out.println("In response break condtion");

					break;

				} else{

					System.out.println("After 5 mins");

					// sleep 30 seconds
					try {
						Thread.sleep(30000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}

					System.out.println(" Non 200 reponse fromm rightnow API after trying for 5 min");


				}


			}		

		}

		System.out.println("----------- Out from while loop -----------");

		// If the span ran out with a null last response, getResponseBody throws
		// NullPointerException, which is caught, and null is returned.
		try {

			responseBody = response.getResponseBody();

		} catch (Exception e) {
			e.printStackTrace();
		}

		return responseBody;




	}




	public static String getRightNowApiResponseOf5Days(String queue_id) {

		HttpHelper httpHelper = new HttpHelper();

		DateTime startTime = DateTime.now();

		// This is the earlier bound: each window runs from endTime to startTime and is four days
		// wide.
		DateTime endTime = DateTime.now().minusDays(4);

		List<RightNowIncidentDetail> rightNowIncidentDetails = new ArrayList<RightNowIncidentDetail>();

		RightNowResponseOutput rightNowResponseOutput = null;

		List<RightNowIncidentDetail> rightNowIncidentDetailList = new ArrayList<RightNowIncidentDetail>();

		// Stepping down by 4 from 20 gives five windows: now-4 to now, now-8 to now-4, and so on
		// back to now-20 to now-16.
		int days = 20;

		while( days > 0){

			DateTime startresponsetime = DateTime.now();

			DateTime endresponsetime = DateTime.now().plusHours(1);

			while( startresponsetime.isBefore(endresponsetime) ){

				startresponsetime = startresponsetime.plusMinutes(5);

				// Letters in the Joda pattern are fields, while "%20" is copied literally, putting
				// a URL-encoded space between date and time.
				String endDate = startTime.toString("yyyy-MM-dd%20HH:mm").toString() ;


				String fromDate = endTime.toString("yyyy-MM-dd%20HH:mm").toString() ;

				// The dateTime parameter is sent twice, with the earlier bound first.
				String rightNowUrl = System.getProperty("breach.url", "http://breach-service.example") + "/breachedIncidents?queue=" + queue_id + "&dateTime=" + fromDate + "&dateTime=" + endDate ;

				System.out.println("Before 5 mins for 5 Days" + startresponsetime);

				Response response = httpHelper.httpGetRequest(rightNowUrl);

				if (response == null) {

					System.out.println("--------------  Response is null  for 5 Days  ----------------");

				} else if( response.getStatusCode()/ 100 == 2 ) {

					try {
						rightNowResponseOutput = new Gson().fromJson(response.getResponseBody(), RightNowResponseOutput.class);

						rightNowIncidentDetails = rightNowResponseOutput.getResults();

						rightNowIncidentDetailList.addAll(rightNowIncidentDetails);

						// Leaves the retry loop for this window; any other outcome, including a
						// parse error, falls through to the sleep and retries.
						break;
						
					} catch (IOException e) {
						e.printStackTrace();
					}

				}

				// sleep 30 seconds
				try {
					Thread.sleep(30000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}

			}

			// A window that never succeeded within its hour contributes nothing, and the loop
			// still moves on to the next window.
			startTime = startTime.minusDays(4);

			endTime = endTime.minusDays(4);

			days -= 4;
		}

		// The last parsed response is reused as the envelope, with its results replaced by the
		// merged list from all windows.
		if (rightNowResponseOutput != null) {

			rightNowResponseOutput.setResults(rightNowIncidentDetailList);
		}
		

		// When no window succeeded the output is null, and Gson serializes it as the string
		// "null".
		String responseString = new Gson().toJson(rightNowResponseOutput);

		return responseString;

	}


	public static String getQueueName(String queueId){

		// Unknown ids return an empty string; a null id throws NullPointerException.
		String queueName = "";

		if(queueId.equals("42")){

			queueName = "WSR Order Management";

		} else if(queueId.equals("84")){

			queueName = "Refunds";

		} else if(queueId.equals("71")){

			queueName = "Non WSR Order Mgmt";

		} else if(queueId.equals("94")){

			queueName = "Reverse Shipment";

		} else if(queueId.equals("27")){

			queueName = "Returns Management";

		} else if(queueId.equals("67")){

			queueName = "Dispute Resolution";

		} else if(queueId.equals("93")){

			queueName = "Forward Shipment";

		} else if(queueId.equals("25")){

			queueName = "Payment Management";

		} else if(queueId.equals("155")){

			queueName = "Service Return";

		} 

		return queueName;

	}


	public static String getRightNowApiResponseForEKL(String url){


		Response response = null;



		HttpHelper httpHelper = new HttpHelper();

		String responseBody = null;

		DateTime startresponsetime = DateTime.now();

		// Here the counter advances only on failure and each failure sleeps five real minutes, so
		// the two-hour span matches roughly two hours of retrying.
		DateTime endresponsetime = DateTime.now().plusHours(2);


		while( startresponsetime.isBefore(endresponsetime) ){

			System.out.println("Before 5 mins");

			response = httpHelper.httpGetRequest(url);

			if (response == null) {

				System.out.println("--------------- Response is Null ----------");

				startresponsetime = startresponsetime.plusMinutes(5);

				// sleep 5 minutes
				try {
					Thread.sleep(300000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}

				continue;			

			}			

			else if( response.getStatusCode()/ 100 == 2 ) {

				System.out.println("In response break condtion");

				break;

			} else{

				System.out.println("After 5 mins");

				startresponsetime = startresponsetime.plusMinutes(5);

				// sleep 5 minutes
				try {
					Thread.sleep(300000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}

				System.out.println(" Non 200 reponse fromm rightnow API after trying for 5 min");


			}

		}


		System.out.println("----------- Out from while loop -----------");

		try {

			// Returns the body of the last response even if it was non-2xx; when the last response
			// was null, the thrown NullPointerException is caught and null is returned.
			responseBody = response.getResponseBody();

		} catch (Exception e) {
			e.printStackTrace();
		}

		return responseBody;

	}

}
