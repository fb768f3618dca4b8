/*
 * Declares no members; it reads and writes exactly like its parent named id.
 */
package com.flipkart.crm.entity.PartnerTask;

import com.flipkart.crm.entity.Response.NamedId;

public class UpdatedByAccount extends NamedId {
}
