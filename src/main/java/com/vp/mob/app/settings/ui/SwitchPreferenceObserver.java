package com.vp.mob.app.settings.ui;

import android.content.SharedPreferences;

import androidx.lifecycle.Observer;

/**
 * Writes a switch value into the activity's preferences under a key chosen by index. The target
 * must be a BeepSettingActivity, or the cast in onChanged throws ClassCastException.
 */
public final class SwitchPreferenceObserver<T> implements Observer<T> {
    public final int index;
    public final Object target;
    /**
     * Index 0 maps to "switch_beep_alert", 1 to "switch_charge_up_alert" and 2 to
     * "switch_charge_down_alert".
     */
    public SwitchPreferenceObserver(int i, Object obj) {
        this.index = i;
        this.target = obj;
    }
    @Override 
    public final void onChanged(T data) {
        switch (this.index) {
            case 0:
                // Only Boolean or null values get past this cast. A value of any other type throws
                // ClassCastException here.
                Boolean t = (Boolean) data;
                // A null value is written through the String branch
                boolean isInstance = t == null || data instanceof String;
                SharedPreferences sharedPreferences = ((BeepSettingActivity) this.target).getPrefs((BeepSettingActivity) this.target);
                SharedPreferences.Editor editor;
                if (isInstance) {
                    editor = sharedPreferences.edit();
                    editor.putString("switch_beep_alert", (String) data);
                } else if (data instanceof Integer) {
                    editor = sharedPreferences.edit();
                    editor.putInt("switch_beep_alert", ((Number) data).intValue());
                } else if (t instanceof Boolean) {
                    editor = sharedPreferences.edit();
                    editor.putBoolean("switch_beep_alert", t);
                } else if (data instanceof Float) {
                    editor = sharedPreferences.edit();
                    editor.putFloat("switch_beep_alert", ((Number) data).floatValue());
                } else if (data instanceof Long) {
                    editor = sharedPreferences.edit();
                    editor.putLong("switch_beep_alert", ((Number) data).longValue());
                } else {
                    throw new UnsupportedOperationException("Not yet implemented");
                }
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background.
                editor.apply();
                return;
            // Same handling as case 0, but under the charge-up key.
            case 1:
                Boolean t2 = (Boolean) data;
                boolean isInstance2 = t2 == null || data instanceof String;
                SharedPreferences sharedPreferences2 = ((BeepSettingActivity) this.target).getPrefs((BeepSettingActivity) this.target);
                SharedPreferences.Editor editor2;
                if (isInstance2) {
                    editor2 = sharedPreferences2.edit();
                    editor2.putString("switch_charge_up_alert", (String) data);
                } else if (data instanceof Integer) {
                    editor2 = sharedPreferences2.edit();
                    editor2.putInt("switch_charge_up_alert", ((Number) data).intValue());
                } else if (t2 instanceof Boolean) {
                    editor2 = sharedPreferences2.edit();
                    editor2.putBoolean("switch_charge_up_alert", t2);
                } else if (data instanceof Float) {
                    editor2 = sharedPreferences2.edit();
                    editor2.putFloat("switch_charge_up_alert", ((Number) data).floatValue());
                } else if (data instanceof Long) {
                    editor2 = sharedPreferences2.edit();
                    editor2.putLong("switch_charge_up_alert", ((Number) data).longValue());
                } else {
                    throw new UnsupportedOperationException("Not yet implemented");
                }
                editor2.apply();
                return;
            // Same handling as case 0, but under the charge-down key.
            case 2:
                Boolean t3 = (Boolean) data;
                boolean isInstance3 = t3 == null || data instanceof String;
                SharedPreferences sharedPreferences3 = ((BeepSettingActivity) this.target).getPrefs((BeepSettingActivity) this.target);
                SharedPreferences.Editor editor3;
                if (isInstance3) {
                    editor3 = sharedPreferences3.edit();
                    editor3.putString("switch_charge_down_alert", (String) data);
                } else if (data instanceof Integer) {
                    editor3 = sharedPreferences3.edit();
                    editor3.putInt("switch_charge_down_alert", ((Number) data).intValue());
                } else if (t3 instanceof Boolean) {
                    editor3 = sharedPreferences3.edit();
                    editor3.putBoolean("switch_charge_down_alert", t3);
                } else if (data instanceof Float) {
                    editor3 = sharedPreferences3.edit();
                    editor3.putFloat("switch_charge_down_alert", ((Number) data).floatValue());
                } else if (data instanceof Long) {
                    editor3 = sharedPreferences3.edit();
                    editor3.putLong("switch_charge_down_alert", ((Number) data).longValue());
                } else {
                    throw new UnsupportedOperationException("Not yet implemented");
                }
                editor3.apply();
                return;
            // Any index outside 0 to 2 throws NullPointerException.
            default:
                throw null;
        }
    }
}
