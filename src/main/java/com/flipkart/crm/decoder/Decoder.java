/*
 * Contract for turning objects into bytes and bytes back into a requested type.
 */
package com.flipkart.crm.decoder;

import com.flipkart.crm.decoder.impl.JacksonDecoder;

import java.lang.reflect.Type;

public interface Decoder {

    /**
     * Static and final, so one instance is shared by all users.
     */
    Decoder JACKSON_DECODER = new JacksonDecoder();

    byte[] encode(Object requestBody) throws Exception;

    <T> T decode(byte[] body, Type type) throws Exception;
}
