/*
 * Starts the given Intent from the splash activity when run, then finishes that activity so it
 * does not stay behind the new screen.
 */
package app.battery;

import android.content.Intent;

import com.vp.mob.app.SplashActivity;

public final class SplashStarter implements Runnable {
    public final SplashActivity activity;
    public final Intent intent;

    public SplashStarter(SplashActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final void run() {
        this.activity.startActivity(this.intent);
        this.activity.finish();
    }
}
