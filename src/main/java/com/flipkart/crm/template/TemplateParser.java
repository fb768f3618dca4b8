/*
 * Fills a parsed template by walking its parts in index order. Literal parts are copied as they
 * are, and each variable part is looked up by name in the map and written with toString().
 */
package com.flipkart.crm.template;

import java.util.Map;

public class TemplateParser {

    /**
     * The template with each {name} replaced by the value of that variable.
     */
    public static String toData(Map<String, Object> vars, ParsedTemplate template) throws TemplateParsingException {
        StringBuilder data = new StringBuilder();
        for (int i = 0; i < template.getParts().size(); i++) {
            String part = template.getParts().get(i);
            if (!template.isVariable(i)) {
                data.append(part);
            } else if (vars.get(part) == null) {
                throw new TemplateParsingException("No value for {" + part + "} in " + template);
            } else {
                data.append(vars.get(part).toString());
            }
        }
        return data.toString();
    }
}
