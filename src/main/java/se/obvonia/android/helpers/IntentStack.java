/*
 * Holds at most ten intents in a list locked on the class. An intent added again moves to the end,
 * and an add past ten drops the oldest one at index 0.
 */
package se.obvonia.android.helpers;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/** The intents of the screens shown lately, newest last. */
public class IntentStack {
    private static final int MAX = 10;
    private static final List<Intent> STACK = new ArrayList<>();

    public static synchronized void add(Intent intent, Context context) {
        STACK.remove(intent);
        STACK.add(intent);
        if (STACK.size() > MAX) STACK.remove(0);
    }
}
