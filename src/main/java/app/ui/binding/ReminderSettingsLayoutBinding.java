/*
 * Binds the reminder settings screen: a CoordinatorLayout root with a toolbar, its title and an
 * included content_reminder_setting layout whose binding becomes contentBinding. No value is
 * observed here except the child itself. setViewModel and invalidateAll mark dirty bits, and
 * executeBindings hands the view model down to contentBinding and then runs the child's pending
 * bindings. hasPendingBindings, invalidateAll and setLifecycleOwner also act on contentBinding,
 * which keeps both levels in step.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.vp.mob.app.batteryvoicealert.R;

import app.viewmodel.ReminderViewModel;

public class ReminderSettingsLayoutBinding extends ReminderSettingsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include table has room for 4 slots. At layout index 0 the include goes in slot 1,
        // the toolbar is in slot 2 and its title in slot 3, while slot 0 is the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(
            0, new String[] {"content_reminder_setting"}, new int[] {1}, new int[] {R.layout.content_reminder_setting});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbarTitle, 3);
    }
    /**
     * Bit 0x1 means contentBinding changed, 0x2 viewModel set and 0x4 a full refresh. Starting at
     * -1 keeps the binding pending until the first pass.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final CoordinatorLayout mboundView0;

    public ReminderSettingsLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ReminderSettingsLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ReminderSettingContentBinding) bindings[1]
            , (Toolbar) bindings[2]
            , (TextView) bindings[3]
        );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Pending work in the child counts too, so the screen is not reported settled while the
        // content still has changes queued.
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentBinding((ReminderSettingContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentBinding(ReminderSettingContentBinding ContentBinding, int fieldId) {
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
        // Forwarded so that LiveData in the content is observed under the same owner as this
        // screen.
        contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable ReminderViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReminderViewModel viewModel = this.viewModel;
        // 0x6 means viewModel (0x2) or a full refresh (0x4). A change reported only by the child
        // (0x1) skips this step and just runs the child's bindings.
        if ((dirtyFlags & 0x6L) != 0) {

                this.contentBinding.setViewModel(viewModel);
        }
        // Runs on every pass, so any dirty work in contentBinding is applied right after the model
        // is handed down.
        executeBindingsOn(contentBinding);
    }
    /* flag mapping
        flag 0 (0x1L): contentBinding
        flag 1 (0x2L): viewModel
    flag mapping end*/
}
