/*
 * Adds nothing to the inherited ID, LookupName and additional properties.
 */
package com.flipkart.crm.entity.Incident;

import com.flipkart.crm.entity.Response.NamedId;

public class Courier_partner extends NamedId {
}
