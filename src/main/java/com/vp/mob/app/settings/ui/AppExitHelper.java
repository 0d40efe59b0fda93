/*
 * Shared Back handling for the settings screens: it finishes the given activity and nothing more.
 */
package com.vp.mob.app.settings.ui;

import android.app.Activity;

/**
 * Back on a settings screen closes that screen, so the one below it shows again.
 */
public final class AppExitHelper {

    public static void handleBackPressed(Activity activity) {
        activity.finish();
    }
}
