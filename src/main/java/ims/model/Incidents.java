/*
 * Read-only model of one incident: id, assignee, issue name, status, tracking id and two deadline
 * strings, with the nested parts as small static classes. No class here has setters or
 * constructors, so every value arrives only through reflection.
 */
package ims.model;

public class Incidents {

	private String id;
	private Allocation allocation;
	private Issue issue;
	private Status status;
	private CustomFields customFields;
	/**
	 * Deadlines are kept as raw strings, and no date parsing happens here.
	 */
	private String resolutionDeadline;
	private String resolutionReDeadline;

	public String getId() {
		return id;
	}

	public Allocation getAllocation() {
		return allocation;
	}

	public Issue getIssue() {
		return issue;
	}

	public Status getStatus() {
		return status;
	}

	public CustomFields getCustomFields() {
		return customFields;
	}

	public String getResolutionDeadline() {
		return resolutionDeadline;
	}

	public String getResolutionReDeadline() {
		return resolutionReDeadline;
	}

	public static class Allocation {
		private String assignedTo;

		public String getAssignedTo() {
			return assignedTo;
		}
	}

	public static class Issue {
		private String name;

		public String getName() {
			return name;
		}
	}

	/**
	 * This nested Status holds just one status string.
	 */
	public static class Status {
		private String status;

		public String getStatus() {
			return status;
		}
	}

	public static class CustomFields {
		private String trackingId;

		public String getTrackingId() {
			return trackingId;
		}
	}

}
