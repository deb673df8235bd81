/*
 * Gives the throwable's own message. When the throwable is null, or its message is null or empty,
 * it gives the app's generic error string from resources instead.
 */
package se.obvonia.android.helpers;

import se.obvonia.android.mobitime.R;
import se.obvonia.android.mobitime.main.MobiTimeApplication;

/** The message that an error shows the traveller. */
public class DialogMessages {
    public static String getErrorMessage(Throwable t) {
        String message = t == null ? null : t.getMessage();
        if (message == null || message.isEmpty()) {
            message = MobiTimeApplication.instance.getString(R.string.tr_16_3);
        }
        return message;
    }
}
