/*
 * Splits a template into literal and variable parts, held in two parallel lists where each part's
 * flag says whether it is a variable name.
 */
package com.flipkart.crm.template;

import java.util.ArrayList;
import java.util.List;

/**
 * A template such as /rightnow/read/Incident/{incidentId}: its literal parts and the names of its variables.
 */
public class ParsedTemplate {
    private final String template;
    private final List<String> parts = new ArrayList<>();
    private final List<Boolean> variable = new ArrayList<>();

    private ParsedTemplate(String template) {
        this.template = template;
        int at = 0;
        while (at < template.length()) {
            int open = template.indexOf('{', at);
            // A missing '{', or no '}' after it, ends the scan: the rest, braces included, becomes
            // one literal.
            int close = open < 0 ? -1 : template.indexOf('}', open);
            if (close < 0) {
                add(template.substring(at), false);
                break;
            }
            // Example: /a/{id}/b gives parts /a/, id and /b, flagged false, true, false.
            add(template.substring(at, open), false);
            add(template.substring(open + 1, close), true);
            at = close + 1;
        }
    }

    private void add(String part, boolean isVariable) {
        // Empty literals, such as the one before a template that starts with '{', are skipped, but
        // an empty variable from {} is kept.
        if (!part.isEmpty() || isVariable) {
            parts.add(part);
            variable.add(isVariable);
        }
    }

    public static ParsedTemplate create(String template) {
        return new ParsedTemplate(template);
    }

    /**
     * Package-private; the index passed to isVariable must be below the size of this list.
     */
    List<String> getParts() {
        return parts;
    }

    boolean isVariable(int index) {
        return variable.get(index);
    }

    @Override
    public String toString() {
        return template;
    }
}
