/*
 * Runs blocking POST requests over plain HTTP against the configured server and returns the reply
 * body, turning non-200 replies into HttpException. Every open connection is tracked in RUNNING;
 * cancelAll disconnects each one and marks it in CANCELLED, so the IOException that the disconnect
 * causes inside load is reported as XCancelledException instead. Both sets are guarded by the
 * RUNNING lock, and each connection leaves both in load's finally block. The class also keeps a
 * per-device uuid in private preferences that survives restarts.
 */
package se.obvonia.android.net;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import se.obvonia.android.mobitime.main.MobiTimeApplication;
import se.obvonia.util.IOUtils;

/**
 * Sends requests to the app's server, at the address that the app property baseaddr holds
 * (basehost as fallback). A refused request answers with its code in the header X-Code and its
 * message as the body.
 */
public class XConnector {
    public static final String DEFAULT_HOST = "backend.example:50079";
    private static final String PREFS = "xconnector";
    /**
     * Shared by all calling threads; touched only while holding the RUNNING monitor, which also
     * guards CANCELLED.
     */
    private static final Set<HttpURLConnection> RUNNING = new HashSet<>();
    private static final Set<HttpURLConnection> CANCELLED = new HashSet<>();

    /** Extra parameters of the device; "uuid" is the device's id, made once and kept across starts. */
    public static String getExtraParam(String name) {
        Context context = MobiTimeApplication.instance;
        // Before the application object exists there are no preferences, so every parameter, uuid
        // included, is null.
        if (context == null) return null;
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String value = prefs.getString(name, null);
        if (value == null && "uuid".equals(name)) {
            // A random UUID without dashes, upper-cased to 32 hex characters; it is saved so later
            // calls return the same id.
            value = UUID.randomUUID().toString().replace("-", "").toUpperCase();
            prefs.edit().putString(name, value).apply();
        }
        return value;
    }

    private static String getServerAddress() {
        Context context = MobiTimeApplication.instance;
        String host = MobiTimeApplication.getAppProperty(context, "baseaddr");
        if (host == null) host = MobiTimeApplication.getAppProperty(context, "basehost");
        // baseaddr takes precedence over basehost; when neither is set, the built-in default host
        // is used.
        return host == null ? DEFAULT_HOST : host;
    }

    /** POSTs body to path on the server and returns the reply; blocks. */
    public static byte[] load(String path, byte[] body) throws Exception {
        // The connection is registered before any network I/O, so cancelAll can reach it even
        // during connect.
        HttpURLConnection connection = (HttpURLConnection) new URL("http://" + getServerAddress() + path).openConnection();
        synchronized (RUNNING) {
            RUNNING.add(connection);
        }
        try {
            // 15 s to connect and 30 s between reads; exceeding either throws an IOException,
            // which is rethrown unchanged unless the call was cancelled.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/octet-stream");
            OutputStream out = connection.getOutputStream();
            // The output stream is always opened and closed, so a null body still sends an empty
            // POST.
            if (body != null) out.write(body);
            out.close();
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                InputStream err = connection.getErrorStream();
                String message = err == null ? "" : new String(IOUtils.readAll(err), StandardCharsets.UTF_8);
                String code = connection.getHeaderField("X-Code");
                // X-Code, when present, replaces the HTTP status as the code: a 404 reply with
                // X-Code 12 yields code 12.
                throw new HttpException(code != null ? Integer.parseInt(code) : status, message);
            }
            return IOUtils.readAll(connection.getInputStream());
        } catch (IOException e) {
            // A disconnect from cancelAll arrives here as an IOException; the CANCELLED mark tells
            // it apart from a real network failure.
            if (wasCancelled(connection)) throw new XCancelledException();
            throw e;
        } finally {
            synchronized (RUNNING) {
                RUNNING.remove(connection);
                // Removing the connection from both sets ends tracking, so a later cancelAll can't
                // mark a finished connection.
                CANCELLED.remove(connection);
            }
            connection.disconnect();
        }
    }

    private static boolean wasCancelled(HttpURLConnection connection) {
        synchronized (RUNNING) {
            return CANCELLED.contains(connection);
        }
    }

    /** Cancels every running call: each one ends with an XCancelledException. */
    public static void cancelAll() {
        synchronized (RUNNING) {
            for (HttpURLConnection c : RUNNING) {
                // Marked before disconnecting, so the waiting load already sees the mark when its
                // IOException arrives.
                CANCELLED.add(c);
                c.disconnect();
            }
        }
    }
}
