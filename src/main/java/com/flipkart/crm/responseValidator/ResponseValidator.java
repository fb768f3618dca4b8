/*
 * Contract for checking a response and throwing UnsuccessfulResponseException when it is not
 * acceptable, with a ready instance for raw HTTP responses.
 */
package com.flipkart.crm.responseValidator;

import com.flipkart.crm.exception.UnsuccessfulResponseException;
import com.flipkart.crm.httpClient.HttpClientResponse;

public interface ResponseValidator<T> {

    /**
     * Accepts a 2xx response and throws for any other.
     */
    ResponseValidator<HttpClientResponse> HTTP_CLIENT_RESPONSE_RESPONSE_VALIDATOR = new ResponseValidator<HttpClientResponse>() {
        @Override
        public void validate(HttpClientResponse response) throws UnsuccessfulResponseException {
            // Integer division keeps the hundreds digit: 204 / 100 is 2 and passes, while 302 /
            // 100 is 3 and throws.
            if (response.getResponseStatus() / 100 != 2) {
                // The body is decoded with the platform default charset, and the exception keeps
                // the response.
                throw new UnsuccessfulResponseException("Unsuccessful response " + response.getResponseStatus() + " : "
                        + new String(response.getContent()), response);
            }
        }
    };

    void validate(T response) throws UnsuccessfulResponseException;
}
