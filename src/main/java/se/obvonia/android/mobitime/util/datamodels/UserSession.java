/*
 * Keeps the traveller's session token, phone and email in private shared preferences; getSaved
 * reads them and save writes them back. A session counts as signed in only when its token is
 * non-null and non-empty, and only then does writeUserSession add the saved token to an outgoing
 * protocol buffer message. Every static check rereads the preferences, so later calls see a save.
 */
package se.obvonia.android.mobitime.util.datamodels;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.Serializable;

import se.obvonia.android.mobitime.main.MobiTimeApplication;
import se.obvonia.util.ProtocolBufferOutput;

/**
 * The traveller's sign-in. Sign-in is a STAND-IN here (no account service can be had): no user is
 * signed in until a test's own call saves a session; AccountActivity's stand-in only reads it.
 */
public class UserSession implements Serializable {
    private static final String PREFS = "user_session";

    public String session;
    public String phone;
    public String email;

    public UserSession(String session, String phone, String email) {
        this.session = session;
        this.phone = phone;
        this.email = email;
    }

    private static SharedPreferences prefs() {
        // Needs MobiTimeApplication.instance to be set, so this works only once the application
        // object exists.
        return MobiTimeApplication.instance.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The saved session, or null when nobody is signed in. */
    public static UserSession getSaved() {
        SharedPreferences p = prefs();
        String session = p.getString("session", null);
        // The token alone decides the result; phone and email may each still be null.
        return session == null ? null : new UserSession(session, p.getString("phone", null), p.getString("email", null));
    }

    public void save() {
        // apply writes to disk asynchronously; putting a null value removes its key, so a saved
        // null session makes getSaved report nobody signed in.
        prefs().edit().putString("session", session).putString("phone", phone).putString("email", email).apply();
    }

    public boolean isLoggedIn() {
        // An empty token counts as signed out, even though getSaved still returns an object for
        // it.
        return session != null && !session.isEmpty();
    }

    public static boolean isLoggedIn(UserSession us) {
        return us != null && us.isLoggedIn();
    }

    public static boolean hasSessionAndIsLoggedIn() {
        return isLoggedIn(getSaved());
    }

    /** Writes the signed-in session as field; nothing when nobody is signed in. */
    public static void writeUserSession(int field, ProtocolBufferOutput out) {
        UserSession us = getSaved();
        if (isLoggedIn(us)) out.write(field, us.session);
    }

    public String getPhoneString() {
        return phone;
    }

    public String getEmailString() {
        return email;
    }
}
