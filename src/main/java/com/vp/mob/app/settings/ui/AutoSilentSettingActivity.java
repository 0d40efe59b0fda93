/*
 * Edits the silent schedule: a data-bound ScheduleViewModel holds the auto-silent switch and seven
 * day flags, and two TimePickers hold the start and end times. The switch observer and toggleDay
 * save booleans, and TimePreferenceListener saves times as "H:M" strings, all into the shared
 * preferences file. A day tap reaches the activity as an id on clickedId, then goes through
 * handleDayClick to toggleDay. sharedPreferences has to be set before any observer runs, and the
 * stored times have to be shown before the listeners are attached.
 */
package com.vp.mob.app.settings.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TimePicker;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.battery.ViewIds;
import app.battery.theme.ThemedActivity;
import app.ui.binding.ActivitySettingsBinding;
import app.viewmodel.ScheduleViewModel;

import com.google.android.gms.ads.AdView;
import com.vp.mob.app.batteryvoicealert.R;

import java.util.HashMap;

/**
 * Silent schedule screen: the auto-silent switch, one toggle per weekday and the start and end
 * times. BatteryMonitor rereads all of them from the preferences on every broadcast.
 */
public final class AutoSilentSettingActivity extends ThemedActivity {

    /**
     * Map from boxed view id to view, created on first use by findCachedView.
     */
    public HashMap viewCache;

    /**
     * The same preferences file the other screens in this document use, so the schedule written
     * here is read from there.
     */
    public SharedPreferences sharedPreferences;

    public ActivitySettingsBinding binding;

    public ScheduleViewModel viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before the observers below are registered, because they write through this
        // field.
        this.sharedPreferences = this.getSharedPreferences("com.vp.mob.app.batteryvoicealert", Context.MODE_PRIVATE);

        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_auto_silent_setting);
        // Survives configuration changes, keeping the day flags and clickedId across a rotation.
        this.viewModel = new ViewModelProvider(this).get(ScheduleViewModel.class);

        this.binding.setLifecycleOwner(this);
        this.binding.setModel(this.viewModel);

        this.setSupportActionBar(this.binding.toolbar);

        // The binding shows or hides the schedule; the switch value only has to be saved here.
        this.viewModel.autoSilentMode.observe(this, new Observer() {
            @Override
            public void onChanged(Object obj) {
                // The first call comes when the activity starts, with the switch's current value,
                // so that value is written back once before any user change.
                Boolean enabled = (Boolean) obj;
                SharedPreferences.Editor editor = AutoSilentSettingActivity.this.sharedPreferences.edit();
                // Key under which the switch is kept; the day flags are kept under the plain day
                // names.
                editor.putBoolean("switch_auto_silent_mode", enabled);
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background.
                editor.apply();
            }
        });

        this.viewModel.clickedId.observe(this, new Observer() {
            @Override
            public void onChanged(Object obj) {
                Integer viewId = (Integer) obj;
                // The view model outlives a configuration change and hands its last value to the
                // new observer, so the id is cleared once acted on; otherwise the day would flip
                // back. The null that follows is skipped.
                if (viewId != null) {
                    // Flips and saves the day first, then clears the id; the nested null delivery
                    // is skipped by the check above.
                    AutoSilentSettingActivity.handleDayClick(AutoSilentSettingActivity.this, viewId);
                    AutoSilentSettingActivity.this.viewModel.clickedId.setValue(null);
                }
            }
        });

        // The binding's two picker fields hold each other's views, so the pickers are looked up by
        // id.
        TimePicker startTimePicker = (TimePicker) this.findCachedView(R.id.startTimePicker);
        // Both pickers are resolved through the cache, so the later ad lookups share the same map.
        TimePicker endTimePicker = (TimePicker) this.findCachedView(R.id.endTimePicker);
        // With nothing stored, the default "0:0" splits into "0" and "0", so the picker shows
        // midnight.
        AutoSilentSettingActivity.showTime(startTimePicker, this.sharedPreferences.getString("switch_auto_silent_mode_start_time", "0:0"));
        AutoSilentSettingActivity.showTime(endTimePicker, this.sharedPreferences.getString("switch_auto_silent_mode_end_time", "0:0"));
        // The listeners come after the stored times are shown, so showing them saves nothing.
        startTimePicker.setOnTimeChangedListener(new TimePreferenceListener("switch_auto_silent_mode_start_time"));
        // Each listener carries the key of its own picker, so one class serves both.
        endTimePicker.setOnTimeChangedListener(new TimePreferenceListener("switch_auto_silent_mode_end_time"));
    }

    /**
     * Flips the clicked day and saves it under the key BatteryMonitor reads. Ids not listed are
     * ignored.
     */
    public static final void handleDayClick(AutoSilentSettingActivity activity, int viewId) {
        // The view model whose LiveData day flags the binding draws.
        ScheduleViewModel viewModel = activity.viewModel;
        // Each case passes that day's LiveData and its lowercase name, which is also the
        // preference key.
        switch (viewId) {
            case R.id.weekSunday:
                activity.toggleDay(viewModel.sundayEnabled, "sunday");
                return;
            case R.id.weekMonday:
                activity.toggleDay(viewModel.mondayEnabled, "monday");
                return;
            case R.id.weekTuesday:
                activity.toggleDay(viewModel.tuesdayEnabled, "tuesday");
                return;
            case R.id.weekWednesday:
                activity.toggleDay(viewModel.wednesdayEnabled, "wednesday");
                return;
            case R.id.weekThursday:
                activity.toggleDay(viewModel.thursdayEnabled, "thursday");
                return;
            case R.id.weekFriday:
                activity.toggleDay(viewModel.fridayEnabled, "friday");
                return;
            case R.id.weekSaturday:
                activity.toggleDay(viewModel.saturdayEnabled, "saturday");
                return;
            default:
                // Ids other than the seven day views change nothing.
                return;
        }
    }

    public final void toggleDay(MutableLiveData<Boolean> day, String key) {
        // Unboxing needs the day to hold a value already; false becomes true on the first tap and
        // false again on the second.
        boolean enabled = !day.getValue();
        // The binding observes the day and redraws its circle.
        day.setValue(enabled);
        SharedPreferences.Editor editor = this.sharedPreferences.edit();
        // The key is the day name, so a Monday tap writes "monday" with the new state.
        editor.putBoolean(key, enabled);
        editor.apply();
    }

    /**
     * Shows a stored "H:M" time (24-hour) on the picker.
     */
    public static final void showTime(TimePicker timePicker, String time) {
        // The listener below writes exactly one colon, so parts holds the hour and the minute;
        // "21:5" gives 21 and 5, while a string without a colon or with non-digits would throw.
        String[] parts = time.split(":");
        // The hour is in 24-hour form, 0 to 23, the same range onTimeChanged supplies.
        timePicker.setCurrentHour(Integer.parseInt(parts[0]));
        timePicker.setCurrentMinute(Integer.parseInt(parts[1]));
    }

    /**
     * Saves the picked time as "H:M" in 24-hour digits, the form BatteryMonitor parses.
     */
    public final class TimePreferenceListener implements TimePicker.OnTimeChangedListener {
        /**
         * Key of the start or end time, set once per picker.
         */
        public final String key;

        public TimePreferenceListener(String key) {
            this.key = key;
        }

        @Override
        public final void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
            SharedPreferences.Editor editor = AutoSilentSettingActivity.this.sharedPreferences.edit();
            // A pick of 9:05 PM arrives as 21 and 5 and is saved as "21:5", with no zero padding,
            // which showTime parses back to the same numbers.
            editor.putString(this.key, hourOfDay + ":" + minute);
            editor.apply();
        }
    }

    /**
     * Looks each id up once and reuses the result. A null result is looked up again on later
     * calls.
     */
    public View findCachedView(int i) {
        // Created lazily on the first lookup.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // The int id is boxed, matching the key put() uses below.
        View view = (View) this.viewCache.get(i);
        // A missing entry and a stored null are treated alike, so a view not found yet is searched
        // for again.
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }

    @Override
    public void onBackPressed() {
        // Finishes this screen and goes back to the one that opened it.
        AppExitHelper.handleBackPressed(this);
    }

    /**
     * The ad view is paused and destroyed before the superclass call, and resumed after it.
     */
    @Override
    public void onDestroy() {
        ((AdView) this.findCachedView(ViewIds.adView)).destroy();
        // The ad is fetched through the cache, which also holds the two pickers.
        super.onDestroy();
    }

    @Override
    public void onPause() {
        ((AdView) this.findCachedView(ViewIds.adView)).pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        // The ad resumes only after the activity itself has resumed.
        super.onResume();
        ((AdView) this.findCachedView(ViewIds.adView)).resume();
    }
}
