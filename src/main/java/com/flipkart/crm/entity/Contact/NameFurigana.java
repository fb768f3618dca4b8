package com.flipkart.crm.entity.Contact;

// a contact's NameFurigana has the shape of an account's
public class NameFurigana extends com.flipkart.crm.entity.Account.NameFurigana {
}
