package se.obvonia.stub;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import se.obvonia.util.ProtocolBufferInput;
import se.obvonia.util.ProtocolBufferOutput;

/**
 * STAND-IN for the server's store. Command 3 answers an order with the store information
 * (StoreInformation's format): the ticket to buy, the payment methods below, the buyer's registered
 * methods (those card sessions of the order's field 6 that StubState.cardSessions knows; the first
 * one is the last used), the prices and the most tickets of one order. The ticket, its prices and
 * that most are the area's (field 35) in the region's TicketTypes.xml outline (StubWizard): its
 * name, the first prices under it, the buy settings on its path. An unknown area is refused (2145),
 * an order of more tickets than the most (2144). An area in LOGIN_AREAS is sold to signed-in buyers
 * only (2140 without a user session, field 29); an order without an area registers a method, which
 * needs a signed-in buyer too (2141). Command 4 buys the order with a registered method's card
 * session (6): billing answers unpaid (2302) unless a test set StubState.billingPaid; a paid
 * purchase issues the ticket (StubTicket), activated at once unless the order's field 43 asks for
 * later, and answers its id (2) and the card session (6). The journey terms are the region's
 * resource journeyterms.txt.
 */
class StubPayment {
    static final long COMMAND_STORE_INFORMATION = 3, COMMAND_PURCHASE = 4;
    static final int CODE_LOGIN_REQUIRED = 2140, CODE_LOGIN_TO_REGISTER = 2141, CODE_NOT_REGISTERED = 2142,
            CODE_NO_SECURITY_CODE = 2143, CODE_TOO_MANY = 2144, CODE_UNKNOWN_AREA = 2145, CODE_UNPAID = 2302;
    /** The areas (field 35) sold to signed-in buyers only: the 30-day period tickets. */
    static final Set<String> LOGIN_AREAS = new HashSet<>(Arrays.asList("period-town-30", "period-county-30"));
    /** The id of the phone payment, the method that the two-stage payment by phone registers (StubKlarna). */
    static final int METHOD_PHONE = 2;
    /** A ticket not activated at purchase can be activated for 30 days. */
    static final long ACTIVATION_TIME = 30 * StubTicket.DAY;

    /** A payment method of the store; terms null where it has none. */
    static class Method {
        final int id, type;
        final String name, terms, appStoreUrl;

        Method(int id, int type, String name, String terms, String appStoreUrl) {
            this.id = id;
            this.type = type;
            this.name = name;
            this.terms = terms;
            this.appStoreUrl = appStoreUrl;
        }
    }

    static final Method[] METHODS = {
            new Method(1, 2, "Card", null, null),
            new Method(METHOD_PHONE, 3, "Phone invoice", "You pay the invoice within 14 days.", null),
            new Method(3, 4, "Company invoice", "The company pays the invoice within 30 days.", null),
            new Method(4, 5, "Swish", null, "https://store.example/swish"),
            new Method(5, 9, "Voucher", null, null),
    };

    /**
     * What an order buys: the area's node, its prices and the chosen quantity of each. path holds
     * the nodes from the root down to the prices.
     */
    static class Order {
        StubWizard.Line area;
        List<StubWizard.Line> prices = new ArrayList<>();
        List<StubWizard.Line> path = new ArrayList<>();
        int[] quantities;
        int count;

        Order(ProtocolBufferInput request) throws Exception {
            String id = request.getString(35);
            File file = new File("stubs/data/regions/" + request.getInt32(5, 0) + "/TicketTypes.xml");
            if (id != null && file.isFile() && find(StubWizard.parse(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)), id)) {
                area = path.remove(path.size() - 1);
            }
            if (area == null) throw new StubServer.Refusal(CODE_UNKNOWN_AREA, "Unknown ticket type " + id);
            collectPrices(area);
            quantities = new int[prices.size()];
            for (ProtocolBufferInput c : request.getMessages(34)) {
                String code = c.getString(1);
                for (int i = 0; i < quantities.length; i++) {
                    if (code != null ? code.equals(prices.get(i).value) : i == c.getInt32(3, -1)) quantities[i] += c.getInt32(2, 0);
                }
            }
            if (tickets() == 0 && quantities.length > 0) quantities[0] = 1;
            count = Math.max(1, request.getInt32(49, 1));
        }

        /** Whether the node with the id is under node; path then ends with the nodes down to it. */
        private boolean find(StubWizard.Line node, String id) {
            path.add(node);
            if (node.key.equals("node") && id.equals(node.value)) return true;
            for (StubWizard.Line child : node.children) if (find(child, id)) return true;
            path.remove(path.size() - 1);
            return false;
        }

        /** The first prices under the area, depth first; path goes on with the nodes down to them. */
        private boolean collectPrices(StubWizard.Line node) {
            path.add(node);
            for (StubWizard.Line child : node.children) if (child.key.equals("price")) prices.add(child);
            if (!prices.isEmpty()) return true;
            for (StubWizard.Line child : node.children) if (child.key.equals("node") && collectPrices(child)) return true;
            path.remove(path.size() - 1);
            return false;
        }

        /** Whether a node on the path to the prices has the buy setting activateInVehicle. */
        boolean activateInVehicle() {
            for (StubWizard.Line node : path) {
                for (StubWizard.Line child : node.children) {
                    if (child.key.equals("buy") && Boolean.parseBoolean(value(child, "activateInVehicle", "false"))) return true;
                }
            }
            return false;
        }

        /** The first value of key under line, depth first; def when none. */
        static String value(StubWizard.Line line, String key, String def) {
            for (StubWizard.Line child : line.children) if (child.key.equals(key)) return child.value;
            for (StubWizard.Line child : line.children) {
                String v = value(child, key, null);
                if (v != null) return v;
            }
            return def;
        }

        int tickets() {
            int total = 0;
            for (int q : quantities) total += q;
            return total;
        }

        /** The buy setting maxCount nearest the prices on their path; 1 when none. */
        int maxTickets() {
            for (int i = path.size() - 1; i >= 0; i--) {
                for (StubWizard.Line child : path.get(i).children) {
                    if (child.key.equals("buy")) {
                        String max = value(child, "maxCount", null);
                        if (max != null) return Integer.parseInt(max);
                    }
                }
            }
            return 1;
        }

        /** The price's valid time times the buy count (a day ticket for 3 days is valid for 3). */
        long validTime() {
            return prices.isEmpty() ? 0 : Long.parseLong(value(prices.get(0), "valid", "0")) * 1000 * count;
        }

        String description() {
            return value(area, "name", area.value);
        }

        /** The names of the nodes on the path below the root, the ticket's zone lines. */
        String[] zones() {
            List<String> zones = new ArrayList<>();
            for (StubWizard.Line node : path.subList(1, path.size())) {
                for (StubWizard.Line child : node.children) if (child.key.equals("name")) zones.add(child.value);
            }
            return zones.toArray(new String[0]);
        }

        /** The total: the prices' amounts times their quantities, times the buy count. */
        String amountText() {
            long amount = 0;
            String currency = "";
            for (int i = 0; i < quantities.length; i++) {
                amount += (long) quantities[i] * Integer.parseInt(value(prices.get(i), "amount", "0"));
                currency = value(prices.get(i), "currency", currency);
            }
            amount *= count;
            return (amount % 100 == 0 ? String.format(Locale.ROOT, "%d", amount / 100)
                    : String.format(Locale.ROOT, "%d.%02d", amount / 100, amount % 100)) + " " + currency;
        }

        /** The chosen prices: "2 × Adult, 1 × Youth". */
        String priceName() {
            StringBuilder b = new StringBuilder();
            for (int i = 0; i < quantities.length; i++) {
                if (quantities[i] == 0) continue;
                if (b.length() > 0) b.append(", ");
                b.append(quantities[i]).append(" × ").append(value(prices.get(i), "typename", prices.get(i).value));
            }
            return b.toString();
        }
    }

    static void register(StubServer server) {
        server.addCommand(COMMAND_STORE_INFORMATION, new StubServer.Command() {
            @Override
            public byte[] handle(ProtocolBufferInput request, StubState state) throws Exception {
                return storeInformation(request, state);
            }
        });
        server.addCommand(COMMAND_PURCHASE, new StubServer.Command() {
            @Override
            public byte[] handle(ProtocolBufferInput request, StubState state) throws Exception {
                return purchase(request, state);
            }
        });
    }

    static Method method(int id) {
        for (Method m : METHODS) if (m.id == id) return m;
        return null;
    }

    static byte[] storeInformation(ProtocolBufferInput request, StubState state) throws Exception {
        String area = request.getString(35);
        boolean signedIn = request.getString(29) != null;
        if (area == null && !signedIn) throw new StubServer.Refusal(CODE_LOGIN_TO_REGISTER, "Sign in to register a payment method");
        boolean loginRequired = area != null && LOGIN_AREAS.contains(area);
        if (loginRequired && !signedIn) throw new StubServer.Refusal(CODE_LOGIN_REQUIRED, "Sign in to buy this ticket");

        ProtocolBufferOutput reply = new ProtocolBufferOutput();
        if (area != null) {
            Order order = new Order(request);
            if (order.tickets() > order.maxTickets())
                throw new StubServer.Refusal(CODE_TOO_MANY, "At most " + order.maxTickets() + " tickets in one order");
            reply.write(10, preview(order, !request.getBoolean(43, false)));
            for (StubWizard.Line price : order.prices) reply.write(14, StubWizard.encodePrice(price));
            reply.write(15, order.maxTickets());
        }
        for (Method m : METHODS) reply.write(11, method(m));
        String lastUsed = null;
        for (String cardSession : request.getStrings(6)) {
            Integer pmId = state.cardSessions.get(cardSession);
            if (pmId == null) continue;
            reply.write(12, registered(method(pmId), cardSession));
            if (lastUsed == null) lastUsed = cardSession;
        }
        if (lastUsed != null) reply.write(13, lastUsed);
        reply.write(16, loginRequired);
        return reply.toByteArray();
    }

    static byte[] purchase(ProtocolBufferInput request, StubState state) throws Exception {
        String cardSession = request.getString(6);
        Integer pmId = cardSession == null ? null : state.cardSessions.get(cardSession);
        if (pmId == null) throw new StubServer.Refusal(CODE_NOT_REGISTERED, "The payment method is not registered");
        String code = request.getString(7);
        if (passwordType(method(pmId)) != 0 && (code == null || code.length() < 3))
            throw new StubServer.Refusal(CODE_NO_SECURITY_CODE, "A security code is needed");
        Order order = new Order(request);
        charge(state);
        ProtocolBufferOutput reply = new ProtocolBufferOutput();
        reply.write(2, issue(state, request, order));
        reply.write(6, cardSession);
        return reply.toByteArray();
    }

    /** Issues the order's ticket (StubTicket), activated at once unless field 43 asks for later. */
    static String issue(StubState state, ProtocolBufferInput request, Order order) {
        String ticketId = StubTicket.issueTicket(state, request.getInt32(5, 0), order.description(), order.priceName(),
                order.amountText(), order.validTime(), !request.getBoolean(43, false));
        StubTicket.Ticket t = state.tickets.get(ticketId);
        t.zones = order.zones();
        t.numberOfTickets = order.tickets();
        return ticketId;
    }

    /** Billing: unpaid (refused) unless a test set StubState.billingPaid. */
    static void charge(StubState state) throws StubServer.Refusal {
        if (!state.billingPaid) throw new StubServer.Refusal(CODE_UNPAID, "The payment was not accepted");
    }

    /** The ticket of the order, in PurchaseTicketPreview's format. */
    private static ProtocolBufferOutput preview(Order order, boolean activateNow) {
        long now = System.currentTimeMillis();
        ProtocolBufferOutput p = new ProtocolBufferOutput();
        p.write(1, order.description());
        p.write(2, order.amountText() + " " + order.priceName());
        int flags = order.activateInVehicle() ? 2 : 0;
        // The valid end holds the length of the valid time, as a ticket's before activation.
        p.write(4, order.validTime());
        if (activateNow) {
            p.write(3, now);
            flags |= 1;
        } else {
            p.write(5, now + ACTIVATION_TIME);
            p.write(6, order.validTime());
        }
        p.write(7, flags);
        return p;
    }

    /** A method in PaymentMethod's format. */
    private static ProtocolBufferOutput method(Method m) {
        ProtocolBufferOutput out = new ProtocolBufferOutput();
        out.write(1, m.id);
        out.write(2, m.type);
        out.write(3, m.name);
        out.write(4, m.terms != null);
        out.writeIfNotNull(5, m.terms);
        out.writeIfNotNull(7, m.appStoreUrl);
        return out;
    }

    /** A card needs its security code, a phone invoice its personal code; the others none. */
    private static int passwordType(Method m) {
        return m.type == 2 ? 1 : m.type == 3 ? 2 : 0;
    }

    /** A registered method in RegisteredPaymentMethod's format (type 4 with its company). */
    private static ProtocolBufferOutput registered(Method m, String cardSession) {
        ProtocolBufferOutput out = method(m);
        String digits = String.format(Locale.ROOT, "%04d", Math.abs(cardSession.hashCode() % 10000));
        out.write(20, cardSession);
        out.write(21, passwordType(m));
        switch (m.type) {
            case 2:
                out.write(22, "**** **** **** " + digits);
                out.write(23, "12/29");
                break;
            case 4: {
                out.write(22, "Example Company AB");
                ProtocolBufferOutput company = new ProtocolBufferOutput();
                company.write(1, "Box 1, 111 11 Town");
                String[] purposes = {"Business trip", "Customer visit"};
                for (int i = 0; i < purposes.length; i++) {
                    ProtocolBufferOutput purpose = new ProtocolBufferOutput();
                    purpose.write(1, i + 1);
                    purpose.write(2, purposes[i]);
                    company.write(2, purpose);
                }
                out.write(24, company);
                break;
            }
            default:
                out.write(22, "07* *** ** " + digits.substring(2));
                break;
        }
        return out;
    }
}
