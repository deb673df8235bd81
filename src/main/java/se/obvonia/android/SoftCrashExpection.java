/*
 * A checked exception that carries only a message, handed to SoftCrash.expect to be logged.
 */
package se.obvonia.android;

/** A failed expectation that SoftCrash records without ending the app. */
public class SoftCrashExpection extends Exception {
    public SoftCrashExpection(String message) {
        super(message);
    }
}
