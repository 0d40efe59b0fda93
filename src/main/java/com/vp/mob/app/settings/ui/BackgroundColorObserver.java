/*
 * Logs a fixed line whenever the observed background colour changes, ignoring the value; one
 * shared instance is reused.
 */
package com.vp.mob.app.settings.ui;

import androidx.lifecycle.Observer;

import util.log.Logger;

public final class BackgroundColorObserver<T> implements Observer<Integer> {
    public static final BackgroundColorObserver INSTANCE = new BackgroundColorObserver();

    @Override
    public void onChanged(Integer backgroundColor) {
        Logger.log("===== Flash Backgroud Color | Changed =====");

    }
}
