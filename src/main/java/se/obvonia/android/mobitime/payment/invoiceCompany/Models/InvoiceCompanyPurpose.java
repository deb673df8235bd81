/*
 * Decodes one purpose, taking the id from field 1 (-1 when absent) and the name from field 2, and
 * compares purposes by id alone.
 */
package se.obvonia.android.mobitime.payment.invoiceCompany.Models;

import java.io.Serializable;

import se.obvonia.util.ProtocolBufferInput;

/** A purpose that a company's invoice purchase is booked under. */
public class InvoiceCompanyPurpose implements Serializable {
    public int id;
    public String name;

    public InvoiceCompanyPurpose(ProtocolBufferInput in) {
        id = in.getInt32(1, -1);
        name = in.getString(2);
    }

    @Override
    public boolean equals(Object o) {
        // Purposes with the same id are equal whatever their names, which matches hashCode
        // returning the id.
        return o instanceof InvoiceCompanyPurpose && ((InvoiceCompanyPurpose) o).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
