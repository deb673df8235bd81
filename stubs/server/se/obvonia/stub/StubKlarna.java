package se.obvonia.stub;

import java.security.SecureRandom;

import se.obvonia.util.ProtocolBufferInput;
import se.obvonia.util.ProtocolBufferOutput;

/**
 * STAND-IN for the server's two-stage payment by phone: command 2 sends a code to the phone number
 * in field 8 (kept readable in StubState.sentCodes instead of being sent); command 10 buys with the
 * number (8) and that code (7). Billing answers unpaid unless a test set StubState.billingPaid; a
 * paid purchase issues the order's ticket as StubPayment's purchase does and answers its id (2) and
 * a new card session (6), recorded as a registered method of the phone payment.
 */
class StubKlarna {
    static final int CODE_NO_NUMBER = 2300, CODE_WRONG_CODE = 2301;
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(StubServer server) {
        server.addCommand(2, new StubServer.Command() {
            @Override
            public byte[] handle(ProtocolBufferInput request, StubState state) throws Exception {
                String number = request.getString(8);
                if (number == null || number.isEmpty()) throw new StubServer.Refusal(CODE_NO_NUMBER, "No phone number given");
                state.sentCodes.put(number, String.format("%06d", RANDOM.nextInt(1000000)));
                return new ProtocolBufferOutput().toByteArray();
            }
        });
        server.addCommand(10, new StubServer.Command() {
            @Override
            public byte[] handle(ProtocolBufferInput request, StubState state) throws Exception {
                String number = request.getString(8);
                String code = request.getString(7);
                if (number == null || code == null || !code.equals(state.sentCodes.get(number)))
                    throw new StubServer.Refusal(CODE_WRONG_CODE, "The code is not the one sent to " + number);
                StubPayment.Order order = new StubPayment.Order(request);
                StubPayment.charge(state);
                state.sentCodes.remove(number);
                String cardSession = "CS" + Long.toString(RANDOM.nextLong() & Long.MAX_VALUE, 36).toUpperCase();
                state.cardSessions.put(cardSession, StubPayment.METHOD_PHONE);
                ProtocolBufferOutput reply = new ProtocolBufferOutput();
                reply.write(2, StubPayment.issue(state, request, order));
                reply.write(6, cardSession);
                return reply.toByteArray();
            }
        });
    }
}
