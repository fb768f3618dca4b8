/*
 * Checked exception that carries only a message, with no cause.
 */
package com.flipkart.crm.template;

public class TemplateParsingException extends Exception {

    public TemplateParsingException(String message) {
        super(message);
    }
}
