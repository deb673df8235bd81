/*
 * commit throws IllegalStateException once the state is saved, so that case uses
 * commitAllowingStateLoss, whose change may be lost on restore.
 */
package se.obvonia.android.helpers;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

/** Commits a transaction, allowing state loss once the screen's state is saved. */
public class TransactionCommitHelper {
    public static void commit(FragmentManager fm, FragmentTransaction ft) {
        if (fm.isStateSaved()) {
            ft.commitAllowingStateLoss();
        } else {
            ft.commit();
        }
    }
}
