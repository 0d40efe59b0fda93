/*
 * Edits the temperature alert. The switch is saved from its LiveData observer, and the warning
 * level and the repeat count are picked from lists in ChoiceDialogFragment. A row tap reaches the
 * activity as an id on clickedId, showSettingDialog opens the dialog for that row with the stored
 * index checked, and the dialog calls onConfirm with the chosen index and the array it came from.
 * onConfirm saves the index and puts the matching array text into the view model for display.
 */
package com.vp.mob.app.settings.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.battery.ViewIds;
import app.battery.theme.ThemedActivity;
import app.dialog.choice.ChoiceDialogFragment;
import app.ui.binding.ToolbarTemperatureBinding;
import app.viewmodel.TemperatureViewModel;

import com.google.android.gms.ads.AdView;
import com.vp.mob.app.batteryvoicealert.R;

import util.log.Logger;

import java.util.HashMap;

/**
 * Settings screen for the temperature alert. It keeps the switch, the warning level and the
 * repeat count in shared preferences, and it is the listener for its own choice dialogs.
 */
public final class TemperatureSettingActivity extends ThemedActivity implements ChoiceDialogFragment.ChoiceListener {

    /**
     * Map from boxed view id to view, created on first use by findCachedView.
     */
    public HashMap viewCache;

    public SharedPreferences sharedPreferences;

    public ToolbarTemperatureBinding binding;

    /**
     * Holds the switch, the two display texts and clickedId, and survives configuration changes.
     */
    public TemperatureViewModel viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before the observers below are registered, because they write through this
        // field.
        this.sharedPreferences = this.getSharedPreferences("com.vp.mob.app.batteryvoicealert", Context.MODE_PRIVATE);

        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_temperature_setting);
        this.viewModel = new ViewModelProvider(this).get(TemperatureViewModel.class);

        this.binding.setLifecycleOwner(this);
        this.binding.setViewModel(this.viewModel);

        this.setSupportActionBar(this.binding.toolbar);

        this.viewModel.clickedId.observe(this, new Observer() {
            @Override
            public void onChanged(Object obj) {
                Integer viewId = (Integer) obj;
                // The view model outlives a configuration change and hands its last value to the
                // new observer, so the id is cleared once acted on; the null that follows is
                // skipped.
                if (viewId != null) {
                    // The dialog is opened first, then the id is cleared; the nested null delivery
                    // is skipped by the check above.
                    TemperatureSettingActivity.showSettingDialog(TemperatureSettingActivity.this, viewId);
                    TemperatureSettingActivity.this.viewModel.clickedId.setValue(null);
                }
            }
        });

        // Saves every change of the switch at once, so the stored value always follows the screen.
        this.viewModel.temperatureEnabled.observe(this, new Observer() {
            @Override
            public void onChanged(Object obj) {
                // The first call comes when the activity starts, so the current value is written
                // back once.
                Boolean enabled = (Boolean) obj;
                SharedPreferences.Editor editor = TemperatureSettingActivity.this.sharedPreferences.edit();
                editor.putBoolean("temp_charged_warning_enable", enabled);
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background.
                editor.apply();
            }
        });
    }

    /**
     * The index is stored, not the text: BatteryMonitor reads the _Int array at the same index.
     */
    @Override
    public void onConfirm(int position, int arrayId) {
        // Logs the chosen entry's text, read from whichever array the dialog showed.
        Logger.log("......onItemSelected :" + getResources().getStringArray(arrayId)[position]);
        SharedPreferences.Editor editor;
        // Both dialogs report to this one listener, so the array id tells which setting was
        // picked; any other array stores nothing.
        switch (arrayId) {
            case R.array.Temperature_Warning:
                editor = this.sharedPreferences.edit();
                // Choosing the third entry gives position 2, so 2 is stored and the dialog checks
                // it the next time it opens.
                editor.putInt("temp_charged_warning", position);
                editor.apply();

                // The row shows the text at the same index, which keeps the display and the stored
                // index in step.
                this.viewModel.temperatureWarning.setValue(getResources().getStringArray(R.array.Temperature_Warning)[position]);
                break;
            case R.array.Speak_Repeat_Warning_Times:
                editor = this.sharedPreferences.edit();
                // Stored as an index into Speak_Repeat_Warning_Times, like the warning level.
                editor.putInt("temp_charged_warning_times", position);
                editor.apply();

                // The text of the chosen entry is shown on the row.
                this.viewModel.temperatureWarningTimes.setValue(getResources().getStringArray(R.array.Speak_Repeat_Warning_Times)[position]);
                break;
        }
    }

    @Override
    public void onNeutral() {
        // Neutral only logs; the stored indexes and the texts on screen stay as they were.
        Logger.log("......onCancelAction");
    }

    /**
     * Opens the choice dialog for the clicked row, with the stored index checked. Any id other
     * than the two rows does nothing.
     */
    public static final void showSettingDialog(TemperatureSettingActivity activity, int id) {
        ChoiceDialogFragment dialog;
        switch (id) {
            case R.id.settingSpeakingTempRepeat: {
                // With nothing stored, index 0 is checked, the first entry in the list.
                int defaultValue = activity.sharedPreferences.getInt("temp_charged_warning_times", 0);
                // The activity is passed twice: as the context and as the ChoiceListener that
                // receives onConfirm and onNeutral.
                dialog = new ChoiceDialogFragment(activity, activity.getString(R.string.choose_your_option),
                        defaultValue, R.array.Speak_Repeat_Warning_Times, false, activity);
                break;
            }

            case R.id.settingTempConfig: {
                // Same default of 0 as above, for the warning-level list.
                int defaultValue = activity.sharedPreferences.getInt("temp_charged_warning", 0);
                dialog = new ChoiceDialogFragment(activity, activity.getString(R.string.choose_your_option),
                        defaultValue, R.array.Temperature_Warning, false, activity);
                break;
            }

            default:
                return;
        }

        // The title string doubles as the fragment tag.
        dialog.show(activity.getSupportFragmentManager(), activity.getString(R.string.choose_your_option));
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
        // A stored null counts as missing, so a view not found yet is searched for again.
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }

    @Override
    public void onBackPressed() {
        // Finishes this screen and returns to the one below.
        AppExitHelper.handleBackPressed(this);
    }

    /**
     * The ad view is paused and destroyed before the superclass call, and resumed after it.
     */
    @Override
    public void onDestroy() {
        ((AdView) this.findCachedView(ViewIds.adView)).destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        ((AdView) this.findCachedView(ViewIds.adView)).pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        // Resumed after the activity itself has resumed.
        super.onResume();
        ((AdView) this.findCachedView(ViewIds.adView)).resume();
    }
}
