/*
 * Checks the bug-fix screen's three rows through the intents they start. With handlers present,
 * the rows open the app-details page for this package, an e-mail chooser with fixed extras, and
 * the TTS data install action. With activity checking on and only the application list resolvable,
 * the details row falls back to that list and the e-mail row shows a toast.
 */
package com.vp.mob.app.settings.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.vp.mob.app.batteryvoicealert.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.AppState;

@RunWith(RobolectricTestRunner.class)
public class BugFixSettingActivityTest {
    @Before
    public void freshApp() {
        AppState.reset();
        HomeRows.preferences().edit().putInt("day_night_theme_support", 1).commit();
    }

    /**
     * Clicks the view, idles so any posted start runs, and returns the oldest recorded start,
     * removing it; it returns null when nothing was started, and callers that read getAction from
     * it then throw.
     */
    private static Intent tap(BugFixSettingActivity screen, int id) {
        screen.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void eachRowStartsItsIntent() {
        ActivityController<BugFixSettingActivity> controller = HomeRows.open(R.id.row_bug_fix, BugFixSettingActivity.class);
        BugFixSettingActivity screen = controller.get();

        Intent details = tap(screen, R.id.setting_reboot);
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", details.getAction());
        // A package: URI with the screen's own package name points the details page at this app.
        assertEquals(Uri.parse("package:" + screen.getPackageName()), details.getData());

        Intent chooser = tap(screen, R.id.setting_send);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(screen.getString(R.string.send_email_using), chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser carries its title and the wrapped e-mail intent as extras, so the e-mail
        // fields are read from the inner intent.
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        // The message/rfc822 type limits the choice to apps that handle e-mail messages.
        assertEquals("message/rfc822", email.getType());
        assertArrayEquals(new String[]{screen.getString(R.string.email_id)}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        // The expected subject is the app name followed by the package name in brackets.
        assertEquals(screen.getString(R.string.app_name) + " [ com.vp.mob.app.batteryvoicealert ]",
                email.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(screen.getString(R.string.add_message_here), email.getStringExtra(Intent.EXTRA_TEXT));

        assertEquals("android.speech.tts.engine.INSTALL_TTS_DATA", tap(screen, R.id.setting_tts).getAction());

        ScreenSteps.backFinishes(controller);
    }

    /** With no app for the details page the application list opens; with no e-mail app a toast says so. */
    @Test
    public void missingHandlersGiveTheFallbacks() {
        BugFixSettingActivity screen = HomeRows.open(R.id.row_bug_fix, BugFixSettingActivity.class).get();
        Application app = RuntimeEnvironment.getApplication();
        // With activity checking on, startActivity throws ActivityNotFoundException for any intent
        // without a registered handler, which is how the screen reaches its fallbacks.
        shadowOf(app).checkActivities(true);
        ResolveInfo settings = new ResolveInfo();
        settings.activityInfo = new ActivityInfo();
        settings.activityInfo.packageName = "com.android.settings";
        settings.activityInfo.name = "Settings";
        // Only the application-list intent gets a handler, so the details intent and the e-mail
        // chooser stay unresolved.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent("android.settings.MANAGE_APPLICATIONS_SETTINGS"), settings);

        // The details intent fails, so the recorded start is the fallback application list.
        assertEquals("android.settings.MANAGE_APPLICATIONS_SETTINGS", tap(screen, R.id.setting_reboot).getAction());

        tap(screen, R.id.setting_send);
        // The return value is ignored; the only visible effect of a missing e-mail handler is the
        // toast text.
        assertEquals(screen.getString(R.string.no_email_client_installed), ShadowToast.getTextOfLatestToast());
    }
}
