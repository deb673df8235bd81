/*
 * Screen for paying for a ticket, or registering a payment method, with a phone number and a
 * confirmation code. It shows the region, payment method and ticket header, an optional user
 * account section and terms links. Stage 1 starts when RequestCodeFragment calls onRequestCode,
 * which leads to reload(), getBaseOrderRequest and readOrderReply, and then to stage 2. The
 * purchase button's PurchaseListener then reloads with command 10, and load() buys and
 * readOrderReply shows the ticket. Errors and back presses go through handleErrorAndBackpress,
 * which moves command and the fragments back one step. The flow fields are saved in
 * onSaveInstanceState and restored in onTicketPreviewCreated.
 */
package se.obvonia.android.mobitime.payment.klarna.Activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.NavUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import se.obvonia.android.dialogfragments.SimpleNotificationDialogFragment;
import se.obvonia.android.helpers.DialogMessages;
import se.obvonia.android.helpers.LogUtils;
import se.obvonia.android.helpers.TicketPurchaseHelper;
import se.obvonia.android.helpers.TransactionCommitHelper;
import se.obvonia.android.mobitime.R;
import se.obvonia.android.mobitime.SplashActivity;
import se.obvonia.android.mobitime.Useraccount.AccountActivity;
import se.obvonia.android.mobitime.baseActivities.ActivityX;
import se.obvonia.android.mobitime.changeregion.Models.Region;
import se.obvonia.android.mobitime.internalweblink.Activities.InternalWebViewActivity;
import se.obvonia.android.mobitime.payment.Activities.AbstractPaymentActivity;
import se.obvonia.android.mobitime.payment.Activities.PaymentActivity;
import se.obvonia.android.mobitime.payment.Models.CardSession;
import se.obvonia.android.mobitime.payment.Models.PaymentMethod;
import se.obvonia.android.mobitime.payment.klarna.fragments.CodeConfimationFragment;
import se.obvonia.android.mobitime.payment.klarna.fragments.RequestCodeFragment;
import se.obvonia.android.mobitime.tasks.FetchResourceTask;
import se.obvonia.android.mobitime.util.XAnimationUtils;
import se.obvonia.android.mobitime.util.datamodels.UserSession;
import se.obvonia.android.net.XCancelledException;
import se.obvonia.customui.FallbackImageView;
import se.obvonia.util.ByteArrayInput;
import se.obvonia.util.ProtocolBufferInput;
import se.obvonia.util.ProtocolBufferOutput;

/**
 * Two-stage purchase. Stage 1 sends the phone number with command 2 to have a code sent; stage 2
 * sends number and code with command 10 to buy. The command field decides both what
 * getBaseOrderRequest writes and how readOrderReply reacts, so it must be set before every reload().
 */
public class KlarnaPaymentActivity extends AbstractPaymentActivity implements RequestCodeFragment.IOnAction, FetchResourceTask.IOnDownloaded, CodeConfimationFragment.IOnAction, SimpleNotificationDialogFragment.IOnNotificationAccept {


    /**
     * Bundle keys that onSaveInstanceState writes and onTicketPreviewCreated reads, so the stage
     * survives recreation.
     */
    protected static final String KEY_CARDSESSION = "key_cardsession";
    protected static final String KEY_COMMAND = "key_command";
    protected static final String KEY_ACTIVATION_CODE = "key_code";
    protected static final String KEY_NUMBER = "key_number";
    protected static final String KEY_VISIBLE = "key_isVisible";
    protected static final String KEY_ENABLED = "key_enabled";
    protected static final String KEY_STAGE = "key_stage";

    /**
     * Works both as an Intent extra and as a saved-state key. It is also passed on to the account
     * screen.
     */
    public static final String KEY_LOGIN_REQUIRED = "key_login_required";

    private static final String STAGE_1_TAG = "stage1";
    private static final String STAGE_2_TAG = "stage2";
    /**
     * Request code that onAccept checks before running the rollback in handleErrorAndBackpress.
     */
    private static final int REQUEST_ERROR_ACCEPT = 220;

    /**
     * Blocking dialog shown while the command 10 purchase runs. It is dismissed on success, on
     * failure, on cancel and on rollback.
     */
    private Dialog progressDialog;
    private String cardSession;
    /**
     * Current stage: 2 after a code request, 10 during a purchase, -1 after a stage 1 rollback. It
     * is 0 on a fresh start until onRequestCode sets it.
     */
    private int command;
    /**
     * Confirmation code, set only in PurchaseListener from the stage 2 fragment. Once it is
     * non-null it is written into every order request.
     */
    private String code;
    /**
     * Phone number from stage 1. It is written into the request in both stages.
     */
    private String number;

    @BindView(R.id.btnPurchase)
    protected Button purchaseButton;
    @BindView(R.id.scrollView)
    protected ScrollView scrollView;
    @BindView(R.id.tvStage)
    protected TextView tvStage;
    private boolean login_required;
    public static final String TERMS_URL = "https://online.klarna.com/mobile_terms_se.yaws";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.print_trace();
        setContentView(R.layout.klarna_main);
        ButterKnife.bind(this);
        closeOnPress = true;
        // Saved state takes priority over the Intent, so the flag keeps its value across
        // recreation. Both sources default to false.
        if (savedInstanceState != null) {
            login_required = savedInstanceState.getBoolean(KEY_LOGIN_REQUIRED, false);
        } else {
            login_required = getIntent().getBooleanExtra(KEY_LOGIN_REQUIRED, false);
        }
        onTicketPreviewCreated(savedInstanceState);
    }

    /**
     * Requires the extra key_pm to hold a PaymentMethod and getRegion() to return a region. After
     * building the header, it either starts stage 1 or restores the saved stage, then always
     * redraws the account section.
     */
    public void onTicketPreviewCreated(Bundle savedInstanceState) {

        Intent in = getIntent();
        PaymentMethod pm = (PaymentMethod) in.getSerializableExtra("key_pm");
        // When key_register_payment is true, the ticket header is hidden and the button gets
        // another label. The same flag later picks the progress text and is passed to
        // showPurchasedTicket.
        boolean isRegisterCall = in.getBooleanExtra("key_register_payment", false);
        TextView region = (TextView) findViewById(R.id.tvRegionHeadline);
        Region r = getRegion();
        FallbackImageView regionImage = (FallbackImageView) findViewById(R.id.fallbackImageView1);
        regionImage.setRegion(r.regionId);


        FallbackImageView pmImage = (FallbackImageView) findViewById(R.id.imageView);
        TextView pmName = (TextView) findViewById(R.id.tvCode);
        View pmExpiringWarning = findViewById(R.id.tvExpires);

        region.setText(r.name);
        setToolbarTitle(pm.name);
        pmImage.setImageResource(R.drawable.pm_3);

        if (!isRegisterCall) {
            EditText type = (EditText) findViewById(R.id.etType);
            EditText category = (EditText) findViewById(R.id.etCategory);
            EditText valid = (EditText) findViewById(R.id.etValid);

            // Only a value above 1 changes the category hint. A missing extra counts as 1.
            int tickets = getIntent().getIntExtra("key_maxtickets", 1);
            if (tickets > 1)
                category.setHint(getString(R.string.tr_16_715));
            // Without a preview, the type, category and valid fields stay empty.
            if (purchaseTicketPreview != null) {
                type.setText(String.format("%s: %s", getString(R.string.tr_16_128), purchaseTicketPreview.desc));
                category.setText(purchaseTicketPreview.getTicketPriceText(this));
                if (purchaseTicketPreview.isActivated())
                    valid.setText(purchaseTicketPreview.getValidText(this));
                else {
                    valid.setVisibility(View.GONE);
                    StringBuilder ss = new StringBuilder();
                    if (purchaseTicketPreview.real_last_activation > 0) {
                        ss.append(getString(R.string.tr_16_751));
                        ss.append(": ");
                        ss.append(PaymentActivity.getTicketMustBeActivatedBeforeText(this, purchaseTicketPreview.real_last_activation, purchaseTicketPreview.expireDuration, purchaseTicketPreview.isActivatedInVehicle()));
                    }
                    ss.append(" ");
                    ss.append(purchaseTicketPreview.getActivateValidTextDuration(this));
                    TextView useBeforeExpire = (TextView) findViewById(R.id.tvUseBeforeText);
                    useBeforeExpire.setText(ss.toString());
                    useBeforeExpire.setVisibility(View.VISIBLE);
                }
            }
        } else {
            View root = findViewById(R.id.ticketHeader);
            root.setVisibility(View.GONE);
            purchaseButton.setText(getString(R.string.tr_16_141));
        }

        purchaseButton.setOnClickListener(new PurchaseListener());
        pmName.setText(pm.name);
        pmExpiringWarning.setVisibility(View.GONE);

        // Toolbar navigation closes the screen only while no purchase is running. PurchaseListener
        // sets notCancelable during the purchase.
        setToolbarNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!notCancelable) {
                    cleanUp();
                    finish();
                }
            }
        });

        // On a fresh start stage 1 is shown. After recreation the FragmentManager restores the
        // fragments itself, so only the fields, the button state and the stage label are restored
        // here.
        if (savedInstanceState == null) {
            enableStage1();
        } else {
            purchaseButton.setEnabled(savedInstanceState.getBoolean(KEY_ENABLED, true));
            cardSession = savedInstanceState.getString(KEY_CARDSESSION);
            number = savedInstanceState.getString(KEY_NUMBER);
            code = savedInstanceState.getString(KEY_ACTIVATION_CODE);
            // A missing key gives 0, the same as a flow that never left its initial state.
            command = savedInstanceState.getInt(KEY_COMMAND);
            boolean visibility = savedInstanceState.getBoolean(KEY_VISIBLE, false);
            purchaseButton.setVisibility(visibility ? View.VISIBLE : View.GONE);
            tvStage.setText(savedInstanceState.getString(KEY_STAGE));
        }
        setupUserAccount();
    }

    /**
     * Opens the account screen for login or registration. Its result comes back to
     * onActivityResult with request code 55.
     */
    private void startAccountActivity() {
        Intent in = new Intent(this, AccountActivity.class);
        in.putExtra("key_region", getRegion());
        in.putExtra("key_region_id", getRegionID());
        in.putExtra("key_is_user_registration", true);
        in.putExtra("key_show_continue", true);
        in.putExtra(KEY_LOGIN_REQUIRED, login_required);
        startActivityForResultOverride(in, 55);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 55: result from the user account screen
        if (requestCode == 55) {
            // On API levels below LOLLIPOP the result is ignored and the account section is not
            // redrawn.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                UserSession us = null;
                boolean forcedLogin = false;
                if (data != null) {
                    us = (UserSession) data.getSerializableExtra("key_user_session");
                    forcedLogin = data.getBooleanExtra("key_message", false);
                }
                // No session plus the forced-login flag means the user left the account screen
                // without logging in. In that case the app navigates up to the starting activity
                // and clears the activities above it.
                if (us == null && forcedLogin) {
                    Intent in = SplashActivity.getStartingActivity(this, getRegion());
                    in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    NavUtils.navigateUpTo(this, in);
                } else {
                    // Otherwise the returned session, which may be null, is stored in the Intent
                    // and the section is redrawn.
                    getIntent().putExtra("key_user_session", us);
                    setupUserAccount();
                }
            }
        }
    }


    /**
     * Reads the user session on a background thread, then on the UI thread shows either the
     * logged-in details, the login row, or nothing. The section appears only when the region
     * supports user accounts and login_required is true.
     */
    private void setupUserAccount() {
        findViewById(R.id.btnTerms).setVisibility(View.GONE);
        startThreadWithRunnable(new Runnable() {
            @Override
            public void run() {
                final UserSession us = AccountActivity.getUserSession();
                stopLoadingAnimation();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        View userAccountLayout = findViewById(R.id.userAccountLayout);
                        userAccountLayout.setVisibility(View.VISIBLE);
                        View userSessionLayout = findViewById(R.id.customerContainer);
                        View btnLogin = findViewById(R.id.btnLoginLogout);
                        View myAccountLggedoutLayout = findViewById(R.id.my_account_loggedout_row);
                        boolean loggedIn = false;
                        if (us != null && us.isLoggedIn())
                            loggedIn = true;

                        // When logged in, tapping the customer row opens the account screen. When
                        // logged out, the login button does the same.
                        if (ActivityX.hasUserAccount(getRegion()) && login_required) {
                            if (loggedIn) {
                                myAccountLggedoutLayout.setVisibility(View.GONE);
                                userSessionLayout.setVisibility(View.VISIBLE);
                                TextView tvCustomer = (TextView) userSessionLayout.findViewById(R.id.tvCustomer);
                                tvCustomer.setText(us.getEmailString());
                                TextView tvPhoneNumber = (TextView) userSessionLayout.findViewById(R.id.tvPhoneNumber);
                                tvPhoneNumber.setText(us.getPhoneString());
                                userSessionLayout.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        startAccountActivity();
                                    }
                                });
                            } else {
                                userSessionLayout.setVisibility(View.GONE);
                                myAccountLggedoutLayout.setVisibility(View.VISIBLE);
                                btnLogin.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        startAccountActivity();
                                    }
                                });
                            }
                        } else {
                            // Without account support or without the login requirement, every
                            // account view is hidden, including the login button.
                            userAccountLayout.setVisibility(View.GONE);
                            userSessionLayout.setVisibility(View.GONE);
                            btnLogin.setVisibility(View.GONE);
                            myAccountLggedoutLayout.setVisibility(View.GONE);
                        }

                    }
                });
            }
        }, false);
    }

    @OnClick(R.id.btnTerms)
    protected void onJourneyTemsClick(View v) {
        showTerms();
    }

    /**
     * Opens the payment provider's terms in the in-app web view, with an empty label and no menu.
     */
    @OnClick(R.id.btnTermsKlarna)
    protected void onKlarnaTemsClick(View v) {
        Intent in = new Intent(this, InternalWebViewActivity.class);
        in.putExtra("key_region_id", getRegionID());
        in.putExtra("key_region", getRegion());
        in.putExtra("extra_label", "");
        in.putExtra("extra_url", TERMS_URL);
        in.putExtra("extra_without_menu", true);
        startActivityOverride(in);
    }

    /**
     * Callback of the FetchResourceTask started in showTerms. Its preprocessor returns a String,
     * which is shown in a dialog. Any other result only stops the loading animation.
     */
    @Override
    public void onSuccess(Object what) {
        stopLoadingAnimation();
        if (what instanceof String)
            showDialog(this, getString(R.string.tr_16_381), (String) what);
    }

    /**
     * A failed download of the terms shows an error dialog with a message derived from the
     * exception.
     */
    @Override
    public void onError(Exception ex) {
        stopLoadingAnimation();
        showDialog(this, getString(R.string.tr_16_3), DialogMessages.getErrorMessage(ex));
    }

    /**
     * Fetches journeyterms.txt for the current region. The preprocessor turns the bytes into a
     * String before onSuccess receives them.
     */
    private void showTerms() {
        int regionId = getRegionID();
        startLoadingAnimation();
        FetchResourceTask task = new FetchResourceTask(regionId, this, new FetchResourceTask.IOnPreProcess() {
            @Override
            public Object process(byte[] data) throws Exception {
                return ByteArrayInput.getString(data);
            }
        });
        task.execute("journeyterms.txt");
    }

    /**
     * Saves the flow fields, the visibility and enabled state of the purchase button, and the
     * stage label. login_required is stored as a boxed Boolean, which getBoolean in onCreate reads
     * back.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_CARDSESSION, cardSession);
        outState.putInt(KEY_COMMAND, command);
        outState.putString(KEY_ACTIVATION_CODE, code);
        outState.putString(KEY_NUMBER, number);
        outState.putBoolean(KEY_VISIBLE, purchaseButton.getVisibility() == View.VISIBLE);
        outState.putBoolean(KEY_ENABLED, purchaseButton.isEnabled());
        outState.putString(KEY_STAGE, tvStage.getText().toString());
        outState.putSerializable(KEY_LOGIN_REQUIRED, login_required);
    }

    /**
     * During a purchase, back falls through to the default behaviour. Otherwise, if stage 2 is on
     * the back stack, it is popped, the command is rolled back and the button is hidden. Stage 1
     * is never added to the back stack, so back from stage 1 uses the default behaviour. Example:
     * in stage 2 the command is 2, so the rollback re-enables the stage 1 fragment and sets the
     * command to -1.
     */
    @Override
    public void onBackPressed() {
        if (notCancelable)
            super.onBackPressed();
        else {
            FragmentManager fm = getSupportFragmentManager();
            if (fm.getBackStackEntryCount() > 0) {
                fm.popBackStack();
                handleErrorAndBackpress();
                purchaseButton.setVisibility(View.GONE);
            } else super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        hideProgressDialog();
        super.onPause();
    }

    /**
     * Only stops the loading animation. progressDialog is dismissed by the other paths.
     */
    private void hideProgressDialog() {
        stopLoadingAnimation();
    }

    /**
     * Cancelling dismisses both progress dialogs, unlocks the flow and closes the screen.
     */
    @Override
    public void onCancelOngoingCall() {
        super.onCancelOngoingCall();
        if (progressDialog != null)
            progressDialog.dismiss();
        hidePurchaseProgressDialog();
        notCancelable = false;
        purchaseButton.setEnabled(true);
        finish();
    }

    @Override
    protected byte[] load() throws Exception {
        byte[] data;

        // Command 10 means stage 2: buy with the stored number and code. Otherwise the base load
        // sends the stage 1 request.
        if (command == 10) {
            // purchase is called with null for its first and last arguments and the stored number
            // and code.
            try {
                data = purchase(null, number, code, null);
            } catch (Exception ex) {
                // A cancelled call is rethrown without touching the UI. Any other failure first
                // unlocks the UI so the purchase can be retried, then is rethrown to the caller.
                if (!(ex instanceof XCancelledException))
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (progressDialog != null)
                                progressDialog.dismiss();
                            hidePurchaseProgressDialog();
                            notCancelable = false;
                            purchaseButton.setEnabled(true);
                        }
                    });
                throw ex;
            }
        } else
            data = super.load();
        return data;
    }

    @Override
    protected ProtocolBufferOutput getBaseOrderRequest() {
        // Example: stage 1 writes command 2 and the number. Stage 2 writes command 10, the number
        // and the code. After a rollback to stage 1 the old code is still non-null, so it is sent
        // with command 2 as well.
        ProtocolBufferOutput out = super.getBaseOrderRequest();

        // field 1: command, field 8: phone number, field 7: confirmation code
        out.write(1, command);
        if (this.number != null)
            out.write(8, this.number);
        if (this.code != null) {
            out.write(7, this.code);
        }
        return out;
    }

    /**
     * Branches on the command that was sent. A returned card session is recorded first, whichever
     * stage produced it.
     */
    @Override
    protected void readOrderReply(ProtocolBufferInput in) throws Exception {
        stopLoadingAnimation();
        // field 6: card session
        String cs = in.getString(6);
        if (cs != null) {
            PaymentMethod pm = (PaymentMethod) getIntent().getSerializableExtra("key_pm");
            // The card session is stored together with the id of the payment method from key_pm.
            PaymentActivity.addRecentCardSession(new CardSession(cs, pm.id));
        }
        // 2: code requested, 10: purchase performed
        if (command == 2)
            enableStage2();
        else if (command == 10) {
            if (progressDialog != null)
                progressDialog.dismiss();
            // Passes the ticket session of the preview and the register flag to the helper that
            // shows the bought ticket.
            TicketPurchaseHelper.showPurchasedTicket(this, getRegion(), ticketPreview.session, getIntent().getBooleanExtra("key_register_payment", false));
        }
    }

    /**
     * Replaces the stage 1 container without adding to the back stack, so back from here is
     * handled by the default behaviour.
     */
    private void enableStage1() {
        RequestCodeFragment f = new RequestCodeFragment();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        XAnimationUtils.setEnterRightAnimation(ft);
        ft.replace(R.id.stageOneContainer, f, STAGE_1_TAG);
        TransactionCommitHelper.commit(getSupportFragmentManager(), ft);
        tvStage.setText(getString(R.string.tr_16_588) + " 1/2");
    }

    /**
     * Called by the stage 1 fragment. A null number does nothing. The command must be 2 before
     * reload() so that the request and the reply handling follow stage 1.
     */
    @Override
    public void onRequestCode(String phoneNumber) {
        number = phoneNumber;
        if (number != null) {
            notCancelable = false;
            command = 2;
            reload();
        }
    }

    /**
     * The passed runnable is ignored here. The view is only scrolled down.
     */
    @Override
    public void onRequestCodeAnimationEnd(Runnable successRunnable) {
        animateDown(null);
    }

    /**
     * Posting to the scroll view runs the scroll after pending layout passes. The optional
     * runnable is posted after the scroll, so it runs once the view is at the bottom.
     */
    private void animateDown(final Runnable r) {
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.fullScroll(View.FOCUS_DOWN);
                if (r != null)
                    scrollView.post(r);
            }
        });
    }

    /**
     * Stage 2 goes onto the back stack so that onBackPressed can pop it. The fragment gets
     * key_hasbutton false, and the activity's purchase button is shown and enabled instead.
     */
    private void enableStage2() {
        CodeConfimationFragment f = new CodeConfimationFragment();
        Bundle b = new Bundle();
        b.putBoolean("key_hasbutton", false);
        f.setArguments(b);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        XAnimationUtils.setEnterRightAnimation(ft);
        ft.replace(R.id.stageTwoContainer, f, STAGE_2_TAG);
        ft.addToBackStack(null);
        TransactionCommitHelper.commit(getSupportFragmentManager(), ft);
        tvStage.setText(getString(R.string.tr_16_588) + " 2/2");
        purchaseButton.setVisibility(View.VISIBLE);
        purchaseButton.setEnabled(true);
    }

    @Override
    public void confirmCode(String code) {

    }

    /**
     * Forwards the fragment's runnable so it runs after the scroll to the bottom.
     */
    @Override
    public void onConfirmCodeAnimationEnd(Runnable runnableSuccess) {
        animateDown(runnableSuccess);
    }

    /**
     * Runs on the UI thread and is skipped once the activity is finishing or destroyed. The dialog
     * cannot be cancelled, so only its button closes it, and that button rolls the stage back.
     */
    @Override
    protected void showLoadError(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isActivityDestoyedOrFinishing()) {
                    AlertDialog.Builder a = new AlertDialog.Builder(KlarnaPaymentActivity.this);
                    a.setMessage(message);
                    a.setCancelable(false);
                    a.setPositiveButton(getString(R.string.tr_0_0), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            handleErrorAndBackpress();
                        }
                    });
                    a.show();
                }

            }
        });
    }

    /**
     * Stage 2 handler: takes the code, rejects short codes, locks the UI, shows the progress
     * dialog and reloads with command 10.
     */
    protected class PurchaseListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            CodeConfimationFragment f = (CodeConfimationFragment) getSupportFragmentManager().findFragmentByTag(STAGE_2_TAG);
            // If the stage 2 fragment is missing, the code from an earlier press stays in use.
            if (f != null)
                code = f.getCode();
            // Example: "12" is rejected with a dialog and nothing is sent, while "123" proceeds to
            // the purchase.
            if (code == null || code.length() < 3)
                ActivityX.showDialog(KlarnaPaymentActivity.this, getString(R.string.tr_16_67));
            else {
                view.setEnabled(false);
                notCancelable = true;
                Fragment fragment = getSupportFragmentManager().findFragmentByTag(STAGE_2_TAG);
                if (fragment != null)
                    ((CodeConfimationFragment) fragment).hideKeyboard();
                // When the activity is finishing no progress dialog is shown, but the command is
                // still set and reload() still runs.
                if (!isFinishing()) {
                    hideProgressDialog();
                    startLoadingAnimation();
                    String textOfProgressDialog = getString(R.string.tr_16_586);
                    if (getIntent().getBooleanExtra("key_register_payment", false))
                        textOfProgressDialog = getString(R.string.tr_16_587);

                    progressDialog = ActivityX.startProgressDialog(KlarnaPaymentActivity.this, textOfProgressDialog, null, false);
                }
                command = 10;
                reload();
            }
        }
    }

    /**
     * Confirmation of the error notification with REQUEST_ERROR_ACCEPT rolls the stage back. An
     * IllegalStateException raised by the rollback is only printed.
     */
    @Override
    public void onAccept(int requestCode) {
        if (requestCode == REQUEST_ERROR_ACCEPT) {
            try {
                handleErrorAndBackpress();
            } catch (IllegalStateException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Moves the flow back one step, based on the command that failed or was backed out of. Any
     * value other than 2 or 10 changes nothing.
     */
    private void handleErrorAndBackpress() {
        switch (command) {
            case 2:
                RequestCodeFragment requestCodeFragment = (RequestCodeFragment) getSupportFragmentManager().findFragmentByTag(STAGE_1_TAG);
                if (requestCodeFragment != null)
                    requestCodeFragment.enable();
                else enableStage1();
                tvStage.setText(getString(R.string.tr_16_588) + " 1/2");
                notCancelable = false;
                // -1 matches no case, so a second rollback does nothing until onRequestCode sets
                // the command again.
                command = -1;
                break;
            case 10:
                if (progressDialog != null)
                    progressDialog.dismiss();
                CodeConfimationFragment c = (CodeConfimationFragment) getSupportFragmentManager().findFragmentByTag(STAGE_2_TAG);
                if (c != null)
                    c.enable();
                else enableStage2();
                notCancelable = false;
                tvStage.setText(getString(R.string.tr_16_588) + " 2/2");
                purchaseButton.setEnabled(true);
                // Going back to 2 means the next button press sets 10 again and resends the
                // purchase with the stored number.
                command = 2;
                break;
        }
    }
}
