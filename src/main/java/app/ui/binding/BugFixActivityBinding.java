/*
 * Binds the bug fix screen's root layout, a toolbar plus an included content layout, and hands the
 * screen's ClickViewModel down to that content layout. setViewModel and onFieldChange add dirty
 * bits, invalidateAll replaces them with the full-rebind bit, and executeBindings takes and clears
 * them under the object lock before acting. Invalidation, pending checks, the lifecycle owner and
 * each binding pass are carried over to the included binding as well.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.viewmodel.ClickViewModel;

import com.vp.mob.app.batteryvoicealert.R;

public class BugFixActivityBinding extends ToolbarBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final CoordinatorLayout mboundView0;
    /**
     * Bits: 0x1 included layout changed, 0x2 view model set, 0x4 full rebind. All bits start set
     * until the constructor's call to invalidateAll() leaves only 0x4.
     */
    public long mDirtyFlags = -1L;

    static {
        // Slot 0, the root view, holds one included layout tagged for the content screen;
        // mapBindings puts its binding in slot 1 of the four-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{ "content_bug_fix_setting" }, new int[]{ 1 }, new int[]{ R.layout.content_bug_fix_setting });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbarTitle, 3);
    }

    public BugFixActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BugFixActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves id 0, the only id onFieldChange handles, for the included
        // content binding.
        super(bindingComponent, root, 1, (BugFixContentBinding) bindings[1], (Toolbar) bindings[2], (TextView) bindings[3]);
        mboundView0 = (CoordinatorLayout) bindings[0];
        mboundView0.setTag(null);
        // Tags the root with this binding so the data binding library can find it from the view;
        // invalidateAll() then schedules the first pass.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of ORing, so pending bits collapse into the full-rebind bit. That
            // bit is still inside the 0x6 mask tested in executeBindings().
            mDirtyFlags = 4L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludedLayout((BugFixContentBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedLayout(BugFixContentBinding IncludedLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 lies outside the 0x6 mask in executeBindings(), so a change in the
                // content layout alone does not resend the view model; the pass still runs the
                // content layout's own bindings.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickViewModel viewModel = this.viewModel;
        // After construction the flags are 0x4 and after setViewModel they hold 0x2; both hit 0x6,
        // so the current view model, null included, is pushed to the content layout.
        if ((dirtyFlags & 0x6L) != 0) {
            includedLayout.setViewModel(viewModel);
        }
        executeBindingsOn(includedLayout);
    }

    @Override
    public void setViewModel(ClickViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

}
