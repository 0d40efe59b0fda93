/*
 * Builds one shared static IntentFilter holding five system battery and power actions plus one
 * custom settings action, and services register their receivers against it.
 */
package app.battery;

import android.content.Intent;
import android.content.IntentFilter;

/**
 * The broadcasts the battery monitor services register for, one for each action that
 * BatteryMonitor.handleAction takes.
 */
public final class ReceiverConstants {

    public static final ReceiverConstants instance = new ReceiverConstants();

    public static final IntentFilter intentFilter = new IntentFilter();

    static {
        intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
        intentFilter.addAction(Intent.ACTION_BATTERY_OKAY);
        intentFilter.addAction(Intent.ACTION_BATTERY_LOW);
        intentFilter.addAction(Intent.ACTION_POWER_CONNECTED);
        intentFilter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        // The custom action lets a settings change reach the same receiver as the battery
        // broadcasts.
        intentFilter.addAction("com.vp.mob.app.batteryvoicealert.action.SETTING_UPDATES");
    }
}
