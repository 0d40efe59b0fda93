/*
 * Binding for a layout whose only mapped view is its root NestedScrollView. With no variables and
 * no observed fields, a binding pass only clears the dirty flag.
 */
package app.ui.binding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ScrollContentBindingImpl extends ScrollContentBinding {

    public final NestedScrollView scrollView;
    /**
     * invalidateAll() overwrites the initial -1 with 2, and that is the only bit ever set afterwards.
     */
    public long dirtyFlags;

    public ScrollContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot with no includes and no id map, so bindings[0] is the root NestedScrollView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1,
                null, null));
    }

    private ScrollContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are registered, so nothing is observed.
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        // No view depends on a variable, so clearing the flag is the whole pass and
        // hasPendingBindings turns false.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every id returns false, so a field change never asks for a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

}
