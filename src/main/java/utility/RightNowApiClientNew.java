/*
 * Maps a queue ID string to its display name by exact string comparison, returning an empty string
 * for any ID not listed.
 */
package utility;

public class RightNowApiClientNew {


	public static String getQueueName(String queueId){

		String queueName = "";

		// A null queueId throws here, and IDs with spaces or leading zeros, such as "042", do not
		// match.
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



}
