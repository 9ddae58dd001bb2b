package com.lanravia.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Lets the fragments of an activity take a back press before the activity does.
 */
public class BackHandlerHelper {

    /**
     * True when a visible fragment popped its own back stack.
     */
    public static boolean handleBackPress(FragmentActivity activity) {
        return handleBackPress(activity.getSupportFragmentManager());
    }

    private static boolean handleBackPress(FragmentManager fragmentManager) {
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment != null && fragment.isVisible()) {
                FragmentManager child = fragment.getChildFragmentManager();
                if (handleBackPress(child)) {
                    return true;
                }
                if (child.getBackStackEntryCount() > 0) {
                    child.popBackStack();
                    return true;
                }
            }
        }
        return false;
    }
}
