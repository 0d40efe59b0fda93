/*
 * Declares the language screen's view references and its LanguageViewModel slot; a concrete
 * subclass supplies the views from its mapped bindings and implements setViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.locale.viewmodel.LanguageViewModel;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class LangActivityBaseBinding extends ViewDataBinding {
    public final FloatingActionButton fab;
    public final LangContentBinding langContent;
    public final Toolbar toolbar;
    public LanguageViewModel mViewModel;

    public LangActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, FloatingActionButton fab,
            LangContentBinding langContent, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fab = fab;
        this.langContent = langContent;
        // Registers this binding as the container of the included layout.
        if (langContent != null) {
            setContainedBinding(langContent);
        }
        this.toolbar = toolbar;
    }

    /**
     * LangActivityBinding stores the model in mViewModel and requests a rebind; the content layout
     * type has no setter to receive it.
     */
    public abstract void setViewModel(LanguageViewModel viewModel);
}
