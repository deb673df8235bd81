/*
 * Parses one entry of the account's ticket list. It also keeps the latest list and the device list
 * in a private SharedPreferences file, each as Base64 of a Java-serialized ArrayList. saveList
 * stamps the save time. getList with localOnly false treats the list as absent once that stamp is
 * older than MAX_AGE, and invalidateTimestamp removes the stamp to force this. getUnitForTicket
 * links an entry to a stored device through lock_unit. The methods that touch the preferences are
 * synchronized on the class, so list reads and writes don't interleave.
 */
package se.obvonia.android.mobitime.patternticket.Models;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import se.obvonia.android.mobitime.Useraccount.Models.Unit;
import se.obvonia.util.ProtocolBufferInput;

/**
 * A ticket of the signed-in user's account as the server lists it (commands 16 and 17): the ticket
 * itself, whether it is locked to this device or another one, and until when. The message:
 * <pre>
 *  1 ticket (bytes, the ticket message that command 11 answers)
 *  2 status (int32: 1 locked to this device, 2 locked to another device, 3 not locked)
 *  3 lock end time (int64 ms, 0 = none)
 *  4 uuid of the device holding the lock (string)
 * </pre>
 * The last list fetched, the user's devices and the time of the fetch are stored on the device; a
 * stored list older than MAX_AGE counts as empty unless read locally only.
 */
public class SharedTicketPatternTicketPreview implements Serializable {
    public static final int STATUS_LOCKED_HERE = 1;
    public static final int STATUS_LOCKED_ELSEWHERE = 2;
    public static final int STATUS_NOT_LOCKED = 3;
    /** How long a fetched list is used before the server is asked again (ms). */
    private static final long MAX_AGE = 5 * 60 * 1000L;

    private static final String PREFS = "shared_tickets";
    private static final String KEY_LIST = "key_list";
    private static final String KEY_DEVICES = "key_devices";
    private static final String KEY_TIMESTAMP = "key_timestamp";

    public PatternTicketPreview preview;
    public int status;
    public long lock_endtime;
    public String lock_unit;

    public SharedTicketPatternTicketPreview(ProtocolBufferInput in) throws Exception {
        // Only the preview part of the parsed ticket is kept. With no stored preview to merge, its
        // ctime is set to now.
        preview = new PatternTicket(null, in.getByteArray(1)).preview;
        // A missing status is read as not locked.
        status = in.getInt32(2, STATUS_NOT_LOCKED);
        lock_endtime = in.getInt64(3, 0);
        lock_unit = in.getString(4);
    }

    /** The stored device that holds this ticket's lock, or null. */
    public Unit getUnitForTicket(Context context) {
        if (lock_unit == null) {
            return null;
        }
        // Matches by uuid against the last list saved by saveDeviceList; an empty or unreadable
        // stored list gives null.
        for (Unit unit : getDeviceList(context)) {
            if (lock_unit.equals(unit.uuid)) {
                return unit;
            }
        }
        return null;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The stored list; when not localOnly, an empty list once it is older than MAX_AGE. */
    public static synchronized List<SharedTicketPatternTicketPreview> getList(Context context, boolean localOnly) {
        SharedPreferences prefs = prefs(context);
        // With no stored stamp, the age is measured from 0 and so always exceeds MAX_AGE. Example:
        // a list saved at t and read at t + 300001 ms gives an empty list; read at t + 300000 it
        // gives the stored one.
        if (!localOnly && System.currentTimeMillis() - prefs.getLong(KEY_TIMESTAMP, 0) > MAX_AGE) {
            return new ArrayList<>();
        }
        return read(prefs.getString(KEY_LIST, null));
    }

    /** The stored list, whatever its age. */
    public static List<SharedTicketPatternTicketPreview> getList(Context context) {
        return getList(context, true);
    }

    public static synchronized void saveList(Context context, List<SharedTicketPatternTicketPreview> list) {
        // Copied into an ArrayList because that is the type serialized and cast back by read. The
        // stamp records when this list was saved, for getList's age check. commit writes
        // synchronously, so the data is on disk when this returns.
        prefs(context).edit().putString(KEY_LIST, write(new ArrayList<>(list)))
                .putLong(KEY_TIMESTAMP, System.currentTimeMillis()).commit();
    }

    public static synchronized void saveDeviceList(Context context, List<Unit> devices) {
        // Leaves the timestamp alone, so saving devices doesn't make an old list count as fresh.
        prefs(context).edit().putString(KEY_DEVICES, write(new ArrayList<>(devices))).commit();
    }

    public static synchronized List<Unit> getDeviceList(Context context) {
        return read(prefs(context).getString(KEY_DEVICES, null));
    }

    /** Makes the stored list count as old, so the next full load asks the server. */
    public static synchronized void invalidateTimestamp(Context context) {
        // Keeps the list itself, so getList(context), which ignores age, still returns it.
        prefs(context).edit().remove(KEY_TIMESTAMP).commit();
    }

    public static synchronized void clearList(Context context) {
        // Clears the list, the devices and the timestamp together, since they share one
        // preferences file.
        prefs(context).edit().clear().commit();
    }

    private static String write(ArrayList<?> list) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(list);
            out.close();
            // NO_WRAP gives a single-line string for the preferences value.
            return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
        } catch (Exception ex) {
            // A serialization failure, such as an element that isn't serializable, reaches the
            // caller of saveList or saveDeviceList as an unchecked exception.
            throw new IllegalStateException(ex);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> read(String stored) {
        // Nothing stored yet reads as an empty list.
        if (stored == null) {
            return new ArrayList<>();
        }
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(stored, Base64.NO_WRAP)));
            // The cast is unchecked: elements take whatever type the caller asks for, so each key
            // must be read as the type it was saved with.
            return (List<T>) in.readObject();
        } catch (Exception ex) {
            // Any decoding or deserialization failure yields an empty list instead of an
            // exception.
            return new ArrayList<>();
        }
    }
}
