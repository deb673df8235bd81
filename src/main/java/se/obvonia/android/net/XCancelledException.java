/*
 * Thrown by XConnector.load when cancelAll has disconnected the running request.
 */
package se.obvonia.android.net;

/** A call that was cancelled before its reply came. */
public class XCancelledException extends Exception {
    public XCancelledException() {
        super("Cancelled");
    }
}
