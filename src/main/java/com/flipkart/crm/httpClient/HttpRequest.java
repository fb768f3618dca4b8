/*
 * Runs one HTTP call described by a request template, optionally through a cache. The constructor
 * fills the URI from the builder's variables and merges the headers into an HttpClientRequest.
 * When the template has a cache provider, it also builds the cache key from those variables.
 * execute and queue both read the cache first; on a miss they build a fresh Hystrix command around
 * the client, request, fallback, validator and decoder, then store the result under the cache key.
 * queue does this asynchronously, turning the command's Observable into a ListenableFuture and
 * filling the cache only when that future succeeds.
 */
package com.flipkart.crm.httpClient;

import com.flipkart.crm.CacheProvider;
import com.flipkart.crm.MinionsRequest;
import com.flipkart.crm.exception.UnsuccessfulResponseException;
import com.flipkart.crm.template.TemplateParser;
import com.flipkart.crm.template.TemplateParsingException;
import com.google.common.base.Function;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.netflix.hystrix.HystrixCommand;
import com.netflix.hystrix.exception.HystrixBadRequestException;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.Observer;

public class HttpRequest<T> implements MinionsRequest<T> {

    private static final Logger logger = LoggerFactory.getLogger(HttpRequest.class);

    private HttpClientRequest httpClientRequest;

    private HttpRequestTemplate<T> httpRequestTemplate;
    private HttpClient httpClient;
    private Map<String, Object> requestVars;

    private CacheProvider<T> cacheProvider;
    private String cacheKey;

    private Type targetType;


    protected HttpRequest(HttpRequestBuilder<T> httpRequestBuilder) throws TemplateParsingException {
        this.httpRequestTemplate = httpRequestBuilder.getHttpRequestTemplate();
        httpClient = httpRequestTemplate.getClient();
        // requestVars must be set before createHttpClientRequest runs, since the URI template is
        // filled from them.
        requestVars = httpRequestBuilder.getVars();
        cacheProvider = httpRequestTemplate.getCacheProvider();
        httpClientRequest = createHttpClientRequest(httpRequestBuilder);
        targetType = httpRequestTemplate.getTargetType();
        // Without a cache provider cacheKey stays null, which the cache helpers treat as caching
        // disabled.
        if (cacheProvider != null) {
            try {
                cacheKey = TemplateParser.toData(requestVars, httpRequestTemplate.getCacheKeyTemplate());
            } catch (TemplateParsingException e) {
                logger.error("Template Parsing Exception {}", e.getMessage());
                throw e;
            }
        }

    }

    private HttpClientRequest createHttpClientRequest(HttpRequestBuilder<T> httpRequestBuilder) throws TemplateParsingException {
        String uri = TemplateParser.toData(requestVars, httpRequestTemplate.getUriTemplate());
        HttpClientRequest.Method method = httpRequestTemplate.getMethod();
        Map<String, String> headers = new HashMap<>(httpRequestTemplate.getHttpHeaders());
        // Builder headers are applied after the template's, so the request wins on a name clash:
        // template Accept: json and builder Accept: xml sends xml.
        headers.putAll(httpRequestBuilder.getHeaders());
        byte[] body = httpRequestBuilder.getBody();
        HttpClientRequest.HttpClientRequestBuilder builder = HttpClientRequest.httpClientRequestBuilder(uri, method);
        builder.withBody(body);
        builder.withHeaders(headers);
        builder.withQueryParams(httpRequestBuilder.getQueryParams());
        return builder.build();
    }

    private HystrixCommand<T> createHystrixCommand() {
        // A new command is built on each call, since a Hystrix command instance can be executed
        // only once.
        return new HttpHystrixCommand<T>(httpRequestTemplate.getCommandSetter(), httpClient, httpClientRequest, httpRequestTemplate.getFallbackHandler(),
                httpRequestTemplate.getResponseValidator(), httpRequestTemplate.getDecoder(), requestVars, targetType);
    }

    private void populateCache(T value) {
        if (cacheKey != null) {
            cacheProvider.put(cacheKey, value);
        }
    }

    private T readFromCache() {
        T value = null;
        if (cacheKey != null) {
            value = cacheProvider.get(cacheKey);
        }

        return value;
    }

    @Override
    public T execute() throws UnsuccessfulResponseException {
        T value = null;
        if (cacheProvider != null) {
            value = readFromCache();
        }

        // A cached null counts as a miss, so it triggers a real request.
        if (value == null) {

            logger.info("Cache empty Executing Http Request");
            try {
                value = createHystrixCommand().execute();
            } catch (HystrixBadRequestException ex) {
                // Bad-request failures bypass Hystrix fallback; their cause is unwrapped and
                // rethrown as UnsuccessfulResponseException.
                throw (UnsuccessfulResponseException) ex.getCause();
            }
            if (cacheProvider != null) {
                populateCache(value);
            }
        } else {
            logger.info("Data read from Cache");
        }
        return value;
    }

    @Override
    public ListenableFuture<T> queue() throws UnsuccessfulResponseException {
        T value = null;
        if (cacheProvider != null) {
            value = readFromCache();
        }
        ListenableFuture<T> result;
        if (value == null) {
            try {
                // observe starts the command right away; the transform then caches the value once
                // the future succeeds, and a failed future leaves the cache untouched.
                result = toListenableFuture(createHystrixCommand().observe());
                result = Futures.transform(result, populateCacheCallback);
            } catch (HystrixBadRequestException ex) {
                throw (UnsuccessfulResponseException) ex.getCause();
            }
        } else {
            // Cache hits complete at once without running any command.
            result = Futures.immediateFuture(value);
        }

        return result;
    }

    private Function<T, T>  populateCacheCallback = new Function<T, T>() {
        @Override
        public T apply(T value) {
            populateCache(value);
            return value;
        }
    };

    public <T> ListenableFuture<T> toListenableFuture(Observable<T> observable) {
        final SettableFuture<T> listenableFuture = SettableFuture.create();

        observable.subscribe(new Observer<T>() {
            // Completion sets nothing; the future is settled only by onNext or onError.
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Unwraps bad-request errors so callers of the future see the underlying
                // exception, as execute does.
                listenableFuture.setException(e instanceof HystrixBadRequestException ? e.getCause() : e);
            }

            @Override
            public void onNext(T args) {
                if (listenableFuture.isDone()) {
                    // A ListenableFuture can only complete once with a single value,
                    // so a second value from the Observable is treated as an error.
                    listenableFuture.setException(new IllegalStateException("Observable should only have a single value"));
                } else {
                    listenableFuture.set(args);
                }
            }
        });

        return listenableFuture;
    }

}
