/*
 * A plain named id: only the inherited ID and LookupName pair.
 */
package com.flipkart.crm.entity.Contact;

import com.flipkart.crm.entity.Response.NamedId;

public class Gender extends NamedId {
}
