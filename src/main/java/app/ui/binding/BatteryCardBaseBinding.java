package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.TemperatureViewModel;

/**
 * Holds the battery card's views. The concrete subclass supplies the binding logic.
 */
public abstract class BatteryCardBaseBinding extends ViewDataBinding {

    public final View bannerInclude;

    public final Guideline configEnd;

    public final Guideline configStart;

    public final Guideline contentEnd;

    public final Guideline contentStart;

    public final Guideline iconEnd;

    public final Guideline iconStart;

    public final AppCompatImageView iconFirst;

    public final AppCompatImageView musicNoteBackground;

    public final AppCompatImageView iconSecond;

    public final AppCompatImageView iconThird;

    public final AppCompatImageView iconFourth;

    public final AppCompatImageView preChargeSwitchIcon;

    public final LinearLayout leftLayout;

    public final LinearLayout rightLayout;

    public final LinearLayout preChargeSwitchLayout;

    public final LinearLayout lineDivider;

    public final LinearLayout layoutFive;

    public final LinearLayout layoutSix;

    public final AppCompatImageView iconSeven;

    public final AppCompatImageView iconEight;


    public TemperatureViewModel mViewModel;

    /**
     * Views are taken by position, and some parameter names differ from the fields they fill.
     * layoutFour goes to leftLayout, layoutFive to rightLayout, layoutSix to
     * preChargeSwitchLayout, layoutEight to layoutFive and layoutNine to layoutSix. Check any
     * reorder by position, not by name.
     */
    public BatteryCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View bannerInclude
            , Guideline configEnd
            , Guideline configStart
            , Guideline contentEnd
            , Guideline contentStart
            , Guideline iconEnd
            , Guideline iconStart
            , AppCompatImageView iconFirst
            , AppCompatImageView musicNoteBackground
            , AppCompatImageView iconSecond
            , AppCompatImageView iconThird
            , AppCompatImageView iconFourth
            , AppCompatImageView preChargeSwitchIcon
            , LinearLayout layoutFour
            , LinearLayout layoutFive
            , LinearLayout layoutSix
            , LinearLayout lineDivider
            , LinearLayout layoutEight
            , LinearLayout layoutNine
            , AppCompatImageView iconSeven
            , AppCompatImageView iconEight
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerInclude = bannerInclude;
        this.configEnd = configEnd;
        this.configStart = configStart;
        this.contentEnd = contentEnd;
        this.contentStart = contentStart;
        this.iconEnd = iconEnd;
        this.iconStart = iconStart;
        this.iconFirst = iconFirst;
        this.musicNoteBackground = musicNoteBackground;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.iconFourth = iconFourth;
        this.preChargeSwitchIcon = preChargeSwitchIcon;
        this.leftLayout = layoutFour;
        this.rightLayout = layoutFive;
        this.preChargeSwitchLayout = layoutSix;
        this.lineDivider = lineDivider;
        this.layoutFive = layoutEight;
        this.layoutSix = layoutNine;
        this.iconSeven = iconSeven;
        this.iconEight = iconEight;
    }

    public abstract void setViewModel(TemperatureViewModel viewModel);

}
