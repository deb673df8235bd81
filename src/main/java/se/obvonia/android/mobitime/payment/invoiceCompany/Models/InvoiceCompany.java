/*
 * Decodes a company from a protocol buffer message: field 1 is the invoice address, and each field
 * 2 message becomes an InvoiceCompanyPurpose.
 */
package se.obvonia.android.mobitime.payment.invoiceCompany.Models;

import java.io.IOException;
import java.io.Serializable;
import java.util.List;

import se.obvonia.util.ProtocolBufferInput;

/** The company that an invoice method bills: its address and the purposes it books under. */
public class InvoiceCompany implements Serializable {
    public String invoiceAddress;
    public InvoiceCompanyPurpose[] purposeList;

    public InvoiceCompany(ProtocolBufferInput in) throws IOException {
        invoiceAddress = in.getString(1);
        List<ProtocolBufferInput> purposes = in.getMessages(2);
        // Sized to the messages read, so a company with no purposes gets an empty array rather
        // than null.
        purposeList = new InvoiceCompanyPurpose[purposes.size()];
        for (int i = 0; i < purposeList.length; i++) {
            purposeList[i] = new InvoiceCompanyPurpose(purposes.get(i));
        }
    }
}
