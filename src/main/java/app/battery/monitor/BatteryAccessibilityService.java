/*
 * Runs the battery monitor inside an accessibility service that ignores accessibility events.
 * onCreate builds a BatteryMonitor and then registers settingsReceiver with the shared intent
 * filter from ReceiverConstants. Each broadcast with a non-null context, intent and action is
 * passed to the monitor's handleAction. onDestroy stops the monitor's alerts and unregisters the
 * receiver before the base teardown. The base context is wrapped with the saved language, and the
 * other lifecycle callbacks only log.
 */
package app.battery.monitor;

import android.accessibilityservice.AccessibilityService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Toast;

import app.battery.ReceiverConstants;
import app.locale.LocaleHelper;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class BatteryAccessibilityService extends AccessibilityService {
    public BatteryMonitor monitorTask;
    /**
     * Broadcasts missing a context, intent or action are logged and then ignored. The
     * settings-update action shows a toast and is still forwarded to the monitor like any other
     * action.
     */
    public final BroadcastReceiver settingsReceiver = (new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = null;
            if (intent != null) {
                action = intent.getAction();
            }

            Timber.d("onReceive() --> action: " + action);
            if (context != null && action != null && intent != null) {
                if (Intrinsics.areEqual(action, "com.vp.mob.app.batteryvoicealert.action.SETTING_UPDATES")) {
                    Toast.makeText(context, "Please ***Reboot*** your phone to apply language changes!", Toast.LENGTH_SHORT).show();
                }

                // Reads the outer service's field, which onCreate sets before registering, so a
                // delivered broadcast finds it set.
                BatteryMonitor monitor = BatteryAccessibilityService.this.monitorTask;
                if (monitor != null) {
                    monitor.handleAction(action, intent);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("monitorTask");
                    throw null;
                }
            }
        }
    });

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Timber.d("onCreate()");
        // This must come before registerReceiver below, so no broadcast reaches the receiver while
        // monitorTask is unset.
        this.monitorTask = new BatteryMonitor(this);
        StringBuilder builder = (new StringBuilder()).append("...BroadcastReceiver -> registerReceiver : ");
        builder.append(ReceiverConstants.intentFilter);
        Timber.d(builder.toString());
        this.registerReceiver(this.settingsReceiver, ReceiverConstants.intentFilter);
    }

    @Override
    public void onDestroy() {
        Timber.d("onDestroy()");
        BatteryMonitor monitor = this.monitorTask;
        if (monitor != null) {
            // Alerts stop first, then the receiver is unregistered, and super.onDestroy runs last.
            monitor.stopAlerts();
            if (this.settingsReceiver != null) {
                StringBuilder builder = (new StringBuilder()).append("...BroadcastReceiver -> unregisterReceiver : ");
                Timber.d(builder.append(ReceiverConstants.intentFilter).toString());
                this.unregisterReceiver(this.settingsReceiver);
            }
            super.onDestroy();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("monitorTask");
            throw null;
        }
    }

    @Override
    public void onInterrupt() {
        Timber.d("onInterrupt()");
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Timber.d("onLowMemory()");
    }

    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);
        Timber.d("onRebind()");
    }

    @Override
    public void onServiceConnected() {
        super.onServiceConnected();
        Timber.d("onServiceConnected()");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Timber.d("onStartCommand()");
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        Timber.d("onTaskRemoved()");
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Timber.d("onUnbind()");
        return super.onUnbind(intent);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // attachBaseContext runs before onCreate, so the service works with the language-wrapped
        // context from the start.
        super.attachBaseContext(LocaleHelper.wrapWithSavedLanguage(newBase));
    }
}
