/*
 * Extends a payment method with the registration's own fields, decoded from the same message after
 * the superclass has read fields 1 to 7. Field 8 gives regionSpecific, and fields 20 to 23 give
 * the card session, the password type and the masked card details.
 */
package se.obvonia.android.mobitime.payment.Models;

import java.io.Serializable;

import se.obvonia.util.ProtocolBufferInput;

/**
 * A payment method that the buyer has registered: a stored card session of a method (id and type
 * are those of the method). passwordType 0 needs no code, any other value a security code.
 */
public class RegisteredPaymentMethod extends PaymentMethod {
    /** What the buyer sees of the registered card or account. */
    public static class PCI implements Serializable {
        public String maskedPan;
        public String expiryDate;
    }

    public String cardSession;
    public int passwordType;
    /**
     * Created together with the object, so pci is never null even when fields 22 and 23 are
     * absent.
     */
    public PCI pci = new PCI();
    public boolean regionSpecific;

    public RegisteredPaymentMethod(ProtocolBufferInput in) {
        super(in);
        regionSpecific = in.getBoolean(8, false);
        cardSession = in.getString(20);
        passwordType = in.getInt32(21, 0);
        pci.maskedPan = in.getString(22);
        pci.expiryDate = in.getString(23);
    }

    /** The method's image is one of the region's own resources. */
    public boolean isRegionSpecific() {
        return regionSpecific;
    }
}
