/*
 * Decodes a store reply into the ticket preview, the offered and registered payment methods, the
 * prices and the purchase limits. It also keeps the user session and register flag that the caller
 * passes in. Registered methods whose type field is 4 are built as invoice-company methods so that
 * they also carry the billed company. getFirstRegisterdPaymentMethodOfType then searches the
 * decoded registered methods by method id.
 */
package se.obvonia.android.mobitime.payment.Models;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import se.obvonia.android.mobitime.journey.Models.JourneyPrice;
import se.obvonia.android.mobitime.payment.invoiceCompany.Models.InvoiceCompanyRegisteredPaymentMethod;
import se.obvonia.android.mobitime.util.datamodels.UserSession;
import se.obvonia.util.ProtocolBufferInput;

/**
 * The store's reply to an order (command 3): the ticket to buy (10), the payment methods offered
 * (11, repeated) and those the buyer has registered (12, repeated; one per card session that the
 * order sent), the card session used last (13), the prices to choose among (14, repeated), the most
 * tickets of one order (15), and whether the purchase needs a signed-in buyer (16).
 */
public class StoreInformation implements Serializable {
    public UserSession userSession;
    public boolean isRegister;
    public PurchaseTicketPreview preview;
    public List<PaymentMethod> paymentMethodList = new ArrayList<>();
    public List<RegisteredPaymentMethod> registeredPaymentMethodList = new ArrayList<>();
    public RegisteredPaymentMethod lastUsedRpm;
    public JourneyPrice[] prices;
    public int max_tickets;
    public boolean login_required;

    public StoreInformation(ProtocolBufferInput in, boolean isRegister, UserSession userSession) throws IOException {
        this.isRegister = isRegister;
        this.userSession = userSession;
        ProtocolBufferInput p = in.getMessage(10);
        // preview stays null when the reply has no field 10.
        if (p != null) preview = new PurchaseTicketPreview(p);
        for (ProtocolBufferInput m : in.getMessages(11)) {
            paymentMethodList.add(new PaymentMethod(m));
        }
        // Read before the loop so that each registered method can be compared with it as it is
        // decoded.
        String lastUsed = in.getString(13);
        for (ProtocolBufferInput m : in.getMessages(12)) {
            // Peeks at field 2, the type that PaymentMethod reads, to choose the class before
            // constructing it.
            RegisteredPaymentMethod rpm = m.getInt32(2, 0) == 4 ? new InvoiceCompanyRegisteredPaymentMethod(m) : new RegisteredPaymentMethod(m);
            registeredPaymentMethodList.add(rpm);
            // If several registered methods share the last card session, the later one wins; with
            // no match, or no field 13, lastUsedRpm stays null.
            if (lastUsed != null && lastUsed.equals(rpm.cardSession)) lastUsedRpm = rpm;
        }
        List<ProtocolBufferInput> priceList = in.getMessages(14);
        prices = new JourneyPrice[priceList.size()];
        for (int i = 0; i < prices.length; i++) {
            prices[i] = new JourneyPrice(priceList.get(i));
        }
        // Defaults to one ticket per order when the field is absent.
        max_tickets = in.getInt32(15, 1);
        login_required = in.getBoolean(16, false);
    }

    /** The first registered method of the payment method with this id (registered methods carry their method's id). */
    public RegisteredPaymentMethod getFirstRegisterdPaymentMethodOfType(int paymentMethodId) {
        // Returns the first match in reply order, or null when no registered method has that id.
        for (RegisteredPaymentMethod rpm : registeredPaymentMethodList) {
            if (rpm.id == paymentMethodId) return rpm;
        }
        return null;
    }
}
