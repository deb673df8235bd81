/*
 * Robolectric tests of a start from the launcher, run against the stub server that StubTest
 * provides. launch checks that SplashActivity is the launcher entry and that it finishes at once,
 * and returns the intent it started. The tests follow that intent into the ticket wizard, or into
 * the trip planner when a stored region is chosen.
 */
package se.obvonia.android.mobitime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.util.List;

import se.obvonia.android.helpers.DB.MobiTimeDBOpenHelper;
import se.obvonia.android.mobitime.Introduction.Activities.IntroductionActivity;
import se.obvonia.android.mobitime.TicketWizards.Activities.TicketWizardActivity;
import se.obvonia.android.mobitime.baseActivities.ActivityX;
import se.obvonia.android.mobitime.changeregion.Models.Region;
import se.obvonia.android.mobitime.main.Activities.PlanTripActivity;
import se.obvonia.test.StubTest;

/** The start from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest extends StubTest {

    private Intent launch() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Resolves the entry the way the launcher would, so a manifest change that moves the
        // launcher entry fails here.
        String launcher = app.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        assertEquals(SplashActivity.class.getName(), launcher);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        // The splash screen only routes, so it must finish during setup and leave exactly the
        // intent it started.
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void startReachesTheWizardOfTheShippedRegionWithTheStubsTabs() throws Exception {
        Intent next = launch();
        // Nothing was stored before the launch, so this region list and the stored key_region come
        // from the first start.
        List<Region> regions = Region.getRegions(MobiTimeDBOpenHelper.getInstance());
        assertEquals(1, regions.size());
        assertEquals("Dala", regions.get(0).name);
        assertEquals(1, ActivityX.readSharedPrefsInt(app, "pref_file_main", "key_region", -1));
        assertEquals(TicketWizardActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("key_region_id", -1));

        final ActivityController<TicketWizardActivity> c = Robolectric.buildActivity(TicketWizardActivity.class, next).setup();
        // The wizard fills its container asynchronously, so the test waits until a fragment with a
        // view is present.
        waitFor(() -> {
            Fragment f = c.get().getSupportFragmentManager().findFragmentById(R.id.container);
            return f != null && f.getView() != null;
        });
        ViewGroup tabs = c.get().getSupportFragmentManager().findFragmentById(R.id.container).getView().findViewById(R.id.tabsContainer);
        assertEquals(3, tabs.getChildCount());

        // the introduction comes on the first start only
        IntentForResult intro = shadowOf(c.get()).getNextStartedActivityForResult();
        assertEquals(IntroductionActivity.class.getName(), intro.intent.getComponent().getClassName());
        assertEquals(32, intro.requestCode);
        assertEquals(1, intro.intent.getIntExtra("key_region_id", -1));
        while (shadowOf(c.get()).getNextStartedActivity() != null) ;
        c.pause().stop().destroy();
        // Relaunches through the splash screen with the same app state. Every activity the new
        // wizard then starts must be another TicketWizardActivity, which is how the test shows the
        // introduction was not opened again.
        ActivityController<TicketWizardActivity> again = Robolectric.buildActivity(TicketWizardActivity.class, launch()).setup();
        Intent started;
        while ((started = shadowOf(again.get()).getNextStartedActivity()) != null) {
            assertEquals(TicketWizardActivity.class.getName(), started.getComponent().getClassName());
        }
        again.pause().stop().destroy();
    }

    @Test
    public void theCurrentRegionIsTakenAndOneWithoutTheWizardStartsInThePlanner() throws Exception {
        MobiTimeDBOpenHelper db = MobiTimeDBOpenHelper.getInstance(app);
        db.Create(region());
        db.Create(new Region(5, "Coast", 0, new int[0], 0));
        // Storing 5 as the current region makes the splash screen pick the Coast region over the
        // other created one.
        ActivityX.saveToPreferences(app, "pref_file_main", "key_region", 5);
        Intent next = launch();
        assertEquals(PlanTripActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(5, next.getIntExtra("key_region_id", -1));
        // key_is_root marks the planner as the first screen of the task.
        assertTrue(next.getBooleanExtra("key_is_root", false));
    }
}
