/*
 * Finds open incidents whose shipment is delivered and sets them to Solved through an HTTP API.
 * getRightNowResponseFromURL runs getRightNowResponse for two query variants and joins the
 * results. Each run fetches incidents as JSON, maps tracking id to incident id, and looks up
 * shipment state through PromiseDAO in batches of 25. It then posts one shared Solved request with
 * a private note for each delivered tracking id. updateRightNowIncident and checkResponse turn
 * null responses, thrown errors and non-2xx codes into DependentServiceException, which the caller
 * prints and skips.
 */
package BraviMex;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.ning.http.client.Response;

import commsvc.HttpHelper;

import dao.PromiseDAO;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import models.rightnow.HubInformation;

import utility.RightNowApiClient;

public class RightNowEkl {
    private HttpHelper httphelper = new HttpHelper();
    
    
    /**
     * The status class is the code divided by 100, so 204 gives 2 and passes, while 404 gives 4
     * and throws with the response body as the message; if reading the body fails, that read
     * error's message is used instead.
     */
    private void checkResponse(Response response) throws IOException, DependentServiceException {
        String errorMessage = "";
        if (response == null) {
            throw new DependentServiceException("Response is null from RightNow");
        }
        if (response.getStatusCode() / 100 != 2) {
            try {
                errorMessage = response.getResponseBody();
            } catch (IOException e) {
                throw new DependentServiceException(e.getMessage());
            }
            throw new DependentServiceException(errorMessage);
        }
    }
    
    private void updateRightNowIncident(String incidentId, RightNowIncidentRequest incident) throws IOException, DependentServiceException {
        Response response = null;
        
        try {
        	 // The base URL comes from the cases.url system property when it is set, and the
        	 // incident id is appended as a path segment. Any exception here, including the one
        	 // thrown by the null check below, is rewrapped, so callers only ever see
        	 // DependentServiceException.
        	 response = httphelper.httpPostRequest(System.getProperty("cases.url", "http://crm-api.example") + "/cases/"+incidentId, incident);
            if (response == null) {
            	System.out.println("Http response : {}" + response);
                throw new DependentServiceException("response is null");
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new DependentServiceException(e.getMessage());
        }
        checkResponse(response);

    }

    
    
    public List<String> getRightNowResponseFromURL()
    {
    	List<String> finalIncidentList = new ArrayList<String>();
    	
    	// Both calls share the unresolved.url property as base and differ only in the statusType
    	// query value; each call does its own fetch and updates.
    	finalIncidentList.addAll(getRightNowResponse(System.getProperty("unresolved.url", "http://crm-api-5.example:27615") + "/unResolvedIncidents?queue=93&statusType=1"));
    	finalIncidentList.addAll(getRightNowResponse(System.getProperty("unresolved.url", "http://crm-api-5.example:27615") + "/unResolvedIncidents?queue=93&statusType=3"));
    	
		return finalIncidentList;
 		
    }
    
    public List<String> getRightNowResponse(String url) {
    	List<HubInformation> hubInformationList = new ArrayList<HubInformation>();
    	List<HubInformation> finalhubInformationList = new ArrayList<HubInformation>();
    	List<String> incidentList = Lists.newArrayList(); 
    	
    	
        // One request object is built per call and reused for every incident updated in this run,
        // so every post carries the same Solved status and the same note.
        RightNowIncidentRequest rightNowIncidentRequest = new RightNowIncidentRequest();
        Status status = new Status();
        status.setId(2L);
        status.setName("Solved");

        StatusInfo statusInfo = new StatusInfo();
        statusInfo.setStatus(status);
        rightNowIncidentRequest.setStatusInfo(statusInfo);
        rightNowIncidentRequest = updateWithPrivateNote(rightNowIncidentRequest, "Auto Solve since shipment is delivered" );
        ObjectMapper objectMapper = new ObjectMapper();
        try {
            // The request is serialized here only to print it; a serialization failure is printed
            // and does not stop the run.
            System.out.println(objectMapper.writeValueAsString(rightNowIncidentRequest));
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
    	List<RightNowIncidentDetailTest> rightNowIncidentDetailTestListList = new ArrayList<RightNowIncidentDetailTest>();
  	    Map<String, String>  trackingIdMap = new HashMap<String, String>();
   		List<String> finalTrackingIdsList = new ArrayList<String>();
   		
    	String response = RightNowApiClient.getRightNowApiResponseForEKL(url);
    	
    	// Gson fills the result by matching field names, so the JSON keys must be results,
    	// IncidentID and TrackingID exactly as spelled.
    	RightNowResponseOutputTest rightNowResponseOutputTest = new Gson().fromJson(response, RightNowResponseOutputTest.class);
   
    	rightNowIncidentDetailTestListList =  rightNowResponseOutputTest.getResults();
    	
    	for(RightNowIncidentDetailTest rightNowIncidentDetailTest : rightNowIncidentDetailTestListList )
    	{
    		// Entries without a tracking id cannot be matched to hub data, so they are dropped. A
    		// repeated tracking id keeps the last incident id in the map but is listed twice for
    		// lookup.
    		if(rightNowIncidentDetailTest.getTrackingID() == null)
    			continue;
    		trackingIdMap.put(rightNowIncidentDetailTest.getTrackingID(), rightNowIncidentDetailTest.getIncidentID()) ;
    		finalTrackingIdsList.add(rightNowIncidentDetailTest.getTrackingID());
    	}
    	
    	
   		// Look up hub information in batches of 25 tracking ids
   		for (int start = 0; start < finalTrackingIdsList.size(); start+=25) {
   				// Example: 60 ids give the batches [0,25), [25,50) and [50,60); Math.min keeps the
   				// last end within bounds.
   				int end = Math.min(start + 25, finalTrackingIdsList.size());
   				List<String> smalltrackingList = finalTrackingIdsList.subList(start, end);
   				
   			   	hubInformationList = PromiseDAO.eklInformation(smalltrackingList);
   			   	System.out.println("Start ----  "+ start + "  Tracking Id list size --- "+ finalTrackingIdsList.size());
   				if(hubInformationList == null)
   					continue;
   			   	finalhubInformationList.addAll(hubInformationList);
   			   	// addAll has already copied the elements into finalhubInformationList, so clearing
   			   	// the batch list does not remove them. A null batch result is skipped without a
   			   	// retry.
   			   	hubInformationList.clear();
   			   	

   		}  		
   		
   		
   		int count = 0 ;
   		for(HubInformation hubInformation : finalhubInformationList)
   		{
   			
   			// Only a shipment status equal to delivered, ignoring case, leads to an update; every
   			// other status is passed over.
   			if(hubInformation.getShipmentStatus().equalsIgnoreCase("delivered"))
   			{
   				// A hub record whose tracking id was not in this response has no incident to
   				// update, so it is skipped.
   				if(trackingIdMap.get(hubInformation.getTracking_id()) == null)
   	     		   	{
   	   		   			System.out.println(" Incident id is null -- ");
   		   	     		continue;
   	     		   	}
	   				System.out.println("status--- "+ hubInformation.getShipmentStatus() + "  tracking id " + hubInformation.getTracking_id() + "  incidentid ==== "+trackingIdMap.get(hubInformation.getTracking_id())  );
   					
		   		   	
		   			try {
		   				// The incident id is recorded and counted only when both the post and the
		   				// status check succeed. On either exception the failure is printed and the
		   				// loop moves on, so that id is left out of the returned list.
		   				updateRightNowIncident(trackingIdMap.get(hubInformation.getTracking_id()), rightNowIncidentRequest);
		   				incidentList.add(trackingIdMap.get(hubInformation.getTracking_id()));
		   				count++ ;
		   			} catch (IOException e) {
		   				e.printStackTrace();
		   			} catch (DependentServiceException e) {
		   				e.printStackTrace();
		   			}
		   			System.out.println("count value --- "+ count +  "  HubInformation List size--- " + finalhubInformationList.size());
		   			System.out.println("incident id for which status updated ----  " + trackingIdMap.get(hubInformation.getTracking_id()));
		   		    
   			}
   			
   			
   			

   		}
   		
   		
	   	System.out.println("Count value for Updated incidents-- " + count);  
	 	
   		System.out.println(" finalTrackingIdsList.size() -- " + finalTrackingIdsList.size() + "count --  " + count +"finalhubInformationList---  "+ finalhubInformationList.size());
   		
   		
   		System.out.println("finalIncidentList for both status type ---  "+ incidentList.size() + " list -- " + incidentList.toString());
		return incidentList;
	    		

    }
    	
   
	
    /**
     * Joins the three values into one line, with a space and tab before each following label, for
     * example Incident Update Count : 3, then Tracking Id List size : 10, then HubInformation List
     * size :8.
     */
    public String incidentCountUpdate(String count, String finalTrackingIdsList, String finalhubInformationList)
    {
    	String countBody = "";
    	countBody = new StringBuilder().append("Incident Update Count : ").append(count).append(" \t ") 
    			.append("Tracking Id List size : ").append(finalTrackingIdsList).append(" \t")
    			.append("HubInformation List size :").append(finalhubInformationList).toString();
    
	   
    	return countBody;
    }
    
    
    
    
    /**
     * Mutates the given request by adding a plain-text Note thread with action add, then returns
     * that same object, so the caller's reassignment keeps the same reference.
     */
    private RightNowIncidentRequest updateWithPrivateNote(RightNowIncidentRequest incident, String text)
    {
        System.out.println("Note:" + text);
        incident.addThread(new Thread(text,new ContentType("text/plain"),new Action("add"),new EntryType("Note")));
        return incident;
    }
    
}
