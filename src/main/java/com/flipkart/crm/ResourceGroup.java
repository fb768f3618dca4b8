package com.flipkart.crm;

import com.flipkart.crm.decoder.Decoder;
import com.flipkart.crm.httpClient.HttpClientConfig;
import com.flipkart.crm.hystrix.FallbackHandler;
import com.flipkart.crm.responseValidator.ResponseValidator;
import com.netflix.hystrix.HystrixCommand;

import java.lang.reflect.Type;

/**
 * Abstract class defining a few essential things about a ResourceGroup
 */
public abstract class ResourceGroup {

    /**
     * The name of the group.
     */
    protected final String name;
    /**
     * The {@link HttpClientConfig} for this resource group.
     */
    protected final HttpClientConfig clientConfig;

    /**
     * A GroupBuilder is responsible for creating an instance of a {@link ResourceGroup} impl.
     */
    public static abstract class GroupBuilder<T extends ResourceGroup> {

        /**
         * @return An instance of {@link ResourceGroup} implementation
         */
        public abstract T build();

        /**
         * Sets the {@link HttpClientConfig} shared by this resource group.
         */
        public abstract GroupBuilder withClientConfig(HttpClientConfig config);

    }

    /**
     * Called by implementations, which are created through their {@link GroupBuilder}.
     */
    protected ResourceGroup(String name, HttpClientConfig clientConfig) {
        this.name = name;
        this.clientConfig = clientConfig;
    }

    public final HttpClientConfig getClientConfig() {
        return clientConfig;
    }

    public final String name() {
        return name;
    }

    public abstract TemplateBuilder newTemplateBuilder(String name);

    public static abstract class TemplateBuilder<S, R, T extends RequestTemplate<S, R>> {

        public abstract TemplateBuilder withFallbackHandler(FallbackHandler<S> fallbackHandler);

        public abstract TemplateBuilder withResponseValidator(ResponseValidator<R> validator);

        public abstract TemplateBuilder withCacheProvider(String cacheKeyTemplate, CacheProvider<S> cacheProvider);

        public abstract TemplateBuilder withHystrixCommandProperties(HystrixCommand.Setter setter);

        public abstract TemplateBuilder withDecoder(Decoder decoder, Type decodeType);

        public abstract T build();
    }
}
