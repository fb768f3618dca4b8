/*
 * Encodes request bodies to JSON bytes and decodes response bytes into any reflected Type through
 * one Jackson mapper.
 */
package com.flipkart.crm.decoder.impl;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.type.TypeFactory;
import com.flipkart.crm.decoder.Decoder;

import java.lang.reflect.Type;

public class JacksonDecoder implements Decoder {
    private ObjectMapper objectMapper = new ObjectMapper();

    public byte[] encode(Object requestBody) throws Exception {
        return objectMapper.writeValueAsBytes(requestBody);
    }

    public <T> T decode(byte[] body, Type type) throws Exception {
        // Building a JavaType from the Type keeps generic arguments, so List<Foo> decodes to Foo
        // elements instead of maps.
        return objectMapper.readValue(body, TypeFactory.defaultInstance().constructType(type));
    }
}
