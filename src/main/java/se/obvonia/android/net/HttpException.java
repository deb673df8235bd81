/*
 * Carries a numeric code alongside the message so callers can branch on it, as ResourceIdentifier
 * does for 404.
 */
package se.obvonia.android.net;

/** The server refused a request; code is the server's code (or the HTTP status). */
public class HttpException extends Exception {
    public final int code;

    public HttpException(int code, String message) {
        super(message);
        this.code = code;
    }
}
