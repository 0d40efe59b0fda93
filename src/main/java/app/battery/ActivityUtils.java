/*
 * Sends the user to this app's store listing: openMarket tries a market: link, then the https
 * store page on the same intent, and shows a toast if neither can start. tryStartActivity reports
 * ActivityNotFoundException as false instead of throwing. getAppPackageName returns the
 * application's package name after confirming it with the package manager, or an empty string if
 * that lookup fails.
 */
package app.battery;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import com.vp.mob.app.batteryvoicealert.R;

public final class ActivityUtils {

    public static final void openMarket(Activity activity) {
        String packageName = getAppPackageName(activity);
        Intent intent =
            new Intent(Intent.ACTION_VIEW)
                .setData(Uri.parse("market://details?id=" + packageName));
        if (tryStartActivity(activity, intent)) {
            return;
        }
        // Only the data URI changes here; the intent keeps its ACTION_VIEW action from the first
        // attempt.
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getAppPackageName(activity)));
        if (tryStartActivity(activity, intent)) {
            return;
        }
        Toast.makeText(activity, activity.getString(R.string.could_not_open_android_market), Toast.LENGTH_SHORT).show();
    }

    public static final boolean tryStartActivity(Activity activity, Intent intent) {
        try {
            activity.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    public static final String getAppPackageName(Activity activity) {
        try {
            activity.getPackageManager()
                .getPackageInfo(activity.getApplicationContext().getPackageName(), 0);
            return activity.getApplicationContext().getPackageName();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
}
