/*
 * Abstract holder whose constructor stores twelve views in final fields and passes the remaining
 * arguments to ViewDataBinding. Binding the model to those views is left to a concrete subclass's
 * setModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.voice.AlertSettingsModel;

/**
 * Holds the views of the TTS settings layout, including the language test, voice data install and
 * TTS test buttons and the language and engine texts, and the AlertSettingsModel bound to them.
 */
public abstract class ContentTtsSettingBinding extends ViewDataBinding {
    /**
     * The two image buttons are AppCompat widgets, while testTtsConfig is a MaterialButton.
     */
    public final AppCompatImageButton btnLanguageTest;
    public final AppCompatImageButton btnVoiceDataInstall;
    public final TextView installTTSResourceMessage;
    public final TextView labelGoogleTextToSpeechEngine;
    public final TextView labelInstallEngine;
    public final TextView labelLanguage;
    public final TextView labelPreferredEngine;
    /**
     * line1 and line2 are typed as plain Views.
     */
    public final View line1;
    public final View line2;
    public final TextView noteLanguage;
    public final MaterialButton testTtsConfig;
    public final TextView valueLanguage;
    /**
     * Not assigned in this class, so it stays null until a subclass's setModel sets it.
     */
    public AlertSettingsModel mModel;

    /**
     * Stores each argument as given, with no null checks.
     */
    public ContentTtsSettingBinding(Object bindingComponent, View root, int localFieldCount,
                                       AppCompatImageButton btnLanguageTest,
                                       AppCompatImageButton btnVoiceDataInstall,
                                       TextView installTTSResourceMessage,
                                       TextView labelGoogleTextToSpeechEngine,
                                       TextView labelInstallEngine,
                                       TextView labelLanguage,
                                       TextView labelPreferredEngine,
                                       View line1,
                                       View line2,
                                       TextView noteLanguage,
                                       MaterialButton testTtsConfig,
                                       TextView valueLanguage) {
        super(bindingComponent, root, localFieldCount);
        this.btnLanguageTest = btnLanguageTest;
        this.btnVoiceDataInstall = btnVoiceDataInstall;
        this.installTTSResourceMessage = installTTSResourceMessage;
        this.labelGoogleTextToSpeechEngine = labelGoogleTextToSpeechEngine;
        this.labelInstallEngine = labelInstallEngine;
        this.labelLanguage = labelLanguage;
        this.labelPreferredEngine = labelPreferredEngine;
        this.line1 = line1;
        this.line2 = line2;
        this.noteLanguage = noteLanguage;
        this.testTtsConfig = testTtsConfig;
        this.valueLanguage = valueLanguage;
    }

    public abstract void setModel(AlertSettingsModel model);
}
