package se.obvonia.stub;

/**
 * What the stand-in server keeps between commands. Billing answers unpaid until a test's own call
 * sets it paid; no user is signed in unless a test sets a session.
 */
public class StubState {
    /** Only a test's own call may set this. */
    public boolean billingPaid;

    /** Forgets everything, as a new server would. */
    public void reset() {
        billingPaid = false;
    }
}
