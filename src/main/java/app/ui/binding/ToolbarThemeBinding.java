/*
 * Stores the three views handed in by a subclass, and the ThemeViewModel that the subclass later
 * passes to the included BaseThemeSettingsBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.ThemeViewModel;

/**
 * Base binding for the theme setting layout with a toolbar and included content
 */
public abstract class ToolbarThemeBinding extends ViewDataBinding {

    /**
     * May be null when no included binding was passed in. It is registered only when present.
     */
    public final BaseThemeSettingsBinding includedContent;

    public final Toolbar toolbar;

    public final TextView toolbarTitle;


    public ThemeViewModel viewModel;

    public ToolbarThemeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , BaseThemeSettingsBinding includedContent
            , Toolbar toolbar
            , TextView toolbarTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedContent = includedContent;
        if (includedContent != null) {
            // Makes this binding the container of the included one. The step is skipped when the
            // include is null.
            setContainedBinding(includedContent);
        }
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * ThemeSettingBinding implements this by storing the model and requesting a rebind.
     */
    public abstract void setViewModel(ThemeViewModel viewModel);

}
