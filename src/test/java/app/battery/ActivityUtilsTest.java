/*
 * Checks how the app opens its store listing. One test taps HomeActivity's rate row and expects a
 * view intent with a market URI. The other calls ActivityUtils.openMarket on a bare Activity: when
 * nothing resolves, no activity starts and a toast shows; once a browser resolves the web URL,
 * that page is opened instead.
 */
package app.battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.vp.mob.app.batteryvoicealert.R;
import com.vp.mob.app.home.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.AppState;

@RunWith(RobolectricTestRunner.class)
public class ActivityUtilsTest {
    @Before
    public void freshApp() {
        AppState.reset();
        // commit() writes synchronously, so the value is in place before any activity reads these
        // preferences.
        RuntimeEnvironment.getApplication().getSharedPreferences("com.vp.mob.app.batteryvoicealert", Context.MODE_PRIVATE)
                .edit().putInt("day_night_theme_support", 1).commit();
    }

    @Test
    public void homeRateRowOpensTheStoreApp() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.row_rate).performClick();
        // The click's work may be posted to the main looper; idling it runs that work before the
        // started activity is read.
        ShadowLooper.idleMainLooper();
        Intent market = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.vp.mob.app.batteryvoicealert", market.getDataString());
    }

    @Test
    public void fallsBackToTheWebPageElseToAToast() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // With checkActivities on, Robolectric refuses intents that no installed activity
        // resolves, as a phone without a store would.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ActivityUtils.openMarket(activity);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.could_not_open_android_market), ShadowToast.getTextOfLatestToast());

        Uri web = Uri.parse("https://play.google.com/store/apps/details?id=com.vp.mob.app.batteryvoicealert");
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        // Only the web URL gets a resolver. The market URI still resolves nothing, so the second
        // call must take the fallback.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        ActivityUtils.openMarket(activity);
        assertEquals(web, shadowOf(activity).getNextStartedActivity().getData());
    }
}
