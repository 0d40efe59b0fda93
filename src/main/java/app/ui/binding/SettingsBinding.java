/*
 * Connects an activity layout made of a coordinator layout, a toolbar with a title and one
 * included settings layout to an AlertSettingsViewModel. setModel and invalidateAll set bits in
 * mDirtyFlags. executeBindings passes the model into the included binding and then has that
 * binding run its own pending work.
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

import app.viewmodel.AlertSettingsViewModel;

/**
 * Wraps the toolbar and the included content_beep_settings layout, held as beepSettingsLayout.
 * Model, invalidation, pending state and lifecycle owner are all forwarded to it.
 */
public class SettingsBinding extends ActivityToolbarBinding {
    
    /**
     * Slot 0, the root, holds one include named content_beep_settings whose binding goes to slot 1
     * of the 4-entry array; the 4 matches the count passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"content_beep_settings"}, new int[] {1}, new int[] {R.layout.content_beep_settings});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbarTitle, 3);
    }

    public final CoordinatorLayout coordinatorLayout;
    
    /**
     * Bits: 0x1 a change reported by the included binding, 0x2 a new model, 0x4 a full rebind. The
     * constructor's invalidateAll replaces the initial -1 with 0x4.
     */
    public long mDirtyFlags = -1L;
    
    public SettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    
    private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: field 0 is the included binding, whose changes reach
        // onChangeBeepSettingsLayout as bit 0x1.
        super(bindingComponent, root, 1
             , (PreChargeSettingsBaseBinding)bindings[1], (Toolbar)bindings[2]
             , (TextView)bindings[3]);
        this.coordinatorLayout = (CoordinatorLayout)bindings[0];
        this.coordinatorLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated first, so a full rebind also rewrites every view it
        // owns.
        this.beepSettingsLayout.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (beepSettingsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBeepSettingsLayout((PreChargeSettingsBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBeepSettingsLayout(PreChargeSettingsBaseBinding BeepSettingsLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // model
        AlertSettingsViewModel model = this.mModel;
    
        // 0x6 means a new model or a full rebind; bit 0x1 alone skips setViewModel, and only the
        // executeBindingsOn call below runs.
        if ((dirtyFlags & 0x6L) != 0) {
                this.beepSettingsLayout.setViewModel(model);
        }
        // run the included layout's bindings as well
        executeBindingsOn(this.beepSettingsLayout);
    }
    
    
    @Override
    public void setModel(AlertSettingsViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.beepSettingsLayout.setLifecycleOwner(lifecycleOwner);
    }
}
