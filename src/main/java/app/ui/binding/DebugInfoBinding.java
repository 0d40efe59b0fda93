/*
 * Binds four on/off switches to four Boolean LiveData values of a SettingsViewModel, and writes
 * the first switch back through an inverse listener. Changes arrive as bits in mDirtyFlags:
 * LiveData observers set bits 0-3 through onFieldChange, setViewModel sets bit 4 and invalidateAll
 * sets bit 5. Each of these then requests a rebind. executeBindings later reads and clears the
 * bits in one locked step and updates only the switches whose masks match. The LiveData
 * registrations only observe once the binding has a lifecycle owner.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.model.settings.SettingsViewModel;

import com.vp.mob.app.batteryvoicealert.R;

public class DebugInfoBinding extends SingleTextBinding {

    /**
     * Maps the debugInfo view id to slot 5 of the bindings array; slots 0-4 are found through
     * their binding tags instead.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.debugInfo, 5);
    }

    public final ConstraintLayout root;
    public final SwitchCompat debugInfoSwitch;
    public final SwitchCompat dialogVisibleSwitch;
    public final SwitchCompat loadingSwitch;
    public final SwitchCompat enabledSwitch;
    public long mDirtyFlags;
    // Writes the first switch's state back into the view model's debug info value
    public InverseBindingListener listener = new InverseBindingListener() {
        @Override
        public void onChange() {
            final boolean checked = DebugInfoBinding.this.debugInfoSwitch.isChecked();
            final SettingsViewModel viewModel = DebugInfoBinding.this.viewModel;
            // The switch state is read at the moment of the change; with no view model or a null
            // debugInfo, the toggle stays only in the view.
            if (viewModel != null) {
                final MutableLiveData<Boolean> viewModelDebugInfo = viewModel.debugInfo;
                if (viewModelDebugInfo != null) {
                    viewModelDebugInfo.setValue(checked);
                }
            }
        }
    };

    public DebugInfoBinding(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings fills 6 slots: the tagged views fill 0-4 and the id map fills 5, which
        // becomes titleView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, DebugInfoBinding.sViewsWithIds));
    }

    private DebugInfoBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // fieldCount 4 matches field ids 0-3, which onFieldChange() maps to bits 0-3.
        super(bindingComponent, root, 4, (TextView) bindings[5]);
        // -1 sets every bit, but invalidateAll at the end of the constructor overwrites it with
        // 32.
        this.mDirtyFlags = -1L;
        this.root = (ConstraintLayout) bindings[0];
        // Clears the layout tags that mapBindings used to locate these views.
        this.root.setTag(null);
        this.debugInfoSwitch = (SwitchCompat) bindings[1];
        this.debugInfoSwitch.setTag(null);
        this.dialogVisibleSwitch = (SwitchCompat) bindings[2];
        this.dialogVisibleSwitch.setTag(null);
        this.loadingSwitch = (SwitchCompat) bindings[3];
        this.loadingSwitch.setTag(null);
        this.enabledSwitch = (SwitchCompat) bindings[4];
        this.enabledSwitch.setTag(null);
        // Stores this binding on the root so that DataBindingUtil can find the existing binding
        // for the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so bits set by a setter or observer
        // during this pass are kept for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final SettingsViewModel viewModel = this.viewModel;
        boolean loading = false;
        boolean dialogVisible = false;
        boolean debugInfo = false;
        // Each local stays false unless its branch runs, and it is only written to a switch under
        // the same mask, so a skipped value never overwrites a switch.
        boolean enabled = false;
        // Bits 0-3 follow the view model's live data, bit 4 the view model itself, bit 5 a full rebind
        if ((dirtyFlags & 0x3FL) != 0x0L) {
            // 0x31 covers bits 0, 4 and 5. For example, a new view model sets bit 4, so all four
            // branches rerun and move each registration to the new model's LiveData.
            if ((dirtyFlags & 0x31L) != 0x0L) {
                LiveData<Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    viewModelLoading = viewModel.loading;
                }
                // Registering under field id 0 sends this LiveData's changes to case 0 of
                // onFieldChange; passing null drops the old registration.
                this.updateLiveDataRegistration(0, viewModelLoading);
                // safeUnbox turns a null value into false, so a missing view model or an unset
                // LiveData leaves the switch unchecked.
                loading = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            }
            if ((dirtyFlags & 0x32L) != 0x0L) {
                LiveData<Boolean> viewModelDialogVisible = null;
                if (viewModel != null) {
                    viewModelDialogVisible = viewModel.dialogVisible;
                }
                this.updateLiveDataRegistration(1, viewModelDialogVisible);
                dialogVisible = ViewDataBinding.safeUnbox(viewModelDialogVisible != null ? viewModelDialogVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x34L) != 0x0L) {
                LiveData<Boolean> viewModelDebugInfo = null;
                if (viewModel != null) {
                    viewModelDebugInfo = viewModel.debugInfo;
                }
                this.updateLiveDataRegistration(2, viewModelDebugInfo);
                debugInfo = ViewDataBinding.safeUnbox(viewModelDebugInfo != null ? viewModelDebugInfo.getValue() : null);
            }
            if ((dirtyFlags & 0x38L) != 0x0L) {
                LiveData<Boolean> viewModelEnabled = null;
                if (viewModel != null) {
                    viewModelEnabled = viewModel.enabled;
                }
                this.updateLiveDataRegistration(3, viewModelEnabled);
                enabled = ViewDataBinding.safeUnbox(viewModelEnabled != null ? viewModelEnabled.getValue() : null);
            }
        }
        // Example: the debugInfo LiveData emits, onFieldChange sets 0x4, and this pass updates
        // only debugInfoSwitch because the other three masks do not match.
        if ((dirtyFlags & 0x34L) != 0x0L) {
            CompoundButtonBindingAdapter.setChecked(this.debugInfoSwitch, debugInfo);
        }
        if ((dirtyFlags & 0x20L) != 0x0L) {
            // Attached only on bit 5, so once per invalidateAll. The listener reads this.viewModel
            // when the switch changes, so it needs no reattaching when setViewModel runs.
            CompoundButtonBindingAdapter.setListeners(this.debugInfoSwitch, null, this.listener);
        }
        if ((dirtyFlags & 0x32L) != 0x0L) {
            CompoundButtonBindingAdapter.setChecked(this.dialogVisibleSwitch, dialogVisible);
        }
        if ((dirtyFlags & 0x31L) != 0x0L) {
            CompoundButtonBindingAdapter.setChecked(this.loadingSwitch, loading);
        }
        if ((dirtyFlags & 0x38L) != 0x0L) {
            CompoundButtonBindingAdapter.setChecked(this.enabledSwitch, enabled);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings pass, and again after any
            // setter call or observed change.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 sets only bit 5. Every mask in executeBindings() includes 0x20, so all four switches and the
            // listener are refreshed.
            this.mDirtyFlags = 32L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object source, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 3: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 0: {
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
    public void setViewModel(final SettingsViewModel viewModel) {
        // The field is assigned before bit 4 is set, so the scheduled pass reads the new model.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        // Notifies property id 6, then schedules executeBindings.
        this.notifyPropertyChanged(6);
        super.requestRebind();
    }
}
