/*
 * Runs one MatricCallable per entry of a key-to-value map on a fixed thread pool and waits for all
 * of them. It then copies each task's count map into one result map and shuts the pool down.
 */
package braranex;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class Cosmos_Thread {
	    
	/**
	 * Runs one query task per client and merges the per-client error counts.
	 */
	public Map<String, Integer> exception_count(Map<String, String> exception_matricMap,String start,String end) {
		
		
		// One thread per entry lets every task run at once; an empty map gives a pool size of
		// zero, which Executors rejects with IllegalArgumentException.
		ExecutorService executorService = Executors.newFixedThreadPool(exception_matricMap.size());
		List<Callable<Map<String, Integer>>> threadlist = new ArrayList<Callable<Map<String, Integer>>>();
		for (Map.Entry<String, String> entry : exception_matricMap.entrySet()) {
			System.out.println(" key :: "+entry.getKey());
			// Each task gets its own one-entry map, so tasks share no mutable input.
			Map<String, String> client_Map = new HashMap<String, String>();
			client_Map.put(entry.getKey(), entry.getValue());
			MatricCallable myCallable = new MatricCallable(client_Map,start,end);
			threadlist.add(myCallable);
		}
		
		List<Future<Map<String, Integer>>> futureList = new ArrayList<Future<Map<String,Integer>>>();
		try {
			// invokeAll blocks until every task ends; if interrupted, futureList stays empty and
			// an empty map is returned.
			futureList = executorService.invokeAll(threadlist);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		Map<String, Integer> resultMap = new HashMap<String, Integer>();
		for(Future<Map<String,Integer>> future :futureList){
			try {
				System.out.println("future.get = " +future.get());
				for(Map.Entry<String, Integer> entry: future.get().entrySet()){
					// A later future overwrites an earlier one's duplicate key; a task that threw
					// is only logged and adds nothing.
					resultMap.put(entry.getKey(),entry.getValue());
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
			} catch (ExecutionException e) {
				e.printStackTrace();
			}         
		}
		executorService.shutdown();

		while(!executorService.isTerminated()){}
		System.out.println("executor service is shutdown status...... "+executorService.isTerminated());

		return resultMap;

	}
}
