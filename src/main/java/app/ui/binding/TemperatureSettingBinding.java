/*
 * Binds a screen made of a toolbar, its title and an included temperature card, and passes the
 * TemperatureViewModel down to the card. The parent keeps only its own dirty bits. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on the included
 * BatteryCardBaseBinding, so the card is refreshed and observed together with the parent.
 * setViewModel stores the model, sets bit 0x2 and requests a rebind, and the next pass hands the
 * model to the card.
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

import app.viewmodel.TemperatureViewModel;
import com.vp.mob.app.batteryvoicealert.R;

public class TemperatureSettingBinding extends ToolbarTemperatureBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // 4 is the slot count. The include under the root (slot 0) puts
        // content_temperature_setting into slot 1, which the constructor casts to
        // BatteryCardBaseBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
                , new String[]{"content_temperature_setting"}
                , new int[]{1}
                , new int[]{R.layout.content_temperature_setting}
        );
        sViewsWithIds = new SparseIntArray();
        // The toolbar and its title take slots 2 and 3, after the included card.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbarTitle, 3);
    }

    public final CoordinatorLayout coordinator;

    public long mDirtyFlags = -1;

    public TemperatureSettingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TemperatureSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the included card, which reports its changes as id 0 through
        // onFieldChange.
        super(bindingComponent, root, 1
                , (BatteryCardBaseBinding) bindings[1]
                , (Toolbar) bindings[2]
                , (TextView) bindings[3]
        );
        this.coordinator = (CoordinatorLayout) bindings[0];
        this.coordinator.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final TemperatureViewModel viewModel = this.viewModel;

        // 0x6 is a new view model (0x2) or a full invalidate (0x4). When only the card reported a
        // change (0x1), the model is not passed down again.
        if ((dirtyFlags & 0x6L) != 0) {


            this.includedContent.setViewModel(viewModel);
        }
        // Runs the card's pending bindings synchronously within this pass, whatever the parent's
        // flags are.
        executeBindingsOn(this.includedContent);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeIncludedContent((BatteryCardBaseBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeIncludedContent(BatteryCardBaseBinding includedContent, int fieldId) {
        // Sets 0x1 so hasPendingBindings reports work. The next pass then only re-runs the card.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the card counts as pending for the whole screen, even when the
        // parent's bits are clear.
        if (this.includedContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The card is invalidated as well, so a full refresh also rewrites every card value.
            mDirtyFlags = 0x4L;
        }
        this.includedContent.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The card needs the owner itself, or its LiveData values would not be observed.
        this.includedContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(TemperatureViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Read together with 0x4 by the 0x6 mask in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

}
