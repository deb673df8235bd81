/*
 * Gives payment fragments the store information and region read from their arguments, plus a
 * listener taken from the host when the host implements the callback interface.
 * setTicketHeaderData fills a shared header view from the store's preview and wires the header's
 * taps to that listener. The listener is looked up once, when the fragment attaches, and each tap
 * checks it for null at click time. A host without the interface therefore just ignores the taps.
 */
package se.obvonia.android.mobitime.payment.Fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import se.obvonia.android.mobitime.R;
import se.obvonia.android.mobitime.baseFragments.XFragment;
import se.obvonia.android.mobitime.payment.Activities.PaymentActivity;
import se.obvonia.android.mobitime.payment.Models.StoreInformation;
import se.obvonia.android.mobitime.payment.Models.TicketHeadDescription;
import se.obvonia.android.mobitime.util.datamodels.UserSession;

/**
 * The base of the payment screen's fragments: the store information (argument
 * key_store_information) and the region id (key_region_id), and the ticket header that they share,
 * whose price opens the price choice and whose terms button the journey terms.
 */
public class PaymentBaseFragment extends XFragment {
    public interface IBasePaymentFragmentListener {
        void onShowMyAccount();

        void onRegisterAccount();

        void onChangePrice();

        void onShowTerms();

        void onShowMessage(String message);
    }

    protected StoreInformation storeInformation;
    /**
     * A value of -1 marks no region; it stays -1 when the arguments are missing or lack
     * key_region_id.
     */
    protected int region = -1;
    private IBasePaymentFragmentListener baseListener;

    @Override
    protected void onHandleFragmentAttatch(Context context) {
        super.onHandleFragmentAttatch(context);
        Bundle args = getArguments();
        // Without arguments both fields keep their defaults: storeInformation stays null and
        // region stays -1.
        if (args != null) {
            storeInformation = (StoreInformation) args.getSerializable(PaymentActivity.KEY_STORE_INFORMATION);
            region = args.getInt("key_region_id", -1);
        }
        // A host that does not implement the interface leaves baseListener null, so every header
        // tap does nothing.
        if (context instanceof IBasePaymentFragmentListener) {
            baseListener = (IBasePaymentFragmentListener) context;
        }
    }

    /**
     * Fills the ticket header: what is bought, its price and its validity (for a ticket activated
     * later, when it must be activated and how long it is then valid). Where the store requires a
     * signed-in buyer, the header shows who is signed in.
     */
    protected void setTicketHeaderData(Context context, View header, final StoreInformation storeInformation) {
        TicketHeadDescription description = new TicketHeadDescription(context, storeInformation.preview, storeInformation.login_required);
        ((TextView) header.findViewById(R.id.tvTicketDescription)).setText(description.ptpDescription);
        String validText = description.ptpValidText;
        // A positive last-activation time switches to the activate-later wording. It joins the
        // localized label, ": ", the must-be-activated-before text, a space and then the ordinary
        // validity text.
        if (description.ptpRealLastActivation > 0) {
            validText = context.getString(R.string.tr_16_751) + ": "
                    + PaymentActivity.getTicketMustBeActivatedBeforeText(context, description.ptpRealLastActivation, description.ptpEndAfterFirstDuration, storeInformation.preview.isActivatedInVehicle())
                    + " " + validText;
        }
        ((TextView) header.findViewById(R.id.tvTicketValid)).setText(validText);

        TextView price = (TextView) header.findViewById(R.id.tvTicketPrice);
        price.setText(description.ptpPriceText);
        // The price becomes clickable only when alternative prices exist; with prices null or
        // empty it stays plain text and onChangePrice never fires.
        if (storeInformation.prices != null && storeInformation.prices.length > 0) {
            price.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (baseListener != null) baseListener.onChangePrice();
                }
            });
        }
        header.findViewById(R.id.btnJourneyTerms).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (baseListener != null) baseListener.onShowTerms();
            }
        });

        TextView account = (TextView) header.findViewById(R.id.tvAccount);
        UserSession userSession = storeInformation.userSession;
        // The account line appears only when the store requires login and a user is signed in;
        // otherwise it is set to GONE and takes no space in the header.
        if (description.login_required && UserSession.isLoggedIn(userSession)) {
            account.setVisibility(View.VISIBLE);
            // The phone number is preferred, and the email is shown only when no phone string is
            // set.
            account.setText(userSession.getPhoneString() != null ? userSession.getPhoneString() : userSession.getEmailString());
            account.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (baseListener != null) baseListener.onShowMyAccount();
                }
            });
        } else {
            account.setVisibility(View.GONE);
        }
    }
}
