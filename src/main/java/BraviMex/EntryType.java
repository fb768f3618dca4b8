/*
 * Carries one entry type name, fixed at construction; a null name is left out of JSON.
 */
package BraviMex;

import com.fasterxml.jackson.annotation.JsonInclude;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class EntryType {

	private String name;

	public EntryType(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
