/*
 * Adds nothing to the inherited ID, LookupName and additional properties.
 */
package com.flipkart.crm.entity.Contact;

import com.flipkart.crm.entity.Response.NamedId;

public class EmailFormat extends NamedId {
}
