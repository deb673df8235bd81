/*
 * Binds RPMFragment2's view fields to the views of its inflated layout and wires the purchase and
 * change-payment-method buttons to the fragment's click methods. The constructor finds each view
 * by id, fails if a required view is missing or of the wrong type, and keeps the two clicked
 * views. unbind undoes this once: it clears the fragment's fields and both click listeners, and a
 * second call throws.
 */
package se.obvonia.android.mobitime.payment.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import se.obvonia.android.mobitime.R;
import se.obvonia.customui.FallbackImageView;
import se.obvonia.customui.XViews.XButton;

public class RPMFragment2_ViewBinding implements Unbinder
{
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private RPMFragment2 target;

    /**
     * Kept only so unbind can remove their click listeners.
     */
    private View viewBtnPurchase;
    private View viewBtnChangePM;

    @UiThread
    public RPMFragment2_ViewBinding(final RPMFragment2 target, View source)
    {
        this.target = target;

        View view;
        // Throws if the id is absent or the view is not of the given type; the quoted text names
        // the field in that error.
        target.labelView = Utils.findRequiredViewAsType(source, R.id.tvCode, "field 'labelView'", TextView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        target.expiresView = Utils.findRequiredViewAsType(source, R.id.tvExpires, "field 'expiresView'", TextView.class);
        target.icon = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'icon'", FallbackImageView.class);
        // The purchase view is found once and serves both as the field and as the click source.
        view = Utils.findRequiredView(source, R.id.btnPurchase, "field 'btnPurchase' and method 'onBtnPurchaseClick'");
        target.btnPurchase = Utils.castView(view, R.id.btnPurchase, "field 'btnPurchase'", XButton.class);
        viewBtnPurchase = view;
        // The debouncing listener drops further clicks until a posted reset runs on the main
        // thread, so a double tap does not call onBtnPurchaseClick twice.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onBtnPurchaseClick();
            }
        });
        target.tilCode = Utils.findRequiredViewAsType(source, R.id.tilCode, "field 'tilCode'", TextInputLayout.class);
        target.codeEditText = Utils.findRequiredViewAsType(source, R.id.editTextCode, "field 'codeEditText'", EditText.class);
        target.termsbutton = Utils.findRequiredView(source, R.id.btnTermsKlarna, "field 'termsbutton'");
        target.purposes = Utils.findRequiredViewAsType(source, R.id.editTextPurpose, "field 'purposes'", EditText.class);
        target.tilPurpose = Utils.findRequiredViewAsType(source, R.id.tilPurpose, "field 'tilPurpose'", TextInputLayout.class);
        target.infoTextView = Utils.findRequiredViewAsType(source, R.id.infoTextView, "field 'infoTextView'", TextView.class);
        // The change button has no field in the fragment; it is found only to attach its click
        // handler.
        view = Utils.findRequiredView(source, R.id.btnChangePM, "method 'onBtnChangePMClick'");
        viewBtnChangePM = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onBtnChangePMClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind()
    {
        RPMFragment2 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field so the fragment keeps no views after unbinding.
        target.labelView = null;
        target.scrollView = null;
        target.expiresView = null;
        target.icon = null;
        target.btnPurchase = null;
        target.tilCode = null;
        target.codeEditText = null;
        target.termsbutton = null;
        target.purposes = null;
        target.tilPurpose = null;
        target.infoTextView = null;

        // Removing the listeners stops these views from calling back into the fragment after
        // unbinding.
        viewBtnPurchase.setOnClickListener(null);
        viewBtnPurchase = null;
        viewBtnChangePM.setOnClickListener(null);
        viewBtnChangePM = null;
    }
}
