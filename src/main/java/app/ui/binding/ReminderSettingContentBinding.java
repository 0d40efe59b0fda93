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
 * Abstract binding for the reminder settings content. It has the same views as
 * ReminderContentBaseBinding but binds a ReminderViewModel.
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
    @Bindable
    public ReminderViewModel viewModel;

    /**
     * As in ReminderContentBaseBinding, musicNoteBackground comes before iconSecond. Callers must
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
        // _localFieldCount is the number of observed fields the concrete subclass tracks.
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

    public abstract void setViewModel(@Nullable ReminderViewModel viewModel);

}
