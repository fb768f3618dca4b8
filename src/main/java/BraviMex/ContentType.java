/*
 * Wraps one content type name, set only in the constructor and omitted from JSON if null.
 */
package BraviMex;

import com.fasterxml.jackson.annotation.JsonInclude;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class ContentType {

	private String name;

	public ContentType(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
