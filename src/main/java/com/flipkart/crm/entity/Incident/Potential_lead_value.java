/*
 * Declares no members; it reads and writes exactly like its parent named id.
 */
package com.flipkart.crm.entity.Incident;

import com.flipkart.crm.entity.Response.NamedId;

public class Potential_lead_value extends NamedId {
}
