/*
 * Holds typed references to the views of a temperature settings card, plus the
 * TemperatureViewModel the card shows. The views are a banner view, six guidelines, three icon
 * backgrounds, three icons, three row layouts, three line containers and two setting icons. A
 * subclass looks these views up and passes them to the constructor, which stores each one in a
 * final field. The subclass also implements setViewModel. ToolbarTemperatureBinding holds an
 * instance as its included content, and TemperatureSettingBinding passes its own view model down
 * to it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.TemperatureViewModel;

public abstract class BatteryCardBaseBinding extends ViewDataBinding {

    /**
     * Kept as a plain View, so no nested binding can be reached through this field.
     */
    public final View bannerInclude;

    /**
     * The start and end guidelines come in pairs that bound the config, content and icon columns.
     * The constructor takes the end guideline of each pair before its start.
     */
    public final Guideline configEnd;

    public final Guideline configStart;

    public final Guideline contentEnd;

    public final Guideline contentStart;

    public final Guideline iconEnd;

    public final Guideline iconStart;

    public final AppCompatImageView icTempRepeatBg;

    public final AppCompatImageView icTempSwitchBg;

    public final AppCompatImageView icTempWarningBg;

    public final AppCompatImageView iconTempRepeat;

    public final AppCompatImageView iconTempSwitch;

    public final AppCompatImageView iconTempWarning;

    public final LinearLayout layoutTempSwitch;

    public final LinearLayout layoutTempWarning;

    public final LinearLayout layoutTempWarningRepeat;

    public final LinearLayout line0;

    public final LinearLayout line1;

    public final LinearLayout line2;

    public final AppCompatImageView settingSpeakingTempRepeat;

    public final AppCompatImageView settingTempConfig;


    /**
     * Starts null and is never assigned in this class. Only a subclass's setViewModel can set it.
     */
    public TemperatureViewModel mViewModel;

    /**
     * Views are taken by position. Check any reorder by position, not by name.
     */
    public BatteryCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View bannerInclude
            , Guideline configEnd
            , Guideline configStart
            , Guideline contentEnd
            , Guideline contentStart
            , Guideline iconEnd
            , Guideline iconStart
            , AppCompatImageView icTempRepeatBg
            , AppCompatImageView icTempSwitchBg
            , AppCompatImageView icTempWarningBg
            , AppCompatImageView iconTempRepeat
            , AppCompatImageView iconTempSwitch
            , AppCompatImageView iconTempWarning
            , LinearLayout layoutTempSwitch
            , LinearLayout layoutTempWarning
            , LinearLayout layoutTempWarningRepeat
            , LinearLayout line0
            , LinearLayout line1
            , LinearLayout line2
            , AppCompatImageView settingSpeakingTempRepeat
            , AppCompatImageView settingTempConfig
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass will
        // register, so it can size its listener slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerInclude = bannerInclude;
        this.configEnd = configEnd;
        this.configStart = configStart;
        this.contentEnd = contentEnd;
        this.contentStart = contentStart;
        this.iconEnd = iconEnd;
        this.iconStart = iconStart;
        this.icTempRepeatBg = icTempRepeatBg;
        this.icTempSwitchBg = icTempSwitchBg;
        this.icTempWarningBg = icTempWarningBg;
        this.iconTempRepeat = iconTempRepeat;
        this.iconTempSwitch = iconTempSwitch;
        this.iconTempWarning = iconTempWarning;
        this.layoutTempSwitch = layoutTempSwitch;
        this.layoutTempWarning = layoutTempWarning;
        this.layoutTempWarningRepeat = layoutTempWarningRepeat;
        this.line0 = line0;
        this.line1 = line1;
        this.line2 = line2;
        this.settingSpeakingTempRepeat = settingSpeakingTempRepeat;
        this.settingTempConfig = settingTempConfig;
    }

    /**
     * TemperatureSettingBinding calls this from its executeBindings and passes its own view model.
     */
    public abstract void setViewModel(TemperatureViewModel viewModel);

}
