/*
 * Adds nothing to the inherited ID, LookupName and additional properties.
 */
package com.flipkart.crm.entity.Incident;

import com.flipkart.crm.entity.Response.NamedId;

public class Spfclaimcode extends NamedId {
}
