package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.voice.AlertSettingsModel;

/**
 * Holds the views of the TTS settings layout, including the navigation buttons, time and day texts
 * and save and cancel controls, and the AlertSettingsModel bound to them.
 */
public abstract class ContentTtsSettingBinding extends ViewDataBinding {
    public final AppCompatImageButton previousButton;
    public final AppCompatImageButton nextButton;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView timeText;
    public final TextView dayText;
    public final TextView repeatText;
    public final View firstDivider;
    public final View secondDivider;
    public final TextView ampmText;
    public final MaterialButton saveButton;
    public final TextView cancelText;
    public AlertSettingsModel mModel;

    /**
     * Each view is stored exactly as passed, with no null checks. mModel is not assigned here.
     */
    public ContentTtsSettingBinding(Object bindingComponent, View root, int localFieldCount,
                                       AppCompatImageButton previousButton,
                                       AppCompatImageButton nextButton,
                                       TextView titleText,
                                       TextView subtitleText,
                                       TextView timeText,
                                       TextView dayText,
                                       TextView repeatText,
                                       View firstDivider,
                                       View secondDivider,
                                       TextView ampmText,
                                       MaterialButton saveButton,
                                       TextView cancelText) {
        super(bindingComponent, root, localFieldCount);
        this.previousButton = previousButton;
        this.nextButton = nextButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.dayText = dayText;
        this.repeatText = repeatText;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.ampmText = ampmText;
        this.saveButton = saveButton;
        this.cancelText = cancelText;
    }

    public abstract void setModel(AlertSettingsModel model);
}
