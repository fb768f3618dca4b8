/*
 * A named id with no fields beyond the inherited ID and LookupName.
 */
package com.flipkart.crm.entity.Incident;

import com.flipkart.crm.entity.Response.NamedId;

public class Channel extends NamedId {
}
