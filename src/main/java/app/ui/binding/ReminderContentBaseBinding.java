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
 * Abstract binding for the pre-charge reminder content. Subclasses fill these view fields from the
 * mapped array and bind a PreChargeViewModel.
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
    public final AppCompatImageView iconFirst;
    @NonNull
    public final AppCompatImageView iconFourth;
    @NonNull
    public final AppCompatImageView iconSecond;
    @NonNull
    public final AppCompatImageView iconThird;
    @NonNull
    public final AppCompatImageView musicNoteBackground;
    @NonNull
    public final AppCompatImageView preChargeSwitchIcon;
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final LinearLayout rightLayout;
    @NonNull
    public final LinearLayout preChargeSwitchLayout;
    @NonNull
    public final LinearLayout lineDivider;
    @NonNull
    public final LinearLayout layoutFive;
    @NonNull
    public final LinearLayout layoutSix;
    @NonNull
    public final AppCompatImageView iconSeven;
    @NonNull
    public final AppCompatImageView iconEight;
    /**
     * Set only through setViewModel, which marks the binding dirty and requests a rebind.
     */
    @Bindable
    public PreChargeViewModel viewModel;

    /**
     * The parameter order differs from the field order, with musicNoteBackground coming before
     * iconSecond. Subclasses pass array slots in exactly this order. Reordering parameters of the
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
            , AppCompatImageView iconFirst
            , AppCompatImageView musicNoteBackground
            , AppCompatImageView iconSecond
            , AppCompatImageView iconThird
            , AppCompatImageView iconFourth
            , AppCompatImageView preChargeSwitchIcon
            , LinearLayout leftLayout
            , LinearLayout rightLayout
            , LinearLayout preChargeSwitchLayout
            , LinearLayout lineDivider
            , LinearLayout layoutFive
            , LinearLayout layoutSix
            , AppCompatImageView iconSeven
            , AppCompatImageView iconEight
    ) {
        // _localFieldCount is the number of observed fields the subclass tracks.
        // ReminderContentLayoutBinding passes 3, one for each LiveData it observes.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerInclude = bannerInclude;
        this.guidelineConfigEnd = guidelineConfigEnd;
        this.guidelineConfigStart = guidelineConfigStart;
        this.guidelineContentEnd = guidelineContentEnd;
        this.guidelineContentStart = guidelineContentStart;
        this.guidelineIconEnd = guidelineIconEnd;
        this.guidelineIconStart = guidelineIconStart;
        this.iconFirst = iconFirst;
        this.musicNoteBackground = musicNoteBackground;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.iconFourth = iconFourth;
        this.preChargeSwitchIcon = preChargeSwitchIcon;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.preChargeSwitchLayout = preChargeSwitchLayout;
        this.lineDivider = lineDivider;
        this.layoutFive = layoutFive;
        this.layoutSix = layoutSix;
        this.iconSeven = iconSeven;
        this.iconEight = iconEight;
    }

    public abstract void setViewModel(@Nullable PreChargeViewModel viewModel);

}
