/*
 * Wraps a Jackson ObjectMapper that writes objects as JSON bytes and reads JSON bytes into any
 * reflected Type. It registers Joda type support and writes dates as yyyy-MM-dd HH:mm:ss text.
 */
package com.flipkart.crm.decoder;

import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.type.TypeFactory;
import com.fasterxml.jackson.datatype.joda.JodaModule;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.SimpleDateFormat;

public class RightnowDecoder implements Decoder {
    private ObjectMapper objectMapper = new ObjectMapper();
    /**
     * Static, so every RightnowDecoder instance is handed the same DateFormat object.
     */
    private static final DateFormat dateFormat = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss");

    public RightnowDecoder() {
        objectMapper.registerModule(new JodaModule());
        objectMapper.setDateFormat(dateFormat);
        // With timestamps off, dates are written as strings in the format above rather than as
        // epoch-millisecond numbers.
        objectMapper
                .configure(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS, false);
    }

    public byte[] encode(Object requestBody) throws Exception {
        return objectMapper.writeValueAsBytes(requestBody);
    }

    public <T> T decode(byte[] body, Type type) throws Exception {
        // Converting the reflected Type to a JavaType keeps generic arguments, so a List<Foo> type
        // yields Foo elements rather than plain maps.
        JavaType javaType = TypeFactory.defaultInstance().constructType(
                type);
        return objectMapper.readValue(body, javaType);
    }
}
