/*
 * A plain named id: only the inherited ID and LookupName pair.
 */
package com.flipkart.crm.entity.Incident;

import com.flipkart.crm.entity.Response.NamedId;

public class Dispute_resolution_in_favor_of extends NamedId {
}
