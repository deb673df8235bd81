/*
 * Shows a plain layout whose toolbar title is the name of the payment method passed in the intent
 * as key_pm.
 */
package se.obvonia.android.mobitime.payment.invoiceCompany.Activities;

import android.os.Bundle;

import se.obvonia.android.mobitime.R;
import se.obvonia.android.mobitime.baseActivities.ActivityX;
import se.obvonia.android.mobitime.payment.Models.PaymentMethod;

/**
 * STAND-IN for the company-invoice payment service (type 4): a plain screen titled with the method
 * (key_pm) that pays nothing.
 */
public class KlarnaInvoiceCompanyActivity extends ActivityX {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        // The extra must be present: without key_pm, pm is null and the next line throws.
        PaymentMethod pm = (PaymentMethod) getIntent().getSerializableExtra("key_pm");
        setToolbarTitle(pm.name);
    }
}
