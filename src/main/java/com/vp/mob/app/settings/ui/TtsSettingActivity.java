/*
 * Runs the text-to-speech settings screen. onCreate binds the layout to an activity-scoped
 * AlertSettingsModel and observes clickedViewId, so each tapped id is acted on once and then reset
 * to null. The actions either speak a test line through VoiceSpeaker or open the system screens
 * for installing voice data and for text-to-speech settings.
 */
package com.vp.mob.app.settings.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.battery.theme.ThemedActivity;
import app.ui.binding.ActivityMainBinding;
import app.voice.AlertSettingsModel;
import app.voice.VoiceSpeaker;

import com.vp.mob.app.batteryvoicealert.R;

/**
 * Text-to-speech screen. Taps arrive as view ids through AlertSettingsModel.clickedViewId and are
 * dispatched in handleButtonAction.
 */
public final class TtsSettingActivity extends ThemedActivity {

    public ActivityMainBinding binding;

    public AlertSettingsModel model;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_tts_setting);
        this.model = new ViewModelProvider(this).get(AlertSettingsModel.class);

        // The lifecycle owner lets the binding observe the model's LiveData; without it, bound
        // values would not refresh.
        this.binding.setLifecycleOwner(this);
        this.binding.setModel(this.model);

        this.setSupportActionBar(this.binding.toolbar);

        this.model.clickedViewId.observe(this, new Observer() {
            @Override
            public void onChanged(Object obj) {
                Integer viewId = (Integer) obj;
                // The model outlives a configuration change and hands its last value to the new
                // observer, so the id is cleared once acted on; the null that follows is skipped.
                if (viewId != null) {
                    TtsSettingActivity.handleButtonAction(TtsSettingActivity.this, viewId);
                    TtsSettingActivity.this.model.clickedViewId.setValue(null);
                }
            }
        });
    }

    /**
     * Maps a clicked button id to its action. Ids not listed are ignored.
     */
    public static final void handleButtonAction(TtsSettingActivity activity, int viewId) {
        // Example: a tap on btn_language_test arrives here as its id, speaks the charger-connected
        // string and returns, and the observer then sets clickedViewId back to null.
        switch (viewId) {
            case R.id.btn_language_test:
                // The speaker is shared with the battery service, so it is built on the
                // application context.
                VoiceSpeaker.Companion.get(activity.getApplicationContext()).speak(activity.getString(R.string.voice_msg_charger_connected), false);
                return;
            case R.id.btn_voice_data_install:
                // The intent names only an action, so the system chooses which engine handles it.
                Intent intent = new Intent();
                // Asks the installed text-to-speech engine to install its voice data.
                intent.setAction("android.speech.tts.engine.INSTALL_TTS_DATA");
                activity.startActivity(intent);
                return;
            case R.id.test_tts_config:
                // The system's text-to-speech settings: preferred engine and speech rate.
                activity.startActivity(new Intent("com.android.settings.TTS_SETTINGS"));
                return;
            // Unknown ids return with no effect, and the observer still clears them.
            default:
                return;
        }
    }

    @Override
    public void onBackPressed() {
        // No super call, so back handling is left entirely to AppExitHelper.
        AppExitHelper.handleBackPressed(this);
    }
}
