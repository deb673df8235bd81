/*
 * Decodes one payment method from a protocol buffer message, reading fields 1 to 7 by number with
 * defaults for the absent ones. It also maps the method's type to a fallback icon.
 * RegisteredPaymentMethod extends it and reads further fields from the same message.
 */
package se.obvonia.android.mobitime.payment.Models;

import java.io.Serializable;
import java.util.List;

import se.obvonia.android.mobitime.R;
import se.obvonia.util.ProtocolBufferInput;

/**
 * A way to pay that the store offers (a message of the store information). Its type picks the
 * screen that takes the payment: 2 card (Nets), 3 Klarna, 4 invoice to a company, 5 Swish.
 */
public class PaymentMethod implements Serializable {
    public int id;
    public int type;
    public String name;
    /** The method has terms that the buyer accepts before the first payment. */
    public boolean hasTerms;
    public String terms;
    /** The name of the method's image among the region's resources; null when it has none. */
    public String resourceName;
    public String[] appStoreUrls;

    public PaymentMethod(ProtocolBufferInput in) {
        // An absent id gives -1 and an absent type gives 0, which getIconResourceID maps to pm_0.
        id = in.getInt32(1, -1);
        type = in.getInt32(2, 0);
        name = in.getString(3);
        hasTerms = in.getBoolean(4, false);
        terms = in.getString(5);
        resourceName = in.getString(6);
        List<String> urls = in.getStrings(7);
        // The list of field 7 values is copied into an array sized exactly to it.
        appStoreUrls = urls.toArray(new String[0]);
    }

    public String getResourceName() {
        return resourceName;
    }

    /** The icon shown while, or where, the method's own image can't be had. */
    public int getIconResourceID() {
        // Types 2 to 5 each have their own drawable; any other type, for example 0 or 7, falls
        // through to pm_0.
        switch (type) {
            case 2:
                return R.drawable.pm_2;
            case 3:
                return R.drawable.pm_3;
            case 4:
                return R.drawable.pm_4;
            case 5:
                return R.drawable.pm_5;
            default:
                return R.drawable.pm_0;
        }
    }
}
