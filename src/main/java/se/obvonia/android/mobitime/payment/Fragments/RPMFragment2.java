/*
 * Shows a saved payment method so the user can confirm a purchase with it. onCreateView reads the
 * method and region from the arguments. It then fills in the masked number, expiry, icon, an
 * optional purpose field, an optional code field, the terms button and help text, and restores the
 * chosen purpose and the button state after recreation. User actions go up to the hosting context
 * through IRPMFragment2Listener, which it must implement for any button to act. The purchase
 * button disables itself when pressed and stays disabled until the host calls onPurchaseError;
 * updateStatus and onPurposeSelected let the host push status text and a picked purpose back in.
 */
package se.obvonia.android.mobitime.payment.Fragments;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import se.obvonia.android.helpers.RegionColorExtractor;
import se.obvonia.android.helpers.ViewHelper;
import se.obvonia.android.mobitime.R;
import se.obvonia.android.mobitime.baseActivities.ActivityX;
import se.obvonia.android.mobitime.payment.Models.PaymentMethod;
import se.obvonia.android.mobitime.payment.Models.RegisteredPaymentMethod;
import se.obvonia.android.mobitime.payment.invoiceCompany.Models.InvoiceCompanyPurpose;
import se.obvonia.android.mobitime.payment.invoiceCompany.Models.InvoiceCompanyRegisteredPaymentMethod;
import se.obvonia.customui.FallbackImageView;
import se.obvonia.customui.XViews.XButton;

public class RPMFragment2 extends PaymentBaseFragment
{
    public static final String TAG = "RPMFragment2.tag";
    /**
     * Argument key under which the caller must put a serializable RegisteredPaymentMethod;
     * onCreateView reads it and uses it without a null check.
     */
    public static final String KEY_RPM = "key_rpm";
    /**
     * Saved-state keys for the purpose and the purchase button's enabled state, so a button
     * disabled by a press stays disabled after recreation.
     */
    private static final String KEY_PURPOSE = "key_purpose";
    private static final String KEY_ENABLE_PURCHASE = "key_enable_purchase";

    @BindView(R.id.btnPurchase)
    protected XButton btnPurchase;
    @BindView(R.id.tilCode)
    protected TextInputLayout tilCode;
    @BindView(R.id.editTextCode)
    protected EditText codeEditText;
    @BindView(R.id.btnTermsKlarna)
    protected View termsbutton;
    @BindView(R.id.editTextPurpose)
    protected EditText purposes;
    @BindView(R.id.tilPurpose)
    protected TextInputLayout tilPurpose;
    @BindView(R.id.infoTextView)
    protected TextView infoTextView;
    @BindView(R.id.tvCode)
    protected TextView labelView;
    @BindView(R.id.scrollView)
    protected ScrollView scrollView;
    @BindView(R.id.tvExpires)
    protected TextView expiresView;
    @BindView(R.id.imageView)
    protected FallbackImageView icon;

    private RegisteredPaymentMethod rpm;
    /**
     * Stays null when the host does not implement the interface; every call through it below is
     * guarded by a null check, so the buttons then do nothing.
     */
    private IRPMFragment2Listener listener;
    /**
     * May be null: it is set by restore, by auto-picking a single purpose, or by
     * onPurposeSelected.
     */
    private InvoiceCompanyPurpose purpose;

    @Override
    protected void onHandleFragmentAttatch(Context context)
    {
        super.onHandleFragmentAttatch(context);
        try
        {
            // A failed cast is swallowed, which leaves listener null rather than crashing the
            // attach.
            listener = (IRPMFragment2Listener) context;
        }
        catch (ClassCastException e)
        {}
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.pay_saved2, container, false);
        ButterKnife.bind(this, rootView);

        View ticketHeader = rootView.findViewById(R.id.ticketHeader);
        setTicketHeaderData(inflater.getContext(), ticketHeader, storeInformation);

        Bundle arguments = getArguments();
        region = arguments.getInt("key_region_id");
        rpm = (RegisteredPaymentMethod) arguments.getSerializable(KEY_RPM);
        // Defaults to enabled on a fresh view; after recreation the saved flag wins, so a purchase
        // pressed before rotation keeps the button disabled.
        boolean enablePurchaseButton = true;
        if (savedInstanceState != null)
        {
            this.purpose = (InvoiceCompanyPurpose) savedInstanceState.getSerializable(KEY_PURPOSE);
            enablePurchaseButton = savedInstanceState.getBoolean(KEY_ENABLE_PURCHASE);
        }
        btnPurchase.setEnabled(enablePurchaseButton);

        labelView.setText(rpm.pci.maskedPan);
        // A null expiryDate hides the expiry row instead of showing blank text.
        if (rpm.pci.expiryDate != null)
            expiresView.setText(rpm.pci.expiryDate);
        else
            expiresView.setVisibility(View.GONE);

        icon.setResource(region, rpm.getResourceName(), rpm.getIconResourceID());

        // The purpose field is made visible only for invoice-company methods.
        if (rpm instanceof InvoiceCompanyRegisteredPaymentMethod)
        {
            final InvoiceCompanyRegisteredPaymentMethod icrpm = (InvoiceCompanyRegisteredPaymentMethod) rpm;
            tilPurpose.setVisibility(View.VISIBLE);
            ViewHelper.setEditTextNoFocus(purposes);

            final InvoiceCompanyPurpose[] plist = icrpm.invoiceCompany.purposeList;
            // With more than one purpose, tapping the field asks the host to show a picker and
            // passes the current choice. With exactly one, it is picked automatically unless a
            // purpose was restored. With none or a null list, purpose is left as it was. For
            // example, a list of 3 gives a tappable field, and a list of 1 preselects plist[0].
            if (plist != null && plist.length > 1)
            {
                purposes.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        if (listener != null)
                            listener.onShowPurposes(icrpm, RPMFragment2.this.purpose);
                    }
                });
            }
            else if (plist != null && plist.length > 0 && purpose == null)
                purpose = plist[0];

            // With several purposes and nothing restored, the field stays empty until
            // onPurposeSelected fills it.
            if (purpose != null)
                purposes.setText(purpose.name);
        }

        // A passwordType of 0 leaves the code field as laid out; any other value shows it, and
        // value 2 gets a different hint from all other nonzero values.
        if (rpm.passwordType != 0)
        {
            int hintRes = (rpm.passwordType == 2) ?
                    R.string.tr_16_353 : R.string.tr_16_357;
            tilCode.setHint(getString(hintRes));
            tilCode.setVisibility(View.VISIBLE);
            codeEditText.setOnFocusChangeListener(new View.OnFocusChangeListener()
            {
                @Override
                public void onFocusChange(View v, boolean hasFocus)
                {
                    if (hasFocus)
                        scrollView.postDelayed(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                scrollView.scrollTo(0, btnPurchase.getTop());
                            }
                        }, 300);
                }
            });
            ActivityX.showKeyboard(getActivity(), codeEditText);
        }
        // Only type 3 wires the terms button; every other type hides it.
        if (rpm.type == 3)
        {
            termsbutton.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if (listener != null)
                        listener.onPaymentTermsClick(rpm);
                }
            });
        }
        else
        {
            termsbutton.setVisibility(View.GONE);
        }

        // Help text comes from the first matching case, so passwordType 2 beats any type. For
        // example, a type-3 method with passwordType 2 shows the code help text, not the type-3
        // text.
        String helpText = null;
        if (rpm.passwordType == 2)
        {
            helpText = getString(R.string.tr_16_452);
        }
        else if (rpm.type == 3)
        {
            helpText = getString(R.string.tr_16_360);
        }
        else if (rpm.type == 4)
        {
            InvoiceCompanyRegisteredPaymentMethod icrpm = (InvoiceCompanyRegisteredPaymentMethod) rpm;
            // The address is appended on a new line after its label, and only when it is non-null
            // and non-empty; otherwise no help text is shown.
            if (icrpm.invoiceCompany != null &&
                    icrpm.invoiceCompany.invoiceAddress != null &&
                    icrpm.invoiceCompany.invoiceAddress.length() > 0)
                helpText = getString(R.string.tr_16_466) + ":\n" + icrpm.invoiceCompany.invoiceAddress;
        }
        else if (rpm.type == 5)
        {
            helpText = getString(R.string.tr_16_830);
        }

        // infoTextView is only made visible here; with no help text it keeps its layout
        // visibility.
        if (helpText != null)
        {
            infoTextView.setVisibility(View.VISIBLE);
            infoTextView.setText(helpText);
        }

        // Region button colours, made fully opaque
        int disabledColor = RegionColorExtractor.getColor(getRegion(), 67);
        int disabledColor2 = RegionColorExtractor.getColor(getRegion(), 66);
        // Alpha is forced to 255 while red, green and blue are kept; for example, 0x80336699
        // becomes 0xFF336699.
        disabledColor = Color.argb(255, Color.red(disabledColor), Color.green(disabledColor),Color.blue(disabledColor));
        disabledColor2 = Color.argb(255, Color.red(disabledColor2), Color.green(disabledColor2),Color.blue(disabledColor2));

        btnPurchase.addColorOverride(-67, disabledColor2);
        btnPurchase.addColorOverride(-66, disabledColor);

        return rootView;
    }

    /**
     * Host callback for progress text on the purchase button; ignored while the fragment is not
     * added.
     */
    public void updateStatus(String message)
    {
        if (isAdded())
        {
            btnPurchase.setText(message);
        }
    }

    @OnClick(R.id.btnChangePM)
    protected void onBtnChangePMClick()
    {
        if (listener != null)
        {
            // The keyboard is hidden only when a listener exists to take over.
            ActivityX.hideKeyboard(getActivity(), codeEditText);
            listener.onChangePaymentMethod();
        }
    }

    @OnClick(R.id.btnPurchase)
    protected void onBtnPurchaseClick()
    {
        if (listener != null)
        {
            // Disabled before calling the host so further taps cannot start a second purchase;
            // only onPurchaseError or a fresh view re-enables it. The code text is passed even
            // when the code field was never shown.
            btnPurchase.setEnabled(false);
            listener.onPurchase(rpm, codeEditText.getText().toString(), purpose);
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // A null purpose is stored as null and comes back as null on restore.
        outState.putSerializable(KEY_PURPOSE, purpose);
        outState.putBoolean(KEY_ENABLE_PURCHASE, btnPurchase.isEnabled());
    }

    @Override
    public void onPause()
    {
        // Hides the soft keyboard for the code field's window on every pause, whether or not the
        // field was shown.
        InputMethodManager imm = (InputMethodManager) getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(codeEditText.getWindowToken(), 0);
        super.onPause();
    }

    public void onPurchaseError()
    {
        // Re-enables the button that onBtnPurchaseClick disabled, so the user can try again.
        btnPurchase.setEnabled(true);
    }

    public void onPurposeSelected(InvoiceCompanyPurpose purpose)
    {
        // Stored even while detached, so it is saved and sent with the next purchase; the text is
        // updated only while added, and null clears it.
        this.purpose = purpose;
        if (isAdded())
        {
            purposes.setText(purpose != null ? purpose.name : "");
        }
    }


    public interface IRPMFragment2Listener
    {
        /**
         * code and purpose may be null; code is the raw field text even when no code was asked
         * for.
         */
        void onPurchase(RegisteredPaymentMethod rpm, @Nullable String code, @Nullable InvoiceCompanyPurpose purpose);
        void onShowPurposes(InvoiceCompanyRegisteredPaymentMethod icrpm, @Nullable InvoiceCompanyPurpose purpose);
        void onPaymentTermsClick(PaymentMethod pm);
        void onChangePaymentMethod();
    }
}
