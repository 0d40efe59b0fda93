/*
 * Abstract binding for the theme settings screen. The constructor stores the banner include, three
 * day/night radio buttons and their radio group, a card view and six guidelines as final public
 * fields. Subclasses map these views from the layout and pass them in. They also implement
 * setViewModel() to supply the ThemeViewModel that their bindings read. The fields are filled once
 * and never replaced, so callers can read them right after construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.viewmodel.ThemeViewModel;

abstract public class BaseThemeSettingsBinding extends ViewDataBinding {

    /**
     * The guidelines arrive as config, content, then icon, each with end before start. A subclass
     * must cast its slots in this same order, because two arguments of the same type can be
     * swapped without a compile error.
     */
    public BaseThemeSettingsBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount,@NonNull View bannerInclude,
                                    @NonNull RadioButton dayNightAuto, @NonNull RadioButton dayNightDark, @NonNull RadioButton dayNightLight,
                                    @NonNull MaterialCardView themeCardView, @NonNull Guideline guidelineConfigEnd, @NonNull Guideline guidelineConfigStart,
                                    @NonNull Guideline guidelineContentEnd, @NonNull Guideline guidelineContentStart, @NonNull Guideline guidelineIconEnd,
                                    @NonNull Guideline guidelineIconStart, @NonNull RadioGroup radioGroup) {
        super(bindingComponent, root, localFieldCount);
        this.bannerInclude = bannerInclude;
        this.dayNightAuto = dayNightAuto;
        this.dayNightDark = dayNightDark;
        this.dayNightLight = dayNightLight;
        this.themeCardView = themeCardView;
        this.guidelineConfigEnd = guidelineConfigEnd;
        this.guidelineConfigStart = guidelineConfigStart;
        this.guidelineContentEnd = guidelineContentEnd;
        this.guidelineContentStart = guidelineContentStart;
        this.guidelineIconEnd = guidelineIconEnd;
        this.guidelineIconStart = guidelineIconStart;
        this.radioGroup = radioGroup;
    }

    public final View bannerInclude;
    public final RadioButton dayNightAuto;
    public final RadioButton dayNightDark;
    public final RadioButton dayNightLight;
    public final MaterialCardView themeCardView;
    public final Guideline guidelineConfigEnd;
    public final Guideline guidelineConfigStart;
    public final Guideline guidelineContentEnd;
    public final Guideline guidelineContentStart;
    public final Guideline guidelineIconEnd;
    public final Guideline guidelineIconStart;
    public final RadioGroup radioGroup;

    /**
     * Null is allowed. Each implementation decides how a new model triggers rebinding.
     */
    public abstract void setViewModel(@Nullable ThemeViewModel viewModel);
    /**
     * Public and not final. The ThemeSettingsBinding setter assigns it and its executeBindings()
     * reads it, so writing the field directly skips the dirty flag and rebind that the setter
     * requests.
     */
    public ThemeViewModel viewModel;
}
