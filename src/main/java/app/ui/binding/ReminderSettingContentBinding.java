/*
 * Holds typed references to the reminder setting content views and the ReminderViewModel they
 * show. The constructor stores whatever views the caller passes, in parameter order, and hands the
 * binding component, root and observed-field count to ViewDataBinding. ReminderSettingsBinding
 * keeps an instance as its contained contentBinding. ReminderSettingsLayoutBinding pushes its own
 * view model into that instance through setViewModel whenever its model is set or everything is
 * invalidated.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.ReminderViewModel;

/**
 * All view fields are final and assigned once, so the references stay fixed for the life of the
 * binding; only viewModel may change.
 */
public abstract class ReminderSettingContentBinding extends ViewDataBinding {

    @NonNull
    public final View bannerInclude;
    @NonNull
    public final Guideline guidelineConfigEnd;
    @NonNull
    public final Guideline guidelineConfigStart;
    @NonNull
    public final Guideline guidelineContentEnd;
    @NonNull
    public final Guideline guidelineContentStart;
    @NonNull
    public final Guideline guidelineIconEnd;
    @NonNull
    public final Guideline guidelineIconStart;
    @NonNull
    public final AppCompatImageView icAlertBg;
    @NonNull
    public final AppCompatImageView iconCount;
    @NonNull
    public final AppCompatImageView icRepeatBg;
    @NonNull
    public final AppCompatImageView iconAlert;
    @NonNull
    public final AppCompatImageView icReminderSwitchBg;
    @NonNull
    public final AppCompatImageView iconReminderSwitch;
    @NonNull
    public final LinearLayout layoutAlert;
    @NonNull
    public final LinearLayout layoutCount;
    @NonNull
    public final LinearLayout layoutReminderSwitch;
    @NonNull
    public final LinearLayout lineAlert;
    @NonNull
    public final LinearLayout lineCount;
    @NonNull
    public final LinearLayout lineSwitch;
    @NonNull
    public final AppCompatImageView settingReminderConfig;
    @NonNull
    public final AppCompatImageView settingSpeakingReminderRepeat;
    /**
     * Receives, through setViewModel, the model that ReminderSettingsLayoutBinding holds, which
     * may be null before the outer screen gets one.
     */
    @Bindable
    public ReminderViewModel viewModel;

    /**
     * As in ReminderContentBaseBinding, icReminderSwitchBg comes before icRepeatBg. Callers must
     * pass slots in this parameter order, or views of the same type are swapped.
     */
    public ReminderSettingContentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View bannerInclude
            , Guideline guidelineConfigEnd
            , Guideline guidelineConfigStart
            , Guideline guidelineContentEnd
            , Guideline guidelineContentStart
            , Guideline guidelineIconEnd
            , Guideline guidelineIconStart
            , AppCompatImageView icAlertBg
            , AppCompatImageView icReminderSwitchBg
            , AppCompatImageView icRepeatBg
            , AppCompatImageView iconAlert
            , AppCompatImageView iconCount
            , AppCompatImageView iconReminderSwitch
            , LinearLayout layoutAlert
            , LinearLayout layoutCount
            , LinearLayout layoutReminderSwitch
            , LinearLayout lineAlert
            , LinearLayout lineCount
            , LinearLayout lineSwitch
            , AppCompatImageView settingReminderConfig
            , AppCompatImageView settingSpeakingReminderRepeat
    ) {
        // _localFieldCount sizes the table of observed values that the concrete subclass
        // registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerInclude = bannerInclude;
        this.guidelineConfigEnd = guidelineConfigEnd;
        this.guidelineConfigStart = guidelineConfigStart;
        this.guidelineContentEnd = guidelineContentEnd;
        this.guidelineContentStart = guidelineContentStart;
        this.guidelineIconEnd = guidelineIconEnd;
        this.guidelineIconStart = guidelineIconStart;
        this.icAlertBg = icAlertBg;
        this.icReminderSwitchBg = icReminderSwitchBg;
        this.icRepeatBg = icRepeatBg;
        this.iconAlert = iconAlert;
        this.iconCount = iconCount;
        this.iconReminderSwitch = iconReminderSwitch;
        this.layoutAlert = layoutAlert;
        this.layoutCount = layoutCount;
        this.layoutReminderSwitch = layoutReminderSwitch;
        this.lineAlert = lineAlert;
        this.lineCount = lineCount;
        this.lineSwitch = lineSwitch;
        this.settingReminderConfig = settingReminderConfig;
        this.settingSpeakingReminderRepeat = settingSpeakingReminderRepeat;
    }

    /**
     * Concrete subclasses store the model and request a rebind. ReminderSettingsLayoutBinding
     * calls this from its executeBindings when its 0x6 bits are dirty, and passes null if no model
     * has been set.
     */
    public abstract void setViewModel(@Nullable ReminderViewModel viewModel);

}
