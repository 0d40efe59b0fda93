/*
 * Concrete settings-screen binding. The constructor maps the layout into four slots, keeps them,
 * then calls invalidateAll so the first pass pushes the model into the included auto-silent
 * binding. setModel and onFieldChange set bits in dirtyFlags under the object's lock.
 * executeBindings takes and clears those bits in one step, forwards the model on a model change or
 * a full rebind, then runs the included binding's own pending work.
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

import app.viewmodel.ScheduleViewModel;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    public final CoordinatorLayout coordinator;
    /**
     * Bit 1 means the included layout reported a change. Bit 2 means a new model was set. Bit 4
     * means invalidateAll() requested a full rebind.
     */
    public long dirtyFlags;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(0
                , new String[]{"content_auto_silent_settings"}
                , new int[]{1}
                , new int[]{R.layout.content_auto_silent_settings});
        // Views found by id: toolbar lands at index 2 and toolbarTitle at index 3, matching the
        // casts in the private constructor.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.toolbar, 2);
        VIEWS_WITH_IDS.put(R.id.toolbarTitle, 3);
    }

    public ActivitySettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                INCLUDES, VIEWS_WITH_IDS));
    }

    private ActivitySettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, and onFieldChange treats it as id 0, the included
        // auto-silent binding.
        super(bindingComponent, root, 1
                , (AutoSilentSettingsBinding) bindings[1]
                , (Toolbar) bindings[2]
                , (TextView) bindings[3]);
        // Starts with every bit set, and invalidateAll() then narrows it to the full-rebind bit.
        this.dirtyFlags = -1L;
        this.coordinator = (CoordinatorLayout) bindings[0];
        this.coordinator.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: pending bits collapse into bit 4, which executeBindings
            // handles like a model change.
            this.dirtyFlags = 4;
        }
        this.autoSilentLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.autoSilentLayout.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.autoSilentLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            // Reading and clearing under one lock means a flag raised during the rest of this pass
            // schedules another pass rather than being lost.
            this.dirtyFlags = 0L;
        }
        ScheduleViewModel model = this.mModel;
        // Mask 6 covers bits 2 and 4, so a new model or a full rebind pushes the model down. A
        // dirty value of 1 alone skips setModel, and only the step below runs.
        if ((dirty & 6L) != 0L) {
            this.autoSilentLayout.setModel(model);
        }
        executeBindingsOn(this.autoSilentLayout);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            AutoSilentSettingsBinding autoSilentLayout = (AutoSilentSettingsBinding) object;
            // Only field id 0 from the included binding sets bit 1 and returns true. Any other id
            // or local field is ignored.
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setModel(ScheduleViewModel model) {
        this.mModel = model;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        // The model reaches the included binding only on the next executeBindings, not here.
        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

}
