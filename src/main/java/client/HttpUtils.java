/*
 * Classifies HTTP status codes, treating 200 through 299 as success.
 */
package client;

public class HttpUtils {

    public static boolean isHttpRequestSuccessful(int statusCode) {
        return (statusCode >= 200 && statusCode < 300);
    }
}
