/*
 * Binding for a layout with a title TextView and a RecyclerView, but with no variables and no
 * observed fields. The views are only looked up by id, so a pass just clears the dirty bits. Bit
 * 1, set by invalidateAll, is the only flag it ever holds after construction.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vp.mob.app.batteryvoicealert.R;

public class LanguageListBinding extends LangContentBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 and 2 come from these ids; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.language, 1);
        sViewsWithIds.put(R.id.recycleView, 2);
    }

    public final ConstraintLayout root;
    public long mDirtyFlags;

    public LanguageListBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, LanguageListBinding.sViewsWithIds));
    }

    private LanguageListBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // fieldCount is 0 because nothing is observed.
        super(bindingComponent, root, 0, (TextView) bindings[1], (RecyclerView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to bind; clearing the flags is what makes hasPendingBindings return
            // false.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object source, final int fieldId) {
        // No registrations exist, so no change can arrive here.
        return false;
    }
}
