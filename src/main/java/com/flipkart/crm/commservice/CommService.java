/*
 * Creates one shared HttpClient the first time getClient is called and returns that same instance
 * on later calls, so callers still need to initialize it before use.
 */
package com.flipkart.crm.commservice;

public class CommService {

    private static CommServiceClient client  = null;
    
    public static CommServiceClient getClient()
    {
        if ( client == null ) client = new HttpClient();
        return client;
    }
}
