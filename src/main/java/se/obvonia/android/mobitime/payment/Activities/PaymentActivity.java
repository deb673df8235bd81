/*
 * Lets the user pick or confirm a payment method and starts the screen that pays with it or
 * registers it. Every start fetches the store data on a worker thread with an encrypted order
 * carrying the chosen ticket codes and all stored card sessions. It then shows either the last
 * used registered method or the method list. Price changes, logins and most purchase results
 * restart the activity through restartActivity, which carries the ticket codes, the change-method
 * flag and the session in the intent. The Swish exchange lives in a static field guarded by
 * SwishCommunication.WAIT_LOCK, shared by the install check thread, onResume and back handling.
 */
package se.obvonia.android.mobitime.payment.Activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;

import butterknife.ButterKnife;

import java.io.Serializable;
import java.security.KeyPair;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import se.obvonia.android.dialogfragments.SimpleNotificationDialogFragment;
import se.obvonia.android.dialogfragments.SingleChoiseDialogFragment;
import se.obvonia.android.helpers.AppProperties;
import se.obvonia.android.helpers.DB.MobiTimeDBOpenHelper;
import se.obvonia.android.helpers.DialogMessages;
import se.obvonia.android.helpers.IntentStack;
import se.obvonia.android.helpers.LogUtils;
import se.obvonia.android.mobitime.R;
import se.obvonia.android.mobitime.TicketWizards.Fragments.SinglePriceSelectionFragment;
import se.obvonia.android.mobitime.Useraccount.AccountActivity;
import se.obvonia.android.mobitime.Useraccount.Models.Unit;
import se.obvonia.android.mobitime.baseActivities.ActivityX;
import se.obvonia.android.mobitime.baseFragments.XFragment;
import se.obvonia.android.mobitime.internalweblink.Activities.InternalWebViewActivity;
import se.obvonia.android.mobitime.journey.JourneyPriceCart;
import se.obvonia.android.mobitime.journey.Models.JourneyPrice;
import se.obvonia.android.mobitime.journey.Models.RegionJourneyTicketCode;
import se.obvonia.android.mobitime.main.MobiTimeApplication;
import se.obvonia.android.mobitime.patternticket.Models.PatternTicketPreview;
import se.obvonia.android.mobitime.payment.Fragments.PaymentBaseFragment;
import se.obvonia.android.mobitime.payment.Fragments.PaymentMethodsFragment2;
import se.obvonia.android.mobitime.payment.Fragments.RPMFragment2;
import se.obvonia.android.mobitime.payment.Models.CardSession;
import se.obvonia.android.mobitime.payment.Models.PaymentMethod;
import se.obvonia.android.mobitime.payment.Models.PurchaseTicketPreview;
import se.obvonia.android.mobitime.payment.Models.RegisteredPaymentMethod;
import se.obvonia.android.mobitime.payment.Models.StoreInformation;
import se.obvonia.android.mobitime.payment.Models.SwishCommunication;
import se.obvonia.android.mobitime.payment.Models.TicketHeadDescription;
import se.obvonia.android.mobitime.payment.PriceSelectionFragment;
import se.obvonia.android.mobitime.payment.invoiceCompany.Activities.KlarnaInvoiceCompanyActivity;
import se.obvonia.android.mobitime.payment.invoiceCompany.Models.InvoiceCompanyPurpose;
import se.obvonia.android.mobitime.payment.invoiceCompany.Models.InvoiceCompanyRegisteredPaymentMethod;
import se.obvonia.android.mobitime.payment.klarna.Activities.KlarnaPaymentActivity;
import se.obvonia.android.mobitime.payment.nets.NetsPaymentActivity;
import se.obvonia.android.mobitime.res.ResourceIdentifier;
import se.obvonia.android.mobitime.tasks.FetchKeySpecsTask;
import se.obvonia.android.mobitime.util.XAnimationUtils;
import se.obvonia.android.mobitime.util.datamodels.UserSession;
import se.obvonia.android.net.HttpException;
import se.obvonia.android.net.XConnector;
import se.obvonia.android.util.ui.XPaint;
import se.obvonia.customui.listdata.TextCheckboxData;
import se.obvonia.customui.listrows.RowType;
import se.obvonia.util.ByteArrayInput;
import se.obvonia.util.ProtocolBufferInput;
import se.obvonia.util.ProtocolBufferOutput;
import se.obvonia.util.StringUtils;
import se.obvonia.util.XUtils;

/**
 * Request codes used here: 5 for a purchase or payment screen, 55 for the account screen, 2575 for
 * the terms screen, 218 for the purpose picker and 52 for the fetch error dialog.
 */
public class PaymentActivity extends AbstractPaymentActivity implements PaymentBaseFragment.IBasePaymentFragmentListener,
PaymentMethodsFragment2.IPMF2Listener, PriceSelectionFragment.IOnPriceSelectionDone, RPMFragment2.IRPMFragment2Listener,
SingleChoiseDialogFragment.IOnResult, XFragment.IXFragmentCallbacks, SimpleNotificationDialogFragment.IOnNotificationAccept,
SinglePriceSelectionFragment.IOnPriceSelected, SwishCommunication.IOnSwishStateChanged {
	public static final String KEY_SELECTED_PRICE = "key_price_selections";
	private static final int REQUEST_ERROR_ACCEPT = 52;

	public static final String KEY_STORE_INFORMATION = "key_store_information";
	public static final String KEY_TICKET_TYPE = "key_ticket_type";

	/**
	 * The chosen tickets; taken from saved state or the intent in onCreate, written into each
	 * order as field 34, and replaced as a whole on a new price selection.
	 */
	protected List<RegionJourneyTicketCode> ticketCodes;
	/**
	 * Null until the first fetch finishes; it is written on the fetch thread and then read on the
	 * UI thread.
	 */
	private StoreInformation storeInformation;
	private boolean hasPressedPaymentMethod;
	/**
	 * Set after the account screen returns no session from a forced login; nothing in this class
	 * clears it.
	 */
	private boolean requestIsCanceled;
	private static final String KEY_SWISH_HELPER = "key_swish_helper";

	private static SwishCommunication swishCommunication;

	private static final String KEY_REQUEST_CHANGE_PM = "key_request_change_pm";
	/**
	 * True when the user chose to see the method list instead of the last used registered method;
	 * carried through saved state and restart intents.
	 */
	private boolean requestChangePaymentMethod;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		IntentStack.add(getIntent(), getApplicationContext());
		LogUtils.print_trace();
		setContentView(R.layout.fragment_layout);
		if (savedInstanceState != null) {
			// Saved state replaces the intent's values for the ticket codes and the change flag.
			ticketCodes = (List<RegionJourneyTicketCode>) savedInstanceState.getSerializable(KEY_SELECTED_PRICE);

			requestChangePaymentMethod = savedInstanceState.getBoolean(KEY_REQUEST_CHANGE_PM);
			// Restored only here; a fresh start leaves storeInformation null until the fetch sets
			// it.
			storeInformation = (StoreInformation) savedInstanceState.getSerializable(KEY_STORE_INFORMATION);
			// swishCommunication is static so it survives activity recreation within the process.
			// Restored state is used only when the static is empty, which keeps a live instance
			// that is still in use.
			synchronized (SwishCommunication.WAIT_LOCK) {
				if (swishCommunication == null) {
					swishCommunication = savedInstanceState.getParcelable(KEY_SWISH_HELPER);
				}
			}
		} else {
			ticketCodes = (List<RegionJourneyTicketCode>) getIntent().getSerializableExtra(KEY_SELECTED_PRICE);
			requestChangePaymentMethod = getIntent().getBooleanExtra(KEY_REQUEST_CHANGE_PM, false);
			
			// A fresh start drops any Swish exchange left over from an earlier instance, so it
			// cannot resume into this purchase.
			synchronized (SwishCommunication.WAIT_LOCK) {
				if (swishCommunication != null) {
					swishCommunication.delete(this);
					swishCommunication = null;
				}
			}
		}
		ButterKnife.bind(this);

		setDefaultTitle();
		// Starts the store fetch; onCreate returns before any store data is shown.
		onTicketPreviewCreated(savedInstanceState);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putSerializable(KEY_SELECTED_PRICE, (Serializable) ticketCodes);
		outState.putSerializable(KEY_STORE_INFORMATION, storeInformation);
		outState.putBoolean(KEY_REQUEST_CHANGE_PM, requestChangePaymentMethod);
		// Saved only when present; onCreate tolerates the key being absent.
		synchronized (SwishCommunication.WAIT_LOCK) {
			if (swishCommunication != null) {
				outState.putParcelable(KEY_SWISH_HELPER, swishCommunication);
			}
		}
	}

	private void setDefaultTitle() {
		// The register flow and the purchase flow use different default titles.
		if (!getIntent().getBooleanExtra("key_register_payment", false)) {
			setToolbarTitle(getString(R.string.tr_16_581));
		} else {
			setToolbarTitle(getString(R.string.tr_16_435));
		}
	}

	@Override
	public void onInvalidateOptionsMenu() {
		invalidateOptionsMenu();
	}

	public void onTicketPreviewCreated(final Bundle savedInstanceState) {
		// Loads store data on a worker thread, then builds the UI on the main thread. It runs on
		// first start, after each restart, and again when a purchase returns result code 255 or is
		// cancelled with data.
		fetchPaymentMethods();
	}

	private void fetchPaymentMethods() {
		final Intent intent = getIntent();
		// Read once before the thread starts, so the fetch and StoreInformation agree on the flow.
		final boolean isRegister = intent.getBooleanExtra("key_register_payment", false);
		startThreadWithRunnable(new Runnable() {
			@Override
			public void run() {
				try {
					// A session passed in by restartActivity overrides the stored account session,
					// so a fresh login takes effect without waiting for storage.
					UserSession userSession = (UserSession) intent.getSerializableExtra("key_user_session");
					if (userSession == null) {
						userSession = AccountActivity.getUserSession();
					}
					// This is the override in this class, which writes no user session or unit
					// field, so both are added next.
					ProtocolBufferOutput out = getOrderRequest();
					if (UserSession.isLoggedIn(userSession)) {
						// The session field is written only for a logged-in user; anonymous
						// requests leave it out.
						out.write(29, userSession.session);
					}
					Unit.WriteUnit(45, out);

					// The client public key goes inside the request so the reply can be encrypted
					// to it. It must be written before the whole request is encrypted with the
					// fetched key spec, and the reply can only be read with the private key of the
					// same pair.
					KeyPair kp = FetchKeySpecsTask.getKeyPair();
					out.write(4, XUtils.getByteArrayOutput((RSAPublicKey) kp.getPublic()));
					byte[] data = XConnector.load("/cgi/mtc/ptic", XUtils.publicEncryptNew(FetchKeySpecsTask.getPublicKeySpec(), out.toByteArray()));
					data = XUtils.privateDecryptNew((RSAPrivateKey) kp.getPrivate(), data);
					ProtocolBufferInput in = new ProtocolBufferInput(data);
					// The whole reply is parsed into StoreInformation on this worker thread; a
					// parse failure lands in the same catch as a network error.
					storeInformation = new StoreInformation(in, isRegister, userSession);
					// A session returned by the server is saved to storage before the UI is built.
					if (storeInformation.userSession != null) {
						storeInformation.userSession.save();
					}
					if (!isRegister) {
						// Set only for purchases. In the register flow there is no ticket to
						// time-limit.
						PaymentActivity.this.ticketPreview.validend = storeInformation.preview.valid_end;
					}
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							// The reply can arrive after the user has left, so the UI is built
							// only while the activity is still alive.
							if (!isActivityDestoyedOrFinishing()) {
								loadUserInterface();
							}
						}
					});
				} catch (final Exception ex) {
					if (ex instanceof HttpException) {
						int code = ((HttpException) ex).code;
						// These two server codes send the user to the account screen instead of an
						// error dialog. This is skipped once the user has already backed out of a
						// forced login, so the loop cannot repeat.
						if ((code == 2140 || code == 2141) && !requestIsCanceled) {
							// The animation stops here on the worker thread; on success
							// loadUserInterface stops it instead.
							stopLoadingAnimation();
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									showMyAccount(DialogMessages.getErrorMessage(ex));
								}
							});
							// Returns without the error dialog, so the activity stays open behind
							// the account screen.
							return;
						}
					}
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							if (!isActivityDestoyedOrFinishing()) {
								// Accepting this dialog finishes the activity (see onAccept(int)),
								// so a failed fetch never leaves an empty payment screen.
								SimpleNotificationDialogFragment simpleNotificationDialogFragment = new SimpleNotificationDialogFragment(null, DialogMessages.getErrorMessage(ex), REQUEST_ERROR_ACCEPT);
								// The commit allows state loss because the error can arrive after
								// onSaveInstanceState.
								getSupportFragmentManager().beginTransaction().add(simpleNotificationDialogFragment, null).commitAllowingStateLoss();
							}
						}
					});
				}
			}
		}, true);
	}

	@Override
	public void onShowMyAccount() {
		showMyAccount(null);
	}

	@Override
	public void onRegisterAccount() {
		showMyAccount(null);
	}

	private void showMyAccount(String message) {
		// Opens the account screen for registration with request code 55; its result either
		// restarts this activity with the returned session or finishes it.
		Intent accountIntent = new Intent(this, AccountActivity.class);
		accountIntent.putExtra("key_region", getRegion());
		accountIntent.putExtra("key_region_id", getRegionID());
		accountIntent.putExtra("key_is_user_registration", true);
		accountIntent.putExtra("key_show_continue", true);
		accountIntent.putExtra("key_message", message);
		if (storeInformation != null) {
			// login_required is passed only once store data exists; before the first fetch the
			// extra is absent.
			accountIntent.putExtra("key_login_required", storeInformation.login_required);
		}
		startActivityForResultOverride(accountIntent, 55);
	}

	private void loadUserInterface() {
		// Ends the loading begun before the fetch; fetchPaymentMethods calls this only on the UI
		// thread.
		stopLoadingAnimation();
		// The last used registered method opens directly, except when the user asked to change
		// method or this is the register flow.
		if (!requestChangePaymentMethod && storeInformation.lastUsedRpm != null && !storeInformation.isRegister) {
			createRPMFragment(storeInformation.lastUsedRpm);
		} else {
			createPaymentMethodListFragment();
		}
	}

	private void createRPMFragment(RegisteredPaymentMethod rpm) {
		// Cleared so that a later restart opens the RPM fragment again by default.
		requestChangePaymentMethod = false;
		// Each call builds a new fragment from the current storeInformation and replaces whatever
		// is in R.id.container.
		RPMFragment2 rpmFragment2 = new RPMFragment2();
		Bundle bundle = new Bundle();
		bundle.putSerializable("key_rpm", rpm);
		bundle.putInt("key_region_id", getRegionID());
		bundle.putSerializable("key_region", getRegion());
		bundle.putSerializable(KEY_STORE_INFORMATION, storeInformation);
		rpmFragment2.setArguments(bundle);
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		// Other methods find this fragment by the "RPMFragment2.tag" tag; keep the tag in sync.
		transaction.replace(R.id.container, rpmFragment2, "RPMFragment2.tag");
		// Allows state loss because this can run from the fetch callback after the state is saved.
		transaction.commitAllowingStateLoss();
	}

	private void createPaymentMethodListFragment() {
		PaymentMethodsFragment2 paymentMethodsFragment2 = new PaymentMethodsFragment2();
		Bundle bundle = new Bundle();
		bundle.putSerializable(KEY_STORE_INFORMATION, storeInformation);
		bundle.putInt("key_region_id", getRegionID());
		bundle.putSerializable("key_region", getRegion());
		paymentMethodsFragment2.setArguments(bundle);
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		// No tag here, so lookups for RPMFragment2.tag find nothing while the list is shown, and
		// onPurchaseError and the status update in handleSwishPurchase do nothing.
		transaction.replace(R.id.container, paymentMethodsFragment2);
		transaction.commitAllowingStateLoss();
	}

	/**
	 * onCreate reads ticket codes, the change-method flag and the session from the intent when
	 * there is no saved state. Restarting with these extras therefore reloads the store data with
	 * the new values.
	 */
	private void restartActivity(UserSession userSession) {
		Intent startIntent = getIntent();
		Intent intent = new Intent(this, PaymentActivity.class);
		// All original extras, including key_request and key_register_payment, are copied first;
		// the three puts that follow replace the old values.
		intent.putExtras(startIntent.getExtras());
		intent.putExtra("key_user_session", userSession);
		intent.putExtra(KEY_SELECTED_PRICE, (Serializable) ticketCodes);
		intent.putExtra(KEY_REQUEST_CHANGE_PM, requestChangePaymentMethod);
		// The new instance starts before this one finishes; with no saved state it reads
		// everything from the intent.
		startActivity(intent);
		finish();
	}

	@Override
	public void onPriceSelectionDone(JourneyPriceCart cart) {
		// The previous selection is replaced as a whole. The stored codes for this region and
		// ticket type are deleted and recreated under the DB lock, on a separate thread so the
		// restart is not held up.
		final List<RegionJourneyTicketCode> ticketCodes = new ArrayList<>();
		Intent intent = getIntent();
		final int ticketType = intent.getIntExtra(KEY_TICKET_TYPE, 0);
		final int region = getRegionID();
		cart.addToList(region, ticketType, ticketCodes);
		this.ticketCodes = ticketCodes;
		// The session this activity was started with is passed on, so a login made before the
		// price change is kept.
		UserSession userSession = (UserSession) intent.getSerializableExtra("key_user_session");
		restartActivity(userSession);
		new Thread(new Runnable() {
			@Override
			public void run() {
				MobiTimeDBOpenHelper db = MobiTimeDBOpenHelper.getInstance();
				synchronized (MobiTimeDBOpenHelper.LOCK) {
					RegionJourneyTicketCode.DeleteAll(db, region, ticketType);
					for (RegionJourneyTicketCode ticketCode : ticketCodes) {
						db.Create(ticketCode);
					}
				}
			}
		}).start();
	}

	@Override
	public void onPriceSelected(JourneyPrice price, int index) {

		// Index -1 means nothing was picked, and the picker is closed instead.
		if ( index  != - 1 ) {
			// A fresh cart over all store prices, holding only the picked price, replaces the
			// previous selection.
			JourneyPriceCart cart = new JourneyPriceCart(storeInformation.prices);
			try {
				cart.addToCart(price);
				// If addToCart throws ArrayIndexOutOfBoundsException, nothing is selected and the
				// picker stays open.
				onPriceSelectionDone(cart);
			} catch (ArrayIndexOutOfBoundsException e) {
			}
		} else { 
			// With an empty back stack a -1 result does nothing.
			if ( getSupportFragmentManager().getBackStackEntryCount() > 0 ) {
				getSupportFragmentManager().popBackStack();
			}
		}
	}

	@Override
	public void onStateChanged(SwishActivity.EScenarioState state) {

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Any flow that left for another screen is over once this screen is back, so a new tap is
		// accepted.
		hasPressedPaymentMethod = false;
		IntentStack.add(getIntent(), getApplicationContext());
		// Every access to the shared swishCommunication holds WAIT_LOCK. notifyAll is legal only
		// while holding that monitor.
		synchronized (SwishCommunication.WAIT_LOCK) {
			if (swishCommunication != null) {
				if (SwishActivity.isSwishAppInstalled(this)) {
                    if (swishCommunication.getState().equals(SwishActivity.EScenarioState.INSTALLING_SWISH)) {
                        // if ongoing installation - notify about swish ready
                        SwishCommunication.WAIT_LOCK.notifyAll();
                    } else {
						// Any other state resumes the exchange through onRPMSwishResume.
						onRPMSwishResume();
					}
				} else {
					// Without the app installed, an active exchange is cancelled first. An already
					// cancelled one is dropped on the next resume.
					if (!swishCommunication.isCanceled()) {
						swishCommunication.cancelSwish(this);
					} else {
						swishCommunication = null;
					}
				}
			}
		}
	}

	/**
	 * Clearing the static before starting means the activity is launched at most once per
	 * exchange. If it was already cleared, for example by a cancel, nothing starts.
	 */
	private static void startSwishActivity(ActivityX context, Intent intent, int requestCode) {
		// Stops the animation even when nothing starts because the static was already cleared.
		context.stopLoadingAnimation();
		synchronized (SwishCommunication.WAIT_LOCK) {
			if (swishCommunication == null) {
				return;
			}
			swishCommunication = null;
		}
		// Launched after the lock is released, so WAIT_LOCK is not held while the activity starts.
		context.startActivityForResultOverride(intent, requestCode);
	}

	private void onRPMSwishResume() {
		Fragment fragment = getSupportFragmentManager().findFragmentByTag("RPMFragment2.tag");
		// Resumes only while the RPM fragment is shown; with the method list shown the exchange is
		// left as it is.
		if (fragment instanceof RPMFragment2 && swishCommunication != null) {
			SwishActivity.onSwishResume(this, swishCommunication);
		}
	}

	/**
	 * The order request is built here on the calling thread, but its fields are added only after
	 * the install check succeeds.
	 */
	private void handleSwishPurchase(final RegisteredPaymentMethod rpm) {
		// super.getOrderRequest, not this class's override: it writes the user session (29) and
		// unit (45), but no card sessions and no field 1.
		final ProtocolBufferOutput orderRequest = super.getOrderRequest();
		// Request code 5 is stored on the exchange; the runnable runs on the check thread and
		// moves to the UI thread itself.
		checkForSwishInstalled(this, rpm, new Runnable() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Fragment fragment = getSupportFragmentManager().findFragmentByTag("RPMFragment2.tag");
						if (fragment instanceof RPMFragment2) {
							((RPMFragment2) fragment).updateStatus(getString(R.string.tr_16_774));
						}
						TicketHeadDescription ticketHeadDescription = new TicketHeadDescription(PaymentActivity.this, storeInformation.preview, storeInformation.login_required);
						// Field 1 is 2 here, while the override used by the fetch writes 3; the
						// chosen card session and the ticket codes are added after it.
						orderRequest.write(1, 2L);
						orderRequest.write(6, rpm.cardSession);
						JourneyPriceCart.writeToPB(34, orderRequest, ticketCodes, "onPurchase");
						synchronized (SwishCommunication.WAIT_LOCK) {
							// Replaces the instance created during the install check with one
							// bound to this activity, under the same lock.
							swishCommunication = new SwishCommunication(PaymentActivity.this, rpm);
							SwishActivity.startSwishScenario(PaymentActivity.this, swishCommunication, ticketHeadDescription, rpm, orderRequest);
						}
					}
				});
			}
		}, 5);
	}

	private static void checkForSwishInstalled(ActivityX context, PaymentMethod pm, Intent intent, int requestCode) {
		checkForSwishInstalled(context, pm, intent, null, requestCode);
	}

	private static void checkForSwishInstalled(ActivityX context, PaymentMethod pm, Runnable runnable, int requestCode) {
		checkForSwishInstalled(context, pm, null, runnable, requestCode);
	}

	/**
	 * The install check runs on a worker thread because checkOrWaitForSwishInstalled may block on
	 * WAIT_LOCK until onResume notifies it. When both are given, the intent wins over the
	 * runnable. Any failure, including the app still missing after the wait, ends in an error
	 * dialog on the UI thread.
	 */
	private static void checkForSwishInstalled(final ActivityX context, final PaymentMethod pm, final Intent intent, final Runnable runnable, final int requestCode) {
		context.startThreadWithRunnable(new Runnable() {
			@Override
			public void run() {
				try {
					synchronized (SwishCommunication.WAIT_LOCK) {
						// A new exchange with no activity replaces any current one;
						// startSwishActivity later clears it or handleSwishPurchase replaces it.
						swishCommunication = new SwishCommunication(null, pm);
						swishCommunication.setIntent(intent, requestCode);
						SwishActivity.checkOrWaitForSwishInstalled(context, swishCommunication, pm.appStoreUrls);
					}
					// Checked again after the wait, outside the lock; an app that is still missing
					// goes to the catch below.
					if (!SwishActivity.isSwishAppInstalled(context)) {
						throw new Exception("Please install swish to use this paymentmethod");
					}
					if (intent != null) {
						startSwishActivity(context, intent, requestCode);
					} else if (runnable != null) {
						// The runnable runs on this worker thread, not the UI thread.
						runnable.run();
					}
				} catch (final Exception ex) {
					ex.printStackTrace();
					context.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							context.stopLoadingAnimation();
							// Only PaymentActivity has the double-tap flag; other callers just get
							// the dialog.
							if (context instanceof PaymentActivity)
								((PaymentActivity) context).hasPressedPaymentMethod = false;
							AlertDialog.Builder builder = new AlertDialog.Builder(context);
							String message = context.getString(R.string.tr_16_832);
							builder.setMessage(message);
							if (!context.isActivityDestoyedOrFinishing()) {
								builder.show();
							}
						}
					});
				}
			}
		}, true);
	}

	@Override
	public void onPurchase(RegisteredPaymentMethod rpm, @Nullable String code, @Nullable InvoiceCompanyPurpose purpose) {
		try {
			// Built from key_request plus the ticket codes (34) for the card-session purchase
			// screen; the type 5 path does not use it.
			ProtocolBufferOutput output = new ProtocolBufferOutput((ProtocolBufferOutput) getIntent().getSerializableExtra("key_request"));
			JourneyPriceCart.writeToPB(34, output, ticketCodes, "onPurchase");
			// Swish builds its own order request and returns early. The loading animation is then
			// stopped by the Swish flow instead of at the end of this method.
			if (rpm.type == 5) {
				handleSwishPurchase(rpm);
				return;
			}
			// A clone of this intent, so the purchase screen gets every original extra, with
			// key_request replaced by output.
			Intent intent = ((Intent) getIntent().clone()).setClass(this, PurchaseCardSessionPaymentActivity.class);
			intent.putExtra("key_request", output);

			if (rpm.passwordType != 0) {
				// Methods that need a security code accept only codes of at least 3 characters. A
				// shorter or missing code shows an error and resets the RPM fragment.
				if (code == null || code.length() < 3) {
					throw new Exception(getString(R.string.tr_16_67));
				}
				intent.putExtra("key_security_code", code);
			}
			if (purpose != null) {
				intent.putExtra("key_ic_company_purpose_id", purpose.id);
			}
			else if (rpm.type == 4) {
				InvoiceCompanyRegisteredPaymentMethod icrpm = (InvoiceCompanyRegisteredPaymentMethod) rpm;
				onPurchaseError();
				onShowPurposes(icrpm, null);
				// This return also skips the stopLoadingAnimation at the end.
				return;
			}
			intent.putExtra("key_pm", rpm);
			intent.putExtra("key_preview", ticketPreview);
			intent.putExtra("key_region_id", getRegionID());
			intent.putExtra("key_region", getRegion());
			// The result arrives in onActivityResult under request code 5.
			startActivityForResultOverride(intent, 5);
		} catch (Exception ex) {
			showDialog(this, DialogMessages.getErrorMessage(ex));
			// Every error above ends as a dialog plus an RPM fragment reset, and the animation
			// still stops below.
			onPurchaseError();
		}
		stopLoadingAnimation();
	}

	private void onPurchaseError() {
		// Does nothing unless the fragment shown under RPMFragment2.tag is an RPMFragment2.
		Fragment fragment = getSupportFragmentManager().findFragmentByTag("RPMFragment2.tag");
		if (fragment instanceof RPMFragment2) {
			((RPMFragment2) fragment).onPurchaseError();
		}
	}


	@Override
	public void onChangePaymentMethod() {
		// Kept so that a later restart shows the list again instead of the last used method.
		requestChangePaymentMethod = true;
		createPaymentMethodListFragment();
	}

	@Override
	public void onShowPurposes(InvoiceCompanyRegisteredPaymentMethod icrpm, InvoiceCompanyPurpose currentPurpose) {
		InvoiceCompanyPurpose[] purposes = icrpm.invoiceCompany.purposeList;
		//using list of textcheckbox just because it has tag
		if (purposes != null) {
			TextCheckboxData[] data = new TextCheckboxData[purposes.length];
			for (int i = 0; i < data.length; i++) {
				// A row is checked only when it equals the current purpose, and it carries its
				// purpose as the tag that onResult reads back.
				data[i] = new TextCheckboxData(RowType.ROW_CHECKBOX, purposes[i].name, XPaint.textSize, currentPurpose != null && currentPurpose.equals(purposes[i]), purposes[i]);
			}
			SingleChoiseDialogFragment singleChoiseDialogFragment = new SingleChoiseDialogFragment(getString(R.string.tr_16_460), null, data, 218);
			// Not cancelable by back or an outside touch.
			singleChoiseDialogFragment.setCancelable(false);
			singleChoiseDialogFragment.show(getSupportFragmentManager(), "purpose_dialog");
		}
	}

	@Override
	public void onResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == 218) {
			if (resultCode == RESULT_OK && data != null) {
				// The chosen row's tag is the InvoiceCompanyPurpose set in onShowPurposes.
				TextCheckboxData result = (TextCheckboxData) data.getSerializableExtra("key_result");
				Fragment fragment = getSupportFragmentManager().findFragmentByTag("RPMFragment2.tag");
				// When the RPM fragment is not shown, the choice is dropped.
				if (fragment instanceof RPMFragment2) {
					InvoiceCompanyPurpose purpose = (InvoiceCompanyPurpose) result.tag;
					((RPMFragment2) fragment).onPurposeSelected(purpose);
				}
			}
		}
	}

	@Override
	public void onPaymentTermsClick(PaymentMethod rpm) {
		Intent intent = new Intent(this, InternalWebViewActivity.class);
		intent.putExtra("key_region_id", getRegionID());
		intent.putExtra("key_region", getRegion());
		intent.putExtra("extra_label", "");
		intent.putExtra("extra_url", "https://online.klarna.com/mobile_terms_se.yaws");
		intent.putExtra("extra_without_menu", true);
		startActivityOverride(intent);
	}

	@Override
	public void onShowMessage(String message) {
		showDialog(this, message);
	}

	private void createPriceSelectionFragment() {
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		XAnimationUtils.setFlipLeftAnimation(transaction);
		// Added to the back stack so that back, or a -1 selection, returns to the previous
		// fragment.
		transaction.addToBackStack(null);

		// More than one ticket allowed uses the multi-ticket picker. Otherwise the single picker
		// preselects the first stored code's index, or 0 when none is stored.
		if ( storeInformation.max_tickets > 1 ) {
            PriceSelectionFragment priceSelectionFragment = new PriceSelectionFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("key_region_id", getRegionID());
            bundle.putSerializable("key_prices", storeInformation.prices);
            bundle.putSerializable("key_selected", (Serializable) ticketCodes);
            bundle.putInt("key_max_tickets", storeInformation.max_tickets);
            priceSelectionFragment.setArguments(bundle);
            transaction.replace(R.id.container, priceSelectionFragment, "PriceSelectionFragment.tag");
        } else {
            final JourneyPrice[] pricelist = storeInformation.prices;
            SinglePriceSelectionFragment category_fragment = new SinglePriceSelectionFragment();

			int priceSelectionID = 0;

			try {
				priceSelectionID = this.ticketCodes.get(0).index;
			} catch ( IndexOutOfBoundsException e ) {
				Log.e("PaymentActivity", e.getMessage());
			}

			Bundle args = new Bundle();
            args.putInt("key_region_id", getRegionID());
            args.putInt("key_index", priceSelectionID);
            args.putSerializable("key_tickets", pricelist);
            category_fragment.setArguments(args);
            XAnimationUtils.setFlipRightAnimation(transaction);
            transaction.replace(R.id.container, category_fragment);
        }
		transaction.commit();
	}

	@Override
	public void onBackPressed() {
		// A pending Swish exchange is cancelled before leaving the screen or popping a fragment.
		synchronized (SwishCommunication.WAIT_LOCK) {
			if (swishCommunication != null) {
				swishCommunication.cancelSwish(this);
			}
		}
		hasPressedPaymentMethod = false;
		FragmentManager fragmentManager = getSupportFragmentManager();
		// Popping a fragment, such as the price picker, comes before leaving the activity.
		if (fragmentManager.getBackStackEntryCount() > 0) {
			fragmentManager.popBackStack();
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public void onPaymentMethodSelected(PaymentMethod paymentMethod) {

		// Guards against double taps starting two flows. The flag is reset in onResume,
		// onBackPressed and wherever a dialog stops the flow.
		if (!hasPressedPaymentMethod) {
			hasPressedPaymentMethod = true;
			if (paymentMethod instanceof RegisteredPaymentMethod) {
				// In the register flow a registered method needs a purchase preview; without one a
				// dialog shows and the tap guard resets.
				if (purchaseTicketPreview == null && storeInformation.isRegister) {
					showDialog(this, null, getString(R.string.tr_16_610));
					hasPressedPaymentMethod = false;
				} else {
					RegisteredPaymentMethod rpm = (RegisteredPaymentMethod) paymentMethod;
					createRPMFragment(rpm);
				}
			} else {//Not registered paymentmethod

				// A method named exactly "Swish Test" takes the same path as type 5.
				boolean isSwishTest = "Swish Test".equals(paymentMethod.name);

				// Swish cannot be used in the register flow. When a registered method with the
				// same id exists, it is used instead of the plain method.
				if (paymentMethod.type == 5 || isSwishTest) {
					if (storeInformation.isRegister) {
						showDialog(this, null, getString(R.string.tr_16_833));
						hasPressedPaymentMethod = false;
					} else {
						RegisteredPaymentMethod rpm = storeInformation.getFirstRegisterdPaymentMethodOfType(paymentMethod.id);
						if (rpm != null) {
							paymentMethod = rpm;
						}
						final PaymentMethod selectedPaymentMethod = paymentMethod;
						// After the install check, showTermsOrStartPayment runs on the check
						// thread with the registered or the plain method.
						checkForSwishInstalled(this, paymentMethod, new Runnable() {
							@Override
							public void run() {
								showTermsOrStartPayment(selectedPaymentMethod);
							}
						}, 5);
					}
				} else {//Other pm
					showTermsOrStartPayment(paymentMethod);
				}
			}
		}
	}

	private void showTermsOrStartPayment(PaymentMethod paymentMethod) {
		// Methods with terms go through PaymentTermsActivity (request 2575). Payment starts only
		// after the terms are accepted.
		if (paymentMethod.hasTerms) {
			showPaymentMethodsTerms(paymentMethod);
		} else {
			startPaymentActivity(paymentMethod);
		}
	}

	private void showPaymentMethodsTerms(PaymentMethod pm) {
		Intent intent = ((Intent) getIntent().clone()).setClass(this, PaymentTermsActivity.class);
		intent.putExtra("key_pm", pm);
		intent.putExtra("key_region_id", getRegionID());
		intent.putExtra("key_region", getRegion());
		// The terms result comes back under 2575 and calls onAccept(PaymentMethod).
		startActivityForResultOverride(intent, 2575);
	}

	public void onAccept(PaymentMethod paymentMethod) {
		startPaymentActivity(paymentMethod);
	}

	@Override
	public void onAccept(int id) {
		super.onAccept(id);
		// Only the fetch error dialog (52) finishes the activity; other notifications only reach
		// the base class.
		if ( id == REQUEST_ERROR_ACCEPT ) {
			finish();
		}
	}

	@Override
	public void onPaymentMethodDeleted(final RegisteredPaymentMethod rpm) {
		// Removed from the in-memory list at once; the stored card session is deleted in the
		// background.
		storeInformation.registeredPaymentMethodList.remove(rpm);
		startThreadWithRunnable(new Runnable() {
			@Override
			public void run() {
				MobiTimeDBOpenHelper db = MobiTimeDBOpenHelper.getInstance();
				CardSession cardSession = CardSession.Find(db, rpm.cardSession);
				if (cardSession != null) {
					db.Delete(cardSession);
				}
			}
		}, false);
	}

	@Override
	public void onChangePrice() {
		createPriceSelectionFragment();
	}

	@Override
	public void onShowTerms() {
		startThreadWithRunnable(new Runnable() {
			@Override
			public void run() {
				// The terms for this region are read from journeyterms.txt on a worker thread, and
				// the text or the error is shown from that thread.
				final ResourceIdentifier resourceIdentifier = ResourceIdentifier.getIdentifier(getRegionID(), 0, "journeyterms.txt");
				try {
					byte[] data = resourceIdentifier.getResource();
					showDialog(PaymentActivity.this, PaymentActivity.this.getString(R.string.tr_16_381), ByteArrayInput.getString(data));

				} catch (Exception ex) {
					showDialog(PaymentActivity.this, DialogMessages.getErrorMessage(ex));
				}
				stopLoadingAnimation();
			}
		}, true);
	}

	@Override
	public ProtocolBufferOutput getOrderRequest() {
		// The base request from the intent is extended with order fields, the timestamp in
		// milliseconds, and every stored card session. Stored sessions with a null cardSession are
		// deleted here, so this call also changes the database.
		ProtocolBufferOutput out = new ProtocolBufferOutput((ProtocolBufferOutput) getIntent().getSerializableExtra("key_request"));
		out.write(18, 7L);
		// Unlike getBaseOrderRequest, this writes the ticket codes (34) and field 1 = 3, and no
		// user session or unit.
		JourneyPriceCart.writeToPB(34, out, ticketCodes, "paymentactivity2");

		out.write(1, 3L);
		out.write(21, MobiTimeApplication.instance.getLanguageCodeAndSetIfNotSet());
		out.writeFixed(70, System.currentTimeMillis());
		out.write(12, 2L);
		out.write(20, AppProperties.getProgramVersion());

		MobiTimeDBOpenHelper db = MobiTimeDBOpenHelper.getInstance();
		List<CardSession> cardSessions = CardSession.getCardSessions(db);
		// Every stored session that has a value is written under field 6, one entry per session.
		for (CardSession cardSession : cardSessions) {
			if (cardSession.cardSession != null) {
				out.write(6, cardSession.cardSession);
			} else {
				db.Delete(cardSession);
			}
		}
		return out;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request 5 is the purchase. On success a purchase passes its result up and finishes,
		// while the register flow stays open. Result 255, or a cancel with data, reloads the
		// methods; a cancel with data also shows the returned error. Any other result restarts
		// without a session.
		if (requestCode == 5) {
			if ( resultCode == RESULT_OK && data != null ) {
				// In the register flow a success changes nothing here, and the screen stays as it
				// is.
				if ( !storeInformation.isRegister ) {
					setResult(RESULT_OK, data);
					finish();
				}
			}
			else if (resultCode == PurchaseCardSessionPaymentActivity.RESULT_CANCELLED_CALL) {
				fetchPaymentMethods();
			} else if (resultCode == RESULT_CANCELED && data != null) {
				fetchPaymentMethods();
				String message = data.getStringExtra("key_error_message");
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setMessage(message);
				builder.setCancelable(false);
				builder.setPositiveButton(getString(R.string.tr_0_0), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
				builder.show();
			} else {
				// Passing null clears key_user_session, so the next fetch falls back to
				// AccountActivity's stored session.
				restartActivity(null);
			}
		} else if (requestCode == 2575) {
			if (resultCode == RESULT_OK) {
				// The terms screen returns the accepted method under key_pm.
				PaymentMethod paymentMethod = (PaymentMethod) data.getSerializableExtra("key_pm");
				onAccept(paymentMethod);
			}
		} else if (requestCode == 55) {
			// The account result is handled only on Lollipop or newer. With no session after a
			// forced login, requestIsCanceled stops fetch errors from reopening the account
			// screen.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				UserSession userSession = null;
				boolean hasForcedLogin = false;
				if (data != null) {
					userSession = (UserSession) data.getSerializableExtra("key_user_session");
					// The forced-login flag is read from the boolean key_message extra.
					hasForcedLogin = data.getBooleanExtra("key_message", false);
				}
				if (userSession == null && hasForcedLogin) {
					requestIsCanceled = true;
					// Leaves with RESULT_OK but null data.
					setResult(RESULT_OK, null);
					finish();
				} else {
					// A returned session, or no session without a forced login, restarts the fetch
					// with that session.
					restartActivity(userSession);
				}
			}
		}
	}

	/**
	 * Cloning the current intent carries all of its extras into the payment screen. The ticket
	 * codes are appended to a new request built from the existing "key_request".
	 */
	protected static Intent createIntent(int pm_id, Class klass, ActivityX activityX, String number, int maxTickets, List<RegionJourneyTicketCode> ticketCodes) {
		Intent intent = ((Intent) activityX.getIntent().clone()).setClass(activityX, klass);
		intent.putExtra("key_pm_id", pm_id);
		intent.putExtra("key_region_id", activityX.getRegionID());
		intent.putExtra("key_region", activityX.getRegion());

		intent.putExtra("key_maxtickets", maxTickets);

		ProtocolBufferOutput out = new ProtocolBufferOutput((ProtocolBufferOutput) intent.getSerializableExtra("key_request"));
		JourneyPriceCart.writeToPB(34, out, ticketCodes, "CreateIntent");
		intent.putExtra("key_request", out);

		if (number != null) {
			// The phone number is added only when given; startPaymentActivity(PaymentMethod)
			// always passes null.
			intent.putExtra("key_phone_number", number);
		}
		return intent;
	}

	public void startPaymentActivity(PaymentMethod paymentMethod) {
		// Uses request code 5 and no phone number, so every payment screen reports back to the
		// code 5 branch of onActivityResult.
		startPaymentActivity(this, paymentMethod, storeInformation.preview, ticketPreview, null, 5, storeInformation.max_tickets, ticketCodes, storeInformation.login_required, storeInformation.isRegister);
	}

	public static void startPaymentActivity(AbstractPaymentActivity activityX, PaymentMethod paymentMethod, PurchaseTicketPreview purchaseTicketPreview, PatternTicketPreview ticketPreview, String number, int requestCode, int maxTickets, List<RegionJourneyTicketCode> ticketCodes, boolean login_required, boolean isRegister) {

		// Types 4 and 3 also get the purchase preview and the register and login flags, while type
		// 2 gets only the preview. Type 5 starts only after the install check, and unknown types
		// show a dialog.
		switch (paymentMethod.type) {
			case 4: {
				Intent intent = createIntent(paymentMethod.id, KlarnaInvoiceCompanyActivity.class, activityX, number, maxTickets, ticketCodes);
				intent.putExtra("key_preview", ticketPreview);
				intent.putExtra("key_ticket_purchase_preview", purchaseTicketPreview);
				intent.putExtra("key_register_payment", isRegister);
				intent.putExtra("key_login_required", login_required);
				intent.putExtra("key_pm", paymentMethod);
				activityX.startActivityForResultOverride(intent, requestCode);
				break;
			}
			case 3: {
				Intent intent = createIntent(paymentMethod.id, KlarnaPaymentActivity.class, activityX, number, maxTickets, ticketCodes);
				intent.putExtra("key_preview", ticketPreview);
				intent.putExtra("key_ticket_purchase_preview", purchaseTicketPreview);
				intent.putExtra("key_register_payment", isRegister);
				intent.putExtra("key_login_required", login_required);
				intent.putExtra("key_pm", paymentMethod);
				activityX.startActivityForResultOverride(intent, requestCode);
				break;
			}
			case 2: {
				Intent intent = createIntent(paymentMethod.id, NetsPaymentActivity.class, activityX, number, maxTickets, ticketCodes);
				intent.putExtra("key_preview", ticketPreview);
				intent.putExtra("key_pm", paymentMethod);
				activityX.startActivityForResultOverride(intent, requestCode);
				break;
			}
			case 5: {
				Intent intent = createIntent(paymentMethod.id, SwishActivity.class, activityX, number, maxTickets, ticketCodes);
				intent.putExtra("key_pm", paymentMethod);
				intent.putExtra("key_preview", ticketPreview);
				intent.putExtra("key_ticket_purchase_preview", purchaseTicketPreview);
				// Type 5 starts through the install check, which may launch SwishActivity later
				// from its worker thread.
				checkForSwishInstalled(activityX, paymentMethod, intent, requestCode);
				break;
			}
			default: {
				showDialog(activityX, null, activityX.getString(R.string.tr_16_354));
				break;
			}
		}
	}

	

	@Override
	public void onChangeTitle(String title) {
		// Fragment titles are ignored in the register flow, which keeps the default title.
		if ( !storeInformation.isRegister ) {
			setToolbarTitle(title);
		}
	}
	
	@Override
	public void onShowMessage(String message, boolean isError) {
		showDialog(this, message);
	}

	/** The last time the ticket can be activated, in the given time zone. */
	public static String getTicketMustBeActivatedBeforeText(Context context, long realLastActivation, TimeZone timeZone) {
		return StringUtils.dateToText(realLastActivation, StringUtils.FORMAT_DATE_TIME, timeZone);
	}

	/**
	 * The same in this device's time zone. A ticket activated in the vehicle gets the wizard's
	 * in-vehicle text with its valid time (expireDuration, ms) instead.
	 */
	public static String getTicketMustBeActivatedBeforeText(Context context, long realLastActivation, long expireDuration, boolean activatedInVehicle) {
		if (activatedInVehicle) {
			// The in-vehicle text joins two strings, the second formatted with the valid-time text
			// for expireDuration.
			return String.format("%s %s.", context.getString(R.string.tr_16_910),
					context.getString(R.string.tr_16_917, PatternTicketPreview.getValidTextDuration(context, expireDuration)));
		}
		return getTicketMustBeActivatedBeforeText(context, realLastActivation, TimeZone.getDefault());
	}

	/** Stores the card session as the most recently used one; getOrderRequest sends it back (6). */
	public static void addRecentCardSession(CardSession cardSession) {
		MobiTimeDBOpenHelper db = MobiTimeDBOpenHelper.getInstance();
		synchronized (MobiTimeDBOpenHelper.LOCK) {
			// Matched by the card session string; a match reuses the stored row's id, so Update
			// overwrites that row instead of adding one.
			CardSession stored = CardSession.Find(db, cardSession.cardSession);
			// lastused is set on every call, whether the row is updated or created.
			cardSession.lastused = System.currentTimeMillis();
			if (stored != null) {
				cardSession.id = stored.id;
				db.Update(cardSession);
			} else {
				db.Create(cardSession);
			}
		}
	}
}
