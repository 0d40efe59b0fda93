/*
 * Binds a screen that is only a CoordinatorLayout root wrapping an included content_swipe_view
 * layout, whose binding becomes swipeViewBinding. No view model or LiveData is read here.
 * invalidateAll, hasPendingBindings and setLifecycleOwner pass through to the included binding,
 * and executeBindings runs the child's pending bindings after checking the child's type.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.vp.mob.app.batteryvoicealert.R;

public class SwipeViewLayoutBinding extends SwipeViewBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: 0 is the root CoordinatorLayout and 1 is the included binding. sViewsWithIds
        // is null because no other view is looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(
            0, new String[] {"content_swipe_view"}, new int[] {1}, new int[] {R.layout.content_swipe_view});
        sViewsWithIds = null;
    }
    public long mDirtyFlags = -1L;

    public SwipeViewLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SwipeViewLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (BaseBatteryBinding) bindings[1]
            , (CoordinatorLayout) bindings[0]
        );
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (swipeViewBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit; 0x1 marks a change reported by the child.
            mDirtyFlags = 0x4L;
        }
        swipeViewBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSwipeViewBinding((BaseBatteryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSwipeViewBinding(BaseBatteryBinding SwipeViewBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        swipeViewBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the included binding has to be the concrete implementation once it is dirty
        if ((dirtyFlags & 0x6L) != 0 && (BatteryChargingBinding) swipeViewBinding == null) {
                throw null;
        }
        // Runs on every pass, so the child's own dirty bits are applied even when this level has
        // none.
        executeBindingsOn(swipeViewBinding);
    }
    /* flag mapping
        flag 0 (0x1L): swipeViewBinding
    flag mapping end*/
}
