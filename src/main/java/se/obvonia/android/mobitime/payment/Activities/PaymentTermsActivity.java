/*
 * Displays the terms of the payment method passed in the intent and, when the user accepts, hands
 * that same method back to the caller before closing.
 */
package se.obvonia.android.mobitime.payment.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import se.obvonia.android.mobitime.R;
import se.obvonia.android.mobitime.baseActivities.ActivityX;
import se.obvonia.android.mobitime.payment.Models.PaymentMethod;

/** Shows a payment method's terms (key_pm); accepting answers RESULT_OK with the method. */
public class PaymentTermsActivity extends ActivityX {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.payment_terms);
        // The caller must supply key_pm; without it pm is null and reading its name on the next
        // line fails.
        final PaymentMethod pm = (PaymentMethod) getIntent().getSerializableExtra("key_pm");
        setToolbarTitle(pm.name);
        ((TextView) findViewById(R.id.tvTerms)).setText(pm.terms);
        findViewById(R.id.btnAccept).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The method goes back under the same key it arrived with, so the caller reads the
                // result exactly as it sent it.
                setResult(RESULT_OK, new Intent().putExtra("key_pm", pm));
                finish();
            }
        });
    }
}
