/*
 * Shows one stored pattern ticket, switching between a ticket view and a barcode view, and keeps
 * it checked against the server while the screen is visible. On each resume the ticket is loaded
 * on a worker thread, first from a file cache keyed by session and otherwise from the server. A
 * timer then re-verifies it every VERIFY_DELAY milliseconds until pause. Server requests are
 * protocol-buffer messages encrypted with a fetched public key spec, and replies are decrypted
 * with the private key of the device key pair. The static helpers keep the file cache, the ticket
 * database rows and the order relations in step. Error dialogs carry request codes that onAccept
 * later turns into removal or leaving the screen.
 */
package se.obvonia.android.mobitime.patternticket.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.ButterKnife;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.security.KeyPair;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.util.Timer;
import java.util.TimerTask;

import se.obvonia.android.dialogfragments.SimpleNotificationDialogFragment;
import se.obvonia.android.events.NewTicketAddedEvent;
import se.obvonia.android.events.TicketCountChangedEvent;
import se.obvonia.android.helpers.AppProperties;
import se.obvonia.android.helpers.DB.MobiTimeDBOpenHelper;
import se.obvonia.android.helpers.DialogMessages;
import se.obvonia.android.helpers.LogUtils;
import se.obvonia.android.helpers.ScreenBrightness;
import se.obvonia.android.mobitime.R;
import se.obvonia.android.mobitime.Useraccount.Models.Unit;
import se.obvonia.android.mobitime.baseActivities.ActivityX;
import se.obvonia.android.mobitime.baseFragments.XFragment;
import se.obvonia.android.mobitime.callabableTraffic.Models.OrderTicketModel;
import se.obvonia.android.mobitime.journey.Models.Journey;
import se.obvonia.android.mobitime.main.MobiTimeApplication;
import se.obvonia.android.mobitime.patternticket.Barcode.Fragments.BarcodeFragment2;
import se.obvonia.android.mobitime.patternticket.Details.Activities.TicketDetailsActivity;
import se.obvonia.android.mobitime.patternticket.Fragments.TicketFragment2;
import se.obvonia.android.mobitime.patternticket.Interfaces.OnServerErrorListener;
import se.obvonia.android.mobitime.patternticket.Models.PatternTicket;
import se.obvonia.android.mobitime.patternticket.Models.PatternTicketPreview;
import se.obvonia.android.mobitime.patternticket.Models.TicketVerify;
import se.obvonia.android.mobitime.tasks.FetchKeySpecsTask;
import se.obvonia.android.mobitime.util.XAnimationUtils;
import se.obvonia.android.mobitime.util.datamodels.UserSession;
import se.obvonia.android.net.HttpException;
import se.obvonia.android.net.XConnector;
import se.obvonia.android.util.FileCache;
import se.obvonia.android.util.LocationHandler;
import se.obvonia.android.util.ui.DrawUtils;
import se.obvonia.customui.TicketView;
import se.obvonia.util.ByteArrayInput;
import se.obvonia.util.ByteArrayOutput;
import se.obvonia.util.ProtocolBufferInput;
import se.obvonia.util.ProtocolBufferOutput;
import se.obvonia.util.XUtils;

/**
 * Hosts either TicketFragment2 or BarcodeFragment2 in R.id.fragmentContainer. It also listens for
 * ticket-fragment callbacks, notification-dialog accepts and server errors.
 */
public class TicketActivity2 extends ActivityX
        implements TicketFragment2.ITicketFragmentListener,
        SimpleNotificationDialogFragment.IOnNotificationAccept, XFragment.IXFragmentCallbacks, OnServerErrorListener
{
    /**
     * Name of the FileCache store for tickets. Each entry, keyed by session, holds a packed flags
     * value followed by the ticket bytes, in the layout written by storeInCache.
     */
    public static final String TICKETS_STORE = "pt";
    public static final String KEY_VIEWTYPE = "key_viewtype";
    public static final String KEY_SB_USERSETTINGS = "key_sb_usersettings";
    /**
     * The two values currentView can take, deciding which fragment fetchTicket builds and how back
     * and the menu behave.
     */
    private static final int VIEW_TICKET = 0;
    private static final int VIEW_BARCODE = 1;
    /**
     * Static monitor around writing a replacement ticket into the cache, shared by every caller of
     * the static verifyTicket.
     */
    private static final Object VERIFY_LOCK = new Object();
    /**
     * Period in milliseconds between scheduled verifications. The first verification runs at once.
     */
    public static final int VERIFY_DELAY = 10000;

    /**
     * Result of the most recent verification, or null before the first one. It is handed to each
     * new fragment so it shows the last known state.
     */
    private TicketVerify lastVerify;
    /**
     * Single Timer created in onCreate and cancelled in onDestroy. Verification tasks are
     * scheduled on it.
     */
    private Timer timer;
    /**
     * Currently scheduled verification task, or null when verification is stopped.
     */
    private TimerTask verifyTimer;
    /**
     * Saved across recreation so fetchTicket rebuilds the same view.
     */
    private int currentView;
    /**
     * Captured on first creation, restored after recreation, and passed to both brightness calls
     * in onResume and onPause.
     */
    private ScreenBrightness.UserSettings sbUserSettings;
    /**
     * Written from the fetch worker thread, and replaced in verifyTicket when the server sends a
     * new ticket.
     */
    private PatternTicket ticket;
    /**
     * Set when the details activity returns RESULT_OK for request 500. It is reported back in
     * onActivityLeave.
     */
    private boolean ticketRefunded;
    /**
     * Flags last known to be in this ticket's cache entry, as returned by checkTicket.
     */
    private int cacheTicketFlags;
    /**
     * Dialog code for fetch failures. onAccept handles it in its default branch, which leaves the
     * activity.
     */
    private static final int REQUEST_ACCEPT_FINISH = 24;
    /**
     * Dialog code after repeated 402/2004 responses. On accept it sets RESULT_TICKET_REMOVED and
     * removes the ticket.
     */
    private static final int REQUEST_ERROR_ACCEPT_REMOVAL = 65467;
    private static final int REQUEST_ERROR_ACCEPT_UNKNOWN = 65466;
    private static final int RESULT_TICKET_REMOVED = 65482;

    public TicketActivity2()
    {
        currentView = VIEW_TICKET;
    }

    // ////////////////////////////////////////////
    // ///// Activity Callbacks
    // ////////////////////////////////////////////

    @Override
    protected void onCreate(Bundle savedinstancestate)
    {
        super.onCreate(savedinstancestate);
        setSecureWindow();

        setContentView(R.layout.ticket_layout);

        ScreenBrightness.askPermissionIfNeeded(this);

        ButterKnife.bind(this);

        // Created here so that createVerifyTimer, reached from onResume after onCreate, always has
        // a Timer.
        timer = new Timer();

        // On recreation, restore the view type and the brightness settings captured the first
        // time. Otherwise capture the current settings now, before onResume changes the
        // brightness.
        if(savedinstancestate != null)
        {
            currentView = savedinstancestate.getInt(KEY_VIEWTYPE);
            sbUserSettings = (ScreenBrightness.UserSettings) savedinstancestate.getSerializable(KEY_SB_USERSETTINGS);
        }
else
{
    sbUserSettings = ScreenBrightness.getCurrentBrightnessSettings(this);
}


        setToolbarTitle(getString(R.string.tr_16_157));

        askForCoarseLocationPermission(null,getString(R.string.tr_16_736));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        // Only the view type and the brightness settings survive recreation. The ticket itself is
        // reloaded by fetchTicket on the next onResume.
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_VIEWTYPE, currentView);
        outState.putSerializable(KEY_SB_USERSETTINGS, sbUserSettings);
    }

    @Override
    public void onInvalidateOptionsMenu()
    {
        // Fragment callback. Rebuilding the menu re-runs onCreateOptionsMenu, which shows the
        // barcode item only for a valid ticket in the ticket view.
        invalidateOptionsMenu();
    }

    /**
     * Runs on every onResume. It loads the ticket off the UI thread, then on the UI thread builds
     * the fragment for currentView and starts verification. Because loadTicket returns a ticket
     * already held, later resumes skip both the cache and the server.
     */
    private void fetchTicket()
    {
        // The intent is expected to carry extras with key_session, the session that identifies
        // this ticket.
        final String session = getIntent().getExtras().getString("key_session");

        startLoadingAnimation();

        startThreadWithRunnable(new Runnable()
        {
            @Override
            public void run()
            {
                try
                {
                    // Preview row from the stored ticket list for this session.
                    final PatternTicketPreview ptp = AppProperties.instance().getPatternTicketPreview(session);
                    // Assigned on the worker thread. The UI runnable below reads the field after
                    // it is set.
                    ticket = loadTicket(ptp);
                    runOnUiThread(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            // Skipped when loading gave null (loadTicket has then shown its own
                            // dialog) or the activity is going away, so no fragment transaction
                            // runs on a finishing activity.
                            if(ticket != null && !isActivityDestoyedOrFinishing())
                            {
                                // Rebuild whichever view was showing, without the flip animation.
                                if(currentView == VIEW_TICKET)
                                    createTicketFragment(ticket, false);
                                else
                                    createBarcodeFragment(ticket, false);
                                // Check validity
                                createVerifyTimer();
                            }
                        }
                    });
                }
                catch(final Exception ex)
                {
                    ex.printStackTrace();
                    // Exceptions that escape loadTicket end in a dialog with
                    // REQUEST_ACCEPT_FINISH, and accepting it closes the activity.
                    runOnUiThread(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            if(!isActivityDestoyedOrFinishing())
                            {
                                SimpleNotificationDialogFragment simpleNotificationDialogFragment = new SimpleNotificationDialogFragment(null, DialogMessages.getErrorMessage(ex), REQUEST_ACCEPT_FINISH);
                                getSupportFragmentManager().beginTransaction().add(simpleNotificationDialogFragment, "error").commitAllowingStateLoss();
                            }
                        }
                    });
                }

                // Reached after both success and failure.
                stopLoadingAnimation();
            }
        }, true);
    }

    /**
     * Static fetch for callers outside this activity. It builds the request, posts it with up to
     * three attempts, caches the decrypted ticket with zero flags and saves its preview. Errors go
     * to errorListener when one is given and are then rethrown. Only HttpException codes 402 and
     * 2004 are retried.
     */
    public static PatternTicket loadTicketFromServer(PatternTicketPreview ptp, @Nullable OnServerErrorListener errorListener) throws Exception
    {
        PatternTicket ticket = null;
        FileCache cache = new FileCache(TICKETS_STORE);

        String lang = MobiTimeApplication.instance.getLanguageCodeAndSetIfNotSet();

        // The device key pair. Its public key goes into the request so the reply can be decrypted
        // with its private key.
        KeyPair keyPair = FetchKeySpecsTask.getKeyPair();

        // Fetch ticket from server
        ProtocolBufferOutput out = new ProtocolBufferOutput();
        // Fields are protocol-buffer field numbers with fixed values. loadTicket builds the same
        // layout, except that it writes the uuid earlier.
        out.write(1, 11L);
        out.write(21, lang);
        out.write(4, XUtils.getByteArrayOutput((RSAPublicKey) keyPair.getPublic()).toByteArray());
        out.write(2, ptp.session);
        out.write(18, 7L);
        UserSession.writeUserSession(29, out);
        Unit.WriteUnit(45, out);
        // The uuid is written only when the connector has one.
        String uuid = XConnector.getExtraParam("uuid");
        if(uuid != null)
            out.write(3, uuid);
        out.write(14, DrawUtils.getImageSize(100));

        // Up to three attempts. Example: a 402 on tries 0 and 1 sleeps 2.5 s each time and
        // retries. A 402 on try 2 sleeps, reports, removes the ticket and throws.
        for(int tries = 0; tries < 3; tries++)
        {
            try
            {
                // The whole request is encrypted with the fetched server public key spec before it
                // is posted to /cgi/mtc/ptic.
                byte[] data = XConnector.load("/cgi/mtc/ptic", XUtils.publicEncryptNew(FetchKeySpecsTask.getPublicKeySpec(), out.toByteArray()));

                data = XUtils.privateDecryptNew((RSAPrivateKey) keyPair.getPrivate(), data);

                ticket = new PatternTicket(ptp, data);

                // New cache entries start with zero flags. checkTicket later ORs flags into them
                // through storeFlags.
                storeInCache(cache, ptp.session, 0, data);
                syncAddOrUpdateTicket(ticket.preview);

                break;
            }
            catch(HttpException e)
            {
                // Only these two codes are retried.
                if(e.code == 402 || e.code == 2004)
                {
                    // Wait and retry, give up after the last try
                    Thread.sleep(2500);
                    // On the third failing try, the listener is told, the order relation is
                    // deleted, the cache file and database row are removed on a background thread,
                    // and the exception is rethrown.
                    if(tries >= 2)
                    {
                        if(errorListener != null)
                        {
                            errorListener.onError(MobiTimeApplication.instance.getString(R.string.tr_16_384), REQUEST_ERROR_ACCEPT_REMOVAL);
                        }
                        removeTicketOrderRelationIfExists(ptp.session);
                        removeTicket(ptp);
                        throw e;
                    }
                }
                else
                {
                    // Any other HTTP error is reported once and rethrown without a retry.
                    if(errorListener != null)
                        errorListener.onError(e.getMessage(), REQUEST_ERROR_ACCEPT_UNKNOWN);
                    throw e;
                }
            }
        }
        return ticket;
    }

    @Override
    public void onError(String message, int errorCode)
    {
        // Routes server errors to the same non-cancelable dialog, so the code reaches onAccept
        // when the user confirms.
        onShowMessage(message, errorCode);
    }

    /**
     * Returns the ticket already held, if any, so repeated resumes do not reload it. Otherwise it
     * reads the file cache and falls back to the server. Each error is shown once, and a failed
     * load returns null instead of throwing.
     */
    private PatternTicket loadTicket(PatternTicketPreview ptp) throws Exception
    {
        // Try to get ticket in cache
        PatternTicket ticket = this.ticket;

        // Only a missing ticket is loaded. A ticket already held goes straight to the flag merge
        // at the end.
        if(ticket == null)
        {
            try
            {
                FileCache cache = new FileCache(TICKETS_STORE);
                // Flags read from the cache entry. This local shadows the field, and the field is
                // set from checkTicket below.
                int cacheTicketFlags = 0;
                byte[] data;
                try
                {
                    LogUtils.d("TICKET SESSION", ptp.session);

                    // A missing or unreadable entry throws here or in the reads below, which
                    // switches to the server fetch.
                    ByteArrayInput in = new ByteArrayInput(cache.get(ptp.session));
                    // The cast to byte keeps only the low 8 bits of the packed value. For example,
                    // 0x104 becomes 4.
                    cacheTicketFlags = (byte) in.readUPacked();
                    data = in.readByteArray();
                    ticket = new PatternTicket(ptp, data);
                }
                catch(Exception ex1)
                {
                    // This server fallback mirrors loadTicketFromServer. It reports through
                    // onShowMessage and returns null instead of throwing.
                    ex1.printStackTrace();

                    // Cached ticket not readable. Try to fetch ticket from server
                    final String lang = MobiTimeApplication.instance.getLanguageCodeAndSetIfNotSet();

                    KeyPair keyPair = FetchKeySpecsTask.getKeyPair();

                    // Fetch ticket from server
                    ProtocolBufferOutput out = new ProtocolBufferOutput();
                    out.write(1, 11L);
                    out.write(21, lang);
                    // Same rule as the explicit null check in loadTicketFromServer: the uuid is
                    // written only when present.
                    out.writeIfNotNull(3, XConnector.getExtraParam("uuid"));
                    out.write(4, XUtils.getByteArrayOutput((RSAPublicKey) keyPair.getPublic()).toByteArray());
                    out.write(2, ptp.session);
                    out.write(18, 7L);
                    UserSession.writeUserSession(29, out);
                    Unit.WriteUnit(45, out);

                    out.write(14, DrawUtils.getImageSize(100));

                    for(int tries = 0; tries < 3; tries++)
                    {
                        try
                        {
                            data = XConnector.load("/cgi/mtc/ptic", XUtils.publicEncryptNew(FetchKeySpecsTask.getPublicKeySpec(), out.toByteArray()));

                            data = XUtils.privateDecryptNew((RSAPrivateKey) keyPair.getPrivate(), data);

                            ticket = new PatternTicket(ptp, data);

                            // A freshly fetched entry is stored with zero flags, and the local
                            // cacheTicketFlags stays 0 on this path.
                            storeInCache(cache, ptp.session, 0, data);
                            syncAddOrUpdateTicket(ticket.preview);

                            break;
                        }
                        catch(HttpException e)
                        {
                            if(e.code == 402 || e.code == 2004)
                            {
                                // Wait and retry, give up after the last try
                                Thread.sleep(2500);
                                if(tries >= 2)
                                {
                                    // After three 402/2004 responses the ticket is removed and
                                    // null is returned, so fetchTicket builds no fragment. The
                                    // dialog's accept then removes the ticket by session and
                                    // finishes the activity.
                                    onShowMessage(getString(R.string.tr_16_384), REQUEST_ERROR_ACCEPT_REMOVAL);
                                    removeTicketOrderRelationIfExists(ptp.session);
                                    removeTicket(ptp);
                                    return null;
                                }
                            }
                            else
                            {
                                // Other HTTP errors are shown once and are not retried.
                                onShowMessage(e.getMessage(), REQUEST_ERROR_ACCEPT_UNKNOWN);
                                return null;
                            }
                        }
                    }
                }

                if(ticket == null)
                {
                    onShowMessage("ticket == null", REQUEST_ERROR_ACCEPT_UNKNOWN);
                    throw new Exception("Ticket == null");
                }

                // If description is null then use local name
                if(ptp.desc == null)
                {
                    ptp.desc = ticket.preview.desc;
                }

                // If validity is zero use the times of the stored preview
                if(ticket.preview.validstart == 0)
                {
                    ticket.preview.validstart = ptp.validstart;
                    ticket.preview.validend = ptp.validend;
                    // Rebuilds the displayed valid text from the copied times in the region time
                    // zone.
                    ticket.preview.validtext = getValidToText(ticket);
                }

                // Update flags etc and check validity
                ticket.preview.flags |= cacheTicketFlags;
                // ORs the cached flags into the preview, may mark it expired and persist new bits.
                // The result is kept for the verify loop.
                this.cacheTicketFlags = checkTicket(cacheTicketFlags, ticket.preview);
                // Save possible changes
                syncAddOrUpdateTicket(ticket.preview);
            }
            catch(Exception ex)
            {
                // Any failure above ends here. The method returns whatever the local ticket holds,
                // so a failure before it is assigned returns null.
                onShowMessage(ex.getMessage(), REQUEST_ERROR_ACCEPT_UNKNOWN);
                ex.printStackTrace();
            }
        }

        // Add flags from the original preview
        if(ticket != null)
            ticket.preview.flags |= ptp.flags;

        return ticket;
    }

    private String getValidToText(PatternTicket ticket)
    {
        // Fills the localized valid-to template with the preview's valid text for the activity's
        // region time zone.
        return String.format(getString(R.string.tr_16_748), ticket.preview.getValidTextRegionTimeZone(getRegion()));
    }

    private void stopVerifyTimer()
    {
        // Cancels only the task. The Timer thread stays alive for the next createVerifyTimer.
        if(verifyTimer != null)
        {
            verifyTimer.cancel();
            verifyTimer = null;
        }
    }

    private void createVerifyTimer()
    {
        // Replacing any earlier task means repeated resumes never stack two periodic
        // verifications.
        stopVerifyTimer();

        verifyTimer = new TimerTask()
        {
            @Override
            public void run()
            {
                try
                {
                    // Runs on the Timer thread. verifyTicket is synchronized with the verification
                    // started from onTicketActivated.
                    verifyTicket();
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                    LogUtils.d("Failed verify ticket!!");
                    LogUtils.print_stacktrace(e);
                }
                // The menu is invalidated after each attempt, success or failure, so the barcode
                // item follows ticketIsValid.
                invalidateOptionsMenu();
            }
        };

        // The first check runs at delay 0 and then every 10000 ms. Example: resuming at t=0 checks
        // at 0, 10 s and 20 s until onPause stops it.
        timer.schedule(verifyTimer, 0, VERIFY_DELAY);
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        // The screen light, brightness and region time-zone mode are switched on here and undone
        // in the same pairs in onPause.
        AppProperties.turnOnViewLightOnlyThis(this);

        ScreenBrightness.tryTurnTheLightsOn(this, sbUserSettings);
        setUseRegionTimeZone(true);
        LocationHandler.getInstance().onResume(this);
// Paired with onExitFromNoTicketBlobbActivity in onPause and in onActivityLeave.
ticketBlobbServiceHelper.onEnterNoTicketBlobbActivity();

        // Fetches on every resume. The verify timer it starts is stopped in onPause.
        fetchTicket();
    }

    @Override
    protected void onPause()
    {
        super.onPause();

        AppProperties.turnOffViewLightOnlyThis(this);

        ScreenBrightness.tryTurnTheLightsOff(this, sbUserSettings);
        setUseRegionTimeZone(false);
        LocationHandler.getInstance().onPause(this);
        // Verification stops while the screen is hidden. The Timer itself lives until onDestroy.
        stopVerifyTimer();

ticketBlobbServiceHelper.onExitFromNoTicketBlobbActivity();
    }

    private void createTicketFragment(PatternTicket ticket, boolean flip)
    {
        // The view type is recorded first, so that onCreateOptionsMenu and onBackPressed see the
        // new view.
        currentView = VIEW_TICKET;
        TicketFragment2 ticketFragment = new TicketFragment2();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Bundle args = new Bundle();
        args.putInt("key_region_id", getRegionID());
        args.putSerializable("key_region", getRegion());
        args.putString("key_fragment_title", getString(R.string.tr_16_157));
        ticketFragment.setArguments(args);
        // flip is true only for user-driven switches, which get the flip-right animation.
        if(flip)
            XAnimationUtils.setFlipRightAnimation(transaction);
        transaction.replace(R.id.fragmentContainer, ticketFragment, "TicketFragment2.tag");
        // Allows the commit from the posted UI runnable even after instance state has been saved.
        transaction.commitAllowingStateLoss();
        // The ticket and last verify are set directly on the fragment object, not in its arguments
        // bundle.
        ticketFragment.setPatternTicket(ticket);
        ticketFragment.setTicketVerify(lastVerify);
        invalidateOptionsMenu();
    }

    private void createBarcodeFragment(PatternTicket ticket, boolean flip)
    {
        // Same steps as createTicketFragment, with the barcode title and the flip-left animation.
        currentView = VIEW_BARCODE;
        BarcodeFragment2 fragment = new BarcodeFragment2();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Bundle args = new Bundle();
        args.putInt("key_region_id", getRegionID());
        args.putSerializable("key_region", getRegion());
        args.putString("key_fragment_title", getString(R.string.tr_16_609));
        fragment.setArguments(args);
        if(flip)
            XAnimationUtils.setFlipLeftAnimation(transaction);
        transaction.replace(R.id.fragmentContainer, fragment, "Barcodefragment2.tag");
        transaction.commitAllowingStateLoss();
        fragment.setPatternTicket(ticket);
        fragment.setTicketVerify(lastVerify);
        invalidateOptionsMenu();
    }

    private void showBarcode()
    {
        // Menu target. It flips to the barcode using the ticket already held.
        createBarcodeFragment(ticket, true);
    }

    @Override
    public void onBlobbServiceConnected()
    {
        super.onBlobbServiceConnected();
        // Repeats the enter call from onResume once the service has connected.
        ticketBlobbServiceHelper.onEnterNoTicketBlobbActivity();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        boolean ret;
        switch(item.getItemId())
        {
            case R.id.menu_barcode:
                showBarcode();
                ret = true;
                break;
            default:
                ret = super.onOptionsItemSelected(item);
                break;
        }
        return ret;
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();

        // Releases the ticket's resources. Cancelling the timer stops any further scheduled
        // verifications after destroy.
        if(ticket != null)
            ticket.cleanUp();
        timer.cancel();

        System.gc();
    }

    private boolean ticketIsValid()
    {
        long now = XUtils.getTime();
        // Valid means the preview reports valid and XUtils time is strictly before data_endime.
        // Example: now 1000 with data_endime 1000 is invalid.
        return ticket.preview.isValid() && now < ticket.data_endime;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // The barcode menu item appears only in the ticket view, with a loaded and valid ticket.
        if(currentView == VIEW_TICKET && ticket != null && ticketIsValid())
        {
            getMenuInflater().inflate(R.menu.barcode, menu);
            MenuItem menuBarcode = menu.findItem(R.id.menu_barcode);
            int headerTextColor = getRegionColor(23, EColoring.NORMAL);
            brandMenuItem(menuBarcode, headerTextColor);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onBackPressed()
    {
        FragmentManager fm = getSupportFragmentManager();
        // Back first pops fragment back-stack entries, then returns from the barcode to the ticket
        // view. Only from the ticket view does it leave with a result.
        if(fm.getBackStackEntryCount() > 0)
        {
            fm.popBackStack();
        }
        else
        {
            // Back from the barcode shows the ticket again
            if(currentView == VIEW_BARCODE)
                createTicketFragment(ticket, true);
            else
            {
                onActivityLeave();
                super.onBackPressed();
            }
        }
    }

    private void onActivityLeave()
    {
        // Returns the page index received in key_current_page (default 0) and the refund flag,
        // under result code 756.
        Intent data = new Intent();
        data.putExtra("key_current_page", getIntent().getIntExtra("key_current_page", 0));
        data.putExtra("key_ticket_refunded", ticketRefunded);
        setResult(756, data);
        ticketBlobbServiceHelper.onExitFromNoTicketBlobbActivity();
    }

    private void showDetails()
    {
        // The ticket is read from the TicketView in the current layout, not from the field, so
        // nothing happens when that view holds no ticket.
        TicketView view = (TicketView) findViewById(R.id.ticketView1);

        PatternTicket t = view.getTicket();

        if(t != null)
        {
            Journey currentJourney = t.journey;

            Intent intent = new Intent(this, TicketDetailsActivity.class);
            intent.putExtra("key_booked_journey", getIntent().getSerializableExtra("key_booked_journey"));
            intent.putExtra("key_region_id", getRegionID());
            intent.putExtra("key_region", getRegion());
            intent.putExtra("key_ticket_id", t.getIDTextSimplex());
            intent.putExtra("key_ticket_preview", t.preview);
            intent.putExtra("key_refund_time", t.creditBeforeTime);
            intent.putExtra("key_real_last_activation", t.real_last_activation);
            if(currentJourney != null)
                intent.putExtra("key_journey_query", currentJourney);

            intent.putExtra("key_ticket_region_name", t.regionName);
            intent.putExtra("key_ticket_region_org_nr", t.regionOrgnr);

            // Request 500. onActivityResult marks the ticket refunded when this returns RESULT_OK.
            startActivityForResultOverride(intent, 500);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        if(requestCode == 500 && resultCode == RESULT_OK)
        {
            ticketRefunded = true;
        }
    }

    public void onShowMessage(String message, int request)
    {
        if(!isActivityDestoyedOrFinishing())
        {
            // Made non-cancelable so the user must accept it, which routes the request code to
            // onAccept.
            SimpleNotificationDialogFragment simpleNotificationDialogFragment = new SimpleNotificationDialogFragment(null, message, request);
            simpleNotificationDialogFragment.setCancelable(false);
            getSupportFragmentManager().beginTransaction().add(simpleNotificationDialogFragment, "error_dialog").commitAllowingStateLoss();
        }
    }

    @Override
    public void onShowTicketDetails()
    {
        showDetails();
    }

    @Override
    public void onAccept(int requestCode)
    {
        super.onAccept(requestCode);

        final Bundle extras = getIntent().getExtras();
        final String session = extras.getString("key_session");

        // Codes 101 and 102 only dismiss the dialog. REQUEST_ERROR_ACCEPT_REMOVAL removes the
        // ticket and falls through. Every other code deletes the order relation when a booking
        // order number was passed, then leaves the activity.
        switch(requestCode)
        {
            case 101:
            case 102:
                break;
            case REQUEST_ERROR_ACCEPT_REMOVAL:
                setResult(RESULT_TICKET_REMOVED);
                removeTicket(session);
                // fall through
            default:
            {
                final String order = extras.getString("key_booking_order_nr");

                // The database delete runs on its own thread, off the UI thread.
                if(order != null)
                {
                    // Remove the order relation of this ticket
                    new Thread(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            MobiTimeDBOpenHelper mobiTimeDBOpenHelper = MobiTimeDBOpenHelper.getInstance();
                            OrderTicketModel orderTicketModel = OrderTicketModel.FindTicket(mobiTimeDBOpenHelper, session);

                            if(orderTicketModel != null)
                                mobiTimeDBOpenHelper.Delete(orderTicketModel);
                        }
                    }).start();
                }

                onActivityLeave();
                finish();
                break;
            }
        }
    }

    @Override
    public void onChangeTitle(String title)
    {
        setToolbarTitle(title);
    }

    @Override
    public void onShowMessage(String message, boolean isError)
    {
        showDialog(this, message);
    }

   /**
    * Synchronized so the timer task and the activation thread never verify at the same time. It
    * swaps in any new ticket, pushes the result to the attached fragment, and merges flags into
    * the cache.
    */
   protected synchronized void verifyTicket() throws Exception
    {
        // The ticket field is set before the timer starts, so it is non-null here.
        lastVerify = verifyTicket(ticket);

        // After a server replacement, later views and verifications use the new ticket.
        if(lastVerify.newTicket != null)
            ticket = lastVerify.newTicket;

        // Both tags are looked up because only one of the two fragments sits in the container at a
        // time.
        String[] tags = {"TicketFragment2.tag", "Barcodefragment2.tag"};
        for(String tag : tags)
        {
            Fragment frag = getSupportFragmentManager().findFragmentByTag(tag);

            if(frag instanceof TicketFragment2)
            {
                TicketFragment2 f = (TicketFragment2) frag;
                f.setTicketVerify(lastVerify);
            }
            else if(frag instanceof BarcodeFragment2)
            {
                BarcodeFragment2 f = (BarcodeFragment2) frag;
                f.setTicketVerify(lastVerify);
            }
        }

        // Persists newly set bits, such as credited or expired, to the cache entry.
        cacheTicketFlags = checkTicket(cacheTicketFlags, ticket.preview);
    }

    /**
     * Sends the ticket's validity start and end to the server and decrypts the reply into a
     * TicketVerify. It then adjusts the server clock and time zone, marks the ticket credited, and
     * stores any replacement ticket.
     */
    public static TicketVerify verifyTicket(@NonNull PatternTicket ticket) throws Exception
    {
        PatternTicketPreview preview = ticket.preview;

        // The send time is also written as a fixed field and passed with the reply's server time
        // to setServerTime.
        long before = System.currentTimeMillis();

        ProtocolBufferOutput out = new ProtocolBufferOutput();
        out.write(1, 12L);
        out.write(21, MobiTimeApplication.instance.getLanguageCodeAndSetIfNotSet());
        out.write(90, ticket.preview.validstart);
        out.write(18, 7L);
        UserSession.writeUserSession(29, out);
        Unit.WriteUnit(45, out);
        // The end time sent is data_endime. It is replaced by 1 below when client flag bit 1 is
        // set and the ticket is not credited.
        long dataEndTime = ticket.data_endime;
        // If ticket is activated and not credited
        if((preview.clientFlags & 1) != 0 && !ticket.preview.isCredited())
            dataEndTime = 1;
        out.write(91, dataEndTime);
        KeyPair keypair = FetchKeySpecsTask.getKeyPair();
        out.write(4, XUtils.getByteArrayOutput((RSAPublicKey) keypair.getPublic()));
        out.write(2, preview.session);
        String uuid = XConnector.getExtraParam("uuid");
        if(uuid != null)
            out.write(3, uuid);
        out.writeFixed(70, before);

        byte[] data = XUtils.publicEncryptNew(FetchKeySpecsTask.getPublicKeySpec(), out.toByteArray());
        data = XConnector.load("/cgi/mtc/ptic", data);
        data = XUtils.privateDecryptNew((RSAPrivateKey) keypair.getPrivate(), data);

        LogUtils.d("Got ticket data from server");

        ProtocolBufferInput in = new ProtocolBufferInput(data);
        TicketVerify ticketVerify = new TicketVerify(preview, in);

        // Adjust time if needed
        XUtils.setServerTime(ticketVerify.serverTime, before);
        int region = preview.region;
        // The time zone is stored only when the reply carries one and region is not -1.
        if(ticketVerify.timeZone != null && region != -1)
            XUtils.setServerTimeZone(region, ticketVerify.timeZone);

        // Status 1 sets FLAG_CREDITED. The order relation is deleted only on the first such
        // verification, while the flag is still clear.
        if(ticketVerify.status == 1)
        {
            // Remove the order relation the first time the ticket is seen as credited
            if((preview.flags & PatternTicketPreview.FLAG_CREDITED) == 0)
            {
                removeTicketOrderRelationIfExists(preview.session);
            }
            preview.flags |= PatternTicketPreview.FLAG_CREDITED;
        }

        // A replacement ticket inherits clientFlags and the old flags, then becomes the preview
        // saved below.
        if(ticketVerify.newTicket != null)
        {
            synchronized(VERIFY_LOCK)
            {
                // Store new ticket
                FileCache cache = new FileCache(TICKETS_STORE);
                // The raw bytes of field 92 are cached under the same session with zero flags.
                byte[] ticketBytes = in.getByteArray(92);
                storeInCache(cache, preview.session, 0, ticketBytes);
                ticketVerify.newTicket.preview.clientFlags = preview.clientFlags;
                ticketVerify.newTicket.preview.flags |= preview.flags;
                preview = ticketVerify.newTicket.preview;
                // Clear the local activation flag on the new ticket
                if((preview.clientFlags & 1) != 0)
                {
                    preview.clientFlags &= ~1;
                }
            }
        }

        ticket.lastVerifyLogEvent = ticketVerify.lastVerifyLogEvent;

        // The preview, which is the new one after a replacement, is written only when the
        // verification reports changes.
        if(ticketVerify.shouldWriteChanges())
            syncAddOrUpdateTicket(preview);
        return ticketVerify;
    }

    public static void storeInCache(FileCache cache, String session, int flags, byte[] data) throws IOException
    {
        // Add to cache
        ByteArrayOutput out = new ByteArrayOutput();
        // Entry layout is packed flags, then the byte array. loadTicket and storeFlags read it
        // back in the same order.
        out.writeUPacked(flags);
        out.writeByteArray(data);
        cache.set(session, out.toByteArray());
    }

    public static void syncAddOrUpdateTicket(PatternTicketPreview ticket)
    {
        // A null preview or session does nothing.
        if(ticket == null || ticket.session == null)
        {
            return;
        }

        MobiTimeDBOpenHelper mobiTimeDBOpenHelper = MobiTimeDBOpenHelper.getInstance();

        // An id of -1 is resolved from the stored preview with the same session. If it is still -1
        // a row is created, otherwise the row is updated. An event follows either way.
        if(ticket.id == -1L)
        {
            PatternTicketPreview t = AppProperties.instance().getPatternTicketPreview(ticket.session);
            if(t != null)
            {
                ticket.id = t.id;
            }
        }

        if(ticket.id == -1L)
        {
            mobiTimeDBOpenHelper.Create(ticket);
        }
        else
        {
            mobiTimeDBOpenHelper.Update(ticket);
        }

        EventBus.getDefault().post(new TicketCountChangedEvent());
    }

    public static void removeTicketOrderRelationIfExists(String session)
    {
        // Deletes the order-ticket link for a session if one exists. It runs on the caller's
        // thread.
        MobiTimeDBOpenHelper mobiTimeDBOpenHelper = MobiTimeDBOpenHelper.getInstance();
        OrderTicketModel orderTicketModel = OrderTicketModel.FindTicket(mobiTimeDBOpenHelper, session);

        if(orderTicketModel != null)
        {
            mobiTimeDBOpenHelper.Delete(orderTicketModel);
        }
    }

    public static void removeTicket(final String session)
    {
        // Resolves the preview by session on a new thread and removes it. The method returns
        // before the removal finishes.
        new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                try
                {
                    PatternTicketPreview ptp = AppProperties.instance().getPatternTicketPreview(session);

                    removeTicket0(ptp);
                }
                catch(IOException ex)
                {
                    ex.printStackTrace();
                }
            }
        }).start();
    }

    public static void removeTicket(final PatternTicketPreview ptp)
    {
        // Same as the session overload, but uses the given preview without a lookup.
        new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                try
                {
                    removeTicket0(ptp);
                }
                catch(IOException ex)
                {
                    ex.printStackTrace();
                }
            }
        }).start();
    }

    private static void removeTicket0(PatternTicketPreview ptp) throws IOException
    {
        if(ptp != null)
        {
            // The cache file is always deleted. The database row is deleted, with an event, only
            // when the preview has an id.
            ptp.deleteFileCache();

            if(ptp.id != -1L)
            {
                MobiTimeDBOpenHelper mobiTimeDBOpenHelper = MobiTimeDBOpenHelper.getInstance();
                mobiTimeDBOpenHelper.Delete(ptp);
                EventBus.getDefault().post(new TicketCountChangedEvent());
            }
        }
    }

    /**
     * Like removeTicket0, but runs on the caller's thread and first resolves a missing id by
     * session. The event is posted whenever the session is non-null, even if no row was deleted.
     */
    public static void removeSharedTicketCopy(PatternTicketPreview ticket)
    {
        try
        {
            ticket.deleteFileCache();
            // Remove from dbase
            if(ticket == null || ticket.session == null)
            {
                return;
            }

            MobiTimeDBOpenHelper mobiTimeDBOpenHelper = MobiTimeDBOpenHelper.getInstance();

            if(ticket.id == -1L)
            {
                PatternTicketPreview t = AppProperties.instance().getPatternTicketPreview(ticket.session);
                if(t != null)
                {
                    ticket.id = t.id;
                }
            }

            if(ticket.id != -1L)
            {
                mobiTimeDBOpenHelper.Delete(ticket);
            }

            EventBus.getDefault().post(new TicketCountChangedEvent());
        }
        catch(IOException ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Sets FLAG_EXPIRED on an expired preview unless the cache already has it, writes any bits the
     * cache lacks through storeFlags, and returns the flags to remember. Example: cache 0 and
     * preview flags FLAG_EXPIRED give a different union, so it is stored and ticket.flags is
     * returned.
     */
    public static int checkTicket(int cacheTicketFlags, PatternTicketPreview ticket) throws Exception
    {
        // If validtime has expired then expire the ticket
        if(((cacheTicketFlags & PatternTicketPreview.FLAG_EXPIRED) == 0) && ticket.isExpired())
        {
            ticket.flags |= PatternTicketPreview.FLAG_EXPIRED;
        }

        if(cacheTicketFlags != (cacheTicketFlags | ticket.flags))
        {
            cacheTicketFlags |= ticket.flags;
            storeFlags(ticket.session, cacheTicketFlags);
            cacheTicketFlags = ticket.flags;
        }

        return cacheTicketFlags;
    }

    public static void storeFlags(String session, int flags) throws Exception
    {
        FileCache cache = new FileCache(TICKETS_STORE);
        ByteArrayInput in = new ByteArrayInput(cache.get(session));
        int cacheFlags = in.readUPacked();
        byte[] data = in.readByteArray();
        // The entry is rewritten only when ORing adds a bit. Example: cached 2 with flags 2 leaves
        // the file as it is, while flags 3 rewrites it with 3.
        if(cacheFlags != (cacheFlags | flags))
        {
            cacheFlags |= flags;
            storeInCache(cache, session, cacheFlags, data);
        }
    }

    @Override
    public void onTicketActivated(final PatternTicket ticket)
    {
        // Activates locally: validstart becomes now and validend is shifted by now. Example:
        // validend 3600000 with now 1000 gives 3601000.
        long now = XUtils.getTime();
        if(ticket.canBeActivated())
        {
            ticket.preview.validstart = now;
            ticket.preview.validend = ticket.preview.validend + now;
            // This is client flag bit 1, which the static verifyTicket checks when deciding to
            // send end time 1.
            ticket.preview.clientFlags |= 1;
            ticket.preview.validtext = getValidToText(ticket);

            startThreadWithRunnable(new Runnable()
            {
                @Override
                public void run()
                {
                    // Saves the preview, announces it with NewTicketAddedEvent, then verifies at
                    // once on the worker thread.
                    TicketActivity2.syncAddOrUpdateTicket(ticket.preview);
                    EventBus.getDefault().post(new NewTicketAddedEvent(ticket.preview.session));

                    try
                    {
                        verifyTicket();
                    }
                    catch(Exception ex)
                    {
                        ex.printStackTrace();
                    }

                    stopLoadingAnimation();
                }
            }, true);

        }

        // The attached fragment receives the ticket object, whether or not activation happened.
        String[] tags = {"TicketFragment2.tag", "Barcodefragment2.tag"};
        for(String tag : tags)
        {
            Fragment frag = getSupportFragmentManager().findFragmentByTag(tag);

            if(frag instanceof TicketFragment2)
            {
                TicketFragment2 f = (TicketFragment2) frag;
                f.setPatternTicket(ticket);
            }
            else if(frag instanceof BarcodeFragment2)
            {
                BarcodeFragment2 f = (BarcodeFragment2) frag;
                f.setPatternTicket(ticket);
            }
        }
    }

}
