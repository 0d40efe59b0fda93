/*
 * Writes a LiveData switch value into BeepSettingActivity's preferences, picking the key from the
 * index given at construction: 0 for switch_beep_alert, 1 for switch_charge_up_alert, 2 for
 * switch_charge_down_alert. Each case casts the value to Boolean, sends null through putString and
 * a Boolean through putBoolean, then calls apply. The target is cast to BeepSettingActivity on
 * every change, and its preferences are fetched through getPrefs at that moment rather than
 * captured when the observer is built.
 */
package com.vp.mob.app.settings.ui;

import android.content.SharedPreferences;

import androidx.lifecycle.Observer;

public final class SwitchPreferenceObserver<T> implements Observer<T> {
    /**
     * Fixed at construction; BeepSettingActivity passes 0, 1 and 2 for its three switches.
     */
    public final int index;
    /**
     * Held as Object but cast to BeepSettingActivity in every case, so any other type throws
     * ClassCastException on the first change.
     */
    public final Object target;
    public SwitchPreferenceObserver(int index, Object target) {
        this.index = index;
        this.target = target;
    }
    @Override 
    public final void onChanged(T data) {
        switch (this.index) {
            case 0:
                // Casting first means only null or a Boolean passes; any other type throws
                // ClassCastException before a branch is tried.
                Boolean beepEnabled = (Boolean) data;
                // A null value is written through the String branch
                boolean beepNullOrString = beepEnabled == null || data instanceof String;
                // getPrefs is static, so the reference it is called through is ignored and only
                // the argument decides which preferences are used.
                SharedPreferences beepPreferences = ((BeepSettingActivity) this.target).getPrefs((BeepSettingActivity) this.target);
                SharedPreferences.Editor beepEditor;
                if (beepNullOrString) {
                    beepEditor = beepPreferences.edit();
                    // Per the SharedPreferences contract, putString with null removes
                    // switch_beep_alert.
                    beepEditor.putString("switch_beep_alert", (String) data);
                } else if (data instanceof Integer) {
                    beepEditor = beepPreferences.edit();
                    beepEditor.putInt("switch_beep_alert", ((Number) data).intValue());
                } else if (beepEnabled instanceof Boolean) {
                    beepEditor = beepPreferences.edit();
                    // true or false is stored as a boolean under switch_beep_alert.
                    beepEditor.putBoolean("switch_beep_alert", beepEnabled);
                } else if (data instanceof Float) {
                    beepEditor = beepPreferences.edit();
                    beepEditor.putFloat("switch_beep_alert", ((Number) data).floatValue());
                } else if (data instanceof Long) {
                    beepEditor = beepPreferences.edit();
                    beepEditor.putLong("switch_beep_alert", ((Number) data).longValue());
                } else {
                    throw new UnsupportedOperationException("Not yet implemented");
                }
                // apply updates memory at once and writes to disk in the background; the return
                // keeps control from falling into case 1.
                beepEditor.apply();
                return;
            case 1:
                // The same steps as case 0, writing switch_charge_up_alert.
                Boolean chargeUpEnabled = (Boolean) data;
                // null takes the putString path, which removes the key.
                boolean chargeUpNullOrString = chargeUpEnabled == null || data instanceof String;
                SharedPreferences chargeUpPreferences = ((BeepSettingActivity) this.target).getPrefs((BeepSettingActivity) this.target);
                SharedPreferences.Editor chargeUpEditor;
                if (chargeUpNullOrString) {
                    chargeUpEditor = chargeUpPreferences.edit();
                    chargeUpEditor.putString("switch_charge_up_alert", (String) data);
                } else if (data instanceof Integer) {
                    chargeUpEditor = chargeUpPreferences.edit();
                    chargeUpEditor.putInt("switch_charge_up_alert", ((Number) data).intValue());
                } else if (chargeUpEnabled instanceof Boolean) {
                    chargeUpEditor = chargeUpPreferences.edit();
                    chargeUpEditor.putBoolean("switch_charge_up_alert", chargeUpEnabled);
                } else if (data instanceof Float) {
                    chargeUpEditor = chargeUpPreferences.edit();
                    chargeUpEditor.putFloat("switch_charge_up_alert", ((Number) data).floatValue());
                } else if (data instanceof Long) {
                    chargeUpEditor = chargeUpPreferences.edit();
                    chargeUpEditor.putLong("switch_charge_up_alert", ((Number) data).longValue());
                } else {
                    throw new UnsupportedOperationException("Not yet implemented");
                }
                // The return stops control from falling into case 2.
                chargeUpEditor.apply();
                return;
            case 2:
                // The same steps as case 0, writing switch_charge_down_alert.
                Boolean chargeDownEnabled = (Boolean) data;
                boolean chargeDownNullOrString = chargeDownEnabled == null || data instanceof String;
                SharedPreferences chargeDownPreferences = ((BeepSettingActivity) this.target).getPrefs((BeepSettingActivity) this.target);
                SharedPreferences.Editor chargeDownEditor;
                if (chargeDownNullOrString) {
                    chargeDownEditor = chargeDownPreferences.edit();
                    chargeDownEditor.putString("switch_charge_down_alert", (String) data);
                } else if (data instanceof Integer) {
                    chargeDownEditor = chargeDownPreferences.edit();
                    chargeDownEditor.putInt("switch_charge_down_alert", ((Number) data).intValue());
                } else if (chargeDownEnabled instanceof Boolean) {
                    chargeDownEditor = chargeDownPreferences.edit();
                    chargeDownEditor.putBoolean("switch_charge_down_alert", chargeDownEnabled);
                } else if (data instanceof Float) {
                    chargeDownEditor = chargeDownPreferences.edit();
                    chargeDownEditor.putFloat("switch_charge_down_alert", ((Number) data).floatValue());
                } else if (data instanceof Long) {
                    chargeDownEditor = chargeDownPreferences.edit();
                    chargeDownEditor.putLong("switch_charge_down_alert", ((Number) data).longValue());
                } else {
                    throw new UnsupportedOperationException("Not yet implemented");
                }
                chargeDownEditor.apply();
                return;
            default:
                // throw null raises NullPointerException for any index outside 0 to 2.
                throw null;
        }
    }
}
