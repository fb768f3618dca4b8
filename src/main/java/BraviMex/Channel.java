/*
 * Holds a channel name set at construction, plus an id that no constructor assigns.
 */
package BraviMex;

import com.fasterxml.jackson.annotation.JsonInclude;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class Channel {
	
	private Long id;
	private String name;
	public Channel(String name) {
		this.name = name;
	}
}
