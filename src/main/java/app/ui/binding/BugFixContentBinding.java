package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.ClickViewModel;

/**
 * Content layout for the bug fix screen. It has left and right panels (layoutLeft, layoutRight),
 * each with a title and a summary, plus guidelines, icons and a divider.
 */
public abstract class BugFixContentBinding extends ViewDataBinding {
    public final Guideline guidelineContentStart;
    public final Guideline guidelineContentEnd;
    public final Guideline guidelineIconStart;
    public final Guideline guidelineIconEnd;
    public final Guideline guidelineConfigStart;
    public final Guideline guidelineConfigEnd;
    public final AppCompatImageView iconCheck;
    public final AppCompatImageView iconBack;
    public final View divider;
    public final LinearLayout layoutLeft;
    public final LinearLayout layoutRight;
    public final TextView titleLeft;
    public final TextView titleRight;
    public final AppCompatImageView iconOne;
    public final AppCompatImageView iconTwo;
    public final AppCompatImageView iconThree;
    public final TextView summaryLeft;
    public final TextView summaryRight;
    /**
     * BugFixActivityBinding forwards its view model here through setViewModel. That happens when
     * its own view model changes or a full rebind runs.
     */
    public ClickViewModel mViewModel;

    /**
     * Views arrive in the subclass's mapped order. The guidelines and icons share types, so a
     * swapped argument still compiles but binds the wrong view.
     */
    public BugFixContentBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guidelineContentStart,
            Guideline guidelineContentEnd, Guideline guidelineIconStart,
            Guideline guidelineIconEnd, Guideline guidelineConfigStart,
            Guideline guidelineConfigEnd, AppCompatImageView iconCheck,
            AppCompatImageView iconBack, View divider, LinearLayout layoutLeft,
            LinearLayout layoutRight, TextView titleLeft, TextView titleRight,
            AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatImageView iconThree,
            TextView summaryLeft, TextView summaryRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineContentStart = guidelineContentStart;
        this.guidelineContentEnd = guidelineContentEnd;
        this.guidelineIconStart = guidelineIconStart;
        this.guidelineIconEnd = guidelineIconEnd;
        this.guidelineConfigStart = guidelineConfigStart;
        this.guidelineConfigEnd = guidelineConfigEnd;
        this.iconCheck = iconCheck;
        this.iconBack = iconBack;
        this.divider = divider;
        this.layoutLeft = layoutLeft;
        this.layoutRight = layoutRight;
        this.titleLeft = titleLeft;
        this.titleRight = titleRight;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.summaryLeft = summaryLeft;
        this.summaryRight = summaryRight;
    }

    /**
     * Stores the click view model for this content layout.
     */
    public abstract void setViewModel(ClickViewModel viewModel);
}
