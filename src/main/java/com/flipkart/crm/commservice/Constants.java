/*
 * Holds fixed strings used by the client: mode names, URL path segments and a timeout kept as
 * text.
 */
package com.flipkart.crm.commservice;

public enum Constants
{
    MODE_EMAIL( "EMAIL" ),
    URL_EMAIL( "email" ),
    URL_MESSAGE ( "message" ),
    MODE_SMS ( "SMS" ),
    URL_SMS ( "sms" ),
    /**
     * Stored as text like the other values, so a caller must parse it before using it as a number.
     */
    TIMEOUT( "3000" );
    
    private String value;
    
    Constants(String v)
    {
        value = v;
    }

    public String getValue()
    {
        return value;
    }
}
