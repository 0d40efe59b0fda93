/*
 * Abstract base for a binding holding a toolbar, a title view and an included
 * BugFixContentBinding; subclasses supply setViewModel, and the ClickViewModel sits in the public
 * viewModel field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.ClickViewModel;

public abstract class ToolbarBinding extends ViewDataBinding {
    public ClickViewModel viewModel;
    public final BugFixContentBinding includedLayout;
    public final Toolbar toolbar;
    public final TextView title;
    /**
     * includedLayout may be null; in that case it is not registered as a contained binding.
     */
    public ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             BugFixContentBinding includedLayout, Toolbar toolbar, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedLayout = includedLayout;
        // the included layout refers back to this binding as its container
        if (this.includedLayout != null) {
            setContainedBinding(this.includedLayout);
        }
        this.toolbar = toolbar;
        this.title = title;
    }
    public abstract void setViewModel(ClickViewModel viewModel);
}
