/*
 * Hosts the barcode screen for a pattern ticket. On first creation it reads a session string from
 * the launching intent and looks up the matching PatternTicketPreview in AppProperties on a worker
 * thread. Back on the UI thread it stops the loading animation and adds a BarcodeFragment to
 * container2, passing session, region and preview as arguments. Coarse location permission is
 * requested on every creation, though the grant callback does nothing. onResume and onPause pair
 * the AppProperties view-light on and off calls, and a refund reported by the fragment sets
 * RESULT_OK.
 */
package se.obvonia.android.mobitime.patternticket.Barcode.Activities;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import butterknife.ButterKnife;

import se.obvonia.android.helpers.AppProperties;
import se.obvonia.android.helpers.PermissionHelper;
import se.obvonia.android.helpers.TransactionCommitHelper;
import se.obvonia.android.mobitime.R;
import se.obvonia.android.mobitime.baseActivities.ActivityX;
import se.obvonia.android.mobitime.patternticket.Barcode.Fragments.BarcodeFragment;
import se.obvonia.android.mobitime.patternticket.Models.PatternTicketPreview;

public class BarcodeActivity extends ActivityX implements BarcodeFragment.IOnBarcodeListener, PermissionHelper.IOnLocationPermissionGranted {

    /**
     * Argument key for the PatternTicketPreview in the fragment's bundle; it is public so code
     * reading that bundle can use the same constant.
     */
    public static final String KEY_PREVIEW = "key_preview";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.barcode_layout);

        ButterKnife.bind(this);

        setToolbarTitle(getString(R.string.tr_16_609));

        // Only on a fresh start: after recreation the fragment manager restores the fragment it
        // already holds, so adding it again would put a second BarcodeFragment in the container.
        if(savedInstanceState == null){
            loadPatternTicket();
        }

        // Runs on every onCreate, including recreation, whether or not a fragment is added.
        askForCoarseLocationPermission(this, getString(R.string.tr_16_736));

    }

    @Override
    public void onLocationPermissionGranted() {
        //does nothing
    }

    private void loadPatternTicket() {

        // The AppProperties lookup runs on the worker thread. The fragment transaction is posted
        // back with runOnUiThread because fragment work belongs on the main thread.
        startThreadWithRunnable(new Runnable(){

            @Override
            public void run() {

                // The key is the literal "key_session", not a constant, so the launching intent
                // must use the same string. A missing extra yields null, and that null is passed
                // on unchanged to the lookup and to the fragment arguments.
                final String session = getIntent().getStringExtra("key_session");
                final PatternTicketPreview preview = AppProperties.instance().getPatternTicketPreview(session);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        stopLoadingAnimation();

                        //Show the barcode fragment
                        BarcodeFragment fragment = new BarcodeFragment();

                        //Set arguments
                        Bundle arguments = new Bundle();
                        arguments.putString("key_session", session);
                        arguments.putInt("key_region_id", getRegionID());
                        arguments.putSerializable("key_region", getRegion());
                        arguments.putSerializable(KEY_PREVIEW, preview);

                        fragment.setArguments(arguments);

                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.add(R.id.container2, fragment);

                        TransactionCommitHelper.commit(getSupportFragmentManager(), transaction);

                    }
                });
            }

        }, true);
    }

    @Override
    protected void onPause() {
        super.onPause();

        AppProperties.turnOffViewLightOnlyThis(this);

    }

    @Override
    protected void onResume() {
        super.onResume();

        AppProperties.turnOnViewLightOnlyThis(this);
    }

    @Override
    public void onTicketRefunded() {
        // Only sets the result code and does not finish the activity, so the caller receives
        // RESULT_OK whenever the user later leaves this screen.
        setResult(RESULT_OK);
    }


}
