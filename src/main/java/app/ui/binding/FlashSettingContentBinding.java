/*
 * Abstract holder for the views of the included flash-settings content layout: a preview button, a
 * card, six guidelines, two layout rows, two image views and a radio group with three radio
 * buttons, plus a FlashScreenViewModel variable. The constructor only stores references. A
 * subclass supplies setViewModel, which the enclosing FlashSettingBinding calls during its own
 * executeBindings whenever its bit 1 or bit 2 is dirty.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.viewmodel.FlashScreenViewModel;

public abstract class FlashSettingContentBinding extends ViewDataBinding {

    public final AppCompatButton showPreview;
    public final MaterialCardView cardFlashScrBg;
    /**
     * Kept as a plain View with no binding type, so nothing is bound through it.
     */
    public final View bannerInclude;
    public final Guideline guidelineConfigEnd;
    public final Guideline guidelineConfigStart;
    public final Guideline guidelineContentEnd;
    public final Guideline guidelineContentStart;
    public final Guideline guidelineIconEnd;
    public final Guideline guidelineIconStart;
    public final AppCompatImageView icFlashSwitchBg;
    public final AppCompatImageView iconTempSwitch;
    public final LinearLayout layoutFlashSwitch;
    public final LinearLayout line0;
    public final RadioButton black;
    public final RadioGroup radioGroup;
    public final RadioButton blue;
    public final RadioButton red;
    /**
     * Not final and never assigned in this class, so it stays null until something outside the
     * constructor sets it.
     */
    public FlashScreenViewModel viewModel;

    /**
     * Arguments are positional and come in a different order from the fields. The six Guidelines
     * and the three RadioButtons share types, so a swapped pair still compiles.
     */
    public FlashSettingContentBinding(final Object bindingComponent, final View view, final int fieldCount, final View bannerInclude, final RadioButton black, final RadioButton blue, final MaterialCardView cardFlashScrBg, final Guideline guidelineConfigEnd, final Guideline guidelineConfigStart, final Guideline guidelineContentEnd, final Guideline guidelineContentStart, final Guideline guidelineIconEnd, final Guideline guidelineIconStart, final AppCompatImageView icFlashSwitchBg, final AppCompatImageView iconTempSwitch, final LinearLayout layoutFlashSwitch, final LinearLayout line0, final RadioGroup radioGroup, final RadioButton red, final AppCompatButton showPreview) {
        // fieldCount sizes the table of observable fields that the base class tracks for
        // onFieldChange.
        super(bindingComponent, view, fieldCount);
        this.bannerInclude = bannerInclude;
        this.black = black;
        this.blue = blue;
        this.cardFlashScrBg = cardFlashScrBg;
        this.guidelineConfigEnd = guidelineConfigEnd;
        this.guidelineConfigStart = guidelineConfigStart;
        this.guidelineContentEnd = guidelineContentEnd;
        this.guidelineContentStart = guidelineContentStart;
        this.guidelineIconEnd = guidelineIconEnd;
        this.guidelineIconStart = guidelineIconStart;
        this.icFlashSwitchBg = icFlashSwitchBg;
        this.iconTempSwitch = iconTempSwitch;
        this.layoutFlashSwitch = layoutFlashSwitch;
        this.line0 = line0;
        this.radioGroup = radioGroup;
        this.red = red;
        this.showPreview = showPreview;
    }

    /**
     * FlashSettingBinding calls this with its own view model when its bit 1 or bit 2 is dirty.
     */
    public abstract void setViewModel(final FlashScreenViewModel viewModel);
}
