/*
 * Runs the battery monitor as a sticky, unbound started service. onCreate registers the receiver
 * with the shared intent filter, while the BatteryMonitor is built only in onStartCommand.
 * Broadcasts with a non-null context, intent and action are passed to its handleAction, and the
 * settings-update action also shows a toast. onDestroy stops alerts and unregisters the receiver,
 * and the base context carries the saved language.
 */
package app.battery.monitor;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.widget.Toast;

import app.battery.ReceiverConstants;
import app.locale.LocaleHelper;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class BatteryMonitorService extends Service {
    public BatteryMonitor monitorTask;
    /**
     * Calls into monitorTask, which is assigned only in onStartCommand. A broadcast handled while
     * it is still unset raises the uninitialized-property exception.
     */
    public final BroadcastReceiver receiver = (new BroadcastReceiver() {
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

                BatteryMonitor monitor = BatteryMonitorService.this.monitorTask;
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
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind, so the service can only be started.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Timber.d("onCreate()");
        Timber.d("...BroadcastReceiver -> registerReceiver : " + ReceiverConstants.intentFilter);
        // Registration happens here, once per service instance, while the monitor is created on
        // each start command.
        this.registerReceiver(this.receiver, ReceiverConstants.intentFilter);
    }

    @Override
    public void onDestroy() {
        Timber.d("onDestroy()");
        BatteryMonitor monitor = this.monitorTask;
        if (monitor != null) {
            // As in onReceive, an unset monitorTask throws instead. When it is set, alerts stop
            // before the receiver is unregistered and super.onDestroy runs last.
            monitor.stopAlerts();
            if (this.receiver != null) {
                StringBuilder builder = (new StringBuilder()).append("...BroadcastReceiver -> unregisterReceiver : ");
                Timber.d(builder.append(ReceiverConstants.intentFilter).toString());
                this.unregisterReceiver(this.receiver);
            }
            super.onDestroy();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("monitorTask");
            throw null;
        }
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
    public int onStartCommand(Intent intent, int flags, int startId) {
        Timber.d("onStartCommand(): BackgroundService *** START_STICKY ***");
        // Each start request builds a fresh BatteryMonitor and replaces the previous reference.
        this.monitorTask = new BatteryMonitor(this);
        // START_STICKY makes the system recreate the service after killing it.
        return Service.START_STICKY;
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
        // Runs before onCreate, so the service uses the language-wrapped context from the start.
        super.attachBaseContext(LocaleHelper.wrapWithSavedLanguage(newBase));
    }
}
