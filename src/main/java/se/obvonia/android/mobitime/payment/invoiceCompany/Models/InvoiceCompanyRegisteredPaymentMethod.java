/*
 * Decodes a registered invoice method: the superclass reads the common fields, and field 24 holds
 * the billed company.
 */
package se.obvonia.android.mobitime.payment.invoiceCompany.Models;

import java.io.IOException;

import se.obvonia.android.mobitime.payment.Models.RegisteredPaymentMethod;
import se.obvonia.util.ProtocolBufferInput;

/** A registered invoice method (type 4) and the company it bills. */
public class InvoiceCompanyRegisteredPaymentMethod extends RegisteredPaymentMethod {
    public InvoiceCompany invoiceCompany;

    public InvoiceCompanyRegisteredPaymentMethod(ProtocolBufferInput in) throws IOException {
        super(in);
        ProtocolBufferInput company = in.getMessage(24);
        // Without field 24 a company is still built, from an input made over null, so
        // invoiceCompany is set either way.
        invoiceCompany = new InvoiceCompany(company != null ? company : new ProtocolBufferInput(null));
    }
}
