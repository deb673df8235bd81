/*
 * Before each test it starts the stub server and resets its state. It clears the static
 * MobiTimeDBOpenHelper and EventBus singletons so each test builds fresh ones, and points the
 * app's baseaddr preference at the server. After each test it waits until no other thread runs app
 * code. Subclasses poll background results with waitFor, which keeps the main looper idling, and
 * reset other singletons with setStatic.
 */
package se.obvonia.test;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.Callable;

import de.greenrobot.event.EventBus;
import se.obvonia.android.helpers.DB.MobiTimeDBOpenHelper;
import se.obvonia.android.mobitime.changeregion.Models.Region;
import se.obvonia.android.mobitime.main.MobiTimeApplication;
import se.obvonia.stub.StubServer;

/** Base of the tests that run the app against the stub server on loopback. */
public abstract class StubTest {
    protected StubServer server;
    protected Application app;

    @Before
    public void startStubServer() throws Exception {
        server = StubServer.start();
        // Clears what earlier tests left in the server state, such as issued tickets.
        server.state.reset();
        // The next getInstance() builds a new helper bound to this test's application.
        setStatic(MobiTimeDBOpenHelper.class, "instance", null);
        // a screen that a failed test left open stays registered on the old bus
        setStatic(EventBus.class, "defaultInstance", null);
        app = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so baseaddr is in place before any app code reads it.
        app.getSharedPreferences(MobiTimeApplication.PROPERTIES_PREFS, Context.MODE_PRIVATE).edit()
                .putString("baseaddr", server.getAddress()).commit();
    }

    /** No worker of this test runs on into the next. */
    @After
    public void letWorkersFinish() throws Exception {
        settle();
    }

    public static void setStatic(Class<?> cls, String field, Object value) throws Exception {
        // getDeclaredField finds only fields declared on cls itself and throws if the name is
        // wrong; set(null, …) works only on a static field.
        Field f = cls.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, value);
    }

    /** Idles the main looper until the condition holds, while background threads work. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        // Each pass idles the main looper so posted callbacks run, then tests the condition, then
        // sleeps 10 ms, for at most 15 s.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("Timed out waiting");
            Thread.sleep(10);
        }
    }

    /** Idles the main looper until, three checks in a row, no other thread runs the app's code. */
    public static void settle() throws Exception {
        int[] quiet = {0};
        // The counter drops to 0 whenever app code is seen, so three quiet passes in a row are
        // needed: quiet, busy, quiet, quiet, quiet ends on the fifth pass.
        waitFor(() -> (quiet[0] = appCodeRunning() ? 0 : quiet[0] + 1) == 3);
    }

    private static boolean appCodeRunning() {
        for (Map.Entry<Thread, StackTraceElement[]> e : Thread.getAllStackTraces().entrySet()) {
            // The test classes also live under se.obvonia.android, so the calling thread would
            // always match.
            if (e.getKey() == Thread.currentThread()) continue;
            for (StackTraceElement frame : e.getValue()) {
                if (frame.getClassName().startsWith("se.obvonia.android.")) return true;
            }
        }
        return false;
    }

    /** The region that the app ships with. */
    public static Region region() {
        return new Region(1, "Dala", 2048, new int[]{0xFF1E5A8C, 0xFFFFFFFF}, 0);
    }
}
