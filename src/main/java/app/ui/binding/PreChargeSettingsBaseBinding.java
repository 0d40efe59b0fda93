/*
 * Declares the pre-charge alert settings views, two labelled switches for charging and
 * discharging, the guidelines, icons, rows and banner, plus the AlertSettingsViewModel slot. The
 * constructor only stores what the concrete subclass passes; it checks nothing and has no included
 * layouts to register.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.AlertSettingsViewModel;

public abstract class PreChargeSettingsBaseBinding extends ViewDataBinding {
    public final View bannerInclude;
    public final TextView chargingText;
    public final TextView dischargingText;
    public final Guideline guidelineConfigEnd;
    public final Guideline guidelineConfigStart;
    public final Guideline guidelineContentEnd;
    public final Guideline guidelineContentStart;
    public final Guideline guidelineIconEnd;
    public final Guideline guidelineIconStart;
    public final AppCompatImageView icMusicNoteBg;
    public final AppCompatImageView iconPreCharge;
    public final LinearLayout layoutPreCharge;
    public final LinearLayout line1;
    public final SwitchCompat switchCharging;
    public final SwitchCompat switchDischarging;
    /**
     * Written by the subclass's setViewModel and read by its binding pass and switch listeners; a
     * null model reads as every alert off.
     */
    public AlertSettingsViewModel mViewModel;

    public PreChargeSettingsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, View bannerInclude,
            TextView chargingText, TextView dischargingText, Guideline guidelineConfigEnd,
            Guideline guidelineConfigStart, Guideline guidelineContentEnd,
            Guideline guidelineContentStart, Guideline guidelineIconEnd,
            Guideline guidelineIconStart, AppCompatImageView icMusicNoteBg,
            AppCompatImageView iconPreCharge, LinearLayout layoutPreCharge, LinearLayout line1,
            SwitchCompat switchCharging, SwitchCompat switchDischarging) {
        // Arguments are positional and several share a type, so the six Guidelines or the image
        // views could be swapped by a caller without a compile error; PreChargeSettingsBinding
        // passes them from fixed array slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerInclude = bannerInclude;
        this.chargingText = chargingText;
        this.dischargingText = dischargingText;
        this.guidelineConfigEnd = guidelineConfigEnd;
        this.guidelineConfigStart = guidelineConfigStart;
        this.guidelineContentEnd = guidelineContentEnd;
        this.guidelineContentStart = guidelineContentStart;
        this.guidelineIconEnd = guidelineIconEnd;
        this.guidelineIconStart = guidelineIconStart;
        this.icMusicNoteBg = icMusicNoteBg;
        this.iconPreCharge = iconPreCharge;
        this.layoutPreCharge = layoutPreCharge;
        this.line1 = line1;
        this.switchCharging = switchCharging;
        this.switchDischarging = switchDischarging;
    }

    /**
     * The implementation in PreChargeSettingsBinding marks the model dirty, so the next pass
     * rereads all three alert LiveData fields.
     */
    public abstract void setViewModel(AlertSettingsViewModel viewModel);
}
