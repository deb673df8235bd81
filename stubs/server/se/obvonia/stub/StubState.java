package se.obvonia.stub;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * What the stand-in server keeps between commands. Billing answers unpaid until a test's own call
 * sets it paid; no user is signed in unless a test sets a session.
 */
public class StubState {
    /** Only a test's own call may set this. */
    public boolean billingPaid;
    /** The tickets the server has issued, by ticket id (StubTicket). */
    public final Map<String, StubTicket.Ticket> tickets = new LinkedHashMap<>();
    /** The codes sent to phones, by phone number (StubKlarna). */
    public final Map<String, String> sentCodes = new HashMap<>();
    /** The payment methods that buyers registered: card session -> payment method id (StubPayment). */
    public final Map<String, Integer> cardSessions = new HashMap<>();
    /** The signed-in users' accounts: shared tickets, devices and locks, by user session (StubList). */
    public final Map<String, StubList.Account> accounts = new HashMap<>();

    /** Forgets everything, as a new server would. */
    public void reset() {
        billingPaid = false;
        accounts.clear();
        tickets.clear();
        sentCodes.clear();
        cardSessions.clear();
    }
}
