/*
 * Keys for HttpClientConfig entries, each paired with a string name; HttpClientConfig groups five
 * of them as the connection set and four as the CAS set.
 */
package com.flipkart.crm.httpClient;

public enum HttpClientConfigKey {
    Host("host"),
    Port("port"),
    MaxRequestTimeOut("maxRequestTimeOut"),
    CASAuth("casAuth"),
    Scheme("scheme"),
    CASUrl("casUrl"),
    CASUsername("casUsername"),
    CASPassword("casPassword"),
    CASExpirationTimeInSecs("casExpirationTimeInSecs");

    private final String key;

    HttpClientConfigKey(String key) {
        this.key = key;
    }
}
