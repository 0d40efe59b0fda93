/*
 * Wraps an included flash-settings content binding under a toolbar, and forwards the
 * FlashScreenViewModel, the lifecycle owner, invalidation and pending checks to it. setViewModel
 * marks bit 1 and invalidateAll marks bit 2. Either bit makes executeBindings hand the model to
 * contentFlash, and every pass then runs the included binding's own pending work. Bit 0 is set
 * when the included binding reports a change.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.viewmodel.FlashScreenViewModel;

import com.vp.mob.app.batteryvoicealert.R;

public class FlashSettingBinding extends ToolbarContentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray sViewsWithIds;

    static {
        // The content_flash_setting layout is included at slot 1 inside the view at slot 0, so its
        // binding arrives in bindings[1].
        FlashSettingBinding.sIncludes.setIncludes(0, new String[]{"content_flash_setting"}, new int[]{1}, new int[]{R.layout.content_flash_setting});
        sViewsWithIds = new SparseIntArray();
        // The toolbar is found by id and lands in slot 2.
        FlashSettingBinding.sViewsWithIds.put(R.id.toolbar, 2);
    }

    public final CoordinatorLayout root;
    public long mDirtyFlags;

    public FlashSettingBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, FlashSettingBinding.sIncludes, FlashSettingBinding.sViewsWithIds));
    }

    private FlashSettingBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // fieldCount is 1 because the included content binding is field 0, the one that onFieldChange()
        // handles.
        super(bindingComponent, root, 1, (FlashSettingContentBinding) bindings[1], (Toolbar) bindings[2]);
        // invalidateAll() at the end of the constructor replaces this with 4.
        this.mDirtyFlags = -1L;
        this.root = (CoordinatorLayout) bindings[0];
        this.root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final FlashScreenViewModel viewModel = this.viewModel;
        // 0x6 covers bits 1 and 2; a change from bit 0 alone skips passing the model and only
        // flushes the include.
        if ((dirtyFlags & 0x6L) != 0x0L) {
            this.contentFlash.setViewModel(viewModel);
        }
        // Runs the included binding's pending bindings now, inside this pass, on every call.
        executeBindingsOn(this.contentFlash);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, so a caller that flushes this
        // binding also flushes contentFlash.
        if (this.contentFlash.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        // Cascades, so the included views are fully rebound on the next pass as well.
        this.contentFlash.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object source, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                // The included content layout changed
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
        }
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that any LiveData the include registers follows the same lifecycle as this
        // binding.
        this.contentFlash.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(final FlashScreenViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 is caught by the 0x6 mask in executeBindings, which passes the model on to
            // contentFlash.
            this.mDirtyFlags |= 0x2L;
        }
        // Notifies property id 5 before scheduling the pass.
        this.notifyPropertyChanged(5);
        super.requestRebind();
    }
}
