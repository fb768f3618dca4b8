/*
 * Loads the incidents for one queue from the IMS API, extracts their tracking ids, fetches
 * shipment tracking data for those ids through the EKL client in batches of 25, and joins the two
 * sources into ForwardShipmentDetail rows. getIncidentDetail drives the flow: it splits
 * comma-joined tracking ids, calls eklInformation per batch, then hands every hub record to
 * getForwardShipmentDetailsList, which matches it back to its incident by tracking id.
 * eklInformation starts the shared static CAS client before each batch, retries a failed batch,
 * and then falls back to one request per id through getInfoForEveryTrackingId. getHubInformation
 * and getForwardShipmentObject copy fields across, writing "-" where a source value is missing.
 */
package dao;

import client.cas.CASClient;
import client.ekl.EKLClient;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.gson.Gson;

import ims.model.Incidentinfo;
import ims.model.Incidents;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import models.hub.EKLInfo;
import models.rightnow.ForwardShipmentDetail;
import models.rightnow.HubInformation;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import utility.ImsApiClient;
import utility.RightNowApiClientNew;

/**
 * Promise DAO
 */
public class PromiseDAO {


    /**
     * Built once when the class loads and shared by every eklInformation call; the login URL comes
     * from the cas.url system property when it is set.
     */
    private static CASClient casClient = new CASClient(System.getProperty("cas.url", "https://cas-server.example/login"), "CAS_USERNAME", "CAS_PASSWORD",
            50000);
    /**
     * Wraps the shared casClient, so the startCasClient call at the top of eklInformation prepares
     * this client's authentication; host and port come from system properties when set.
     */
    private static EKLClient eklClient = new EKLClient(System.getProperty("ekl.host", "shipping-api.example"), System.getProperty("ekl.port", "80"), casClient);


    /**
     * creating incident detail
     */
    public static List<ForwardShipmentDetail> getIncidentDetail() {
        List<String> trackingIdList = new ArrayList<String>();
        List<String> finalTrackingIdsList = new ArrayList<String>();
        List<HubInformation> hubInformationList = null;
        List<HubInformation> finalhubInformationList = new ArrayList<HubInformation>();
        // Keyed by the raw tracking id string, with quotes and commas still in it; a later
        // incident with the same raw id replaces the earlier one. Only the map's size is used
        // here.
        Map<String, Incidentinfo> rightNowIncidentDetailMap = new HashMap<String, Incidentinfo>();
        // count tallies raw ids that match the pattern and invalidTrackingId tallies the split
        // pieces; both are only printed, and matching ids stay in the lists.
        int count = 0, invalidTrackingId = 0;
        // The same queue argument is passed to RightNowApiClientNew.getQueueName for every output
        // row.
        List<Incidents> incidentsList = ImsApiClient.getIMSApiResponse("93");
        List<Incidentinfo> rightNowIncidentDetails = ImsApiClient.getIncidentInfo(incidentsList);
        System.out.println("RightNowIncidentDetail list size" + rightNowIncidentDetails.size());
        // Used with find(), so a match anywhere in an id counts.
        Pattern special = Pattern.compile("[()/?,.`~!@#<>^&-+={}:'\"/;\\*%$_] ");
        for (Incidentinfo rightNowIncidentDetail : rightNowIncidentDetails) {
            // Incidents without a tracking id are skipped entirely. A repeated id is still added
            // to trackingIdList once per incident, so duplicates reach the batches.
            if (rightNowIncidentDetail.getTracking_id() != null) {
                rightNowIncidentDetailMap.put(rightNowIncidentDetail.getTracking_id(), rightNowIncidentDetail);
                trackingIdList.add(rightNowIncidentDetail.getTracking_id());
                Matcher hasSpecial = special.matcher(rightNowIncidentDetail.getTracking_id());
                if (hasSpecial.find()) {
                    count++;
                }
            } else {
                continue;
            }
        }
        System.out.println("Map size {}" + rightNowIncidentDetailMap.size());
        for (String trackingId : trackingIdList) {
            // Quotes are stripped before looking for commas, so a raw value "A1","B2" becomes
            // A1,B2 and yields two ids. Pieces are not trimmed, so "A1, B2" yields " B2" with a
            // leading space.
            if (trackingId.replaceAll("\"", "").contains(",")) {
                String[] trackingIds = trackingId.replaceAll("\"", "").split(",");
                for (int i = 0; i < trackingIds.length; i++) {
                    Matcher hasSpecial = special.matcher(trackingIds[i]);
                    if (hasSpecial.find()) {
                        invalidTrackingId++;
                    }
                    finalTrackingIdsList.add(trackingIds[i].replaceAll("\"", ""));
                }
            } else {
                Matcher hasSpecial = special.matcher(trackingId);
                if (hasSpecial.find()) {
                    invalidTrackingId++;
                }
                finalTrackingIdsList.add(trackingId.replaceAll("\"", ""));
            }
        }
        // Sends ids to EKL 25 at a time; for 60 ids the batches cover indices 0–24, 25–49 and
        // 50–59. subList is a view, but eklInformation copies it before use.
        for (int start = 0; start < finalTrackingIdsList.size(); start += 25) {
            int end = Math.min(start + 25, finalTrackingIdsList.size());
            List<String> smalltrackingList = finalTrackingIdsList.subList(start, end);
            hubInformationList = eklInformation(smalltrackingList);
            if (hubInformationList != null) {
                finalhubInformationList.addAll(hubInformationList);
                // Clears only the list eklInformation just built, after its entries have been
                // copied into finalhubInformationList.
                hubInformationList.clear();
            }
        }
        System.out.println("EKL done");
        // The join rebuilds its own lookup from the full incident list rather than reusing the map
        // built above.
        List<ForwardShipmentDetail> forwardShipmentDetailList = getForwardShipmentDetailsList(rightNowIncidentDetails, finalhubInformationList);
        System.out.println("ForwardShipmentDetail list size = {}," + forwardShipmentDetailList.size());
        System.out.println("finalhubInformationList size = {}," + finalhubInformationList.size());
        System.out.println("final tarcking id list size {}" + finalTrackingIdsList.size());
        System.out.println("count value ---" + count);
        System.out.println("invalid tracking id ------" + invalidTrackingId);
        return forwardShipmentDetailList;
    }


    /**
     * creating ForwardShipmentDetail Object
     */

    public static List<ForwardShipmentDetail> getForwardShipmentDetailsList(List<Incidentinfo> rightNowIncidentDetailList, List<HubInformation> hubInformationList) {
        List<ForwardShipmentDetail> forwardShipmentDetailList = new ArrayList<ForwardShipmentDetail>();
        // Each comma-separated piece of an incident's tracking id gets its own key, so a hub
        // record for any piece finds the incident. If two incidents share a piece, the one
        // processed later wins.
        Map<String, Incidentinfo> rightNowIncidentDetailMap = new HashMap<String, Incidentinfo>();
        for (Incidentinfo rightNowIncidentDetail : rightNowIncidentDetailList) {
            String tracking_id = rightNowIncidentDetail.getTracking_id();
            if (tracking_id != null) {
                if (tracking_id.replaceAll("\"", "").contains(",")) {
                    String[] strings = tracking_id.replaceAll("\"", "").split(",");
                    for (int i = 0; i < strings.length; i++) {
                        rightNowIncidentDetailMap.put(strings[i].replaceAll("\"", ""), rightNowIncidentDetail);
                    }
                } else {
                    rightNowIncidentDetailMap.put(tracking_id.replaceAll("\"", ""), rightNowIncidentDetail);
                }
            } else {
                continue;
            }

        }
        // Output order follows the hub list; hub records whose tracking id matches no incident are
        // dropped.
        for (HubInformation hubInformation : hubInformationList) {
            if (rightNowIncidentDetailMap.containsKey(hubInformation.getTracking_id())) {
                ForwardShipmentDetail forwardShipmentDetail = getForwardShipmentObject(rightNowIncidentDetailMap.get(hubInformation.getTracking_id()), hubInformation);
                forwardShipmentDetailList.add(forwardShipmentDetail);
            }
        }

        return forwardShipmentDetailList;
    }

    /**
     * creating ForwardShipmentObject
     */
    public static ForwardShipmentDetail getForwardShipmentObject(Incidentinfo rightNowIncidentDetail, HubInformation hubInformation) {
        ForwardShipmentDetail forwardShipmentDetail = new ForwardShipmentDetail();
        forwardShipmentDetail.setReferenceNumber(rightNowIncidentDetail.getReference_number());
        // A missing value becomes "-" in the row rather than null.
        if (hubInformation.getTracking_id() == null) {
            forwardShipmentDetail.setTrackingId("-");
        } else {
            forwardShipmentDetail.setTrackingId(hubInformation.getTracking_id());
        }
        forwardShipmentDetail.setIssue(rightNowIncidentDetail.getIssue());
        forwardShipmentDetail.setSubIssue(rightNowIncidentDetail.getSub_issue());
        // Called once per row, so each output row triggers its own queue-name lookup.
        forwardShipmentDetail.setQueueName(RightNowApiClientNew.getQueueName("93"));
        if (rightNowIncidentDetail.getAssigned_account() == null) {
            forwardShipmentDetail.setAssignedAccount("-");
        } else {
            forwardShipmentDetail.setAssignedAccount(rightNowIncidentDetail.getAssigned_account());
        }
        // Single quotes are stripped, the value is parsed as 24-hour yyyy-MM-dd HH:mm:ss and
        // rewritten as dd/MM/yyyy with a 12-hour clock, so a time of 14:05:00 becomes 02:05:00 PM.
        // Joda throws IllegalArgumentException on text that does not fit the pattern, and nothing
        // here catches it. A null deadline leaves the field unset.
        if (rightNowIncidentDetail.getResolution_deadline() != null) {
            String resolutionDeadline = rightNowIncidentDetail.getResolution_deadline().replaceAll("'", "");
            DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
            DateTime resolutionDeadLineTime = formatter.parseDateTime(resolutionDeadline);
            forwardShipmentDetail.setResolutionDeadline(resolutionDeadLineTime.toString("dd/MM/yyyy hh:mm:ss a").toString());
        }
        forwardShipmentDetail.setIncidentStatus(rightNowIncidentDetail.getStatus());
        // Shipment status and hub fields come from the EKL side, while the incident status above
        // comes from the IMS record.
        forwardShipmentDetail.setStatus(hubInformation.getShipmentStatus());
        forwardShipmentDetail.setHubName(hubInformation.getCurrentHubname());
        forwardShipmentDetail.setAssignedHubname(hubInformation.getAssignedHubname());
        forwardShipmentDetail.setCourierPartner(hubInformation.getCourierPartner());
        return forwardShipmentDetail;

    }

    /**
     * getting hubinformation
     */

    public static List<HubInformation> eklInformation(List<String> trackingIds) {
        EKLInfo eklInfo = null;
        Map map = null;
        ListenableFuture<Map> mapListenableFuture = null;
        List<HubInformation> hubInformationList = new ArrayList<HubInformation>();

        // Runs before every batch because the shared EKL client authenticates through this CAS
        // client.
        casClient.startCasClient();
        System.out.println("CAS Client Started");
        List<String> trackingIdList = null;

        // Drops repeated ids within the batch while keeping first-seen order; repeats spread
        // across different batches are still sent.
        trackingIdList = new ArrayList<String>(new LinkedHashSet<String>(trackingIds));
        if (trackingIdList != null) {
            mapListenableFuture = eklClient.getTrackingDataForTrackingIds(trackingIdList);
        }
        try {
            if (mapListenableFuture != null) {
                try {
                    // Blocks until the EKL response arrives. An ExecutionException is only printed
                    // and leaves map null, which sends control into the retry block below.
                    map = mapListenableFuture.get();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                }
            } else {
                System.out.println("Map Listenable future is null Error From EKL Api");
            }
            if (map != null) {
                Iterator iterator = map.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    // Each value is serialised back to JSON and parsed as EKLInfo to turn the
                    // generic map value into a typed object; the map keys are not used.
                    String entryJson = new Gson().toJson(entry.getValue());
                    eklInfo = new Gson().fromJson(entryJson, EKLInfo.class);
                    HubInformation hubInformation = getHubInformation(eklInfo);
                    hubInformationList.add(hubInformation);
                }
            }
            int ekl_count = 0;
            // retry the whole batch; after repeated failures fall back to one request per tracking id
            if (map == null) {
                DateTime startresponsetime = DateTime.now();
                DateTime endresponsetime = DateTime.now().plusHours(2);
                while (startresponsetime.isBefore(endresponsetime)) {
                    if (trackingIdList != null) {
                        System.out.println("IF returnData is null tracking id list ------------" + trackingIdList);
                        mapListenableFuture = eklClient.getTrackingDataForTrackingIds(trackingIdList);
                    }
                    try {
                        map = mapListenableFuture.get();
                    } catch (ExecutionException e) {
                        e.printStackTrace();
                    }
                    if (map == null) {
                        if (ekl_count < 2) {
                            ekl_count++;
                            System.out.println("After 5 mins");
                            startresponsetime = startresponsetime.plusMinutes(5);
                            try {
                                Thread.sleep(3000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // Each id is requested alone with freshly built clients. Ids that
                            // still return nothing are skipped, so the batch result may be
                            // partial.
                            for (String tracking_id : trackingIdList) {
                                System.out.println("hitting for each tracking_id " + tracking_id);
                                map = getInfoForEveryTrackingId(tracking_id);
                                if (map != null) {
                                    Iterator iterator = map.entrySet().iterator();
                                    while (iterator.hasNext()) {
                                        Map.Entry entry = (Map.Entry) iterator.next();
                                        String entryJson = new Gson().toJson(entry.getValue());
                                        eklInfo = new Gson().fromJson(entryJson, EKLInfo.class);
                                        HubInformation hubInformation = getHubInformation(eklInfo);
                                        hubInformationList.add(hubInformation);
                                    }
                                } else {
                                    System.out.println("tracking id for response is null--------- " + tracking_id);
                                    continue;
                                }
                            }
                            break;
                        }
                    } else {
                        // Converts a successful retry in the same way as the first attempt,
                        // through a Gson round-trip into EKLInfo.
                        for (Object value : map.values()) {
                            hubInformationList.add(getHubInformation(new Gson().fromJson(new Gson().toJson(value), EKLInfo.class)));
                        }
                        break;
                    }
                }
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Removes entries that are equal under HubInformation's equals and hashCode, keeping the
        // order in which they were first added.
        List<HubInformation> hubInformationListRemoveDuplicate = new ArrayList<HubInformation>(new LinkedHashSet<HubInformation>(hubInformationList));
        return hubInformationListRemoveDuplicate;
    }

    /**
     * getting response for every tracking id
     */
    public static Map getInfoForEveryTrackingId(String tracking_Id) {
        Map map = null;
        ListenableFuture<Map> mapListenableFuture = null;
        // Builds and starts a separate CAS client and EKL client on every call instead of using
        // the static ones. In the fallback path, each tracking id therefore pays for its own CAS
        // start.
        CASClient casClient = new CASClient(System.getProperty("cas.url", "https://cas-server.example/login"), "CAS_USERNAME", "CAS_PASSWORD",
                50000);
        casClient.startCasClient();
        System.out.println("CAS Client Started");
        EKLClient eklClient = new EKLClient(System.getProperty("ekl.host", "shipping-api.example"), System.getProperty("ekl.port", "80"), casClient);
        System.out.println("For getInfoForEveryTrackingId ------------ ");
        // A null id, an interrupt or a failed request all result in a null return, which the
        // caller treats as no data for that id.
        if (tracking_Id != null) {
            mapListenableFuture = eklClient.getTrackingDataForTrackingIds(Arrays.asList(tracking_Id));
        }
        try {
            if (mapListenableFuture != null) {
                map = mapListenableFuture.get();
            } else {
                System.out.println("Map Listenable future is null Error From EKL Api for Single Tracking Id");
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        return map;
    }
    /**
     * Creating hubInformation from EKL info
     */
    public static HubInformation getHubInformation(EKLInfo eklInfo) {
        HubInformation hubInformation = new HubInformation();
        // external_tracking_id becomes the key that getForwardShipmentDetailsList matches against
        // incident tracking ids.
        hubInformation.setTracking_id(eklInfo.getExternal_tracking_id());
        if (eklInfo.getHistory() == null || eklInfo.getHistory().isEmpty()) {
            hubInformation.setShipmentStatus("-");
        } else {
            // The status is taken from the first history entry as received; a null or empty
            // history gives "-".
            hubInformation.setShipmentStatus(eklInfo.getHistory().get(0).getStatus());
        }
        if (eklInfo.getCurrent_hub() == null) {
            hubInformation.setCurrentHubname("-");
        } else {
            hubInformation.setCurrentHubname(eklInfo.getCurrent_hub().getName());
        }
        if (eklInfo.getAssigned_hub() == null) {
            hubInformation.setAssignedHubname("-");
        } else {
            hubInformation.setAssignedHubname(eklInfo.getAssigned_hub().getName());
        }
        // The vendor string is copied unchanged as the courier partner; a null vendor becomes "-",
        // like the hub names above.
        if (eklInfo.getVendor() == null) {
            hubInformation.setCourierPartner("-");
        } else {
            hubInformation.setCourierPartner(eklInfo.getVendor());
        }
        return hubInformation;
    }
}
