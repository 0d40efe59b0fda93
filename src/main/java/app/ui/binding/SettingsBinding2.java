package app.ui.binding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a layout whose only bound view is the NestedScrollView. No variables are observed,
 * so the only state is dirtyFlags.
 */
public class SettingsBinding2 extends BaseBinding {
    /**
     * -1 sets every bit, so the binding starts fully dirty until executeBindings() clears it.
     */
    public long dirtyFlags = -1L;
    public final NestedScrollView scrollView;

    public SettingsBinding2(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view,0);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks bit 1 (value 2) as dirty while holding the lock, then calls requestRebind() after
            // releasing it.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object source, int fieldId) {
        // Always returns false, for every field id.
        return false;
    }
}
