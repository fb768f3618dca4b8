/*
 * Abstract named template whose builder accepts key-value request properties and then builds a
 * MinionsRequest for them.
 */
package com.flipkart.crm;

import com.flipkart.crm.exception.BadRequestException;

public abstract class RequestTemplate<T, R> {

    public abstract RequestBuilder<T> requestBuilder();

    public abstract String name();

    public static abstract class RequestBuilder<T> {

        public abstract RequestBuilder withRequestProperty(String key, Object value);

        /**
         * Can throw BadRequestException instead of returning a request.
         */
        public abstract MinionsRequest<T> build() throws BadRequestException;
    }
}
