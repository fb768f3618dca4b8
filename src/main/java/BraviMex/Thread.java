/*
 * Groups a note's text with its content type, action and entry type, all fixed in the constructor
 * and only readable afterwards; whichever of the four is null is left out of the JSON.
 */
package BraviMex;

import com.fasterxml.jackson.annotation.JsonInclude;

// a RightNow incident thread (a note); shadows java.lang.Thread in this package
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Thread {

	private String text;
	private ContentType contentType;
	private Action action;
	private EntryType entryType;

	/**
	 * Stores the four values as given, without any checks, so any of them may be null.
	 */
	public Thread(String text, ContentType contentType, Action action, EntryType entryType) {
		this.text = text;
		this.contentType = contentType;
		this.action = action;
		this.entryType = entryType;
	}

	public String getText() {
		return text;
	}

	public ContentType getContentType() {
		return contentType;
	}

	public Action getAction() {
		return action;
	}

	public EntryType getEntryType() {
		return entryType;
	}
}
