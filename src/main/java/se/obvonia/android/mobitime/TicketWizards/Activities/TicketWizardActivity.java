/*
 * Runs a multi-level ticket-choice wizard for one region. It downloads a compressed ticket-type
 * tree and decodes it. It restores one saved selection path per top-level tab from the database
 * and repairs each path against the current tree, then shows either a stacked fragment or a single
 * wizard fragment. Child fragments call back through the listener interfaces to open choice, count
 * and price pickers as back-stack fragments. Their results change allSelections and
 * regionJourneyTicketCodes, which background threads write back under MobiTimeDBOpenHelper.LOCK.
 * Buying walks the chosen path to find the ticket type id, the prices and the count, asks for GDPR
 * agreements first when they are needed, and then starts PaymentActivity with a protocol-buffer
 * request.
 */
package se.obvonia.android.mobitime.TicketWizards.Activities;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evernote.android.state.Bundler;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

import se.obvonia.android.ResourceRequests;
import se.obvonia.android.SoftCrash;
import se.obvonia.android.SoftCrashExpection;
import se.obvonia.android.dialogfragments.NotificationWithSubtitlesDialogFragment;
import se.obvonia.android.dialogfragments.PickerDialogFragment;
import se.obvonia.android.events.OnResourceUpdatedEvent;
import se.obvonia.android.helpers.ApplicationLifecycleHandler;
import se.obvonia.android.helpers.Async;
import se.obvonia.android.helpers.DB.MobiTimeDBOpenHelper;
import se.obvonia.android.helpers.DialogMessages;
import se.obvonia.android.helpers.IntentStack;
import se.obvonia.android.helpers.LogUtils;
import se.obvonia.android.helpers.Sorter;
import se.obvonia.android.helpers.TransactionCommitHelper;
import se.obvonia.android.mobitime.GDPR.Activities.PersonalInformationActivity;
import se.obvonia.android.mobitime.GDPR.GDPRResourceAgreement;
import se.obvonia.android.mobitime.GDPR.Models.ResourceAgreement;
import se.obvonia.android.mobitime.Introduction.Activities.IntroductionActivity;
import se.obvonia.android.mobitime.R;
import se.obvonia.android.mobitime.SplashActivity;
import se.obvonia.android.mobitime.TicketWizards.Fragments.MultiSelectionFragment;
import se.obvonia.android.mobitime.TicketWizards.Fragments.SingleChoiseFragment;
import se.obvonia.android.mobitime.TicketWizards.Fragments.SinglePriceSelectionFragment;
import se.obvonia.android.mobitime.TicketWizards.Fragments.SpinnerChoiseFragment;
import se.obvonia.android.mobitime.TicketWizards.Fragments.StackedTicketTypeFragment;
import se.obvonia.android.mobitime.TicketWizards.Fragments.TicketTypeFragment;
import se.obvonia.android.mobitime.TicketWizards.Interfaces.ITicketWizardListener;
import se.obvonia.android.mobitime.TicketWizards.Models.BuySettings;
import se.obvonia.android.mobitime.TicketWizards.Models.SingleChoiseItem;
import se.obvonia.android.mobitime.TicketWizards.Models.TicketType;
import se.obvonia.android.mobitime.TicketWizards.Models.TicketTypeSelection;
import se.obvonia.android.mobitime.UrbanTickets.Activities.BuyUrbanTicketActivity;
import se.obvonia.android.mobitime.baseActivities.ActivityX;
import se.obvonia.android.mobitime.baseFragments.XFragment;
import se.obvonia.android.mobitime.changeregion.Models.Region;
import se.obvonia.android.mobitime.changeregion.Models.RegionPreferences;
import se.obvonia.android.mobitime.journey.JourneyPriceCart;
import se.obvonia.android.mobitime.journey.Models.JourneyPrice;
import se.obvonia.android.mobitime.journey.Models.RegionJourneyTicketCode;
import se.obvonia.android.mobitime.main.Activities.PlanTripActivity;
import se.obvonia.android.mobitime.patternticket.Models.PatternTicketPreview;
import se.obvonia.android.mobitime.payment.Activities.AbstractPaymentActivity;
import se.obvonia.android.mobitime.payment.Activities.PaymentActivity;
import se.obvonia.android.mobitime.payment.PriceSelectionFragment;
import se.obvonia.android.mobitime.res.ResourceIdentifier;
import se.obvonia.android.mobitime.tasks.FetchResourceTask;
import se.obvonia.android.mobitime.util.XAnimationUtils;
import se.obvonia.util.IOUtils;
import se.obvonia.util.ProtocolBufferInput;
import se.obvonia.util.ProtocolBufferOutput;
import se.obvonia.util.XUtils;

/**
 * Holds the ticket tree and the selection state that every callback reads and changes.
 * selectedIndex picks the current tab, which is a row of allSelections, and selectedLevel picks
 * the depth inside that row that the next single-choice result writes to.
 */
public class TicketWizardActivity extends ActivityX
        implements PriceSelectionFragment.IOnPriceSelectionDone,
        XFragment.IXFragmentCallbacks, FetchResourceTask.IOnDownloaded,
        FetchResourceTask.IOnPreProcess,
        SingleChoiseFragment.IOnItemSelected,
        PickerDialogFragment.IOnSpinnerItemSelected,
        SpinnerChoiseFragment.IOnSpinnerItemSelected,
        ITicketWizardListener,
        MultiSelectionFragment.IOnMultiSelectionDoneListener,
        SinglePriceSelectionFragment.IOnPriceSelected,
        ApplicationLifecycleHandler.IOnResourceInvalidatedListener {

    /**
     * Request code for PersonalInformationActivity. When it comes back with RESULT_OK,
     * onActivityResult retries the purchase.
     */
    private static final int REQUEST_ACCEPT_GDPR = 53;

    public static final String KEY_SELECTED_LEVEL = "key_selected_lvl";
    /**
     * Carries hasEvents into the wizard fragment arguments built by getDefaultArguments.
     */
    public static final String KEY_HAS_EVENTS = "key_has_events";
    /**
     * Request code given to single-choice pickers, and also used when starting PaymentActivity.
     */
    private static final int REQUEST_SELECTION = 5;
    /**
     * Routed in onItemSelected: the picked value replaces all price codes with a single code.
     */
    private static final int REQUEST_PRICE_SELECTION = 6;
    private static final int REQUEST_MULTISELECTION = 7;
    /**
     * Routed in onItemSelected: the picked value becomes the count index of the last selection
     * row.
     */
    private static final int REQUEST_SPINNERSELECTION = 8;
    /**
     * Marks "nothing chosen": no tab, no choice at a level, or no count index.
     */
    private static final int DEFAULT_SELECTION = -1;
    /**
     * Written to prefs under key_urban_ticket_branch in onCreate.
     */
    public static final String URBAN_TICKET_BRANCH = "ticketwizard";

    /**
     * Resource fetched by FetchResourceTask; it is also the name used for ticketTypeRid.
     */
    private static final String RESOURCE_NAME = "TicketTypes.xml";
    /**
     * Static, so it is shared by all instances. It holds the activation flag of a purchase that
     * stopped for GDPR, and onActivityResult reuses it when it retries buyTicket.
     */
    private static boolean activateLaterReload = false;

    /**
     * Level that onNewSelection writes to. setSelection and addLevelToSelectionIfNeeded set it,
     * and setSelections resets it to 0.
     */
    public int selectedLevel;

    /**
     * Request code used when the introduction is started from onCreate.
     */
    public final static int REQUEST_INTRODUCTION_FINISH = 32;

    /**
     * Created lazily in getIdentifiers, replaced by update events, and set back to null in
     * onResume when the resource is no longer valid.
     */
    public ResourceIdentifier ticketTypeRid;
    public ResourceIdentifier eventTicketRid;

    @BindView(R.id.btnTryAgain)
    protected Button btnTryAgain;

    /**
     * The fetch in flight, if any. onPause cancels it and clears the field.
     */
    private FetchResourceTask resourceTask;
    /**
     * Root of the decoded tree. It stays null until the first onSuccess, and several methods
     * dereference it without a check.
     */
    public TicketType ticketType;
    /**
     * Set true by process when the event resource returns bytes. Nothing in this class sets it
     * back to false.
     */
    private boolean hasEvents;
    /**
     * One list per top-level child (tab). Each inner list holds one TicketTypeSelection per level
     * of the chosen path: level, chosen child index, count index and ticketTypeId. It is built
     * once, in the first process call.
     */
    public List<List<TicketTypeSelection>> allSelections;
    /**
     * Price codes and counts for the region, stored in the database with group value 1. Pickers
     * replace the whole list rather than merging into it.
     */
    public List<RegionJourneyTicketCode> regionJourneyTicketCodes;
    /**
     * Current tab, or -1 for none. onPause saves it under key_current_urban_ticket_selection, and
     * process restores it from there.
     */
    int selectedIndex;
    /**
     * One timer per activity. Its thread runs the debounce tasks, and onDestroy cancels it.
     */
    private Timer timer = new Timer();
    private TimerTask timerTask;

    /**
     * Sets up the layout, records the branch and the starting point, and shows the introduction on
     * first use. Loading does not start here; onResume starts the fetch.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.print_trace();
        setContentView(R.layout.fragment_layout_with_retry);
        ButterKnife.bind(this);

        ActivityX.saveToPrefs("key_urban_ticket_branch", URBAN_TICKET_BRANCH);

        SplashActivity.updateStartingPoint(SplashActivity.STARTING_POINT_TICKET_WIZARD);
        toolbar = findViewById(R.id.toolbar);
        setToolbarTitle(R.string.tr_16_418);

        // The stored counter is set to 1 before the introduction starts, so the introduction opens
        // only while the stored value is below 1.
        int introductionShownCount = readSharedPrefsInt(this, "introduction_store", "introduction_key_show");

        if(introductionShownCount < 1){
            saveToPreferences(this, "introduction_store", "introduction_key_show", 1);
            final Intent intent = new Intent(this, IntroductionActivity.class);
            intent.putExtra("key_region_id", getRegionID());
            intent.putExtra("key_region", getRegion());
            startActivityForResultOverride(intent, REQUEST_INTRODUCTION_FINISH);
        }

        // The tree is shown at once only when ticketType is already set. Otherwise it appears when
        // the fetch started in onResume succeeds.
        if(ticketType != null){
            showTicketType();
        }
    }

    /**
     * Hides the retry button and stops the pull-to-refresh spinner of a stacked fragment that is
     * already present. It then shows the stacked fragment, which gets all tabs, when viewType is
     * 1, and otherwise the single fragment, which gets the current tab only. ticketType must be
     * non-null.
     */
    private void showTicketType(){
        btnTryAgain.setVisibility(View.GONE);
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("StackedTicketTypeFragment");
        if(fragment instanceof StackedTicketTypeFragment){
            StackedTicketTypeFragment stackedFragment = (StackedTicketTypeFragment) fragment;
            if(stackedFragment.swipeRefreshLayout != null){
                stackedFragment.swipeRefreshLayout.setRefreshing(false);
            }
        }
        // Fragment transactions are skipped once the activity is destroyed or finishing.
        if(!isActivityDestoyedOrFinishing()){
            if(ticketType.viewType == 1) {
                showStackedFragment();
            } else {
                showDefaultFragment();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Cancelling the timer stops a pending debounce task from calling fetchData after destruction.
     * A cancelled Timer cannot schedule again.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.cancel();
    }

    @Override
    public ResourceIdentifier[] getIdentifiers() {
        int regionId = getRegionIDFromIntent();
        if(ticketTypeRid == null) {
            ticketTypeRid = ResourceIdentifier.getIdentifier(regionId, 0, RESOURCE_NAME).newInstance();
        }
        if(eventTicketRid == null) {
            eventTicketRid = ResourceIdentifier.getIdentifier(regionId, 0, "eventtickets.xml").newInstance();
        }
        return new ResourceIdentifier[]{ticketTypeRid, eventTicketRid};
    }

    @Override
    public void onEventMainThread(OnResourceUpdatedEvent event) {
        LogUtils.d("TWA", "Resource updated: " + event.rid.toString());
        // Any updated resource that does not equal ticketTypeRid is stored as the event resource.
        if(event.rid.equals(ticketTypeRid)){
            ticketTypeRid = event.rid;
        } else {
            eventTicketRid = event.rid;
        }
        if(timerTask != null){
            timerTask.cancel();
        }
        timerTask = new TimerTask() {
            @Override
            public void run() {
                LogUtils.d("TWA", "Feting data");
                // The timer thread hands fetchData to the UI thread because fetchData changes
                // views.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        fetchData();
                    }
                });
            }
        };
        timer.schedule(timerTask, 500);
    }

    @Override
    public void onInvalidateOptionsMenu() {
        invalidateOptionsMenu();
    }

    @Override
    protected void onResume() {
        super.onResume();

        if(ResourceRequests.isResourceValid(ticketTypeRid) && ResourceRequests.isResourceValid(eventTicketRid)){
            LogUtils.d("Resource is valid dont reload");
            if(ticketType == null){
                LogUtils.d("ticketType is null fetching data");
                fetchData();
            }
        } else {
            ticketTypeRid = null;
            eventTicketRid = null;
            LogUtils.d("Resource is not valid need reload");
            fetchData();
        }

        // The current intent is added to IntentStack on each resume, after the load decision.
        IntentStack.add(getIntent(), this);
        checkLanguageChanged();
    }

    @Override
    protected void onPause() {
        super.onPause();

        ActivityX.saveToPrefs("key_current_urban_ticket_selection", selectedIndex);
        if(resourceTask != null) {
            resourceTask.cancel(true);
            resourceTask = null;
        }
    }

    @OnClick(R.id.btnTryAgain)
    protected void onClickTryAgain() {
        fetchData();
    }

    @Override
    public void onBackPressed() {
        if(removeBackStack()) return;

        if(selectedIndex >= 0
                && ticketType != null
                && ticketType.childs != null
                && ticketType.childs.length > 1) {

            Fragment fragment = getSupportFragmentManager().findFragmentByTag("StackedTicketTypeFragment");
            if(fragment instanceof StackedTicketTypeFragment) {
                ((StackedTicketTypeFragment) fragment).onBackPressed();
                return;
            }
        }

        super.onBackPressed();
    }

    /**
     * Pops one back-stack entry and reports whether it did, so onBackPressed can stop there.
     */
    private boolean removeBackStack() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if(fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
            return true;
        }
        return false;
    }

    @Override
    public void onRefresh() {
        selectedIndex = DEFAULT_SELECTION;
        ActivityX.saveToPrefs("key_current_urban_ticket_selection", DEFAULT_SELECTION);
        resourceTask = new FetchResourceTask(getRegionID(), this, this);
        resourceTask.execute(RESOURCE_NAME);
    }

    /**
     * Main load entry. The task passes the downloaded bytes to process and its result to
     * onSuccess, or an exception to onError.
     */
    private void fetchData() {
        LogUtils.d("Fetching data");
        startLoadingAnimation();
        btnTryAgain.setVisibility(View.GONE);
        resourceTask = new FetchResourceTask(getRegionID(), this, this);
        resourceTask.execute(RESOURCE_NAME);
    }

    @Override
    public Object process(byte[] bytes) throws Exception {
        byte[] hasEventData = null;
        // A missing event resource or an exception while reading it leaves hasEvents unchanged.
        try {
            final ResourceIdentifier rid = ResourceIdentifier.getIdentifier(getRegionID(), 0, "eventtickets.xml");
            hasEventData = rid.getResource();
        }catch(Exception ex) {}

        if(hasEventData != null){
            hasEvents = true;
        }

        MobiTimeDBOpenHelper dbm = MobiTimeDBOpenHelper.getInstance();
        final int areaId = getRegionID();
        // Price codes are read from the database only once per instance, using group 1.
        if(regionJourneyTicketCodes == null) {
            regionJourneyTicketCodes = RegionJourneyTicketCode.getTicketCodes(dbm, areaId, 1);
        }
        // With more than one stored code, the list goes through Sorter with a comparator that
        // returns 0 only for equal codes. If the result is shorter, the shorter list is written
        // back so the database matches memory.
        if(regionJourneyTicketCodes.size() > 1) {
            final int oldSize = regionJourneyTicketCodes.size();
            final List<RegionJourneyTicketCode> clone = Sorter.toSingleItemListFromReverse(this.regionJourneyTicketCodes, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    if(XUtils.equals(o1, o2)){
                        return 0;
                    }

                    return 1;
                }
            });
            regionJourneyTicketCodes = clone;
            if(clone.size() != oldSize) {
                savePriceSelectionsToDB(areaId, regionJourneyTicketCodes);
            }
        }

        // The resource is compressed, so it is uncompressed before protocol-buffer parsing.
        byte[] data = IOUtils.uncompress(bytes);
        ProtocolBufferInput pbi = new ProtocolBufferInput(data);

        selectedIndex = ActivityX.readFromPrefs("key_current_urban_ticket_selection", DEFAULT_SELECTION);

        TicketType tickets = new TicketType(pbi);
        // A saved tab beyond the new tree is reset and saved as -1. For example, a saved 3 with
        // two top-level children becomes -1.
        if(selectedIndex >= tickets.childs.length) {
            selectedIndex = DEFAULT_SELECTION;
            ActivityX.saveToPrefs("key_current_urban_ticket_selection", DEFAULT_SELECTION);
        }

        // With a single top-level child, that child is always the current tab.
        if(tickets.childs.length == 1) selectedIndex = 0;
        // Built only on the first successful process, so later refreshes keep the in-memory
        // selections.
        if(allSelections == null) {

            allSelections = new ArrayList<>();
            boolean modified = false;
            int index = 0;
            int size = tickets.childs.length;
            while(index < size) {
                List<TicketTypeSelection> selections = TicketTypeSelection.findSelectionsForRegion(dbm, getRegionID(), index);
                // A tab with no stored rows gets one level-0 row that picks the tab's own child.
                // For example, tab 2 gets selection 2 and the ticketTypeId of childs[2].
                if(selections.isEmpty()){
                    String ttId = null;
                    if(tickets.childs != null && index < tickets.childs.length) {
                        ttId = tickets.childs[index].ticketTypeId;
                    }
                    selections.add(new TicketTypeSelection(getRegionID(), index, 0, index, DEFAULT_SELECTION, ttId));
                } else {
                    // Stored rows are checked against the new tree and may be changed in place.
                    // Any change marks the whole set for saving.
                    boolean changed = validateSelectionsHierarchy(tickets, selections);
                    if(changed) modified = true;
                }

                allSelections.add(selections);
                index++;
            }

            if(modified) {
                final int regionId = getRegionID();
                // Only the outer list is copied; the row lists inside are the same objects that
                // allSelections holds. Each tab's rows are deleted and recreated under LOCK, so
                // another locked writer never sees a tab half written.
                final List<List<TicketTypeSelection>> selectionsToSave = new ArrayList<>(allSelections);
                Async.startWithRunnable(new Runnable() {
                    @Override
                    public void run() {
                        final int size = selectionsToSave.size();
                        int areaIndex = 0;
                        while(areaIndex < size) {
                            final List<TicketTypeSelection> selectionsForArea = selectionsToSave.get(areaIndex);
                            synchronized (MobiTimeDBOpenHelper.LOCK) {
                                TicketTypeSelection.DeleteAll(dbm, regionId, areaIndex);
                                for (TicketTypeSelection sel : selectionsForArea) {
                                    dbm.Create(sel);
                                }
                            }
                            areaIndex++;
                        }
                    }
                });
            }
        }

        return tickets;
    }

    @Override
    public void onSuccess(Object result) {
        ticketType = (TicketType) result;
        showTicketType();
        stopLoadingAnimation();
    }

    @Override
    public void onError(Exception ex) {

        // A missing resource sends the user to BuyUrbanTicketActivity as the root screen and
        // closes this wizard. Any other error shows a message and the retry button.
        if(ex instanceof Resources.NotFoundException){
            Intent intent = new Intent(this, BuyUrbanTicketActivity.class);
            intent.putExtra("key_is_root", true);
            intent.putExtra("key_region", getRegion());
            intent.putExtra("key_region_id", getRegionID());
            startActivity(intent);
            finish();
            return;
        }
        final String message = DialogMessages.getErrorMessage(ex);
        onShowMessage(message);
        stopLoadingAnimation();
        btnTryAgain.setVisibility(View.VISIBLE);
    }

    /**
     * Arguments shared by both wizard fragments. key_index carries the current tab, which can be
     * -1.
     */
    private Bundle getDefaultArguments(){
        Bundle args = new Bundle();
        args.putInt("key_region_id", getRegionID());
        args.putSerializable("key_region", getRegion());
        args.putBoolean(KEY_HAS_EVENTS, hasEvents);
        args.putInt("key_index", selectedIndex);

        return args;
    }

    /**
     * Returns the live row list of the current tab, so callers change allSelections directly. With
     * no tab, or a tab at or past the end, it returns a new one-row list that is not stored
     * anywhere, so edits to it are lost. allSelections must already be built.
     */
    private List<TicketTypeSelection> getCurrentSelections() {

        if (selectedIndex < allSelections.size()
                && selectedIndex != DEFAULT_SELECTION) {
            // Only a negative index other than -1, such as -2, reaches this path. The failure is
            // logged and thrown again as ArrayIndexOutOfBoundsException.
            try {
                return allSelections.get(selectedIndex);
            } catch(Exception ex) {
                ex.printStackTrace();
                LogUtils.e("Array out of bounds = selectedindex on forbidden value > sizeofarray or != -1");
                throw new ArrayIndexOutOfBoundsException("Array out of bounds = selectedindex on forbidden value > sizeofarray or != -1");
            }
        }

        TicketTypeSelection selection = new TicketTypeSelection(getRegionID(), 0, 0, DEFAULT_SELECTION, DEFAULT_SELECTION);
        List<TicketTypeSelection> selections = new ArrayList<>();
        selections.add(selection);
        return selections;
    }

    /**
     * Replaces the container, tagging the fragment so showTicketType, onBackPressed and the result
     * handlers can find it. The tree and all tab lists are passed through the setter after the
     * commit is queued.
     */
    private void showStackedFragment(){
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        StackedTicketTypeFragment fragment = new StackedTicketTypeFragment();
        fragment.setArguments(getDefaultArguments());
        fragmentTransaction.replace(R.id.container, fragment, "StackedTicketTypeFragment");
        fragmentTransaction.commitAllowingStateLoss();
        fragment.setTicketType(ticketType, allSelections);
    }

    /**
     * Same as the stacked case, but the fragment gets only the current tab's rows under the tag
     * "TicketTypeFragment.tag".
     */
    private void showDefaultFragment(){
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        TicketTypeFragment fragment = new TicketTypeFragment();
        fragment.setArguments(getDefaultArguments());
        fragmentTransaction.replace(R.id.container, fragment, "TicketTypeFragment.tag");
        fragmentTransaction.commitAllowingStateLoss();
        fragment.setTicketType(ticketType, getCurrentSelections());
    }

    /**
     * Shows a single-choice picker in place of the wizard and adds it to the back stack, so back
     * or removeFromBackstack returns to the wizard. Keys in extra are merged last and override the
     * defaults. The choice returns through onItemSelected with reqId.
     */
    public void showSingleChoiseSelection(String title, SingleChoiseItem[] items, int selectedItem, int reqId, Bundle extra) {
        SingleChoiseFragment fragment = new SingleChoiseFragment();
        Bundle args = new Bundle();
        args.putParcelableArray("key_tickets", items);
        args.putString("key_title", title);
        args.putBoolean("key_cancel_button_visible", true);
        args.putInt("key_index", selectedItem);
        args.putInt("key_request_id", reqId);
        // The picker receives 1 for the stacked layout and 0 for any other viewType.
        args.putInt("key_viewtype", ticketType.viewType == 1 ? 1 : 0);
        if(extra != null) {
            args.putAll(extra);
        }

        fragment.setArguments(args);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.addToBackStack(null);
        XAnimationUtils.setFlipLeftAnimation(transaction);
        transaction.replace(R.id.container, fragment);
        TransactionCommitHelper.commit(getSupportFragmentManager(), transaction);
    }

    /**
     * Spinner counterpart of showSingleChoiseSelection, used for count lists. Its result also
     * arrives in onItemSelected.
     */
    public void showSpinnerChoiseSelection(String title, String[] items, int selectedItem, int reqId, Bundle extra) {
        SpinnerChoiseFragment fragment = new SpinnerChoiseFragment();
        Bundle args = new Bundle();
        args.putStringArray("key_tickets", items);
        args.putString("key_title", title);
        args.putBoolean("key_buttons_visible", true);
        args.putInt("key_index", selectedItem);
        args.putInt("key_request_id", reqId);
        args.putInt("key_viewtype", ticketType.viewType == 1 ? 1 : 0);
        if(extra != null) {
            args.putAll(extra);
        }

        fragment.setArguments(args);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.addToBackStack(null);
        XAnimationUtils.setFlipLeftAnimation(transaction);
        transaction.replace(R.id.container, fragment);
        TransactionCommitHelper.commit(getSupportFragmentManager(), transaction);
    }

    @Override
    public void onItemSelected(int requestId, int selection) {
        String[] fragmentTags = new String[] {"TicketTypeFragment.tag", "StackedTicketTypeFragment"};
        if(selection == -2) {
            onChangeToRelation();
        } else if(selection != -1) {
            if(requestId == REQUEST_SELECTION ) {
                onNewSelection(selection);
            } else if(requestId == REQUEST_SPINNERSELECTION) {
                onNewCountSelection(selection);
            } else if(requestId == REQUEST_PRICE_SELECTION) {
                // All codes are replaced by a single code built from the selection and the type of
                // the price at that index. When no price is found, the type is null.
                regionJourneyTicketCodes.clear();
                JourneyPrice price = getPrice(selection);
                RegionJourneyTicketCode ticketcode = new RegionJourneyTicketCode(getRegionID(), 1, selection, (price != null ? price.type : null), 1);
                regionJourneyTicketCodes.add(ticketcode);
                onNewPriceSelection();
            }
            // The single fragment gets the current tab's rows and the stacked fragment gets every
            // tab, matching how each was first filled.
            for(String tag : fragmentTags) {
                Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
                if(fragment instanceof TicketTypeFragment) {
                    ((TicketTypeFragment) fragment).setTicketType(ticketType, getCurrentSelections());
                } else if(fragment instanceof StackedTicketTypeFragment) {
                    ((StackedTicketTypeFragment) fragment).setTicketType(ticketType, allSelections);
                }
            }
            removeFromBackstack();
        } else {
            removeFromBackstack();
        }
    }

    @Override
    public void onSelectionsDone(int requestId, List<Integer> selections) {
        removeFromBackstack();
    }

    @Override
    public void onPriceSelectionDone(JourneyPriceCart cart) {
        regionJourneyTicketCodes.clear();
        List<TicketTypeSelection> selections = getCurrentSelections();
        cart.addToList(getRegionID(), 1, regionJourneyTicketCodes);
        String[] fragmentTags = new String[] {"TicketTypeFragment.tag", "StackedTicketTypeFragment"};
        for(String tag : fragmentTags) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
            if(fragment instanceof TicketTypeFragment) {
                ((TicketTypeFragment) fragment).setTicketType(ticketType, selections);
            } else if(fragment instanceof StackedTicketTypeFragment) {
                ((StackedTicketTypeFragment) fragment).setTicketType(ticketType, allSelections);
            }
        }
        removeFromBackstack();
        onNewPrice();
    }

    /**
     * The save runs on its own thread and holds LOCK inside savePriceSelectionsToDB. Relative to
     * other save threads, the last one to take the lock decides what is stored.
     */
    private void onNewPrice() {
        final int areaId = getRegionID();
        // A copy is captured, so the thread saves the codes as they are now.
        final List<RegionJourneyTicketCode> cache = new ArrayList<>(regionJourneyTicketCodes);
        (new Thread(new Runnable() {
            @Override
            public void run() {
                savePriceSelectionsToDB(areaId, cache);
            }
        })).start();
    }

    /**
     * Pops only the top entry and does nothing when the back stack is empty.
     */
    private void removeFromBackstack() {
        FragmentManager manager = getSupportFragmentManager();
        if(manager.getBackStackEntryCount() > 0) {
            manager.popBackStack();
        }
    }

    @Override
    public void onPriceSelected(JourneyPrice price, int count) {
        // A null price or a count of -1 leaves the codes unchanged; a new code is saved as
        // onPriceSelectionDone saves its codes.
        if(price != null && count != -1) {
            regionJourneyTicketCodes.clear();
            RegionJourneyTicketCode code = new RegionJourneyTicketCode(getRegionID(), 1, count, price.type, 1);
            regionJourneyTicketCodes.add(code);
            onNewPrice();
        }
        // The picker is closed whether or not the codes changed.
        removeFromBackstack();
    }

    @Override
    public void onShowEvent() {
        final Intent intent = new Intent(this, BuyEventTicketActivity.class);
        intent.putExtra("key_region", getRegion());
        intent.putExtra("key_region_id", getRegionID());
        startActivityOverride(intent);
    }

    @Override
    public void onChangeToRelation() {
        final Intent intent = new Intent(this, PlanTripActivity.class);
        SplashActivity.updateStartingPoint(SplashActivity.STARTING_POINT_PLANNER);
        intent.putExtra("key_region_id", getRegionID());
        intent.putExtra("key_region", getRegion());
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("key_is_root", true);
        startActivityOverride(intent);
        finish();
    }

    @Override
    public void onShowMessage(String message) {
        ActivityX.showDialog(this, message);
    }

    /**
     * True only when all three hold: the checksum of the region's gdpr.txt is non-empty, no stored
     * agreement matches it, and an agreement is required. A failed checksum lookup leaves an empty
     * array, which gives false.
     */
    private static boolean isGDPRNeeded(ActivityX a){
        GDPRResourceAgreement agreement = GDPRResourceAgreement.instanceAndLoadAgreements();
        final ResourceIdentifier rid = new ResourceIdentifier(a.getRegion().regionId, 0, "gdpr.txt");
        byte[] checksum = new byte[0];
        try {
            checksum = ResourceRequests.getChecksum(rid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        final ResourceAgreement gdprAgreement = new ResourceAgreement(rid, checksum, a.getRegion().name);
        agreement.agreementNeeded(true);

        return gdprAgreement.checksum.length > 0 && !agreement.resourceAgreementExists(gdprAgreement) && agreement.isRequired(true);
    }

    /**
     * Collects the outstanding agreements and adds the region's GDPR agreement when isGDPRNeeded
     * says so. On the UI thread it then opens PersonalInformationActivity with
     * REQUEST_ACCEPT_GDPR, but only when the list is non-empty and the region id is not -1.
     * finishIntent is handed on to that screen.
     */
    private static void showGDPRIfNeeded(final Intent finishIntent, final ActivityX activity){
        final Vector<ResourceAgreement> agreements = new Vector<>();
        final GDPRResourceAgreement gdprResourceAgreement = GDPRResourceAgreement.instanceAndLoadAgreements();
        final ResourceIdentifier rid = new ResourceIdentifier(activity.getRegion().regionId, 0, "gdpr.txt");
        byte[] checksum = new byte[0];
        try {
            checksum = ResourceRequests.getChecksum(rid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        final ResourceAgreement gdprAgreement = new ResourceAgreement(rid, checksum, activity.getRegion().name);
        final Vector<ResourceAgreement> agreementsNeeded = gdprResourceAgreement.agreementNeeded(true);

        if(agreementsNeeded!= null) agreements.addAll(agreementsNeeded);
        if(isGDPRNeeded(activity)) agreements.add(gdprAgreement);
        Async.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(agreements.size() > 0) {
                    if(activity.region.id != -1L) {
                        final Intent intent = PersonalInformationActivity.getIntent(activity.getBaseContext(), gdprResourceAgreement, agreements, activity.getRegion(), REQUEST_ACCEPT_GDPR, finishIntent, PersonalInformationActivity.PI_STATE.BECOME_KNOWN, true);
                        activity.startActivityForResultOverride(intent, REQUEST_ACCEPT_GDPR);
                    }
                }
            }
        });
    }
    /**
     * Static, so any ActivityX can start a purchase. When GDPR consent is needed, it starts that
     * flow, stores the activation flag in activateLaterReload and returns without buying.
     * Otherwise it builds the payment request from the chosen path and starts PaymentActivity; any
     * exception shows an error dialog instead.
     */
    public static void buyTicket(ActivityX activity, int regionId, TicketType ticketType,
                                 List<TicketTypeSelection> selections, List<RegionJourneyTicketCode> priceSelections, final boolean activateNowDefault) {
        if( isGDPRNeeded(activity)){
            showGDPRIfNeeded(activity.getIntent(), activity);
            activateLaterReload = activateNowDefault;
            return;
        }
        
        try {
            final Intent intent = new Intent(activity, PaymentActivity.class);
            final ProtocolBufferOutput pbo = new ProtocolBufferOutput();

            final Bundle b = new Bundle();
            b.putInt("key_ticket_type", 1);

            TicketType cached = ticketType;
            int level = 0;
            JourneyPrice[] prices = null;
            TicketType.Count count = null;
            String areaid = null;
            // Walks from the root along the rows, one row per level. The first non-null
            // ticketTypeId, prices and count met on the way down are kept, so shallower nodes win.
            // For example, with a root without id and childs[1] having id A and prices, areaid is
            // A and the prices come from childs[1].
            while(cached != null) {
                if(areaid == null) {
                    areaid = cached.ticketTypeId;
                }

                if(prices == null) {
                    prices = cached.prices;
                }

                if(count == null) {
                    count = cached.count;
                }

                if(cached.childs != null && cached.childs.length > 0) {
                    try {
                        // A path deeper than the rows throws here and ends the walk. getLevel
                        // returning null for -1 also ends it.
                        final TicketTypeSelection selection = selections.get(level++);
                        cached = getLevel(cached.childs, selection.selection);
                        continue;
                    } catch(Exception ex) {
                        cached = null;
                    }
                }

                cached = null;
            }

            // The count comes from the last row's count index, for example index 2 in {1,2,5}
            // gives 5. An unset or out-of-range index keeps 1.
            int buyCount = 1;
            if(selections.size() > 0) {
                TicketTypeSelection last = selections.get(selections.size() - 1);
                if(last.countIndex >= 0 && count != null && count.list != null && count.list.length > last.countIndex) {
                    buyCount = count.list[last.countIndex];
                }
            }

            SoftCrash.sharedInstance().expect(areaid == null, new SoftCrashExpection("AreaId not to be null"));
            SoftCrash.sharedInstance().expect(prices == null, new SoftCrashExpection("Prices not to be null"));

            // Throwing here lands in the catch below, so only an error dialog appears and no
            // payment starts.
            if(areaid == null) throw new Exception("Area not given!");
            if(prices == null) throw new Exception("Prices not available!");

            // The request is built as numbered protocol-buffer fields and passed whole under
            // key_request. The same uuid is written into the request and into the bundle.
            pbo.write(35, areaid);
            pbo.write(49, buyCount);
            pbo.write(5, regionId);
            pbo.write(22, 4L);
            pbo.write(43, activateNowDefault);

            String uuid = AbstractPaymentActivity.getUUID(activity.getIntent());
            pbo.write(3, uuid);
            b.putString("key_uuid", uuid);
            b.putSerializable("key_request", pbo);
            b.putString("key_intent_class_name", activity.getClass().getName());
            b.putInt("key_region_id", regionId);
            b.putSerializable("key_region", activity.getRegion());
            b.putSerializable("key_price_selections", (Serializable)priceSelections);
            intent.putExtras(b);

            // PaymentActivity reports back to the calling activity with REQUEST_SELECTION.
            activity.startActivityForResultOverride(intent, REQUEST_SELECTION);
        } catch(Exception ex) {
            ActivityX.showDialog(activity, DialogMessages.getErrorMessage(ex));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if(requestCode == 55) {
            if (resultCode == 12 && intent != null) {
                Intent newIntent = new Intent(this, PaymentActivity.class);
                newIntent.putExtras(intent.getBundleExtra("key_extra_data"));
                startActivityForResultOverride(newIntent, REQUEST_SELECTION);
            }
        }else if(requestCode == REQUEST_ACCEPT_GDPR && resultCode == RESULT_OK){
            final List<RegionJourneyTicketCode> priceSelections = validateTicketCount(getBuySettings(getCurrentSelections()), getPrices(getCurrentSelections()));
            buyTicket(this, region_id, ticketType, getCurrentSelections(), priceSelections, activateLaterReload);
        }
    }

    @Override
    public String getActivateText(List<TicketTypeSelection> selections, boolean isShortText) {
        final JourneyPrice[] prices = getPrices(selections);
        final JourneyPriceCart cart = new JourneyPriceCart(prices);
        final BuySettings settings = getBuySettings(selections);
        cart.init(regionJourneyTicketCodes);
        JourneyPrice price = cart.getSelectedPrice();
        if(price == null && prices != null && prices.length > 0) {
            price = prices[0];
        }
        String text = null;
        String longInfoText = getLongInfoRaw(selections);
        if(longInfoText != null) return longInfoText;
        String validTimeText = price != null ? price.getValidTimeOnlyTextWithAnd(this) : null;
        if(validTimeText != null) {
            if(validTimeText.length() > 0) {
                if (settings != null && settings.activate_in_vehicle == true) {
                    text = String.format("%s %s.", getString(R.string.tr_16_910),
                            getString(R.string.tr_16_917, validTimeText));
                } else if(!isShortText) {
                    text = String.format(getString(R.string.tr_16_731), validTimeText);
                } else {
                    text = String.format(getString(R.string.tr_16_729), validTimeText);
                }
            } else {
                if(!isShortText) {
                    text = getString(R.string.tr_16_762);
                } else {
                    text = getString(R.string.tr_16_761);
                }
            }
        }
        return text;
    }

    @Override
    public String getNameForType(TicketType type, String defaultName) {
        return type != null ? type.name : ( defaultName == null ? getString(R.string.tr_16_152) : defaultName);
    }


    /**
     * Walks the rows down the tree. Each node reached gives its prices when it has no count, and a
     * node with a count gives its prices only once the last row has a count index. The deepest
     * such prices are returned. For example, with path [1,0], childs[1] without count and the leaf
     * with a count and an unset index, the result is the prices of childs[1]. A level still at -1
     * makes getLevel return null, so the result is null.
     */
    private JourneyPrice[] getPrices(List<TicketTypeSelection> selections) {
        JourneyPrice[] ticketPrices = null;
        try {
            TicketType cached = ticketType;
            for(int i = 0; i < selections.size(); ++i) {
                TicketTypeSelection sel = selections.get(i);
                if(cached.childs != null) {
                    cached = getLevel(cached.childs, sel.selection);
                }
                if(cached == null)  return null;
                if (cached.prices != null && cached.count == null) {
                    ticketPrices = cached.prices;
                } else {
                    if (cached.count != null) {
                        TicketTypeSelection lastSelection = selections.get(selections.size() - 1);
                        if(lastSelection.countIndex >= 0) {
                            ticketPrices = cached.prices;
                        }
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return ticketPrices;
    }

    /**
     * Steps through the rows while nodes have children and returns prices[index] from the first
     * childless node that has prices. A bad index or a null node is caught and gives null.
     */
    private JourneyPrice getPrice(int index) {
        try {
            TicketType cached = ticketType;
            List<TicketTypeSelection> selections = getCurrentSelections();
            for(int i = 0; i < selections.size(); ++i) {
                TicketTypeSelection sel = selections.get(i);
                if(cached.childs != null) {
                    cached = getLevel(cached.childs, sel.selection);
                    continue;
                }

                if(cached.prices != null) {
                    return cached.prices[index];
                }
            }
        } catch(Exception ex) {
            ex.printStackTrace();
        }

        return null;
    }

    public static void printSelections(List<TicketTypeSelection> selections) {
        for(TicketTypeSelection sel : selections) {
            sel.print();
        }
    }

    @Override
    public BuySettings getBuySettings(List<TicketTypeSelection> selections) {
        TicketType cached = this.ticketType;
        BuySettings tmpSettings = null;
        try {
            for(int i = 0; i < selections.size(); ++i) {
                TicketTypeSelection sel = selections.get(i);
                if(cached.buySettings != null) {
                    tmpSettings = cached.buySettings;
                }

                if(cached != null) {
                    if (cached.childs != null)
                        cached = getLevel(cached.childs, sel.selection);
                }
            }
        } catch(Exception ex) {
            ex.printStackTrace();
        }

        if(cached != null && cached.buySettings != null) {
            return cached.buySettings;
        }

        if(tmpSettings == null) {
            return new BuySettings();
        }

        return tmpSettings;
    }

    /**
     * A negative selection, such as an unset -1, gives null, and an index past the end is logged
     * and gives null. A null childs array is not caught and throws.
     */
    public static TicketType getLevel(TicketType[] childs, int selection) throws Exception {
        TicketType item = null;
        if(selection < 0)    return null;
        try {
            item = childs[selection];
        } catch (ArrayIndexOutOfBoundsException ex){
            LogUtils.e("Out of boundary tickettypes.");
        }


        return item;
    }

    /**
     * Returns the node whose children are the choices at the given level: level 0 is the root, and
     * level n follows the first n rows of the current tab. A missing row or an out-of-range choice
     * gives null.
     */
    private TicketType getTicketTypeAtLevel(int level) {
        TicketType cached = this.ticketType;
        if(cached == null) return null;

        int currentLevel = 0;
        final List<TicketTypeSelection> selecteds = getCurrentSelections();
        while(currentLevel < level && cached != null) {
            if(currentLevel < selecteds.size() && cached.childs != null) {
                int selection = selecteds.get(currentLevel).selection;
                if(selection >= 0 && selection < cached.childs.length) {
                    cached = cached.childs[selection];
                } else {
                    cached = null;
                }
            } else {
                cached = null;
            }
            ++currentLevel;
        }

        return cached;
    }

    /**
     * Validates that the selection hierarchy matches the current ticket tree.
     * If not, searches the tree for the deepest stored ticketTypeId that still exists
     * and rebuilds the selections from its path.
     * @return true if selections were modified and should be saved back to DB
     */
    private boolean validateSelectionsHierarchy(TicketType root, List<TicketTypeSelection> selections) {
        if(selections == null || selections.isEmpty() || root == null) return false;

        // Rebuilt or reset rows take the region and tab of the first stored row.
        final int region = selections.get(0).region;
        final int index = selections.get(0).index;

        String leafTicketTypeId = null;
        for (int i = selections.size() - 1; i >= 0; i--) {
            if (selections.get(i).ticketTypeId != null) {
                leafTicketTypeId = selections.get(i).ticketTypeId;
                break;
            }
        }

        // Rows saved without any ticketTypeId get ids filled in from their indices instead of
        // being searched for.
        if (leafTicketTypeId == null) {
            return migrateSelectionsFromIndices(root, selections);
        }

        List<Integer> targetPath = null;
        // Tries the stored ids from the deepest row up and stops at the first one still found in
        // the tree. For example, ids [A,B,C] where C is gone and B is found at [2,0] yield two
        // rebuilt rows.
        for (int i = selections.size() - 1; i >= 0; i--) {
            String id = selections.get(i).ticketTypeId;
            if (id != null) {
                targetPath = searchAndBuildPath(root, id);
                if (targetPath != null && !targetPath.isEmpty()) {
                    break;
                }
                targetPath = null;
            }
        }

        if (targetPath != null && !targetPath.isEmpty()) {
            boolean matches = selectionsMatchPath(root, selections, targetPath);
            // Only rows that differ from the path are rebuilt, and rebuilt rows carry countIndex
            // -1. The result reports whether the stored rows differed, and that decides whether
            // they are written back.
            if (!matches) rebuildSelectionsFromPath(root, selections, targetPath, region, index);
            return !matches;
        }

        // No ID in the tree matched at all.
        LogUtils.w("TicketWizardActivity", "No ticket found in tree at any level, resetting.");
        selections.clear();
        selections.add(new TicketTypeSelection(region, index, 0, DEFAULT_SELECTION, DEFAULT_SELECTION, null));
        return true;
    }

    /**
     * Migrates old selections (without ticketTypeId) by deriving ticketTypeId
     * directly from the indices and the current tree.
     */
    private boolean migrateSelectionsFromIndices(TicketType root, List<TicketTypeSelection> selections) {
        boolean modified = false;
        TicketType cached = root;

        for (int i = 0; i < selections.size() && cached != null; i++) {
            TicketTypeSelection sel = selections.get(i);
            if (cached.childs == null || sel.selection < 0 || sel.selection >= cached.childs.length) {
                break; // Structure broke, or it was a leaf
            }
            
            if (sel.ticketTypeId == null) {
                sel.ticketTypeId = cached.childs[sel.selection].ticketTypeId;
                modified = true;
            }

            cached = cached.childs[sel.selection];
        }

        return modified;
    }

    /**
     * Searches the tree for a ticketTypeId, returning the index path if found.
     */
    private static List<Integer> searchAndBuildPath(TicketType cached, String ticketTypeId) {
        if(cached == null || ticketTypeId == null || cached.childs == null) return null;
        List<Integer> path = new ArrayList<>();
        if (searchTreeRecursive(cached.childs, ticketTypeId, path)) {
            return path;
        }
        return null;
    }

    /**
     * The path is shared and changed in place. An index is pushed before its child is tested and
     * popped when that branch fails, so on success it holds the full path, for example [1,2] for
     * childs[1].childs[2].
     */
    private static boolean searchTreeRecursive(TicketType[] childs, String ticketTypeId, List<Integer> path) {
        if (childs == null) return false;
        for (int i = 0; i < childs.length; i++) {
            TicketType child = childs[i];
            path.add(i);
            if (ticketTypeId.equals(child.ticketTypeId)) {
                return true;
            }
            if (child.childs != null && searchTreeRecursive(child.childs, ticketTypeId, path)) {
                return true;
            }
            // Backtrack if not found in this branch
            path.remove(path.size() - 1);
        }
        return false;
    }

    /**
     * Checks if the stored selections match the index path found for a ticketTypeId.
     */
    private static boolean selectionsMatchPath(TicketType root, List<TicketTypeSelection> selections, List<Integer> path) {
        if (selections.size() != path.size()) return false;
        TicketType cached = root;
        for (int i = 0; i < path.size(); i++) {
            int idx = path.get(i);
            TicketTypeSelection sel = selections.get(i);
            if (sel.selection != idx) return false;
            if (cached.childs == null || idx < 0 || idx >= cached.childs.length) return false;
            cached = cached.childs[idx];
            if (!Objects.equals(sel.ticketTypeId, cached.ticketTypeId)) return false;
        }
        return true;
    }

    /**
     * Rebuilds the selections list to exactly match the found path.
     * Removes any stale or orphaned entries.
     */
    private void rebuildSelectionsFromPath(TicketType root, List<TicketTypeSelection> selections, List<Integer> path, int region, int index) {
        selections.clear();
        TicketType cached = root;
        
        for (int i = 0; i < path.size(); i++) {
            int idx = path.get(i);
            if (cached.childs == null || idx < 0 || idx >= cached.childs.length) {
                break;
            }
            cached = cached.childs[idx];
            selections.add(new TicketTypeSelection(region, index, i, idx, DEFAULT_SELECTION, cached.ticketTypeId));
        }
    }

    /**
     * Returns two parallel lists, headers then bodies, for the information dialog. The validity
     * section appears only when the selected price has a positive valid time or long info exists.
     * The description section is always added, even when its body is empty.
     */
    private List<List<String>> getText(List<TicketTypeSelection> selections, boolean shortText) {
        final StringBuilder b = new StringBuilder();
        final JourneyPrice[] prices = getPrices(selections);
        final JourneyPriceCart cart = new JourneyPriceCart(prices);
        cart.init(regionJourneyTicketCodes);
        final JourneyPrice price = cart.getSelectedPrice();
        final String longInfo = getLongInfo(selections);

        List<String> headers = new ArrayList<>();
        List<String> bodies = new ArrayList<>();
        if((price != null && price.getValidTimeSeconds() > 0L) || longInfo != null) {
            final BuySettings buySettings = getBuySettings(selections);
            if(longInfo != null) {
                b.append(longInfo);
            } else if(!shortText && buySettings.buy_before_valid_time > 0L) {
                b.append(String.format(getString(R.string.tr_16_753),
                        price.getValidTimeOnlyTextWithAnd(this),
                        PatternTicketPreview.getValidTextDuration(this, buySettings.buy_before_valid_time * 1000L)));
            } else {
                b.append(price.getValidTimeText(this));
            }
            b.append('\n');
            headers.add(getString(R.string.tr_16_751));
            bodies.add(b.toString());
            b.setLength(0);
        }
        ArrayList<String> texts = new ArrayList<>();
        try {
            TicketType cached = ticketType;
            TicketTypeSelection sel = null;
            int i = 0;
            // Runs size+1 times so the node reached by the last row also adds its texts. At i ==
            // size there is no step down.
            while(i <= selections.size()) {
                b.setLength(0);
                // A node with a count adds its desc and note only once the row that led to it has
                // a count index. The root, where sel is still null, adds them only when it has no
                // count.
                if(cached.count == null || (sel != null && sel.countIndex >= 0)) {
                    if(cached.desc != null) {
                        b.append(cached.desc);
                    }
                    if(cached.note != null) {
                        if(b.length() > 0) {
                            b.append("\n\n");
                        }
                        b.append(cached.note);
                    }
                    if(b.length() > 0) {
                        texts.add(b.toString());
                    }
                }
                if(cached.childs != null) {
                    if(i < selections.size()) {
                        sel = selections.get(i);
                        cached = getLevel(cached.childs, sel.selection);
                    }
                }
                ++i;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        b.setLength(0);
        int textIndex = 0;
        // The texts of all levels are joined with blank lines in root-to-leaf order.
        while (textIndex < texts.size()) {
            String t = texts.get(textIndex++);
            b.append(t);
            if(textIndex < texts.size()) {
                b.append("\n\n");
            }
        }
        headers.add(getString(R.string.tr_16_752));
        bodies.add(b.toString());

        List<List<String>> list = new ArrayList<List<String>>();
        list.add(headers);
        list.add(bodies);
        return list;
    }

    @Override
    public String getProductInformation(List<TicketTypeSelection> selections) {
        int level = 0;
        int size = selections.size();
        String info = null;
        TicketType type = this.ticketType;
        while(level < size && type != null) {
            // remember the last non-null info on the way down
            if(type.shortInfo != null) {
                info = type.shortInfo;
            }
            TicketTypeSelection selection = selections.get(level++);
            type = getTicketType(type.childs, selection.selection);
        }

        if(type != null && type.shortInfo != null) {
            return type.shortInfo;
        }

        return info;
    }

    /**
     * Same walk as getProductInformation, for longInfo. The end node's own text counts only when
     * it has no count or a count has been chosen; otherwise the ancestor's text is used.
     */
    public String getLongInfo(List<TicketTypeSelection> selections) {
        int level = 0;
        int size = selections.size();
        String info = null;
        TicketType type = this.ticketType;
        TicketTypeSelection selection = null;
        while(level < size && type != null) {
            // remember the last non-null info on the way down
            if(type.longInfo != null) {
                info = type.longInfo;
            }
            selection = selections.get(level++);
            type = getTicketType(type.childs, selection.selection);
        }

        if(type != null
                && (type.count == null || (selection != null && selection.countIndex >= 0))
                && type.longInfo != null) {
            return type.longInfo;
        }

        return info;
    }

    /**
     * Like getLongInfo but without the count condition, so the end node's longInfo always wins.
     * getActivateText uses this form.
     */
    public String getLongInfoRaw(List<TicketTypeSelection> selections) {
        int level = 0;
        int size = selections.size();
        String info = null;
        TicketType type = this.ticketType;
        while(level < size && type != null) {
            // remember the last non-null info on the way down
            if(type.longInfo != null) {
                info = type.longInfo;
            }
            TicketTypeSelection selection = selections.get(level++);
            type = getTicketType(type.childs, selection.selection);
        }

        if(type != null
                && type.longInfo != null) {
            return type.longInfo;
        }

        return info;
    }

    @Override
    public String getCountText(TicketType.Count count, List<TicketTypeSelection> selections, String defaultText) {
        if(selections != null) {
            if (selections.size() > 0) {
                TicketTypeSelection last = selections.get(selections.size() - 1);
                if(count != null && count.list != null && count.list.length > last.countIndex && last.countIndex >= 0) {
                    return String.format(count.format, count.list[last.countIndex]);
                }
            }
        }

        return defaultText;
    }

    @Override
    public String getPriceText(JourneyPrice[] prices, List<TicketTypeSelection> selections, boolean amountOnly, TicketType.Count count) {
        return getPriceText(prices, selections, amountOnly, count, false);
    }

    @Override
    public String getPriceText(JourneyPrice[] prices, List<TicketTypeSelection> selections, boolean amountOnly, TicketType.Count count, boolean excludePaid) {
        String text = amountOnly ? null : "";

        if(prices != null && prices.length > 0) {
            int selectedCount = 1;
            if (count != null && count.list != null && selections.size() > 0) {
                TicketTypeSelection selection = selections.get(selections.size() - 1);
                if(count.list.length > selection.countIndex && selection.countIndex >= 0) {
                    selectedCount = count.list[selection.countIndex];
                }
            }
            BuySettings buySettings = getBuySettings(selections);
            JourneyPriceCart cart = new JourneyPriceCart(prices, selectedCount);
            cart.init(regionJourneyTicketCodes);
            boolean fillupCart = cart.getTotalCount() > 1 && (buySettings.buy_count_max == 1 || excludePaid);
            if(fillupCart) {
                cart.normalize();
            }
            if(cart.getTotalCount() == 1) {
                JourneyPrice price = cart.getSelectedPrice();
                if(price != null) {
                    text = !amountOnly ? price.toStringInverse(selectedCount, excludePaid)
                            : price.toPriceAmount(selectedCount, excludePaid);
                }
            } else {
                text = !amountOnly ? cart.toFullPrice(excludePaid) : cart.toPriceAmount(excludePaid);
            }
        }

        return text;
    }

    /**
     * Returns null for a null array or an out-of-range index, negative ones included, instead of
     * throwing.
     */
    public static TicketType getTicketType(TicketType[] childs, int selection) {
        try {
            if(childs != null) {
                return childs[selection];
            }
        } catch (ArrayIndexOutOfBoundsException ex){
        }
        return null;
    }

    /**
     * Reads one fixed entry of the region colour array. Any failure, such as a null region or a
     * short array, gives white.
     */
    public static int getHeaderTextColor(Region region) {
        try {
            return region.colors[23];
        } catch(Exception ex) {
            return Color.WHITE;
        }
    }

    public static boolean hasMoreLevels(TicketType type) {
        return type != null && type.childs != null && type.childs.length > 0;
    }

    @Override
    public void setSelection(int level, int selection) {
        this.selectedLevel = level;
        onNewSelection(selection);
    }

    @Override
    public void setSelections(int tab, List<TicketTypeSelection> selections) {
        if(tab != selectedIndex && selectedIndex != DEFAULT_SELECTION) {
            saveSelectionsToDB();
        }
        selectedIndex = tab;
        selectedLevel = 0;
        if(tab >= 0) {
            if(selections != null) {
                allSelections.set(tab, selections);
            }
        }
    }

    @Override
    public void onActivateLaterChanged(boolean activateNow) {
        final Region region = getRegion();
        LogUtils.d("TWA", "Activate change: " + Boolean.toString(activateNow));
        region.preferences.manually_activate_ticket_state = activateNow ? RegionPreferences.ACTIVATION_STATE_DIRECTLY : RegionPreferences.ACTIVATION_STATE_MANUALLY;
        saveRegionPreferencesToDB(region);
    }

    private void onNewSelection(int selection) {
        // A choice at level 0 also switches the current tab.
        if(selectedLevel == 0) {
            this.selectedIndex = selection;
        }

        final List<TicketTypeSelection> selections = getCurrentSelections();
        // if we have next level index the new index.
        TicketTypeSelection current = selections.get(selectedLevel);
        // The chosen child's ticketTypeId is stored even when the index did not change, but that
        // alone does not trigger a save.
        TicketType cached = getTicketTypeAtLevel(selectedLevel);

        if (cached != null && cached.childs != null && selection >= 0 && selection < cached.childs.length) {
            current.ticketTypeId = cached.childs[selection].ticketTypeId;
        }

        // A changed choice removes every deeper row, because those rows belonged to the old
        // branch. For example, with levels 0 to 2 and a change at level 1, level 2 is removed. The
        // tab is then saved.
        if(selection != selections.get(selectedLevel).selection) {
            selections.get(selectedLevel).selection = selection;
            // Lets remove non needed levels.
            for (int i = selections.size() - 1; i > selectedLevel; --i) {
                selections.remove(i);
            }
            saveSelectionsToDB();
        }
    }

    /**
     * The count index belongs to the last row of the current tab. An empty list changes nothing.
     */
    private void onNewCountSelection(int selection) {
        List<TicketTypeSelection> selections = getCurrentSelections();
        if(selections.size() > 0) {
            TicketTypeSelection current = selections.get(selections.size() - 1);
            current.countIndex = selection;
            saveSelectionsToDB();
        }
    }

    /**
     * Saves the rows and the current codes together.
     */
    private void onNewPriceSelection() {
        saveSelectionsToDB();
    }

    /**
     * Fills the gaps so that row number `level` exists. Each missing lower level gets a row
     * choosing child 0 with that child's id, then the row at `level` is added with -1. For
     * example, with one row and level 3, rows 1 and 2 pick child 0 and row 3 is added unset. With
     * no tab, the rows go to the throwaway list.
     */
    private void addLevelToSelectionIfNeeded(int level) {
        this.selectedLevel = level;

        int region = getRegionID();
        List<TicketTypeSelection> selections = getCurrentSelections();
        while (level > selections.size()) {
            int index = selections.size();
            TicketType cached = getTicketTypeAtLevel(index);
            String ttId = (cached != null && cached.childs != null && cached.childs.length > 0) ? cached.childs[0].ticketTypeId : null;
            selections.add(new TicketTypeSelection(region, selectedIndex, index, 0, DEFAULT_SELECTION, ttId));
        }
        if (level == selections.size()) {
            selections.add(new TicketTypeSelection(region, selectedIndex, level, DEFAULT_SELECTION, DEFAULT_SELECTION, null));
        }

    }

    @Override
    public void showSelection(String title, SingleChoiseItem[] array, int level, Bundle extra, boolean silent) {
        // add levels if someone forget adding them to selections
        addLevelToSelectionIfNeeded(level);
        List<TicketTypeSelection> selections = getCurrentSelections();
        TicketTypeSelection selection = selections.get(level);
        if(!silent) {
            showSingleChoiseSelection(title, array, selection.selection, REQUEST_SELECTION, extra);
        }
    }


    @Override
    public void showInformation(List<TicketTypeSelection> selections, boolean shortText) {
        List<List<String>> text = getText(selections, shortText);
        List<String> headers = text.get(0);
        List<String> bodies = text.get(1);
        String [] headerArray = headers.toArray(new String[headers.size()]);
        String [] bodyArray = bodies.toArray(new String[bodies.size()]);
        NotificationWithSubtitlesDialogFragment dialog = new NotificationWithSubtitlesDialogFragment(headerArray, bodyArray);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(dialog, null).commitAllowingStateLoss();
    }

    @Override
    public void onBuy(List<TicketTypeSelection> selections, boolean activateNow) {
        saveSelectionsToDB();
        final List<RegionJourneyTicketCode> priceSelections = validateTicketCount(getBuySettings(selections), getPrices(selections));
        buyTicket(this, getRegionID(), ticketType, selections, priceSelections, !activateNow);
    }

    /**
     * Runs on its own thread without LOCK. An id of -1 means the preferences were never stored, so
     * they are created; otherwise they are updated.
     */
    public static void saveRegionPreferencesToDB(Region region){
        (new Thread(new Runnable() {
            @Override
            public void run() {
                MobiTimeDBOpenHelper db = MobiTimeDBOpenHelper.getInstance();
                if(region.preferences.id != -1L){
                    LogUtils.d("TWA", "Update prefs");
                    db.Update(region.preferences);
                } else {
                    LogUtils.d("TWA", "Create prefs");
                    db.Create(region.preferences);
                }
            }
        })).start();
    }

    /**
     * Builds a cart from the codes without adding a default. Above the maximum it returns a capped
     * new list, for example a total of 3 with a maximum of 2 becomes 2. At zero it returns the
     * list from the cleared cart. Otherwise it returns the live field list itself.
     */
    private List<RegionJourneyTicketCode> validateTicketCount(BuySettings buySettings, JourneyPrice[] prices) {
        final JourneyPriceCart cart = new JourneyPriceCart(prices);
        cart.initWithoutAddDefault(regionJourneyTicketCodes);
        final int count = cart.getTotalCount();
        if(count > buySettings.buy_count_max) {
            cart.cap(buySettings.buy_count_max);
            List<RegionJourneyTicketCode> list = new ArrayList<>();
            cart.addToList(getRegionID(), 1, list);
            return list;
        } else if(count == 0) {
            cart.clear();
            List<RegionJourneyTicketCode> list = new ArrayList<>();
            cart.addToList(getRegionID(), 1, list);
            return list;
        }

        return regionJourneyTicketCodes;
    }

    @Override
    public void showPriceSelection(JourneyPrice[] prices, int selectedIndex, String title, String message) {
        // lets get to good position to extract count from current selections
        final List<TicketTypeSelection> selections = getCurrentSelections();
        final BuySettings buySettings = getBuySettings(selections);
        TicketType cached = ticketType;
        String areaid = null;
        JourneyPrice[] prices2 = null;
        TicketType.Count count = null;
        int level = 0;
        while(cached != null) {
            if(areaid == null) {
                areaid = cached.ticketTypeId;
            }

            if(prices2 == null) {
                prices2 = cached.prices;
            }

            if(count == null) {
                count = cached.count;
            }

            if(cached.childs != null && cached.childs.length > 0) {
                try {
                    final TicketTypeSelection selection = selections.get(level++);
                    cached = getLevel(cached.childs, selection.selection);
                    continue;
                } catch(Exception ex) {
                    cached = null;
                }
            }

            cached = null;
        }

        int buyCount = 1;
        if(selections.size() > 0) {
            TicketTypeSelection last = selections.get(selections.size() - 1);
            if(last.countIndex >= 0 && count != null && count.list != null && count.list.length > last.countIndex) {
                buyCount = count.list[last.countIndex];
            }
        }

        Fragment fragment;
        if(buySettings.buy_count_max > 1) {
            fragment = new PriceSelectionFragment();
            Bundle extra = new Bundle();
            extra.putInt("key_region_id", getRegionID());
            extra.putString("key_fragment_title", (title == null ? getString(R.string.tr_16_715): title));
            extra.putSerializable("key_prices", prices);
            extra.putSerializable("key_selected", (Serializable) regionJourneyTicketCodes);
            extra.putInt("key_max_tickets", buySettings.buy_count_max);
            extra.putString("key_message", message);
            fragment.setArguments(extra);
        } else {
            // lets find selected index
            int selectedTicketIndex = 0;
            // Only the first code is matched, and an empty code list leaves index 0.
            RegionJourneyTicketCode selected = (regionJourneyTicketCodes.size() > 0 ? regionJourneyTicketCodes.get(0) : null);
            if(prices != null && selected != null) {
                int index = 0;
                for (JourneyPrice price: prices) {
                    if(XUtils.equals(price.type, selected.ticketcode)) {
                        selectedTicketIndex = index;
                        break;
                    }
                    ++index;
                }

            }

            fragment = new SinglePriceSelectionFragment();
            Bundle extra = new Bundle();
            extra.putInt("key_region_id", getRegionID());
            extra.putInt("key_index", selectedTicketIndex);
            extra.putInt("key_count", buyCount);
            extra.putSerializable("key_tickets", prices);
            extra.putString("key_fragment_title", title == null ? getString(R.string.tr_16_81) : title);
            extra.putString("key_message", message);
            fragment.setArguments(extra);
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.addToBackStack(null);
        XAnimationUtils.setFlipLeftAnimation(ft);
        ft.replace(R.id.container, fragment);
        // A plain commit is used here, unlike the state-loss commits elsewhere in this class.
        ft.commit();
    }


    @Override
    public void showCountSelection(TicketType.Count count, int selected, String title) {
        LogUtils.print_trace();
        List<TicketTypeSelection> selections = getCurrentSelections();
        TicketTypeSelection last = selections.get(selections.size() - 1);
        int selectedIndex = 0;
        if(last.countIndex >= 0) {
            selectedIndex = last.countIndex;
        }

        String[] list = new String[count.list.length];
        for(int i = 0; i < count.list.length; ++i) {
            list[i] = String.format("%d", count.list[i]);
        }
        Bundle extra = new Bundle();
        if(count.format != null) {
            extra.putString("key_format", count.format);
        }

        showSpinnerChoiseSelection(title, list, selectedIndex, REQUEST_SPINNERSELECTION, extra);
    }

    /**
     * Stores the nested lists as a Gson JSON string. The TypeToken keeps the generic element type
     * when reading back, so the rows come back as TicketTypeSelection and not as maps.
     */
    public static final class TicketTypeSelectionBundler implements Bundler<List<List<TicketTypeSelection>>> {

        @Override
        public void put(String key, List<List<TicketTypeSelection>> value, Bundle bundle) {
            final Gson gson = new Gson();
            final String json = gson.toJson(value);
            bundle.putString(key, json);
        }

        @Override
        public List<List<TicketTypeSelection>> get(String key, Bundle bundle) {
            final String json = bundle.getString(key);
            final Gson gson = new Gson();
            TypeToken<List<List<TicketTypeSelection>>> token = new TypeToken<List<List<TicketTypeSelection>>>(){};
            return gson.fromJson(json, token.getType());
        }
    }

    /**
     * Stores the code list as a parcelable array list and reads it back the same way.
     */
    public static final class RegionJourneyTicketCodeListBundler implements Bundler<List<RegionJourneyTicketCode>> {

        @Override
        public void put(String key, List<RegionJourneyTicketCode> value, Bundle bundle) {
            bundle.putParcelableArrayList(key, (ArrayList<? extends Parcelable>) value);
        }

        @Override
        public List<RegionJourneyTicketCode> get(String key, Bundle bundle) {
            return bundle.getParcelableArrayList(key);
        }
    }

    @Override
    public boolean hasValidPriceSelection(JourneyPrice[] prices) {
        final JourneyPriceCart cart = new JourneyPriceCart(prices);
        cart.init(regionJourneyTicketCodes);
        return cart.getTotalCount() > 0;
    }

    @Override
    public boolean hasValidCountSelection(TicketType.Count count, List<TicketTypeSelection> selections) {
        if(selections == null) return false;
        TicketTypeSelection last = selections.get(selections.size() - 1);
        return last.countIndex >= 0 && count != null && count.list != null && count.list.length > last.countIndex;
    }

    @Override
    public void onShowMessage(String message, boolean buzz) {
        onShowMessage(message);
    }

    @Override
    public void onChangeTitle(String s) {
        // the title is not changed from fragments here.
    }

    @Override
    public void onAddChildLevelToSelections(int level) {
        List<TicketTypeSelection> selections = getCurrentSelections();
        if(selections.size() <= level) {
            selections.add(new TicketTypeSelection(getRegionID(), selectedIndex, level, DEFAULT_SELECTION, DEFAULT_SELECTION));
        }
    }

    /**
     * Tab index and copies of the list and the price codes are captured now, so a later tab switch
     * or edit does not change this write.
     */
    private void saveSelectionsToDB() {
        // Rows of the tab are deleted and recreated, then the codes are replaced, all under one
        // hold of LOCK. The nested lock in savePriceSelectionsToDB is taken again by the same
        // thread, which Java monitors allow. A failed row write is logged and the codes are still
        // saved. The list copy is shallow, so the rows themselves are shared objects.
        final int currentIndex = selectedIndex;
        final int region = getRegionID();
        final List<TicketTypeSelection> selections = new ArrayList<>(getCurrentSelections());
        final List<RegionJourneyTicketCode> codes = new ArrayList<>(regionJourneyTicketCodes);
        (new Thread(new Runnable() {
            @Override
            public void run() {
                final MobiTimeDBOpenHelper db = MobiTimeDBOpenHelper.getInstance();
                synchronized (MobiTimeDBOpenHelper.LOCK) {
                    try {
                        TicketTypeSelection.DeleteAll(db, region, currentIndex);
                        for (TicketTypeSelection sel : selections) {
                            db.Create(sel);
                        }
                    } catch(Exception ex) {
                        ex.printStackTrace();
                    }
                    savePriceSelectionsToDB(region, codes);
                }
            }
        })).start();
    }


    /**
     * Replaces all group-1 codes of the area while holding LOCK for the delete and every insert,
     * so another locked writer never sees a partial set. The caller decides the thread.
     */
    public static void savePriceSelectionsToDB(int areaId, List<RegionJourneyTicketCode> selections) {
        final MobiTimeDBOpenHelper db = MobiTimeDBOpenHelper.getInstance();
        synchronized (MobiTimeDBOpenHelper.LOCK) {
            RegionJourneyTicketCode.DeleteAll(db, areaId, 1);
            for (RegionJourneyTicketCode selection: selections) {
                db.Create(selection);
            }
        }
    }
}
