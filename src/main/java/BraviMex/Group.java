/*
 * Declares no fields or methods; only its class-level NON_NULL inclusion rule is set.
 */
package BraviMex;

import com.fasterxml.jackson.annotation.JsonInclude;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class Group {
}
