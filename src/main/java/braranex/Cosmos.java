/*
 * Takes a name-to-value map from Exception_Matrix and passes it, with the start and end strings,
 * to Cosmos_Thread. Prints the merged counts it returns as JSON.
 */
package braranex;

import com.google.gson.Gson;

import java.util.Map;

public class Cosmos {

	public void matrix_names(String start,String end) {
		Exception_Matrix exception_matrix = new Exception_Matrix();
		Map<String,String> exception_matricMap = exception_matrix.getException_matric();
		Cosmos_Thread cosmos_thread = new Cosmos_Thread();
		Map<String,Integer> resultMap = cosmos_thread.exception_count(exception_matricMap,start,end);
		System.out.println(" result map :: "+ new Gson().toJson(resultMap));
	}
}
