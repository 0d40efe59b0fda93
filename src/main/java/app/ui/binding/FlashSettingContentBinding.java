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

/**
 * Content of content_flash_setting. FlashSettingBinding includes it and passes down its own view
 * model.
 */
public abstract class FlashSettingContentBinding extends ViewDataBinding {

    public final AppCompatButton buttonSave;
    public final MaterialCardView card;
    public final View divider;
    public final Guideline guidelineA;
    public final Guideline guidelineB;
    public final Guideline guidelineC;
    public final Guideline guidelineD;
    public final Guideline guidelineE;
    public final Guideline guidelineF;
    public final AppCompatImageView iconFirst;
    public final AppCompatImageView iconSecond;
    public final LinearLayout layoutFirst;
    public final LinearLayout layoutSecond;
    public final RadioButton radioFirst;
    public final RadioGroup radioGroup;
    public final RadioButton radioSecond;
    public final RadioButton radioThird;
    public FlashScreenViewModel viewModel;

    /**
     * The parameter order differs from the field order. The six guidelines, the two icons, the two
     * layouts and the three radio buttons each share a type, so a swapped argument still compiles.
     */
    public FlashSettingContentBinding(final Object bindingComponent, final View view, final int fieldCount, final View divider, final RadioButton radioFirst, final RadioButton radioSecond, final MaterialCardView card, final Guideline guidelineA, final Guideline guidelineB, final Guideline guidelineC, final Guideline guidelineD, final Guideline guidelineE, final Guideline guidelineF, final AppCompatImageView iconFirst, final AppCompatImageView iconSecond, final LinearLayout layoutFirst, final LinearLayout layoutSecond, final RadioGroup radioGroup, final RadioButton radioThird, final AppCompatButton buttonSave) {
        super(bindingComponent, view, fieldCount);
        this.divider = divider;
        this.radioFirst = radioFirst;
        this.radioSecond = radioSecond;
        this.card = card;
        this.guidelineA = guidelineA;
        this.guidelineB = guidelineB;
        this.guidelineC = guidelineC;
        this.guidelineD = guidelineD;
        this.guidelineE = guidelineE;
        this.guidelineF = guidelineF;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.radioGroup = radioGroup;
        this.radioThird = radioThird;
        this.buttonSave = buttonSave;
    }

    /**
     * The outer binding calls this when its model bit or its rebind bit is set.
     */
    public abstract void setViewModel(final FlashScreenViewModel viewModel);
}
