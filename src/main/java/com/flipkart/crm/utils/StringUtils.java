/*
 * Static string helpers: decoding a url's query parameters, reading a stream fully as UTF-8, and
 * appending a parameter to a url builder.
 */
package com.flipkart.crm.utils;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class StringUtils {

    /**
     * The query parameters of a url, decoded.
     */
    public static Map<String, Object> getQueryParams(String url) {
        Map<String, Object> params = new HashMap<>();
        if (url == null || url.indexOf('?') < 0)
            return params;
        for (String pair : url.substring(url.indexOf('?') + 1).split("&")) {
            int eq = pair.indexOf('=');
            // Pairs without '=' or with an empty name are skipped, and a repeated name keeps its
            // last value.
            if (eq > 0)
                params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return params;
    }

    public static String inputStream2String(InputStream inputStream) throws IOException {
        // A null stream gives an empty string; the stream is read to its end but not closed.
        return inputStream == null ? "" : new String(inputStream.readAllBytes(), StandardCharsets.UTF_8);
    }

    public static void addQueryParam(StringBuilder url, String key, String value) {
        // Picks '?' for the first parameter and '&' after it; key and value go in unencoded.
        url.append(url.indexOf("?") < 0 ? '?' : '&').append(key).append('=').append(value);
    }
}
