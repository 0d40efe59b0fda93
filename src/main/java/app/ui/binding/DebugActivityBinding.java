/*
 * Binds the debug screen: a root CoordinatorLayout holding a toolbar, a floating action button and
 * an included single-text content layout, to which it hands the SettingsViewModel. Dirty bits are
 * added by setViewModel and onFieldChange, replaced by the full-rebind bit in invalidateAll, and
 * read and cleared under the object lock in executeBindings. The included binding is invalidated,
 * queried, given the lifecycle owner and run along with this one.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.model.settings.SettingsViewModel;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.vp.mob.app.batteryvoicealert.R;

public class DebugActivityBinding extends DebugActivityBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final CoordinatorLayout mboundView0;
    /**
     * Bits: 0x1 included layout changed, 0x2 view model set, 0x4 full rebind. All bits start set
     * until the constructor's call to invalidateAll() leaves only 0x4.
     */
    public long mDirtyFlags = -1L;

    static {
        // Four slots: 0 the root, 1 the content_debug include inside the root, 2 the toolbar, 3
        // the fab.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{ "content_debug" }, new int[]{ 1 }, new int[]{ R.layout.content_debug });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.fab, 3);
    }

    public DebugActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DebugActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so the fab from slot 3 comes before the
        // toolbar from slot 2; swapping them would fail the casts at run time.
        super(bindingComponent, root, 1, (SingleTextBinding) bindings[1], (FloatingActionButton) bindings[3], (Toolbar) bindings[2]);
        mboundView0 = (CoordinatorLayout) bindings[0];
        mboundView0.setTag(null);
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
        // Invalidating the included layout too means the next pass redoes both bindings.
        debugContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change pending only in the debug content still reports true; it is checked after this
        // binding's lock is released.
        if (debugContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        debugContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local field 0, the included binding, is observed; any other id returns
                // false, so nothing is marked dirty.
                return onChangeDebugContent((SingleTextBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDebugContent(SingleTextBinding debugContent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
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
        SettingsViewModel viewModel = mViewModel;
        // Bits 0x2 and 0x4 resend the view model; bit 0x1 alone skips that, but executeBindingsOn
        // below still runs the content layout's pending bindings.
        if ((dirtyFlags & 0x6L) != 0) {
            debugContent.setViewModel(viewModel);
        }
        executeBindingsOn(debugContent);
    }

    @Override
    public void setViewModel(SettingsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // The field is written before the bit is set, so the pass that sees 0x2 reads the new
        // model; a property-change notification with id 5 precedes the rebind request.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

}
