/*
 * Turns a battery-status Intent into raw integer readings and display strings, all worked out once
 * in the constructor. Each integer extra is read only when its key is present, otherwise a default
 * is stored. The status, plug and health codes then select localized strings from the Context's
 * resources. Level and scale give a whole-number percent, while temperature and voltage are scaled
 * into Celsius and volt texts. Equality, hashing and toString look only at the Context and Intent,
 * so two instances built from the same pair are equal.
 */
package app.battery;

import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import com.vp.mob.app.batteryvoicealert.R;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Holds one snapshot: every field is final and set in the constructor, so a later battery change
 * needs a new instance built from a fresh Intent.
 */
public final class PhoneBatteryInfo {
    public final Context context;
    public final Intent intent;

    /**
     * The Intrinsics checks throw NullPointerException naming the parameter, so a null Context or
     * Intent stops construction before any field is set.
     */
    public PhoneBatteryInfo(Context context, Intent intent) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }
        if (intent == null) {
            Intrinsics.checkNotNullParameter(intent, "intent");
            throw null;
        }
        this.context = context;
        this.intent = intent;

        // Each integer reading below uses -1 both for a missing key and as the getIntExtra
        // fallback, so code reading these fields must treat -1 as absent.
        if (this.intent.hasExtra("status")) {
            this.status = this.intent.getIntExtra("status", -1);
        } else {
            this.status = -1;
        }

        if (this.intent.hasExtra("plugged")) {
            this.plugged = this.intent.getIntExtra("plugged", -1);
        } else {
            this.plugged = -1;
        }

        if (this.intent.hasExtra("level")) {
            this.level = this.intent.getIntExtra("level", -1);
        } else {
            this.level = -1;
        }

        if (this.intent.hasExtra("scale")) {
            this.scale = this.intent.getIntExtra("scale", -1);
        } else {
            this.scale = -1;
        }

        if (this.intent.hasExtra("health")) {
            this.health = this.intent.getIntExtra("health", -1);
        } else {
            this.health = -1;
        }

        if (this.intent.hasExtra("temperature")) {
            this.temperature = this.intent.getIntExtra("temperature", -1);
        } else {
            this.temperature = -1;
        }

        // Voltage alone falls back to 0, which passes through the volt conversion below as 0.0.
        if (this.intent.hasExtra("voltage")) {
            this.voltage = this.intent.getIntExtra("voltage", 0);
        } else {
            this.voltage = 0;
        }

        String statusString;
        String checkMessage;
        // A missing key gives an empty technology string; a key that is present but holds null
        // fails the not-null check and throws.
        if (this.intent.hasExtra("technology")) {
            String technologyExtra = this.intent.getStringExtra("technology");
            Intrinsics.checkNotNullExpressionValue(technologyExtra, "intent.getStringExtra(Ba…Manager.EXTRA_TECHNOLOGY)");
            this.technology = technologyExtra;
        } else {
            this.technology = "";
        }

        // Only charging and full get their own text. Every other status, including a missing one,
        // reads as not charging.
        if (this.status == BatteryManager.BATTERY_STATUS_CHARGING) {
            checkMessage = "context.resources.getStr…RY_EXTRA_STATUS_CHARGING)";
            statusString = this.context.getResources().getString(R.string.BATTERY_EXTRA_STATUS_CHARGING);
        } else if (this.status == BatteryManager.BATTERY_STATUS_FULL) {
            checkMessage = "context.resources.getStr…XTRA_STATUS_FULL_CHARGED)";
            statusString = this.context.getResources().getString(R.string.BATTERY_EXTRA_STATUS_FULL_CHARGED);
        } else {
            checkMessage = "context.resources.getStr…XTRA_STATUS_NOT_CHARGING)";
            statusString = this.context.getResources().getString(R.string.BATTERY_EXTRA_STATUS_NOT_CHARGING);
        }

        // The check message names whichever lookup the chosen branch made, so a null resource
        // string is reported against the right one.
        Intrinsics.checkNotNullExpressionValue(statusString, checkMessage);
        this.statusText = statusString;
        // Only USB, AC and wireless count as plugged in. Any other value, including -1, sets
        // isPlugged to false and uses the unplugged text.
        if (this.plugged == BatteryManager.BATTERY_PLUGGED_USB) {
            checkMessage = "context.resources.getStr…ATTERY_EXTRA_PLUGGED_USB)";
            statusString = this.context.getResources().getString(R.string.BATTERY_EXTRA_PLUGGED_USB);
            Intrinsics.checkNotNullExpressionValue(statusString, checkMessage);
            this.pluggedText = statusString;
            this.isPlugged = true;
        } else if (this.plugged == BatteryManager.BATTERY_PLUGGED_AC) {
            checkMessage = "context.resources.getStr…BATTERY_EXTRA_PLUGGED_AC)";
            statusString = this.context.getResources().getString(R.string.BATTERY_EXTRA_PLUGGED_AC);
            Intrinsics.checkNotNullExpressionValue(statusString, checkMessage);
            this.pluggedText = statusString;
            this.isPlugged = true;
        } else if (this.plugged == BatteryManager.BATTERY_PLUGGED_WIRELESS) {
            checkMessage = "context.resources.getStr…Y_EXTRA_PLUGGED_WIRELESS)";
            statusString = this.context.getResources().getString(R.string.BATTERY_EXTRA_PLUGGED_WIRELESS);
            Intrinsics.checkNotNullExpressionValue(statusString, checkMessage);
            this.pluggedText = statusString;
            this.isPlugged = true;
        } else {
            statusString = this.context.getResources().getString(R.string.BATTERY_EXTRA_PLUGGED_OFF);
            Intrinsics.checkNotNullExpressionValue(statusString, "context.resources.getStr…ATTERY_EXTRA_PLUGGED_OFF)");
            this.pluggedText = statusString;
            this.isPlugged = false;
        }

        // There is no case for BATTERY_HEALTH_UNSPECIFIED_FAILURE. It falls to the
        // unspecified-failure text, as does any unlisted or missing value.
        switch(this.health) {
            case BatteryManager.BATTERY_HEALTH_UNKNOWN:
                statusString = this.context.getResources().getString(R.string.BATTERY_EXTRA_HEALTH_UNKNOWN);
                checkMessage = "context.resources.getStr…ERY_EXTRA_HEALTH_UNKNOWN)";
                break;
            case BatteryManager.BATTERY_HEALTH_GOOD:
                statusString = this.context.getResources().getString(R.string.BATTERY_EXTRA_HEALTH_GOOD);
                checkMessage = "context.resources.getStr…ATTERY_EXTRA_HEALTH_GOOD)";
                break;
            case BatteryManager.BATTERY_HEALTH_OVERHEAT:
                statusString = this.context.getResources().getString(R.string.BATTERY_EXTRA_HEALTH_OVERHEAT);
                checkMessage = "context.resources.getStr…RY_EXTRA_HEALTH_OVERHEAT)";
                break;
            case BatteryManager.BATTERY_HEALTH_DEAD:
                statusString = this.context.getResources().getString(R.string.BATTERY_EXTRA_HEALTH_DEAD);
                checkMessage = "context.resources.getStr…ATTERY_EXTRA_HEALTH_DEAD)";
                break;
            case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
                statusString = this.context.getResources().getString(R.string.BATTERY_EXTRA_HEALTH_OVER_VOLTAGE);
                checkMessage = "context.resources.getStr…XTRA_HEALTH_OVER_VOLTAGE)";
                break;

            case BatteryManager.BATTERY_HEALTH_COLD:
                statusString = this.context.getResources().getString(R.string.BATTERY_EXTRA_HEALTH_COLD);
                checkMessage = "context.resources.getStr…ATTERY_EXTRA_HEALTH_COLD)";
                break;
            default:
                statusString = this.context.getResources().getString(R.string.BATTERY_EXTRA_HEALTH_UNSPECIFIED_FAILURE);
                checkMessage = "context.resources.getStr…ALTH_UNSPECIFIED_FAILURE)";
        }

        Intrinsics.checkNotNullExpressionValue(statusString, checkMessage);
        this.healthText = statusString;
        int level = this.level;
        // The level and scale texts show the raw numbers, so a missing extra is displayed as -1.
        this.levelText = String.valueOf(this.level);
        this.scaleText = String.valueOf(this.scale);
        // Both conditions are needed: a negative level marks it missing and a positive scale
        // guards the division. For example, level 45 with scale 100 gives 45 and 45%, and level 7
        // with scale 8 gives 700 / 8 = 87, because integer division truncates.
        if (level >= 0 && this.scale > 0) {
            this.percent = level * 100 / this.scale;
            this.percentText = String.valueOf(level * 100 / this.scale) + "%";
        } else {
            this.percent = 0;
            this.percentText = "-.- %";
        }

        this.technologyText = this.technology;
        // The extra is given in tenths of a degree Celsius
        StringBuilder temperatureBuilder = new StringBuilder();
        // Float division keeps the tenths digit: 285 becomes 28.5°C, and a missing reading of -1
        // becomes -0.1°C.
        temperatureBuilder.append((float) this.temperature / 10);
        temperatureBuilder.append("°C");
        this.temperatureText = temperatureBuilder.toString();
        // The extra is given in millivolts
        double volt = (double) this.voltage;
        // Millivolts to volts, e.g. 4123 becomes about 4.123.
        volt *= 0.001D;
        // US symbols fix the decimal separator as a dot, so Double.valueOf can read the formatted
        // text back. The pattern itself comes from a string resource.
        DecimalFormat newFormat = new DecimalFormat(this.context.getString(R.string.decimal_format), DecimalFormatSymbols.getInstance(Locale.US));
        double parsedVolt = 0.0D;

        // Rounding works by formatting to text and parsing that text back. If either step throws,
        // the exception is logged only when a Timber tree is planted, and parsedVolt stays 0.0.
        try {
            Double formatted = Double.valueOf(newFormat.format(volt));
            Intrinsics.checkNotNullExpressionValue(formatted, "java.lang.Double.valueOf(newFormat.format(volt))");
            parsedVolt = formatted;
        } catch (Exception exception){
            if (Timber.treeCount() > 0) {
                Timber.e("Exception : "+ exception);
            }
        }

        // Double.toString of the parsed value, so a whole number still shows a decimal, e.g. 4
        // becomes 4.0.
        this.voltageText = String.valueOf(parsedVolt);
    }

    /**
     * Raw status code, -1 when absent.
     */
    public final int status;

    /**
     * Raw plug source code, -1 when absent.
     */
    public final int plugged;

    public final String statusText;

    public final String pluggedText;

    /**
     * True when a USB, AC or wireless power source is connected.
     */
    public final boolean isPlugged;

    /**
     * Raw health code, -1 when absent.
     */
    public final int health;

    public final String healthText;

    /**
     * Raw charge level, -1 when absent.
     */
    public final int level;

    public final String levelText;

    /**
     * Maximum level, -1 when absent.
     */
    public final int scale;

    /**
     * level * 100 / scale, truncated, or 0 when level is negative or scale is not positive.
     */
    public final int percent;

    public final String scaleText;

    /**
     * Holds the -.- % placeholder in exactly the cases where percent is forced to 0.
     */
    public final String percentText;

    /**
     * Tenths of a degree Celsius, -1 when absent.
     */
    public final int temperature;

    public final String temperatureText;

    /**
     * Millivolts, 0 when absent.
     */
    public final int voltage;

    public final String voltageText;

    public final String technology;

    /**
     * The same string object as technology.
     */
    public final String technologyText;

    /**
     * Compares only the source Context and Intent, never the derived fields. A same-reference call
     * returns true at once.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PhoneBatteryInfo) {
                PhoneBatteryInfo that = (PhoneBatteryInfo)other;
                if (Intrinsics.areEqual(this.context, that.context) && Intrinsics.areEqual(this.intent, that.intent)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Consistent with equals: 31 times the context hash plus the intent hash. The null branches
     * never apply, since the constructor rejects null for both.
     */
    @Override
    public int hashCode() {
        Context context = this.context;
        int result = (context != null ? context.hashCode() : 0) * 31;
        Intent intent = this.intent;
        return result + (intent != null ? intent.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "PhoneBatteryInfo(context=" + this.context + ", intent=" + this.intent + ")";
    }
}
