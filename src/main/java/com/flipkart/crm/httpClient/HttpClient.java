/*
 * Contract for sending one HttpClientRequest and returning its response, or failing with
 * ServerError.
 */
package com.flipkart.crm.httpClient;

import com.flipkart.crm.exception.ServerError;

public interface HttpClient {
    HttpClientResponse execute(HttpClientRequest httpClientRequest) throws ServerError;
}
