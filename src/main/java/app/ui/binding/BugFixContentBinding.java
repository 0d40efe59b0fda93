/*
 * Holds the bug fix content views and a ClickViewModel slot for a concrete subclass that supplies
 * the views and implements setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.ClickViewModel;

/**
 * Content layout for the bug fix screen: the reboot, TTS and send rows with their texts, icons and
 * setting buttons, plus guidelines, a divider line and the banner.
 */
public abstract class BugFixContentBinding extends ViewDataBinding {
    public final Guideline guidelineConfigEnd;
    public final Guideline guidelineConfigStart;
    public final Guideline guidelineContentEnd;
    public final Guideline guidelineContentStart;
    public final Guideline guidelineIconEnd;
    public final Guideline guidelineIconStart;
    public final AppCompatImageView iconReboot;
    public final AppCompatImageView iconRebootBg;
    public final View includeBanner;
    public final LinearLayout layoutReboot;
    public final LinearLayout lineTts;
    public final TextView sendDes;
    public final TextView sendTitle;
    public final AppCompatImageView settingReboot;
    public final AppCompatImageView settingSend;
    public final AppCompatImageView settingTts;
    public final TextView ttsDes;
    public final TextView ttsTitle;
    /**
     * Public and not final; setViewModel is abstract, so whether and when this field is written is
     * up to the implementing subclass.
     */
    public ClickViewModel mViewModel;

    public BugFixContentBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guidelineConfigEnd,
            Guideline guidelineConfigStart, Guideline guidelineContentEnd,
            Guideline guidelineContentStart, Guideline guidelineIconEnd,
            Guideline guidelineIconStart, AppCompatImageView iconReboot,
            AppCompatImageView iconRebootBg, View includeBanner, LinearLayout layoutReboot,
            LinearLayout lineTts, TextView sendDes, TextView sendTitle,
            AppCompatImageView settingReboot, AppCompatImageView settingSend, AppCompatImageView settingTts,
            TextView ttsDes, TextView ttsTitle) {
        // Unlike the screen-level base bindings, this registers no contained binding:
        // includeBanner is kept as a plain View, not a binding.
        super(_bindingComponent, _root, _localFieldCount);
        // Each view is stored as given and nothing is checked for null, so a missing view shows up
        // only when a caller uses the field.
        this.guidelineConfigEnd = guidelineConfigEnd;
        this.guidelineConfigStart = guidelineConfigStart;
        this.guidelineContentEnd = guidelineContentEnd;
        this.guidelineContentStart = guidelineContentStart;
        this.guidelineIconEnd = guidelineIconEnd;
        this.guidelineIconStart = guidelineIconStart;
        this.iconReboot = iconReboot;
        this.iconRebootBg = iconRebootBg;
        this.includeBanner = includeBanner;
        this.layoutReboot = layoutReboot;
        this.lineTts = lineTts;
        this.sendDes = sendDes;
        this.sendTitle = sendTitle;
        this.settingReboot = settingReboot;
        this.settingSend = settingSend;
        this.settingTts = settingTts;
        this.ttsDes = ttsDes;
        this.ttsTitle = ttsTitle;
    }

    /**
     * BugFixActivityBinding calls this from executeBindings() when its 0x2 or 0x4 bit is set,
     * passing the model it holds, which may be null.
     */
    public abstract void setViewModel(ClickViewModel viewModel);
}
