/*
 * Binds the pre-charge settings screen: a CoordinatorLayout root with a toolbar, its title, and
 * content_pre_charged_setting included as a ReminderContentBaseBinding. It observes nothing
 * itself. setViewModel stores the PreChargeViewModel, and the next pass hands it to the include
 * and runs the include's bindings within this one. Full refreshes, pending checks and the
 * lifecycle owner are forwarded to the include.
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

import com.vp.mob.app.batteryvoicealert.R;

import app.viewmodel.PreChargeViewModel;

public class PreChargedSettingsBinding extends ToolbarBindingBase {
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray viewIndices = new SparseIntArray();
    public final CoordinatorLayout coordinatorRoot;
    /**
     * Bits: 1 means the include changed, 2 means the view model was replaced and 4 means a full
     * refresh. invalidateAll overwrites the -1 start value.
     */
    public long dirtyFlags = -1L;
    static {
        // The include sits on slot 0, the CoordinatorLayout, and its binding goes into slot 1. The
        // toolbar and the title are found by id in slots 2 and 3.
        includes.setIncludes(0, new String[] {"content_pre_charged_setting"}, new int[] {1}, new int[] {R.layout.content_pre_charged_setting});
        viewIndices.put(R.id.toolbar, 2);
        viewIndices.put(R.id.toolbarTitle, 3);
    }

    public PreChargedSettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIndices));
    }

    // Views are mapped once and handed over to the actual constructor
    private PreChargedSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 is the include, watched under id 0. The base constructor registers it
        // as a contained binding.
        super(bindingComponent, root, 1,
                (ReminderContentBaseBinding) bindings[1],
                (Toolbar) bindings[2],
                (TextView) bindings[3]);
        this.coordinatorRoot = (CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized(this) {
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PreChargeViewModel viewModel = this.viewModel;
        // Mask 6 limits the hand-off to a new view model or a full refresh.
        if ((dirtyFlagsLocal & 6) != 0) {
            this.includedContent.setViewModel(viewModel);
        }
        // This always runs, so the include's own pending work is done even when this mask is only
        // bit 1 or empty.
        executeBindingsOn(this.includedContent);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the include keeps this binding pending as well.
        if (this.includedContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 alone is enough, because the mask test against 6 includes it. The include is
            // reset as well.
            this.dirtyFlags = 4;
        }
        this.includedContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedContent((ReminderContentBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedContent(ReminderContentBaseBinding IncludedContent, int fieldId) {
        // fieldId 0 from the include sets bit 1, which makes the next pass run the include's
        // bindings.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setViewModel(PreChargeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so its observations follow this screen's lifecycle.
        includedContent.setLifecycleOwner(lifecycleOwner);
    }
}
