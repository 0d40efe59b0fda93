/*
 * Picks a notification helper by platform level and forwards battery readings to it. The
 * constructor creates a BatteryNotification on API 23 (M) and above, or a ForegroundNotification
 * below it, so it sets only one of the two fields. updateContent repeats the same version test and
 * passes the PhoneBatteryInfo to that helper's updateNotification.
 */
package app.notification;

import android.app.Service;
import android.os.Build;

import app.battery.PhoneBatteryInfo;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class NotificationMonitor {
    public BatteryNotification modernMonitor;
    public ForegroundNotification legacyMonitor;
    public final Service service;

    /**
     * A null service throws the parameter-is-null exception from the Kotlin check.
     */
    public NotificationMonitor(Service service) {
        if (service != null) {
            this.service = service;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                this.modernMonitor = new BatteryNotification(this.service);
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                this.legacyMonitor = new ForegroundNotification(this.service);
                return;
            }
            return;
        }
        Intrinsics.checkNotNullParameter(service, "service");
        throw null;
    }

    public final void updateContent(PhoneBatteryInfo phoneBatteryInfo) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Timber.d("updateNotificationContent ....Build.VERSION_CODES.M");
            BatteryNotification batteryNotification = this.modernMonitor;
            // These null checks are only guards. The version test matches the constructor's, so
            // the helper chosen here is the one the constructor created.
            if (batteryNotification != null) {
                batteryNotification.updateNotification(phoneBatteryInfo);
            }
        } else {
            Timber.d("updateNotificationContent ....Below Build.VERSION_CODES.M");
            ForegroundNotification foregroundNotification = this.legacyMonitor;
            if (foregroundNotification != null) {
                foregroundNotification.updateNotification(phoneBatteryInfo);
            }
        }
    }
}
