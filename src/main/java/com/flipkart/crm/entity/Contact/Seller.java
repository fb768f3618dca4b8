/*
 * A named id with no fields beyond the inherited ID and LookupName.
 */
package com.flipkart.crm.entity.Contact;

import com.flipkart.crm.entity.Response.NamedId;

public class Seller extends NamedId {
}
