/*
 * Tests the legacy About screen, started with a region id and the StubTest Region. It checks the
 * fixed text: the version string, the server address only when it is not the default, and the
 * device uuid in groups of four. It also checks the region's text that setAboutText fetches from
 * the stub server, with phone numbers made into links. When that fetch fails, it checks the alert
 * dialog instead. Each test tears its controller down so no screen stays open into the next test.
 */
package se.obvonia.android.mobitime.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import se.obvonia.android.mobitime.R;
import se.obvonia.android.mobitime.main.MobiTimeApplication;
import se.obvonia.android.mobitime.tools.Activities.AboutActivityOld;
import se.obvonia.android.net.XConnector;
import se.obvonia.test.StubTest;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityOldTest extends StubTest {

    private ActivityController<AboutActivityOld> start(int regionId) {
        // key_region_id picks the region whose text setAboutText fetches; start(999) is how the
        // failing fetch is produced.
        Intent intent = new Intent(app, AboutActivityOld.class)
                .putExtra("key_region_id", regionId).putExtra("key_region", region());
        // setup() runs create, start and resume, so the views are filled before a test reads them.
        return Robolectric.buildActivity(AboutActivityOld.class, intent).setup();
    }

    @Test
    public void aboutTextShowsVersionServerAndUuid() {
        ActivityController<AboutActivityOld> c = start(1);
        String text = ((TextView) c.get().findViewById(R.id.AboutTextView1)).getText().toString();
        assertTrue(text.contains("tr_16_233 1.0"));
        // The address is shown on its own line because StubTest set baseaddr to the stub server.
        assertTrue(text.contains("\n" + server.getAddress() + "\n"));
        String uuid = XConnector.getExtraParam("uuid");
        // Only the first 20 of the 32 characters are shown, in four-character groups: for
        // "0123456789abcdef…" the text reads "0123 4567 89ab cdef" then a line break and "0123".
        assertEquals(32, uuid.length());
        assertTrue(text.contains(uuid.substring(0, 4) + " " + uuid.substring(4, 8) + " " + uuid.substring(8, 12) + " " + uuid.substring(12, 16) + "\n" + uuid.substring(16, 20)));
        c.pause().stop().destroy();
    }

    @Test
    public void defaultServerIsNotShown() {
        // Clearing the preferences removes baseaddr, so the app falls back to its default host,
        // which the text must not name; the loopback check rules out a leftover stub address.
        app.getSharedPreferences(MobiTimeApplication.PROPERTIES_PREFS, Context.MODE_PRIVATE).edit().clear().commit();
        ActivityController<AboutActivityOld> c = start(1);
        String text = ((TextView) c.get().findViewById(R.id.AboutTextView1)).getText().toString();
        assertFalse(text.contains(XConnector.DEFAULT_HOST));
        assertFalse(text.contains("127.0.0.1"));
        c.pause().stop().destroy();
    }

    @Test
    public void setAboutTextLoadsTheRegionsTextWithPhoneLinks() throws Exception {
        ActivityController<AboutActivityOld> c = start(1);
        // Called directly; the text arrives later from the server, hence the poll.
        c.get().setAboutText();
        final TextView tv = c.get().findViewById(R.id.AboutTextView2);
        waitFor(() -> tv.getText().length() > 0);
        assertTrue(tv.getText().toString().startsWith("Customer service"));
        URLSpan[] links = ((Spanned) tv.getText()).getSpans(0, tv.getText().length(), URLSpan.class);
        // Exactly one link, a tel: one, shows that the phone number was made clickable and nothing
        // else was.
        assertEquals(1, links.length);
        assertTrue(links[0].getURL().startsWith("tel:"));
        c.pause().stop().destroy();
    }

    @Test
    public void failedFetchShowsTheMessage() throws Exception {
        ActivityController<AboutActivityOld> c = start(999);
        c.get().setAboutText();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertEquals("about.txt", org.robolectric.Shadows.shadowOf(dialog).getMessage().toString());
        c.pause().stop().destroy();
    }
}
