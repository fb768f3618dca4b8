/*
 * Entry point that runs the error-count aggregation with identical start and end arguments.
 */
package braranex;

public class BraraNex {
	
	public static void main(String[] args) {

		Cosmos cosmos = new Cosmos();
	    cosmos.matrix_names("2016/04/17", "2016/04/17");
	}



}
