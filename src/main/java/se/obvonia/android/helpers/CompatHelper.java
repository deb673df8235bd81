/*
 * Gets a fragment's context, falling back to its activity when getContext gives null, and inflates
 * a menu resource into a popup's own menu.
 */
package se.obvonia.android.helpers;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.widget.PopupMenu;

public class CompatHelper {
    public static Context getContext(Fragment fragment) {
        return fragment.getContext() != null ? fragment.getContext() : fragment.getActivity();
    }

    public static void inflateMenu(PopupMenu popupMenu, int menuRes) {
        popupMenu.getMenuInflater().inflate(menuRes, popupMenu.getMenu());
    }
}
