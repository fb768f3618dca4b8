/*
 * Holds the names of 5XX exception counters for seven client groups. Each group is stored as one
 * string of quoted names, separated by commas, with newlines and indentation between them. The
 * per-group getters return one such string. getException_matric puts all seven strings into one
 * map, keyed by a short group label. That map is filled on each call into the same instance field,
 * so repeated calls rewrite the same seven keys and return one shared map rather than a new one.
 * Consumers must split on commas and strip the quotes and whitespace to get bare counter names.
 */
package braranex;

import java.util.HashMap;
import java.util.Map;

public class Exception_Matrix {
	
	/**
	 * Filled only by getException_matric, so it stays empty until that method runs. Because the
	 * same object is returned every time, changes a caller makes to it persist in this instance.
	 */
	private Map<String, String> exception_matric = new HashMap<String, String>();

	/**
	 * Each name sits in escaped double quotes, and every name except the last is followed by a
	 * comma, so splitting on commas yields one name per piece. The separate "\n" pieces only add
	 * whitespace between entries. The string covers both oms_archival_client and oms_client calls,
	 * 21 names in all.
	 */
	private String oms_exception_metrics = "\""
			+ "jmx.metrics.oms_archival_client.getArchivedOrderDetails.exception.5XX.Count\",\n"
			+ "    \"jmx.metrics.oms_archival_client.getArchivedOrderItems.exception.5XX.Count\",\n"
			+ "    \"jmx.metrics.oms_archival_client.getArchivedOrderPayments.exception.5XX.Count\",\n"
			+ "    \"jmx.metrics.oms_archival_client.getArchivedReturnDetails.exception.5XX.Count\",\n"
			+ "    \"jmx.metrics.oms_archival_client.getArchivedSubscriptionDetails.exception.5XX.Count\",\n"
			+ "    \"jmx.metrics.oms_archival_client.writeordernotes_archival.exception.5XX.Count\",\n"
			+ "    \"jmx.metrics.oms_client.getOrderDetails.exception.5XX.Count\","
			+ "\n"
			+ "    \"jmx.metrics.oms_client.getOrderItems.exception.5XX.Count\",\n"
			+ "    \"jmx.metrics.oms_client.getOrderPayments.exception.5XX.Count\","
			+ "\n" + "    \"jmx.metrics.oms_client.getReturnDetails.exception.5XX.Count\",\n"
			+ "    \"jmx.metrics.oms_client.createToa.exception.5XX.Count\","
			+ "\n" + "    \"jmx.metrics.oms_client.getReturnDetailsForOrder.exception.5XX.Count\",\n"
			+ "    \"jmx.metrics.oms_client.approveCODOrder.exception.5XX.Count\",\n"
			+ "    \"jmx.metrics.oms_client.declineCODOrder.exception.5XX.Count\",\n"
			+ "    \"jmx.metrics.oms_client.disapproveOrderByVerificationId.exception.5XX.Count\",\n"
			+ "    \"jmx.metrics.oms_client.approveOrderByVerificationId.exception.5XX.Count\",\n"
			+ "    \"jmx.metrics.oms_client.verificationTypeReasonMapping.exception.5XX.Count\",\n"
			+ "    \"jmx.metrics.oms_client.courierReturn.exception.5XX.Count\",\n"
			+ "    \"jmx.metrics.oms_client.cancelOrderItem.exception.5XX.Count\",\n"
			+ "    \"jmx.metrics.oms_client.writeordernotes.exception.5XX.Count\",\n"
			+ "    \"jmx.metrics.oms_client.returnIdOrderIdName.exception.5XX.Count\"";

	/**
	 * A single name with no comma, so splitting gives one piece and the group's total is that one
	 * counter's result.
	 */
	private String ekl_exception_metrics = ""
			
			+ "\"jmx.metrics.ekl_client.getTrackingData.exception.5XX.Count\"";

	/**
	 * Three names; the leading empty string only starts the concatenation and adds nothing.
	 */
	private String fkpg_exception_metrics = "" +

			"\"jmx.metrics.fkpg_client.getFKPGPaymentData.exception.5XX.Count\",\n"
			+ "    \"jmx.metrics.fkpg_client.getWalletHistory.exception.5XX.Count\",\n"
			+ "    \"jmx.metrics.fkpg_client.getBankAccountDetails.exception.5XX.Count\"";

	/**
	 * Four payments_client names in the same quoted, comma-separated layout.
	 */
	private String payments_exception_metrics = "" +

			"\"jmx.metrics.payments_client.getPaymentsData.exception.5XX.Count\",\n"
			+ "    \"jmx.metrics.payments_client.getRefundModes.exception.5XX.Count\",\n"
			+ "    \"jmx.metrics.payments_client.getRedirectedRefundsOptions.exception.5XX.Count\",\n"
			+ "    \"jmx.metrics.payments_client.searchTransactionId.exception.5XX.Count\"";

	/**
	 * One name carrying the payments_client prefix, which getException_matric files under the
	 * Spcms key.
	 */
	private String spcms_exception_metrics = "" +

	"\"jmx.metrics.payments_client.getCategoryTree.exception.5XX.Count\"";
	
	/**
	 * Unlike the earlier groups, these entries have no indentation, and the string ends with a
	 * newline after the last quote. After splitting, that newline sits on the final piece and is
	 * removed with the other whitespace, so it does not create an extra entry.
	 */
	private String jarvis_exception_metrics = "" +

	"\"jmx.metrics.jarvis_client.getReturnEligibility.exception.5XX.Count\",\n" +
	"\"jmx.metrics.jarvis_client.getSlotHistory.exception.5XX.Count\",\n" +
	"\"jmx.metrics.jarvis_client.cancelEligibilityResponse.exception.5XX.Count\",\n" +
	"\"jmx.metrics.jarvis_client.autoAuthorizeEligibilityResponse.exception.5XX.Count\",\n" +
	"\"jmx.metrics.jarvis_client.batchCancelEligibilityResponse.exception.5XX.Count\",\n" +
	"\"jmx.metrics.jarvis_client.modifyTimeSlotEligibilityResponse.exception.5XX.Count\",\n" +
	"\"jmx.metrics.jarvis_client.modifyEligibilityUnitBatchResponse.exception.5XX.Count\",\n" +
	"\"jmx.metrics.jarvis_client.changeAddressEligibility.exception.5XX.Count\",\n" +
	"\"jmx.metrics.jarvis_client.batchChangeAddress.exception.5XX.Count\",\n" +
	"\"jmx.metrics.jarvis_client.termsAndConditions.exception.5XX.Count\",\n" +
	"\"jmx.metrics.jarvis_client.possibleReturnActions.exception.5XX.Count\",\n" +
	"\"jmx.metrics.jarvis_client.returnReasonsAndSubReasons.exception.5XX.Count\",\n" +
	"\"jmx.metrics.jarvis_client.returnEligibilityBatch.exception.5XX.Count\",\n" +
	"\"jmx.metrics.jarvis_client.rejectReturnEligibility.exception.5XX.Count\",\n" +
	"\"jmx.metrics.jarvis_client.returnCancelEligibility.exception.5XX.Count\",\n" +
	"\"jmx.metrics.jarvis_client.returnCancelEligibilityBatch.exception.5XX.Count\",\n" +
	"\"jmx.metrics.jarvis_client.returnApproveEligibility.exception.5XX.Count\",\n" +
	"\"jmx.metrics.jarvis_client.getRejectReturnReasons.exception.5XX.Count\",\n" +
	"\"jmx.metrics.jarvis_client.getPolicyOverrideReasons.exception.5XX.Count\",\n" +
	"\"jmx.metrics.jarvis_client.getRefundReasons.exception.5XX.Count\",\n" +
	"\"jmx.metrics.jarvis_client.getCustomerInput.exception.5XX.Count\",\n" +
	"\"jmx.metrics.jarvis_client.getExchangeOptions.exception.5XX.Count\",\n" +
	"\"jmx.metrics.jarvis_client.getOverrideReasons.exception.5XX.Count\",\n" +
	"\"jmx.metrics.jarvis_client.returnChangeEligibility.exception.5XX.Count\",\n" +
	"\"jmx.metrics.jarvis_client.cancellationReason.exception.5XX.Count\",\n" +
	"\"jmx.metrics.jarvis_client.refundUpdate.exception.5XX.Count\"\n";
	
	/**
	 * Same layout as the jarvis group, listing single calls next to their Batch counterparts where
	 * both exist. The trailing newline is again stripped rather than forming an empty entry.
	 */
	private String chore_exception_metrics = "" +

	"\"jmx.metrics.chore_client.choreInit.exception.5XX.Count\",\n" +
	"\"jmx.metrics.chore_client.choreInitBatch.exception.5XX.Count\",\n" +
	"\"jmx.metrics.chore_client.createChoreReturn.exception.5XX.Count\",\n" +
	"\"jmx.metrics.chore_client.createChoreReturnBatch.exception.5XX.Count\",\n" +
	"\"jmx.metrics.chore_client.possibleActions.exception.5XX.Count\",\n" +
	"\"jmx.metrics.chore_client.possibleActionsBatch.exception.5XX.Count\",\n" +
	"\"jmx.metrics.chore_client.availableSlots.exception.5XX.Count\",\n" +
	"\"jmx.metrics.chore_client.availableSlotsBatch.exception.5XX.Count\",\n" +
	"\"jmx.metrics.chore_client.thinAvailableSlots.exception.5XX.Count\",\n" +
	"\"jmx.metrics.chore_client.thinAvailableSlotsBatch.exception.5XX.Count\",\n" +
	"\"jmx.metrics.chore_client.changeSlot.exception.5XX.Count\",\n" +
	"\"jmx.metrics.chore_client.changeSlotBatch.exception.5XX.Count\",\n" +
	"\"jmx.metrics.chore_client.thinChangeSlot.exception.5XX.Count\",\n" +
	"\"jmx.metrics.chore_client.thinChangeSlotBatch.exception.5XX.Count\",\n" +
	"\"jmx.metrics.chore_client.groupedItems.exception.5XX.Count\",\n" +
	"\"jmx.metrics.chore_client.groupedItemsBatch.exception.5XX.Count\",\n" +
	"\"jmx.metrics.chore_client.getRefundOptions.exception.5XX.Count\",\n" +
	"\"jmx.metrics.chore_client.getRefundOptionsBatch.exception.5XX.Count\",\n" +
	"\"jmx.metrics.chore_client.cancelOIU.exception.5XX.Count\",\n" +
	"\"jmx.metrics.chore_client.cancelOIUBacth.exception.5XX.Count\",\n" +
	"\"jmx.metrics.chore_client.cancelReturn.exception.5XX.Count\",\n" +
	"\"jmx.metrics.chore_client.cancelReturnBatch.exception.5XX.Count\",\n" +
	"\"jmx.metrics.chore_client.rejectReturn.exception.5XX.Count\",\n" +
	"\"jmx.metrics.chore_client.rejectReturnBatch.exception.5XX.Count\",\n" +
	"\"jmx.metrics.chore_client.changeAddress.exception.5XX.Count\",\n" +
	"\"jmx.metrics.chore_client.changeAddressBatch.exception.5XX.Count\",\n" +
	"\"jmx.metrics.chore_client.getChoreIds.exception.5XX.Count\",\n" +
	"\"jmx.metrics.chore_client.approveReturn.exception.5XX.Count\",\n" +
	"\"jmx.metrics.chore_client.returnOverrideOptions.exception.5XX.Count\",\n" +
	"\"jmx.metrics.chore_client.returnOverride.exception.5XX.Count\",\n" +
	"\"jmx.metrics.chore_client.approveServiceReturn.exception.5XX.Count\"\n";

	/**
	 * Returns the raw quoted, comma-separated string, not a list, so callers still have to split
	 * and clean it.
	 */
	public String getOms_exception_metrics() {
		return oms_exception_metrics;
	}

	public String getEkl_exception_metrics() {
		return ekl_exception_metrics;
	}

	public String getFkpg_exception_metrics() {
		return fkpg_exception_metrics;
	}

	public String getPayments_exception_metrics() {
		return payments_exception_metrics;
	}
	
	public String getSpcms_exception_metrics() {
		return spcms_exception_metrics;
	}

	


	public String getJarvis_exception_metrics() {
		return jarvis_exception_metrics;
	}

	public String getChore_exception_metrics() {
		return chore_exception_metrics;
	}

	/**
	 * Writes all seven group strings under the keys Oms, Ekl, Fkpg, Payments, Spcms, Jarvis and
	 * Chore before returning the map. Because put replaces existing values, anything a caller
	 * stored under one of these keys is reset, while extra keys a caller added remain.
	 */
	public Map<String, String> getException_matric() {
		exception_matric.put("Oms", oms_exception_metrics);
		exception_matric.put("Ekl", ekl_exception_metrics);
		exception_matric.put("Fkpg", fkpg_exception_metrics);
		exception_matric.put("Payments", payments_exception_metrics);
		exception_matric.put("Spcms", spcms_exception_metrics);
		exception_matric.put("Jarvis", jarvis_exception_metrics);
		exception_matric.put("Chore", chore_exception_metrics);
		return exception_matric;
	}
}
