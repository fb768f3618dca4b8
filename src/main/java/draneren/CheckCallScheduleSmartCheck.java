/*
 * Asks an outbound call service which calls are scheduled for a campaign on a future day, and
 * counts them. getCallScheduleOrNot picks that day from the current hour and minute, builds a GET
 * URL with a fixed time window, and parses the JSON array reply into CallScheduleResponse objects.
 * displayResponse calls it and returns the call-detail count of the entry whose subject matches
 * the campaign. A null or non-2xx response, or an error reading the body, is printed and leaves
 * the list empty.
 */
package draneren;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ning.http.client.Response;

import commsvc.HttpHelper;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

import outboundschedulecall.CallScheduleResponse;

public class CheckCallScheduleSmartCheck {
    private HttpHelper httpHelper = new HttpHelper();

    public List<CallScheduleResponse> getCallScheduleOrNot(String campaignName){
        DateTime currentDate = DateTime.now();
        // The three hour checks below cover all hours 0 to 23, so both bounds are always
        // overwritten before the URL is built.
        String from = "";
        String to = "";
        int hour = currentDate.getHourOfDay();
        System.out.println("current date " + currentDate.toString("yyyy-MM-dd HH:mm:ss"));
        System.out.println("hour  "  + hour);
        //for next day
        if (hour < 20)
        {
            // Takes the date part of tomorrow's ISO timestamp, the text before "T", and appends
            // fixed URL-encoded time suffixes. From and to therefore span the same window on that
            // date, e.g. a run at 14:10 queries tomorrow.
            String[] checkScheduleDatearr = DateTime.now().plusDays(1).toString().split("T");
            String s = checkScheduleDatearr[0];
            from = s.concat("T18%3A00%3A00.000%2B05%3A30");
            to = s.concat("T21%3A00%3A00.000%2B05%3A30");
            System.out.println("from   " + from + "   to :    " + to);
        }
        int minutes = currentDate.getMinuteOfHour();
        System.out.println("minute -- " +minutes);
        // At hour 20 the cutoff is the half hour: 20:30 still targets tomorrow, while 20:31
        // targets the day after.
        if (hour == 20)
        {
            //for next day if time is not later than 20:30
            if(minutes<=30) {
                String[] checkScheduleDatearr = DateTime.now().plusDays(1).toString().split("T");
                String s = checkScheduleDatearr[0];
                from = s.concat("T18%3A00%3A00.000%2B05%3A30");
                to = s.concat("T21%3A00%3A00.000%2B05%3A30");
                System.out.println("from   " + from + "   to :    " + to);
            }
            //for day + 2 when time greater than 20:30
            if(minutes>30) {
                String[] checkScheduleDate = DateTime.now().plusDays(2).toString().split("T");
                String s = checkScheduleDate[0];
                from = s.concat("T18%3A00%3A00.000%2B05%3A30");
                to = s.concat("T21%3A00%3A00.000%2B05%3A30");
                System.out.println("from   " + from + "   to :    " + to);
            }
        }
        //for day + 2 when its more than 20
        if (hour > 20)
        {
            // From 21:00 onward the query always targets two days ahead.
            String[] checkScheduleDate = DateTime.now().plusDays(2).toString().split("T");
            String s = checkScheduleDate[0];
            from = s.concat("T18%3A00%3A00.000%2B05%3A30");
            to = s.concat("T21%3A00%3A00.000%2B05%3A30");
            System.out.println("from   " + from + "   to :    " + to);
        }

        // The base comes from the outbound.url system property, with a built-in default host when
        // it is unset; campaignName is appended as given as the subjects filter.
        String url  = System.getProperty("outbound.url", "http://203.0.113.18") + "/resource/outbound/agent/calls?from="+from+"&to="+to+"&subjects="+campaignName;

        // Starting with an empty list means the null, non-2xx and read-error paths return an empty
        // list rather than null.
        List<CallScheduleResponse> callScheduleResponseList = new ArrayList<>();

        Response response = httpHelper.httpGetRequest(url);
        if(response!=null) {
            // Integer division accepts any 2xx status, e.g. 204 / 100 == 2, while 302 / 100 == 3
            // goes to the else branch.
            if(response.getStatusCode() / 100 == 2) {
                try {
                    System.out.println("response from HTTp client = "+response.getResponseBody().toString());
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // The anonymous TypeToken subclass captures the generic
                // ArrayList<CallScheduleResponse> type so Gson builds typed elements.
                Type listType = new TypeToken<ArrayList<CallScheduleResponse>>() {
                }.getType();
                try {
                    // The body is read again here after being logged above.
                    callScheduleResponseList = new Gson().fromJson(response.getResponseBody(), listType);
                } catch (IOException e) {
                    e.printStackTrace();
                    System.out.println(e.getMessage());
                }
            } else{
                System.out.println("Non - 200 Response from FlipConnect "+response);
            }
        }else{
            System.out.println("Response is null from FlipConnect "+response);
        }
        return callScheduleResponseList;
    }


    public int displayResponse(String campaignName)
    {
        List<CallScheduleResponse> callScheduleResponseList = getCallScheduleOrNot(campaignName);
        int listSize = 0;
        // Each matching entry overwrites listSize, so with several matches the last one's count is
        // returned; with none, 0 is returned.
        for (CallScheduleResponse callScheduleResponse : callScheduleResponseList)
        {
            if (callScheduleResponse.getSubject()!=null &&
                    callScheduleResponse.getSubject().equalsIgnoreCase(campaignName))
            {
                System.out.println("campaign name :: " + callScheduleResponse.getSubject());
                // The resource-detail size is only printed; the value returned is the call-detail
                // size on the next line.
                System.out.println("resourceDetailList size :: " + callScheduleResponse.getSubjectDetail().getResourceDetailList().size());
                listSize = callScheduleResponse.getSubjectDetail().getCallDetailList().size();
                System.out.println("schedule size " + listSize);

            }
        }
        return listSize;
    }




}
