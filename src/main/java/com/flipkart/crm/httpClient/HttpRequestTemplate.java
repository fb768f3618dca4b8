/*
 * Holds the fixed description of one named HTTP call within a resource group: method, parsed URI
 * template, optional cache-key template and cache provider, decoder and target type, response
 * validator, fallback handler, default headers and Hystrix command settings. The nested Builder
 * gathers these with Guava null checks, starts from the group's headers, and its build() enforces
 * the required values before calling the protected constructor. The constructor takes the
 * HttpClient from the group and, when no Hystrix setter was supplied, derives one from the group's
 * client config. requestBuilder() then hands out per-call HttpRequestBuilder instances that read
 * these values through the getters.
 */
package com.flipkart.crm.httpClient;

import com.flipkart.crm.CacheProvider;
import com.flipkart.crm.RequestTemplate;
import com.flipkart.crm.ResourceGroup;
import com.flipkart.crm.decoder.Decoder;
import com.flipkart.crm.hystrix.FallbackHandler;
import com.flipkart.crm.responseValidator.ResponseValidator;
import com.flipkart.crm.template.ParsedTemplate;
import com.google.common.base.Preconditions;
import com.netflix.hystrix.HystrixCommand;
import com.netflix.hystrix.HystrixCommandGroupKey;
import com.netflix.hystrix.HystrixCommandKey;
import com.netflix.hystrix.HystrixCommandProperties;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class HttpRequestTemplate<T> extends RequestTemplate<T, HttpClientResponse> {
    private String name;
    private HttpResourceGroup httpResourceGroup;
    private Decoder decoder;
    private FallbackHandler<T> fallbackHandler;
    private HttpClientRequest.Method method;
    private ParsedTemplate uriTemplate;
    private ParsedTemplate cacheKeyTemplate;
    private Map<String, String> httpHeaders;
    private HystrixCommand.Setter commandSetter;
    private ResponseValidator<HttpClientResponse> responseValidator;
    private CacheProvider<T> cacheProvider;
    private HttpClient client;
    private Type targetType;

    protected HttpRequestTemplate(String name, HttpResourceGroup httpResourceGroup, Decoder decoder, FallbackHandler<T> fallbackHandler,
                                  HttpClientRequest.Method method, ParsedTemplate uriTemplate, ParsedTemplate cacheKeyTemplate, Map<String, String> httpHeaders,
                                  HystrixCommand.Setter commandSetter, Type targetType, ResponseValidator<HttpClientResponse> responseValidator,
                                  CacheProvider<T> cacheProvider) {
        this.name = name;
        this.httpResourceGroup = httpResourceGroup;
        this.decoder = decoder;
        this.fallbackHandler = fallbackHandler;
        this.method = method;
        this.uriTemplate = uriTemplate;
        this.cacheKeyTemplate = cacheKeyTemplate;
        this.httpHeaders = httpHeaders;
        this.responseValidator = responseValidator;
        this.cacheProvider = cacheProvider;
        // Captured once here, so every template built from the same group uses that group's client
        // instance.
        this.client = httpResourceGroup.getHttpClient();
        this.targetType = targetType;

        if (commandSetter == null) {
            // The group's MaxRequestTimeOut config value is parsed as milliseconds; for example
            // "5000" gives a 5000 ms execution timeout. A missing or non-numeric value makes
            // parseInt throw NumberFormatException, which aborts construction.
            int maxTimeoutValue = Integer.parseInt(httpResourceGroup.getClientConfig().getConfigWithKey(HttpClientConfigKey.MaxRequestTimeOut));
            HystrixCommandProperties.Setter commandProperties = HystrixCommandProperties.Setter();
            // THREAD isolation runs the command on a Hystrix thread pool, which is what lets the
            // timeout above cut off a slow call.
            commandProperties.withExecutionIsolationStrategy(HystrixCommandProperties.ExecutionIsolationStrategy.THREAD).withExecutionIsolationThreadTimeoutInMilliseconds(maxTimeoutValue);
            // Group key is the resource group name and command key is the template name, so
            // templates in one group share a Hystrix group, and with no thread pool key given they
            // also share its default thread pool.
            this.commandSetter = HystrixCommand.Setter.withGroupKey(HystrixCommandGroupKey.Factory.asKey(httpResourceGroup.name()))
                    .andCommandKey(HystrixCommandKey.Factory.asKey(name)).andCommandPropertiesDefaults(commandProperties);
        } else {
            // A caller-supplied setter is used as is, so the group's MaxRequestTimeOut is not
            // applied in this case.
            this.commandSetter = commandSetter;
        }
    }

    /**
     * Accumulates template settings; the values that build() checks must be set first, and the
     * other values may stay null.
     */
    public static class Builder<T> extends ResourceGroup.TemplateBuilder<T, HttpClientResponse, HttpRequestTemplate<T>> {
        private String name;
        private Type targetType;
        private HttpResourceGroup resourceGroup;
        private FallbackHandler<T> fallbackHandler;
        private HttpClientRequest.Method method;
        private ParsedTemplate parsedUriTemplate;
        private ParsedTemplate cacheKeyTemplate;
        private Map<String, String> httpHeaders;
        private HystrixCommand.Setter commandSetter;
        private Decoder decoder;
        private ResponseValidator<HttpClientResponse> responseValidator;
        private CacheProvider<T> cacheProvider;

        /**
         * Reached through HttpResourceGroup.newTemplateBuilder. The group's headers are copied at
         * this point, so headers added to the group later are not seen, and withHttpHeader
         * overrides a group header with the same key.
         */
        protected Builder(String name, HttpResourceGroup resourceGroup) {
            this.name = name;
            this.resourceGroup = resourceGroup;
            this.httpHeaders = new HashMap<>();
            httpHeaders.putAll(resourceGroup.getHeaders());
        }

        public Builder<T> withHttpMethod(HttpClientRequest.Method method) {
            Preconditions.checkNotNull(method, "method not null");
            this.method = method;
            return this;
        }

        public Builder<T> withHttpHeader(String key, String value) {
            Preconditions.checkNotNull(key, "Key cannot be null");
            Preconditions.checkNotNull(value, "Value cannot be null");
            this.httpHeaders.put(key, value);
            return this;
        }

        /**
         * Parsed immediately, so a malformed template fails here rather than at build() or request
         * time.
         */
        public Builder<T> withUriTemplate(String uriTemplate) {
            Preconditions.checkNotNull(uriTemplate, "uri template cannot be null");
            this.parsedUriTemplate = ParsedTemplate.create(uriTemplate);
            return this;
        }

        @Override
        public Builder<T> withFallbackHandler(FallbackHandler<T> fallbackHandler) {
            this.fallbackHandler = fallbackHandler;
            return this;
        }

        @Override
        public Builder<T> withResponseValidator(ResponseValidator<HttpClientResponse> validator) {
            Preconditions.checkNotNull(validator, "Response Validator cannot be null");
            this.responseValidator = validator;
            return this;
        }

        @Override
        public Builder<T> withCacheProvider(String cacheKeyTemplate, CacheProvider<T> cacheProvider) {
            Preconditions.checkNotNull(cacheKeyTemplate, "cache key template cannot be null");
            Preconditions.checkNotNull(cacheProvider, "cache provider cannot be null");
            this.cacheKeyTemplate = ParsedTemplate.create(cacheKeyTemplate);
            this.cacheProvider = cacheProvider;
            return this;
        }

        @Override
        public Builder<T> withHystrixCommandProperties(HystrixCommand.Setter setter) {
            commandSetter = setter;
            return this;
        }

        @Override
        public Builder<T> withDecoder(Decoder decoder, Type targetType) {
            Preconditions.checkNotNull(decoder, "Decoder cannot be null");
            Preconditions.checkNotNull(targetType, "target class cannot be null");
            this.decoder = decoder;
            this.targetType = targetType;
            return this;
        }

        @Override
        public HttpRequestTemplate<T> build() {
            // The URI template, method, decoder, target type and response validator are mandatory;
            // the name, fallback, cache and Hystrix settings are not checked.
            Preconditions.checkNotNull(parsedUriTemplate, "uri template cannot be null");
            Preconditions.checkNotNull(method, "method not null");
            Preconditions.checkNotNull(decoder, "Decoder cannot be null");
            Preconditions.checkNotNull(targetType, "target class cannot be null");
            Preconditions.checkNotNull(responseValidator, "Response Validator cannot be null");

            // The builder's header map is passed without copying, so headers added through this
            // builder after build() also appear in the built template.
            return new HttpRequestTemplate<T>(name, resourceGroup, decoder, fallbackHandler, method, parsedUriTemplate,
                    cacheKeyTemplate, httpHeaders, commandSetter, targetType, responseValidator, cacheProvider);
        }
    }

    @Override
    public HttpRequestBuilder<T> requestBuilder() {
        return new HttpRequestBuilder<>(this);
    }

    @Override
    public String name() {
        return name;
    }

    public HttpResourceGroup getHttpResourceGroup() {
        return httpResourceGroup;
    }

    public Decoder getDecoder() {
        return decoder;
    }

    public FallbackHandler<T> getFallbackHandler() {
        return fallbackHandler;
    }

    public HttpClientRequest.Method getMethod() {
        return method;
    }

    public ParsedTemplate getUriTemplate() {
        return uriTemplate;
    }

    public ParsedTemplate getCacheKeyTemplate() {
        return cacheKeyTemplate;
    }

    /**
     * Returns the live map holding group and template headers, not a copy.
     */
    public Map<String, String> getHttpHeaders() {
        return httpHeaders;
    }

    public HystrixCommand.Setter getCommandSetter() {
        return commandSetter;
    }

    public ResponseValidator<HttpClientResponse> getResponseValidator() {
		return responseValidator;
	}

	public CacheProvider<T> getCacheProvider() {
		return cacheProvider;
	}

	public HttpClient getClient() {
        return client;
    }

    public Type getTargetType() {
        return targetType;
    }
}
