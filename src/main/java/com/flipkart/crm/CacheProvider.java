/*
 * Stores and looks up values of type T by string cache key.
 */
package com.flipkart.crm;

public interface CacheProvider<T> {

    T get(String cacheKey);

    void put(String cacheKey, T response);

}
