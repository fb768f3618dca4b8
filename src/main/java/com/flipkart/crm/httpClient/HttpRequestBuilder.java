/*
 * Collects the per-call inputs for one request on top of an HttpRequestTemplate: template
 * variables, a raw body, headers and query parameters. It is created from the template, which also
 * supplies the parsed URI template captured at construction. build() checks the template and then
 * passes the builder itself to the HttpRequest constructor, which reads everything back through
 * the package-private getters. Any TemplateParsingException thrown while constructing the request
 * reaches the caller as a BadRequestException.
 */
package com.flipkart.crm.httpClient;

import com.flipkart.crm.RequestTemplate;
import com.flipkart.crm.exception.BadRequestException;
import com.flipkart.crm.template.ParsedTemplate;
import com.flipkart.crm.template.TemplateParsingException;

import java.util.HashMap;
import java.util.Map;

public class HttpRequestBuilder<T> extends RequestTemplate.RequestBuilder<T> {
    private HttpRequestTemplate<T> httpRequestTemplate;
    /**
     * Values keyed by name for this request; a later put with an existing key replaces the earlier
     * value.
     */
    private Map<String, Object> vars;
    private ParsedTemplate uriTemplate;
    /**
     * Stays null unless withBody is called; null means no body was supplied.
     */
    private byte[] body;
    private Map<String, String> headers;
    private Map<String, String> queryParams;

    public HttpRequestBuilder(HttpRequestTemplate<T> httpRequestTemplate) {
        this.httpRequestTemplate = httpRequestTemplate;
        this.uriTemplate = httpRequestTemplate.getUriTemplate();
        this.vars = new HashMap<>();
        this.headers = new HashMap<>();
        queryParams = new HashMap<>();
        body = null;
    }

    @Override
    public HttpRequestBuilder<T> withRequestProperty(String key, Object value) {
        vars.put(key, value);
        return this;

    }

    /**
     * Merges into the existing map rather than replacing it, so keys given here overwrite any set
     * earlier with the single-pair overload.
     */
    public HttpRequestBuilder<T> withRequestProperty(Map<String, Object> vars) {
        this.vars.putAll(vars);
        return this;
    }

    public HttpRequestBuilder<T> withBody(byte[] body) {
        this.body = body;
        return this;
    }

    public HttpRequestBuilder<T> withHeaders(Map<String, String> headers) {
        this.headers.putAll(headers);
        return this;
    }
    public HttpRequestBuilder<T> withHeaders(String key, String value) {
        headers.put(key , value);
        return this;
    }
    public HttpRequestBuilder<T> withQueryParams(Map<String, String> headers) {
        this.queryParams.putAll(headers);
        return this;
    }
    public HttpRequestBuilder<T> withQueryParams(String key, String value) {
        this.queryParams.put(key,value);
        return this;
    }

    @Override
    public HttpRequest<T> build() throws BadRequestException {
        // Rejects an incomplete template before an HttpRequest is constructed, so both failures
        // surface as BadRequestException.
        if (httpRequestTemplate.getUriTemplate() == null)
            throw new BadRequestException("URI template is not defined");
        if (httpRequestTemplate.getMethod() == null)
            throw new BadRequestException("HTTP method is not defined");

        try {
            return new HttpRequest<>(this);
        } catch (TemplateParsingException e) {
            throw new BadRequestException(e);
        }
    }

    HttpRequestTemplate<T> getHttpRequestTemplate() {
        return httpRequestTemplate;
    }

    /**
     * These getters return the builder's own maps, not copies, so changes made through the builder
     * after build() are visible to anything still holding them.
     */
    Map<String, Object> getVars() {
        return vars;
    }

    ParsedTemplate getUriTemplate() {
        return uriTemplate;
    }

    byte[] getBody() {
        return body;
    }

    Map<String, String> getHeaders() {
        return headers;
    }

    Map<String, String> getQueryParams() {
        return queryParams;
    }
}
