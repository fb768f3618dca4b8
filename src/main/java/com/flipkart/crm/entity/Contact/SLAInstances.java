/*
 * Declares no members; it reads and writes exactly like its parent named id.
 */
package com.flipkart.crm.entity.Contact;

import com.flipkart.crm.entity.Response.NamedId;

public class SLAInstances extends NamedId {
}
