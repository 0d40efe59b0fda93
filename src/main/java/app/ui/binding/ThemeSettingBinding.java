/*
 * Binds a toolbar, its title and an included theme settings layout, and passes a ThemeViewModel to
 * that layout. The parent's dirty bits cover only a new model (0x2), a full invalidate (0x4) and a
 * change reported by the included binding (0x1). Every refresh, pending-work check and
 * lifecycle-owner change is also applied to the included BaseThemeSettingsBinding. setViewModel
 * must run before the included content can show any values.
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

import app.viewmodel.ThemeViewModel;
import com.vp.mob.app.batteryvoicealert.R;

/**
 * Binding for the theme setting layout
 */
public class ThemeSettingBinding extends ToolbarThemeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // 4 is the slot count. Slot 0 is the root and holds the include, which puts
        // content_theme_setting into slot 1 as a BaseThemeSettingsBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
                , new String[]{"content_theme_setting"}
                , new int[]{1}
                , new int[]{R.layout.content_theme_setting}
        );
        sViewsWithIds = new SparseIntArray();
        // The toolbar and its title fill slots 2 and 3.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbarTitle, 3);
    }

    public final CoordinatorLayout coordinator;

    public long mDirtyFlags = -1;

    public ThemeSettingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ThemeSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is registered: the included settings binding, under id 0.
        super(bindingComponent, root, 1
                , (BaseThemeSettingsBinding) bindings[1]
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
        final ThemeViewModel viewModel = this.viewModel;

        // Only 0x2 or 0x4 pass the model down. A bare 0x1 from the included binding skips this
        // step.
        if ((dirtyFlags & 0x6L) != 0) {


            this.includedContent.setViewModel(viewModel);
        }
        // The included binding's pending work is executed in this same pass, every time.
        executeBindingsOn(this.includedContent);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeIncludedContent((BaseThemeSettingsBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeIncludedContent(BaseThemeSettingsBinding includedContent, int fieldId) {
        // Records the included binding's change as 0x1, which keeps hasPendingBindings true until
        // the next pass.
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
        // The screen also counts as pending when only the included binding has work left.
        if (this.includedContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // A full refresh is pushed into the included binding, so its values are rewritten too.
        this.includedContent.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included binding observe its own LiveData values.
        this.includedContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(ThemeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Matched by the 0x6 mask in executeBindings, together with the invalidate bit 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

}
