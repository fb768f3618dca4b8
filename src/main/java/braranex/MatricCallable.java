/*
 * Turns groups of counter names into one error total per group by querying a metrics HTTP endpoint
 * for each name over a day range. call walks each group, splits its string into names, and adds up
 * what cosmos_response returns for each one. cosmos_response fetches and parses one series list
 * and hands it to calculate_diff_matrix, which sums the rounded absolute changes between
 * neighbouring points. A null or non-2xx response contributes zero.
 */
package braranex;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.ning.http.client.Response;

import commsvc.HttpHelper;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public class MatricCallable implements Callable<Map<String,Integer>>{

	private static HttpHelper httpHelper = new HttpHelper();
	private String url;
	private String process_name;
	private String start;
	private String end;

	private Map<String, String> client_map;
	private Map<String, Integer> response_map;

	MatricCallable(Map<String, String> client_map,String start,String end) {
        this.start = start;
		this.end = end;
		
		// The range runs from midnight of start to 23:59 of end. The query ends with m=sum: so the
		// process prefix and a metric name can be appended directly. The base address comes from
		// the metrics.url system property when it is set.
		url = System.getProperty("metrics.url", "http://metrics-read.example") + "/api/query?start=" + start+"-00:00:00&end="+end+"-23:59:00"
				+ "&m=sum:";
		process_name = "cs-skynet-app-a.";
		this.client_map = client_map;
		this.response_map = new HashMap<String, Integer>();

	}

	@Override
	public Map<String, Integer> call() throws Exception {

		for (Map.Entry<String, String> entry : client_map.entrySet()) {
			String matric_value = entry.getValue();
			String[] matric_value_arr = matric_value.split(",");
			int error_count = 0;
			String url = this.url + process_name;
			for (String str : matric_value_arr) {
				// Strips quotes and all whitespace, so a piece like \n    "x.Count" becomes
				// x.Count.
				String matric = str.replaceAll("\"", "").replaceAll("\\s+", "");
			    error_count += cosmos_response(url, matric);
			}
			
			
			response_map.put(entry.getKey(), error_count);

		}

		return response_map;
	}

	private int cosmos_response(String url, String matric) {
		Response response = null;
		List<Cosmos_Detail> cosmos_detailList = new ArrayList<Cosmos_Detail>();
		Gson gson = new Gson();
		int diff_count = 0;
		response = httpHelper.httpGetRequest(url + matric);
		if (response == null) {
			System.out.println("--------------- Response is Null ----------");
			return diff_count;
		}
		
		// Integer division by 100 accepts any status from 200 to 299.
		if (response.getStatusCode() / 100 == 2) {
			System.out.println("In response break condition");
			try {
			
				Type listType = new TypeToken<ArrayList<Cosmos_Detail>>() {
				}.getType();
				cosmos_detailList = gson.fromJson(response.getResponseBody(), listType);

				diff_count = calculate_diff_matrix(cosmos_detailList);

			} catch (IOException e) {
				e.printStackTrace();
			}

		}
		
		return diff_count;

	}

	
	// Sums the absolute differences between consecutive data points of the last series.
	private int calculate_diff_matrix(List<Cosmos_Detail> cosmos_details) {
		Map<Long,Float> dpsMap = new HashMap<>();
		for(Cosmos_Detail cosmos_detail  : cosmos_details){
			dpsMap =  cosmos_detail.getDps();
		}
		List<Float> dpsValues = new ArrayList<Float>(dpsMap.values());
		System.out.println(" list size :: "+dpsValues.size() +" map size :: "+dpsMap.size() +" cosmos_details list size :: "+ cosmos_details.size());
		int error_count = 0;
		int start = 0;
		int end = 0;
		int diff = 0;
		// Example: values 3, 5, 4 give round(5-3)=2 plus round(5-4)=1, a total of 3. The last
		// index has no neighbour and is skipped.
		for(int i=0; i< dpsValues.size();i++){
			start = i;
			end = i + 1; 
			if(end < dpsValues.size()){
			float f1 = dpsValues.get(end);
			float f2 = dpsValues.get(start);
			if(Float.compare(f1, f2) > 0)
			{
				diff = Math.round(f1-f2);
				error_count  += diff;
			}
			if(Float.compare(f2, f1) > 0 ){
				diff = Math.round(f2 - f1);
				error_count += diff;
			}
			
			}
		}

			for(Cosmos_Detail cosmos_detail  : cosmos_details){
				
				System.out.println(" \n ");
				System.out.println(" error count :: "+ error_count + " metric name :: "+ cosmos_detail.getMetric());
				System.out.println(" \n ");
				
			}
			return error_count;
	}
}
