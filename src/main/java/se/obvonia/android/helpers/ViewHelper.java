/*
 * Turns an EditText into a tap target: focus is switched off in both modes, the cursor is hidden,
 * and clicking is switched on so that a click listener still fires.
 */
package se.obvonia.android.helpers;

import android.widget.EditText;

/** Small view settings. */
public class ViewHelper {
    /** The field takes no focus and opens no keyboard: a tap is a click (say, to pick from a list). */
    public static void setEditTextNoFocus(EditText editText) {
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);
        editText.setCursorVisible(false);
        editText.setClickable(true);
    }
}
