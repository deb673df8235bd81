/*
 * Shows the payment choices for a purchase or for a payment-method registration. The screen has a
 * ticket header (hidden when registering), a card listing the user's registered methods, and a
 * two-column grid of methods that can be added. onCreateView inflates and binds the layout before
 * initLayout fills it from storeInformation. Taps on either kind of row, and removals picked from
 * a long-press menu on registered rows, are reported to the host through IPMF2Listener when the
 * host implements it. A removal also drops the entry from registeredPaymentMethodList and hides
 * the card once it is empty.
 */
package se.obvonia.android.mobitime.payment.Fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.Space;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import se.obvonia.android.helpers.CompatHelper;
import se.obvonia.android.mobitime.R;
import se.obvonia.android.mobitime.baseActivities.ActivityX;
import se.obvonia.android.mobitime.payment.Models.PaymentMethod;
import se.obvonia.android.mobitime.payment.Models.RegisteredPaymentMethod;
import se.obvonia.android.util.ui.DrawUtils;
import se.obvonia.customui.FallbackImageView;

public class PaymentMethodsFragment2 extends PaymentBaseFragment
{
    /**
     * Callbacks implemented by the host context. Selection receives either a registered or a new
     * method, while deletion receives only registered ones.
     */
    public interface IPMF2Listener
    {
        void onPaymentMethodSelected(PaymentMethod paymentMethod);
        void onPaymentMethodDeleted(RegisteredPaymentMethod paymentMethod);
    }

    @Nullable @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.pay_main_2, container, false);
        // Binding must happen before initLayout, which dereferences the bound view fields.
        ButterKnife.bind(this, view);
        initLayout(inflater);
        return view;
    }

    @Override protected void onHandleFragmentAttatch(Context context)
    {
        super.onHandleFragmentAttatch(context);

        // A host that does not implement IPMF2Listener leaves listener null; every callback below
        // checks for that, so taps then do nothing.
        try
        {
            listener = (IPMF2Listener)context;
        }
        catch (ClassCastException e)
        {
            // Do nothing
        }
    }

    /**
     * Filled from these ids by PaymentMethodsFragment2_ViewBinding during ButterKnife.bind.
     */
    @BindView(R.id.mainContentsRegRoot) protected View cardRootReg;
    @BindView(R.id.mainContentsRPMRoot) protected LinearLayout mainContentsLayoutReg;
    @BindView(R.id.mainContentsNewRoot) protected LinearLayout mainContentsLayoutNew;
    @BindView(R.id.ticketHeader) protected View ticketHeader;

    private IPMF2Listener listener;

    /**
     * Builds both sections from storeInformation. Each container is cleared first, so a rebuilt
     * view does not keep rows from an earlier pass.
     */
    private void initLayout(LayoutInflater inflater)
    {
        // If it's a registration of payment method, don't show ticket header.
        if (storeInformation.isRegister)
            ticketHeader.setVisibility(View.GONE);
        else
            setTicketHeaderData(inflater.getContext(), ticketHeader, storeInformation);

        // Registered payment methods
        if (storeInformation.registeredPaymentMethodList != null && storeInformation.registeredPaymentMethodList.size() > 0)
        {
            cardRootReg.setVisibility(View.VISIBLE);

            // Rows go into this inner container, while the card root only toggles visibility.
            final ViewGroup childGroup = (ViewGroup)mainContentsLayoutReg.findViewById(R.id.mainContentsReg);
            childGroup.removeAllViews();

            for (final RegisteredPaymentMethod rpm : storeInformation.registeredPaymentMethodList)
            {
                final View row = inflater.inflate(R.layout.row_paymentmethod, childGroup, false);

                FallbackImageView imageView = (FallbackImageView)row.findViewById(R.id.imageView);
                TextView tvCode = (TextView)row.findViewById(R.id.tvCode);
                TextView tvExpires = (TextView)row.findViewById(R.id.tvExpires);

                // -1 is passed for methods that are not region specific; otherwise the fragment's
                // region picks the icon.
                int resourceRegion = -1;
                if (rpm.isRegionSpecific()) resourceRegion = region;
                imageView.setResource(resourceRegion, rpm.getResourceName(), rpm.getIconResourceID());
                tvCode.setText(rpm.pci.maskedPan);
                if (rpm.pci.expiryDate != null)
                {
                    tvExpires.setVisibility(View.VISIBLE);
                    tvExpires.setText(rpm.pci.expiryDate);
                }
                else tvExpires.setVisibility(View.GONE);

                row.setTag(rpm);
                row.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        if (listener != null)
                            listener.onPaymentMethodSelected(rpm);
                    }
                });

                // A long press shows a remove menu themed for the current region, and returning
                // true consumes the press.
                row.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override public boolean onLongClick(View v)
                    {
                        Context wrappedContext = new ContextThemeWrapper(v.getContext(), ActivityX.getDialogThemeID(region));
                        PopupMenu popupMenu = new PopupMenu(wrappedContext, v);
                        CompatHelper.inflateMenu(popupMenu, R.menu.menu_remove);
                        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                            @Override public boolean onMenuItemClick(MenuItem item)
                            {
                                switch (item.getItemId())
                                {
                                    case R.id.menu_remove:
                                    {
                                        // Remove row from screen
                                        childGroup.removeView(row);

                                        // Remove from data
                                        int index = storeInformation.registeredPaymentMethodList.indexOf(rpm);
                                        // The data entry is removed by the position from indexOf,
                                        // after the row view has already been taken off screen,
                                        // and the listener is told afterwards.
                                        storeInformation.registeredPaymentMethodList.remove(index);

                                        if (listener != null) listener.onPaymentMethodDeleted(rpm);

                                        // Removing the last registered row hides the whole card,
                                        // the same state as an empty list at the start.
                                        if (childGroup.getChildCount() == 0)
                                            cardRootReg.setVisibility(View.GONE);

                                        break;
                                    }
                                }
                                return false;
                            }
                        });
                        popupMenu.show();
                        return true;
                    }
                });

                childGroup.addView(row);
            }
        }
        else cardRootReg.setVisibility(View.GONE);

        // New payment methods
        if (storeInformation.paymentMethodList != null && storeInformation.paymentMethodList.size() > 0)
        {
            mainContentsLayoutNew.setVisibility(View.VISIBLE);

            final TableLayout childGroup = (TableLayout)mainContentsLayoutNew.findViewById(R.id.mainContentsNew);
            childGroup.removeAllViews();

            // The grid is filled two cells at a time, and a fresh TableRow is started after each
            // full pair.
            TableRow tableRow = new TableRow(CompatHelper.getContext(this));
            // Gap placed between the two cells of a pair.
            int margin = DrawUtils.getImageSize(4);
            for (final PaymentMethod pm : storeInformation.paymentMethodList)
            {
                View row = inflater.inflate(R.layout.row_paymentmethod, tableRow, false);

                FallbackImageView imageView = (FallbackImageView)row.findViewById(R.id.imageView);
                TextView tvCode = (TextView)row.findViewById(R.id.tvCode);
                TextView tvExpires = (TextView)row.findViewById(R.id.tvExpires);

                // New methods have no expiry date, so that field is hidden for every one of them.
                tvExpires.setVisibility(View.GONE);
                imageView.setResource(region, pm.getResourceName(), pm.name, pm.getIconResourceID());
                tvCode.setText(pm.name);

                row.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        if (listener != null)
                            listener.onPaymentMethodSelected(pm);
                    }
                });

                // Add row to table row, two per row
                TableRow.LayoutParams params = (TableRow.LayoutParams)row.getLayoutParams();
                // A zero width with weight 1 splits each row equally between its cells.
                params.weight = 1.0f;
                params.width = 0;

                // The left cell gets the margin on its right and the right cell gets it on its
                // left, giving a gap of twice the margin between them.
                if (tableRow.getChildCount() == 0) params.rightMargin = margin;
                else params.leftMargin = margin;

                tableRow.addView(row);

                // For example, 5 methods add rows of 2 and 2, leaving 1 cell in tableRow for the
                // step below.
                if (tableRow.getChildCount() == 2)
                {
                    childGroup.addView(tableRow);
                    tableRow = new TableRow(CompatHelper.getContext(this));
                }
            }
            // A leftover single cell is padded with a weighted Space, so it keeps half the width
            // instead of stretching across the row.
            if (tableRow.getChildCount() > 0)
            {
                if (tableRow.getChildCount() % 2 != 0)
                {
                    Space space = new Space(CompatHelper.getContext(this));
                    TableRow.LayoutParams params = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1.0f);
                    params.leftMargin = margin;
                    tableRow.addView(space, params);
                }
                childGroup.addView(tableRow);
            }
        }
        else mainContentsLayoutNew.setVisibility(View.GONE);
    }
}
