/*
 * Shows the reason for a sign-in request and hands the saved session back to the caller at once.
 * The result is set in onCreate, so it reaches the caller whether the user leaves by Continue or
 * by Back. The caller gets the saved session and a flag telling whether a required sign-in is
 * still missing.
 */
package se.obvonia.android.mobitime.Useraccount;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import se.obvonia.android.mobitime.R;
import se.obvonia.android.mobitime.baseActivities.ActivityX;
import se.obvonia.android.mobitime.util.datamodels.UserSession;

/**
 * STAND-IN for the account screen (sign-in can't be had here): it shows why a sign-in is asked for
 * (extra key_message) and answers with the saved session, key_user_session, which is null unless a
 * test saved one. The answer's key_message tells that a forced sign-in (a reason was given, or
 * key_login_required) was left without a session.
 */
public class AccountActivity extends ActivityX {

    /** The signed-in session, or null when nobody is signed in. */
    public static UserSession getUserSession() {
        return UserSession.getSaved();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account);
        Intent intent = getIntent();
        String message = intent.getStringExtra("key_message");
        TextView tvMessage = (TextView) findViewById(R.id.tvMessage);
        tvMessage.setText(message);
        // With no key_message extra the message view is removed from the layout instead of showing
        // empty text.
        tvMessage.setVisibility(message != null ? View.VISIBLE : View.GONE);
        findViewById(R.id.btnContinue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only closes the screen; the result was already set in onCreate.
                finish();
            }
        });

        UserSession userSession = getUserSession();
        // A request counts as forced when a reason text was passed or key_login_required is true.
        boolean forced = message != null || intent.getBooleanExtra("key_login_required", false);
        Intent result = new Intent();
        result.putExtra("key_user_session", userSession);
        // True only when the request was forced and no one is signed in; with no message and no
        // flag it is false even without a session.
        result.putExtra("key_message", forced && !UserSession.isLoggedIn(userSession));
        setResult(RESULT_OK, result);
    }
}
