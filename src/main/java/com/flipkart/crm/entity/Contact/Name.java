package com.flipkart.crm.entity.Contact;

// a contact's Name has the shape of an account's
public class Name extends com.flipkart.crm.entity.Account.Name {
}
