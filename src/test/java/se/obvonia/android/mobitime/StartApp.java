/*
 * Launches whatever activity the manifest registers for the launcher, then follows the intent it
 * starts to the next screen. It waits until that screen's loading view is gone. It prints the
 * launcher, the screen class, its title, its visible texts and any activity it opened on top.
 * Finally it draws the window into a bitmap and saves it as a PNG. NATIVE graphics mode makes the
 * drawing produce real pixels, and the qualifiers fix the screen at 360×640 dp.
 */
package se.obvonia.android.mobitime;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import se.obvonia.android.mobitime.baseActivities.ActivityX;
import se.obvonia.test.StubTest;

/**
 * The start command (README, "Start"): starts the stub server, launches the app from its launcher
 * under Robolectric as the host does, prints the screen that it reached and saves it as a PNG
 * (target/start-screen.png, or the file -Dstart.png names). Not part of the default test run (its
 * name matches no test pattern): mvn -B -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartApp extends StubTest {

    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(launch, 0);
        launch.setClassName(app, launcher.activityInfo.name);
        // The class is loaded by name from the resolved entry, so this code needs no compile-time
        // reference to the splash activity.
        Activity splash = Robolectric.buildActivity(Activity.class.getClassLoader()
                .loadClass(launcher.activityInfo.name).asSubclass(Activity.class), launch).setup().get();

        Intent next = shadowOf(splash).getNextStartedActivity();
        final Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
        waitFor(() -> {
            View loading = screen.findViewById(R.id.loadingAnimation);
            // The wait ends either when the screen has no loading view or when that view is no
            // longer VISIBLE.
            return loading == null || loading.getVisibility() != View.VISIBLE;
        });

        // Uses the ActivityX toolbar's title when there is a toolbar, because the activity's own
        // title may not be the one on screen.
        CharSequence title = screen instanceof ActivityX && ((ActivityX) screen).toolbar != null
                ? ((ActivityX) screen).toolbar.getTitle() : screen.getTitle();
        List<String> texts = new ArrayList<>();
        View decor = screen.getWindow().getDecorView();
        collectTexts(decor, texts);
        System.out.println("Launcher: " + launcher.activityInfo.name);
        System.out.println("Screen:   " + screen.getClass().getName());
        System.out.println("Title:    " + title);
        System.out.println("Texts:    " + texts);
        Intent opened;
        // Prints every queued start and empties the queue as it goes.
        while ((opened = shadowOf(screen).getNextStartedActivity()) != null) {
            System.out.println("Opened on top: " + opened.getComponent().getClassName());
        }

        // Measures and lays out at the window's current size before drawing, so the bitmap matches
        // what the screen shows.
        decor.measure(View.MeasureSpec.makeMeasureSpec(decor.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(decor.getHeight(), View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, decor.getWidth(), decor.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File(System.getProperty("start.png", "target/start-screen.png")).getAbsoluteFile();
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument has no effect on the file.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved:    " + png);
    }

    /**
     * Walks the view tree depth-first and gathers the non-empty text of TextViews in tree order. A
     * view that is not VISIBLE is skipped together with all its children, so hidden subtrees add
     * nothing.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
