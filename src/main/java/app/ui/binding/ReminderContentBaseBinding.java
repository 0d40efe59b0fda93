/*
 * Holds typed references to the pre-charge reminder content views and the PreChargeViewModel they
 * show. The constructor only stores the views a subclass hands it, in parameter order, and passes
 * the binding component, root and observed-field count up to ViewDataBinding. A subclass such as
 * ReminderContentLayoutBinding locates the views and implements setViewModel to schedule the
 * rebinding.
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

import app.viewmodel.PreChargeViewModel;

/**
 * Every view field is final and set once in the constructor, so the same view objects are held for
 * the binding's whole life; only viewModel can change afterwards.
 */
public abstract class ReminderContentBaseBinding extends ViewDataBinding {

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
    public final AppCompatImageView musicNoteBackground;
    @NonNull
    public final AppCompatImageView preChargeSwitchIcon;
    @NonNull
    public final LinearLayout layoutAlert;
    @NonNull
    public final LinearLayout layoutCount;
    @NonNull
    public final LinearLayout preChargeSwitchLayout;
    @NonNull
    public final LinearLayout lineDivider;
    @NonNull
    public final LinearLayout lineAlert;
    @NonNull
    public final LinearLayout lineCount;
    @NonNull
    public final AppCompatImageView settingPreChargeConfig;
    @NonNull
    public final AppCompatImageView settingSpeakingPreChargeRepeat;
    /**
     * Null until setViewModel runs. In ReminderContentLayoutBinding a null view model leaves the
     * switch unchecked and the alert and count rows GONE, because every LiveData read falls back
     * to null.
     */
    @Bindable
    public PreChargeViewModel viewModel;

    /**
     * The parameter order differs from the field order, with musicNoteBackground coming before
     * icRepeatBg. Subclasses pass array slots in exactly this order. Reordering parameters of the
     * same type swaps views without a compile error.
     */
    public ReminderContentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View bannerInclude
            , Guideline guidelineConfigEnd
            , Guideline guidelineConfigStart
            , Guideline guidelineContentEnd
            , Guideline guidelineContentStart
            , Guideline guidelineIconEnd
            , Guideline guidelineIconStart
            , AppCompatImageView icAlertBg
            , AppCompatImageView musicNoteBackground
            , AppCompatImageView icRepeatBg
            , AppCompatImageView iconAlert
            , AppCompatImageView iconCount
            , AppCompatImageView preChargeSwitchIcon
            , LinearLayout layoutAlert
            , LinearLayout layoutCount
            , LinearLayout preChargeSwitchLayout
            , LinearLayout lineDivider
            , LinearLayout lineAlert
            , LinearLayout lineCount
            , AppCompatImageView settingPreChargeConfig
            , AppCompatImageView settingSpeakingPreChargeRepeat
    ) {
        // _localFieldCount tells ViewDataBinding how many observed values the subclass tracks;
        // ReminderContentLayoutBinding passes 3, one for each LiveData it registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerInclude = bannerInclude;
        this.guidelineConfigEnd = guidelineConfigEnd;
        this.guidelineConfigStart = guidelineConfigStart;
        this.guidelineContentEnd = guidelineContentEnd;
        this.guidelineContentStart = guidelineContentStart;
        this.guidelineIconEnd = guidelineIconEnd;
        this.guidelineIconStart = guidelineIconStart;
        this.icAlertBg = icAlertBg;
        // Example of the order rule: ReminderContentLayoutBinding passes bindings[21], the view
        // with R.id.ic_music_note_bg, in this slot and bindings[8] in the next, so
        // musicNoteBackground and icRepeatBg each receive those views.
        this.musicNoteBackground = musicNoteBackground;
        this.icRepeatBg = icRepeatBg;
        this.iconAlert = iconAlert;
        this.iconCount = iconCount;
        this.preChargeSwitchIcon = preChargeSwitchIcon;
        this.layoutAlert = layoutAlert;
        this.layoutCount = layoutCount;
        this.preChargeSwitchLayout = preChargeSwitchLayout;
        this.lineDivider = lineDivider;
        this.lineAlert = lineAlert;
        this.lineCount = lineCount;
        this.settingPreChargeConfig = settingPreChargeConfig;
        this.settingSpeakingPreChargeRepeat = settingSpeakingPreChargeRepeat;
    }

    /**
     * Implementations store the model and request a rebind; the views change on the next
     * executeBindings pass, not inside this call.
     */
    public abstract void setViewModel(@Nullable PreChargeViewModel viewModel);

}
