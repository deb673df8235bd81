/*
 * Shared behaviour of every screen. onCreate resolves the region once from the extras or the
 * database and records the language. onStart and onStop pair EventBus registration with binding of
 * the ticket badge service, so both are active only while the screen is visible. The loading
 * spinner is reference-counted and changed only on the UI thread, so background work may start and
 * stop it from any thread. The static helpers for dialogs, keyboard and preferences take their
 * Activity or Context as an argument and can be used outside a screen.
 */
package se.obvonia.android.mobitime.baseActivities;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.util.List;
import java.util.Locale;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.EventBusException;
import se.obvonia.android.dialogfragments.SimpleNotificationDialogFragment;
import se.obvonia.android.helpers.DB.MobiTimeDBOpenHelper;
import se.obvonia.android.helpers.PermissionHelper;
import se.obvonia.android.helpers.RegionColorExtractor;
import se.obvonia.android.mobitime.R;
import se.obvonia.android.mobitime.baseFragments.XFragment;
import se.obvonia.android.mobitime.changeregion.Models.Region;
import se.obvonia.android.mobitime.main.MobiTimeApplication;
import se.obvonia.android.mobitime.patternticket.TicketBlobbService.TicketBlobbService;
import se.obvonia.android.mobitime.patternticket.TicketBlobbService.TicketBlobbServiceHelper;

/**
 * The base of every screen: the region from the extras key_region_id and key_region, the toolbar,
 * the loading animation, dialogs, preferences, EventBus registration and the ticket badge service.
 */
public class ActivityX extends AppCompatActivity implements SimpleNotificationDialogFragment.IOnNotificationAccept {
    /**
     * Preference file used by callers of readSharedPrefsInt and saveToPreferences; PREFS_APP below
     * is separate and private.
     */
    public static final String PREFS_MAIN = "pref_file_main";
    public static final String KEY_REGION = "key_region";
    public static final String KEY_REGION_ID = "key_region_id";
    private static final String PREFS_APP = "pref_file_app";
    /**
     * Request code matched in onRequestPermissionsResult to tell the location request from others.
     */
    private static final int REQUEST_LOCATION_PERMISSION = 77;
    /** Region feature bit of regions with user accounts. */
    public static final int FEATURE_USER_ACCOUNT = 4096;

    public Toolbar toolbar;
    public Region region;
    /**
     * -1 means no region id was passed in the extras.
     */
    public int region_id = -1;
    public TicketBlobbServiceHelper ticketBlobbServiceHelper;

    private ProgressBar loadingView;
    /**
     * Number of startLoadingAnimation calls not yet matched by a stop; changed only inside
     * runOnUiThread, so it needs no lock.
     */
    private int loadingCount;
    private boolean useRegionTimeZone;
    private String language;
    private PermissionHelper.IOnLocationPermissionGranted locationListener;
    /**
     * Records whether bindService succeeded, so onStop unbinds only a connection that was bound;
     * unbinding one that was not bound throws IllegalArgumentException.
     */
    private boolean blobbServiceBound;
    private final ServiceConnection blobbConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            onBlobbServiceConnected();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The id is read first so the database lookup below can use it when no serialized Region
        // was passed.
        region_id = getRegionIDFromIntent();
        region = (Region) getIntent().getSerializableExtra(KEY_REGION);
        // Resolution order: serialized extra, then lookup by id, then an empty Region, so region
        // is never null after onCreate.
        if (region == null && region_id != -1) {
            region = findRegion(Region.getRegions(MobiTimeDBOpenHelper.getInstance(this)), region_id);
        }
        if (region == null) {
            region = new Region();
        }
        // Saved so that checkLanguageChanged can compare against the language this screen was
        // built with.
        language = Locale.getDefault().getLanguage();
        ticketBlobbServiceHelper = new TicketBlobbServiceHelper(this);
    }

    @Override
    public void onContentChanged() {
        // Runs after every setContentView, so the toolbar is picked up from whichever layout is
        // set; the instanceof test leaves layouts without R.id.toolbar with a null toolbar.
        super.onContentChanged();
        View view = findViewById(R.id.toolbar);
        if (view instanceof Toolbar) {
            toolbar = (Toolbar) view;
            setSupportActionBar(toolbar);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Subscribing here and unsubscribing in onStop means events reach the screen only while it
        // is visible.
        try {
            EventBus.getDefault().register(this);
        } catch (EventBusException e) {
            // a screen without onEvent methods subscribes to nothing
        }
        // BIND_AUTO_CREATE starts the service if it is not running; a false return means nothing
        // was bound.
        blobbServiceBound = bindService(new Intent(this, TicketBlobbService.class), blobbConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        if (blobbServiceBound) {
            unbindService(blobbConnection);
            blobbServiceBound = false;
        }
        super.onStop();
    }

    /** Called when the ticket badge service is bound. */
    protected void onBlobbServiceConnected() {
    }

    @Override
    public void onAccept(int requestCode) {
    }

    //region Region
    public int getRegionID() {
        return region_id;
    }

    public Region getRegion() {
        return region;
    }

    protected int getRegionIDFromIntent() {
        return getIntent().getIntExtra(KEY_REGION_ID, -1);
    }

    public int getRegionColor(int index, XFragment.IXFragmentCallbacks.EColoring coloring) {
        return RegionColorExtractor.getColor(region, index);
    }

    public static Region findRegion(List<Region> regions, int regionId) {
        if (regions != null) {
            for (Region r : regions) {
                // The first match wins; a null list or no match gives null.
                if (r.regionId == regionId) return r;
            }
        }
        return null;
    }

    public static boolean regionHasFeature(long features, int flag) {
        // Every bit of flag must be set: features 4097 with flag 4096 gives 4096 and so true,
        // while features 2048 gives false.
        return (features & flag) == flag;
    }

    public static boolean hasUserAccount(Region region) {
        // A null region counts as having no user account.
        return region != null && regionHasFeature(region.features, FEATURE_USER_ACCOUNT);
    }
    //endregion

    //region Toolbar
    protected void setToolbarTitle(int resId) {
        setToolbarTitle(getString(resId));
    }

    protected void setToolbarTitle(String title) {
        // setTitle is called too, so the activity title is set even when the layout has no
        // toolbar.
        setTitle(title);
        if (toolbar != null) toolbar.setTitle(title);
    }

    protected void setToolbarNavigationOnClickListener(View.OnClickListener listener) {
        if (toolbar != null) toolbar.setNavigationOnClickListener(listener);
    }

    public static void brandMenuItem(MenuItem item, int color) {
        // A null item or an item without an icon is left as it is.
        Drawable icon = item == null ? null : item.getIcon();
        if (icon != null) {
            // mutate gives this icon its own drawable state, so the tint does not spread to other
            // uses of the same drawable resource.
            icon = icon.mutate();
            icon.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            item.setIcon(icon);
        }
    }
    //endregion

    //region Loading animation and threads
    public void startLoadingAnimation() {
        // Posted to the UI thread so background threads, such as those of startThreadWithRunnable,
        // may call it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The count rises even if no content view exists yet, so a later matching stop
                // keeps the count balanced.
                loadingCount++;
                if (loadingView == null) {
                    ViewGroup content = (ViewGroup) findViewById(android.R.id.content);
                    if (content == null) return;
                    loadingView = new ProgressBar(ActivityX.this);
                    loadingView.setId(R.id.loadingAnimation);
                    loadingView.setIndeterminate(true);
                    // Added last to the content frame and centred, so the spinner draws over the
                    // screen's own views.
                    content.addView(loadingView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                }
                loadingView.setVisibility(View.VISIBLE);
            }
        });
    }

    public void stopLoadingAnimation() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Clamped at 0: two starts and three stops leave 0, and the next start shows the
                // spinner again. It hides only after every start is matched, so two starts and one
                // stop keep it visible.
                loadingCount = Math.max(0, loadingCount - 1);
                if (loadingCount == 0 && loadingView != null) loadingView.setVisibility(View.GONE);
            }
        });
    }

    /** Runs the runnable on a new thread; with showLoading the loading animation starts first. */
    public void startThreadWithRunnable(Runnable runnable, boolean showLoading) {
        // Nothing here stops the animation; the runnable or its caller has to call
        // stopLoadingAnimation when the work ends.
        if (showLoading) startLoadingAnimation();
        new Thread(runnable).start();
    }

    public boolean isActivityDestoyedOrFinishing() {
        return isFinishing() || isDestroyed();
    }
    //endregion

    //region Navigation
    public void startActivityForResultOverride(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    protected void startActivityOverride(Intent intent) {
        startActivity(intent);
    }
    //endregion

    //region Window
    protected void askForCoarseLocationPermission(PermissionHelper.IOnLocationPermissionGranted listener, String rationale) {
        // When the permission is already granted the listener is called at once, before this
        // method returns.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            if (listener != null) listener.onLocationPermissionGranted();
        } else {
            // Only one pending listener is kept; a second request before the answer replaces the
            // first.
            locationListener = listener;
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, as one permission is requested; grantResults is empty
        // when the request is cancelled.
        if (requestCode == REQUEST_LOCATION_PERMISSION && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED && locationListener != null) {
            locationListener.onLocationPermissionGranted();
        }
        // Cleared after every result, so a stored listener fires at most once.
        locationListener = null;
    }

    protected void setSecureWindow() {
        // FLAG_SECURE keeps the window out of screenshots and shows it blank in the recent-apps
        // list.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    protected void setUseRegionTimeZone(boolean use) {
        useRegionTimeZone = use;
    }

    /** Recreates the screen when the language changed since it was made. */
    protected void checkLanguageChanged() {
        String current = Locale.getDefault().getLanguage();
        // recreate runs onCreate again; the stored language is updated first, so a second call
        // right after does nothing.
        if (language != null && !language.equals(current)) {
            language = current;
            recreate();
        }
    }

    public static void showKeyboard(Activity activity, EditText editText) {
        // Focus is requested first because the input method opens for the focused view.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideKeyboard(Activity activity, EditText editText) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the edit text's window token, so the keyboard closes for that window whichever view
        // holds focus.
        if (imm != null) imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
    //endregion

    //region Dialogs
    public static void showDialog(final Activity activity, final String message) {
        showDialog(activity, null, message);
    }

    public static void showDialog(final Activity activity, final String title, final String message) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Skips the dialog when the activity is finishing, since a dialog cannot be
                // attached to a closing window.
                if (activity.isFinishing()) return;
                new AlertDialog.Builder(activity)
                        .setTitle(title)
                        .setMessage(message)
                        .setNeutralButton(R.string.tr_0_0, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
        });
    }

    public static Dialog startProgressDialog(Activity activity, String message, DialogInterface.OnCancelListener onCancel, boolean cancelable) {
        // Shown at once on the calling thread, unlike showDialog, so this must be called on the UI
        // thread; the caller owns the returned dialog and must dismiss it.
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setMessage(message);
        dialog.setIndeterminate(true);
        dialog.setCancelable(cancelable);
        dialog.setOnCancelListener(onCancel);
        dialog.show();
        return dialog;
    }

    public static int getDialogThemeID(int region) {
        return R.style.DialogTheme;
    }
    //endregion

    //region Preferences
    public static int readSharedPrefsInt(Context context, String file, String key, int def) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE).getInt(key, def);
    }

    public static int readSharedPrefsInt(Context context, String file, String key) {
        return readSharedPrefsInt(context, file, key, 0);
    }

    public static void saveToPreferences(Context context, String file, String key, int value) {
        // apply writes to disk in the background, but a read right after already sees the new
        // value.
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }

    private static SharedPreferences appPrefs() {
        // Reaches the application instance directly, so no Context is needed but the application
        // object must already exist.
        return MobiTimeApplication.instance.getSharedPreferences(PREFS_APP, Context.MODE_PRIVATE);
    }

    public static void saveToPrefs(String key, String value) {
        appPrefs().edit().putString(key, value).apply();
    }

    public static void saveToPrefs(String key, int value) {
        appPrefs().edit().putInt(key, value).apply();
    }

    /**
     * Reads PREFS_APP, so values saved with saveToPreferences into another file are not seen here.
     */
    public static int readFromPrefs(String key, int def) {
        return appPrefs().getInt(key, def);
    }
    //endregion
}
