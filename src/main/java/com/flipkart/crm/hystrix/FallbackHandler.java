/*
 * Callback that supplies a fallback result for a Hystrix command, given request properties.
 */
package com.flipkart.crm.hystrix;

import com.netflix.hystrix.HystrixCommand;

import java.util.Map;

public interface FallbackHandler<T> {

    T getFallback(HystrixCommand<T> command, Map<String, Object> requestProperties);
}
