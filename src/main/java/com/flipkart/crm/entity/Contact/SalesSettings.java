package com.flipkart.crm.entity.Contact;

// a contact's SalesSettings has the shape of an account's
public class SalesSettings extends com.flipkart.crm.entity.Account.SalesSettings {
}
