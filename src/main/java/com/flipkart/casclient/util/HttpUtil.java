/*
 * String helpers for urls and cookie headers: extracting the base url and query parameters,
 * appending a parameter, parsing and building cookie strings, and comparing urls loosely. Each
 * method works on plain strings and keeps no state.
 */
package com.flipkart.casclient.util;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class HttpUtil {

    // scheme://host[:port] of a url, without path or query
    public static String getBaseUrl(String url) {
        if (url == null)
            return null;
        URI uri = URI.create(url);
        return uri.getScheme() + "://" + uri.getRawAuthority();
    }

    public static Map<String, String> getQueryParams(String url) {
        Map<String, String> params = new HashMap<>();
        if (url == null || url.indexOf('?') < 0)
            return params;
        // Everything after the first '?' is split on '&'; a fragment after '#' stays inside the
        // last value.
        for (String pair : url.substring(url.indexOf('?') + 1).split("&")) {
            int eq = pair.indexOf('=');
            // Pairs without '=' or with an empty name are dropped, and a repeated name keeps its
            // last value.
            if (eq > 0)
                params.put(pair.substring(0, eq), decode(pair.substring(eq + 1)));
        }
        return params;
    }

    public static String addQueryParam(String url, String key, String value) {
        return url + (url.indexOf('?') < 0 ? "?" : "&") + key + "=" + value;
    }

    // name -> value of each cookie in a Set-Cookie or Cookie header
    public static Map<String, String> getCookies(String header) {
        Map<String, String> cookies = new HashMap<>();
        if (header == null)
            return cookies;
        // Attributes with a value, such as Path=/ in a Set-Cookie header, are read as cookies too,
        // while flags without '=' are dropped.
        for (String part : header.split(";")) {
            int eq = part.indexOf('=');
            if (eq > 0)
                cookies.put(part.substring(0, eq).trim(), part.substring(eq + 1).trim());
        }
        return cookies;
    }

    public static String createCookie(Map<String, String> cookies) {
        StringBuilder cookie = new StringBuilder();
        // Entries are joined in the map's iteration order, separated by "; ".
        for (Map.Entry<String, String> entry : cookies.entrySet()) {
            if (cookie.length() > 0)
                cookie.append("; ");
            cookie.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return cookie.toString();
    }

    public static boolean urlsAreEqual(String url1, String url2) {
        if (url1 == null || url2 == null)
            return false;
        return trim(url1).equalsIgnoreCase(trim(url2));
    }

    private static String trim(String url) {
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    private static String decode(String value) {
        try {
            // Turns '+' into a space and %xx escapes into characters; a malformed escape throws
            // IllegalArgumentException.
            return URLDecoder.decode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }
}
