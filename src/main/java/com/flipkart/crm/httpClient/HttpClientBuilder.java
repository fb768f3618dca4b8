/*
 * Abstract fluent builder for HTTP clients. Each with-method takes one collaborator (response
 * validator, config factory, decoder or client factory) and returns an HttpClientBuilder, so calls
 * can be chained.
 */
package com.flipkart.crm.httpClient;

import com.flipkart.crm.decoder.Decoder;
import com.flipkart.crm.responseValidator.ResponseValidator;

public abstract class HttpClientBuilder {
    public abstract HttpClientBuilder withResponseValidator(ResponseValidator<HttpClientResponse> responseValidator);

    public abstract HttpClientBuilder withHttpClientConfigFactory(HttpClientConfigFactory httpClientConfigFactory);

    public abstract HttpClientBuilder withDecoder(Decoder decoder);

    public abstract HttpClientBuilder withHttpClientFactory(HttpClientFactory httpClientFactory);
}
