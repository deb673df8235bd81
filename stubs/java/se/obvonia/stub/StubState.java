package se.obvonia.stub;

/**
 * What the stand-in server keeps between commands. Billing answers unpaid until a test's own call
 * sets it paid; no user is signed in unless a test sets a session.
 */
public class StubState {
    /** Only a test's own call may set this. */
    public boolean billingPaid;
    /** The tickets the server has issued, by ticket id (StubTicket). */
    public final java.util.Map<String, StubTicket.Ticket> tickets = new java.util.LinkedHashMap<>();
    /** The codes sent to phones, by phone number (StubKlarna). */
    public final java.util.Map<String, String> sentCodes = new java.util.HashMap<>();
    /** The payment methods that buyers registered: card session -> payment method id (StubPayment). */
    public final java.util.Map<String, Integer> cardSessions = new java.util.HashMap<>();
    /** The signed-in users' accounts: shared tickets, devices and locks, by user session (StubList). */
    public final java.util.Map<String, StubList.Account> accounts = new java.util.HashMap<>();

    /** Forgets everything, as a new server would. */
    public void reset() {
        billingPaid = false;
        accounts.clear();
        tickets.clear();
        sentCodes.clear();
        cardSessions.clear();
    }
}
