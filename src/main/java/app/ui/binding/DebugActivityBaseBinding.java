/*
 * Declares the debug screen's view references and its SettingsViewModel slot; a concrete subclass
 * supplies the views from its mapped bindings and implements setViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.model.settings.SettingsViewModel;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class DebugActivityBaseBinding extends ViewDataBinding {
    public final SingleTextBinding debugContent;
    public final FloatingActionButton fab;
    public final Toolbar toolbar;
    public SettingsViewModel mViewModel;

    public DebugActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, SingleTextBinding debugContent,
            FloatingActionButton fab, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.debugContent = debugContent;
        // Registers this binding as the container of the included layout.
        if (debugContent != null) {
            setContainedBinding(debugContent);
        }
        this.fab = fab;
        this.toolbar = toolbar;
    }

    /**
     * DebugActivityBinding stores the model in mViewModel, marks it dirty and later forwards it to
     * debugContent.
     */
    public abstract void setViewModel(SettingsViewModel viewModel);
}
