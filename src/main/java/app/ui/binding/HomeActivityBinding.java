/*
 * Binds the home screen, whose RelativeLayout root holds a CoordinatorLayout and a
 * ConstraintLayout, and nests content_home as an included SettingsLayoutBindingBase. It observes
 * no LiveData of its own. Its work is to hand its VolumeViewModel to the included binding and to
 * run that binding's pass inside its own. Pending checks, full refreshes and the lifecycle owner
 * are all forwarded to the include, so the two stay in step.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.vp.mob.app.base.RippleBackground;
import com.vp.mob.app.batteryvoicealert.R;

import app.home.toolbar.VolumeViewModel;

public class HomeActivityBinding extends  MainScreenBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(15);
    public static final SparseIntArray viewIndices = new SparseIntArray();
    public final RelativeLayout relativeRoot;
    public final CoordinatorLayout coordinatorRoot;
    public final ConstraintLayout constraintRoot;
    /**
     * Bits: 1 means the included binding changed, 2 means the view model was replaced and 4 means
     * a full refresh. The -1 start value is overwritten by invalidateAll in the constructor.
     */
    public long dirtyFlags = -1L;
    static {
        // The include is declared on slot 1, the CoordinatorLayout, under the name content_home,
        // and its binding lands in slot 6 of the 15-slot array that mapBindings also uses.
        includedLayouts.setIncludes(1, new String[] {"content_home"}, new int[] {6}, new int[] {R.layout.content_home});
        viewIndices.put(R.id.banner_include, 3);
        viewIndices.put(R.id.includeLeft, 4);
        viewIndices.put(R.id.includeRight, 5);
        viewIndices.put(R.id.appBarLayout, 7);
        viewIndices.put(R.id.rippleBackground, 8);
        viewIndices.put(R.id.iv_battery_charging_type, 9);
        viewIndices.put(R.id.iv_battery_charging_icon_bg, 10);
        viewIndices.put(R.id.iv_battery_charging_icon, 11);
        viewIndices.put(R.id.tv_charge_percentage, 12);
        viewIndices.put(R.id.toolbar, 13);
        viewIndices.put(R.id.toolbarTitle, 14);
    }

    public HomeActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, viewIndices));
    }

    // Views are mapped once and handed over to the actual constructor
    private HomeActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 is the included binding, observed under id 0. Slot 6 is cast to
        // SettingsLayoutBindingBase.
        super(bindingComponent, root, 1,
                (AppBarLayout) bindings[7],
                (View) bindings[3],
                (SettingsLayoutBindingBase) bindings[6],
                (View) bindings[4],
                (View) bindings[5],
                (AppCompatImageView) bindings[11],
                (AppCompatImageView) bindings[10],
                (AppCompatImageView) bindings[9],
                (RippleBackground) bindings[8],
                (Toolbar) bindings[13],
                (TextView) bindings[14],
                (TextView) bindings[12]);
        this.relativeRoot = (RelativeLayout) bindings[0];
        this.relativeRoot.setTag(null);
        this.coordinatorRoot = (CoordinatorLayout) bindings[1];
        this.coordinatorRoot.setTag(null);
        this.constraintRoot = (ConstraintLayout) bindings[2];
        this.constraintRoot.setTag(null);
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
        VolumeViewModel viewModel = this.viewModel;
        // 6 is bit 2 or bit 4, so the model is passed down only after setViewModel or a full
        // refresh. Bit 1 alone just causes the pass.
        if ((dirtyFlagsLocal & 6) != 0) {
            this.includeBanner.setViewModel(viewModel);
        }
        // This runs whatever the mask holds, so work pending inside the include is finished in the
        // same pass.
        executeBindingsOn(this.includeBanner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the include counts as pending here too.
        if (this.includeBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4;
        }
        // The include is invalidated as well, so a full refresh reaches every view beneath it.
        includeBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBanner((SettingsLayoutBindingBase) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBanner(SettingsLayoutBindingBase IncludeBanner, int fieldId) {
        // A fieldId 0 change from the include sets bit 1, which schedules a pass that runs the
        // include's bindings.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setViewModel(VolumeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets any LiveData the include observes be watched under the same
        // lifecycle.
        includeBanner.setLifecycleOwner(lifecycleOwner);
    }

}
