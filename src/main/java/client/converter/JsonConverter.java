/*
 * Static Jackson helpers that turn objects into JSON text and back, sharing one mapper that skips
 * any JSON field the target class lacks.
 */
package client.converter;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

public class JsonConverter {

    /**
     * One shared mapper for every call; ignoring unknown properties lets small model classes read
     * fuller payloads.
     */
    private static final ObjectMapper objectMapper = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    public static String toJson(Object object) throws JsonProcessingException {
        return objectMapper.writeValueAsString(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        try {
            return objectMapper.readValue(json, clazz);
        } catch (IOException e) {
            // Parse failures become an unchecked exception whose message includes the whole input
            // text.
            throw new IllegalArgumentException("Invalid json: " + json, e);
        }
    }
}
