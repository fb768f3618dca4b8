/*
 * Runs one HTTP request inside a Hystrix command and turns the response into a typed result. run
 * executes the request through the injected HttpClient, lets the ResponseValidator check it, then
 * decodes the body bytes into targetType. An unsuccessful response becomes
 * HystrixBadRequestException, which Hystrix neither counts as a failure nor answers with a
 * fallback. Server and decoding errors become RuntimeExceptions, which do trigger getFallback.
 */
package com.flipkart.crm.httpClient;

import com.flipkart.crm.decoder.Decoder;
import com.flipkart.crm.exception.ServerError;
import com.flipkart.crm.exception.UnsuccessfulResponseException;
import com.flipkart.crm.hystrix.FallbackHandler;
import com.flipkart.crm.responseValidator.ResponseValidator;
import com.netflix.hystrix.HystrixCommand;
import com.netflix.hystrix.exception.HystrixBadRequestException;

import java.lang.reflect.Type;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HttpHystrixCommand<T> extends HystrixCommand<T> {
    private static final Logger logger = LoggerFactory.getLogger(HttpHystrixCommand.class);

    private HttpClient httpClient;
    private HttpClientRequest httpClientRequest;
    private FallbackHandler<T> fallbackHandler;
    private ResponseValidator<HttpClientResponse> responseValidator;
    private Decoder decoder;
    private Map<String, Object> requestProperties;
    private Type targetType;

    public HttpHystrixCommand(Setter setter, HttpClient httpClient, HttpClientRequest httpClientRequest,
                              FallbackHandler<T> fallbackHandler, ResponseValidator<HttpClientResponse> responseValidator,
                              Decoder decoder, Map<String, Object> requestProperties, Type targetType) {
        super(setter);
        this.httpClient = httpClient;
        this.httpClientRequest = httpClientRequest;
        this.fallbackHandler = fallbackHandler;
        this.responseValidator = responseValidator;
        this.decoder = decoder;
        this.requestProperties = requestProperties;
        this.targetType = targetType;
    }

    /**
     * Delegates to the optional FallbackHandler, passing this command and requestProperties; with
     * no handler the command's fallback result is null.
     */
    @Override
    protected T getFallback() {
        if (fallbackHandler != null) {
            logger.info("Fallback triggered Request Properties {}", requestProperties);
            return fallbackHandler.getFallback(this, requestProperties);
        }
        return null;
    }

    @Override
    protected T run() throws Exception {

        HttpClientResponse clientResponse = null;
        try {
            clientResponse = httpClient.execute(httpClientRequest);
            // Validation runs before decoding, and exceptions other than the two caught below
            // propagate from run unchanged.
            responseValidator.validate(clientResponse);
        } catch (UnsuccessfulResponseException e) {
            logger.error("UnsuccessfulResponseException {}", e.getMessage());
            // Wrapping in HystrixBadRequestException keeps this out of the circuit-breaker failure
            // count and skips getFallback.
            throw new HystrixBadRequestException("Unsuccessful response", e);
        } catch (ServerError e) {
            logger.error("ServerError {}", e.getMessage());
            logger.error("ServerError ", e.getCause());
            // A plain RuntimeException counts as a command failure, so Hystrix records it and runs
            // getFallback.
            throw new RuntimeException(e);
        }

        try {
            // Decoding has its own try so a parse failure is logged separately; it also ends in a
            // RuntimeException and therefore in the fallback.
            return decoder.decode(clientResponse.getContent(), targetType);
        } catch (Exception e) {
            logger.error("Failed in deserialization {}", e.getMessage());
            logger.error("Decoder Exception ", e.getCause());
            throw new RuntimeException(e);
        }
    }
}
