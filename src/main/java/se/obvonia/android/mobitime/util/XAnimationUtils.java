/*
 * Applies fixed enter, exit, pop-enter and pop-exit animations to a fragment transaction. In each
 * preset the back animations mirror the forward ones, so popping the back stack plays the reverse
 * motion. The call must come before the transaction's add or replace to take effect.
 */
package se.obvonia.android.mobitime.util;

import android.support.v4.app.FragmentTransaction;

import se.obvonia.android.mobitime.R;

/** The animations of fragment changes. */
public class XAnimationUtils {
    public static void setFlipLeftAnimation(FragmentTransaction ft) {
        ft.setCustomAnimations(R.animator.card_flip_left_in, R.animator.card_flip_left_out,
                R.animator.card_flip_right_in, R.animator.card_flip_right_out);
    }

    public static void setFlipRightAnimation(FragmentTransaction ft) {
        ft.setCustomAnimations(R.animator.card_flip_right_in, R.animator.card_flip_right_out,
                R.animator.card_flip_left_in, R.animator.card_flip_left_out);
    }

    public static void setEnterRightAnimation(FragmentTransaction ft) {
        ft.setCustomAnimations(R.anim.enter_right, R.anim.exit_left, R.anim.enter_left, R.anim.exit_right);
    }

    public static void setCustomAnimations(FragmentTransaction ft, int enter, int exit, int popEnter, int popExit) {
        ft.setCustomAnimations(enter, exit, popEnter, popExit);
    }
}
