/*
 * Holds a single name fixed at construction; Jackson leaves it out of JSON when null.
 */
package BraviMex;

import com.fasterxml.jackson.annotation.JsonInclude;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class Action {

	private String name;

	public Action(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
