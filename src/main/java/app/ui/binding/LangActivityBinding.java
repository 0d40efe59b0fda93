/*
 * Binds the language screen: a root CoordinatorLayout with a toolbar, a floating action button and
 * an included language content layout. Its dirty bits are set by onFieldChange, setViewModel and
 * invalidateAll and are read and cleared under the object lock in executeBindings. Setting the
 * LanguageViewModel only stores it and schedules a pass; the pass forwards nothing to the content
 * layout except running its pending bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.locale.viewmodel.LanguageViewModel;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.vp.mob.app.batteryvoicealert.R;

public class LangActivityBinding extends LangActivityBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final CoordinatorLayout mboundView0;
    /**
     * Bits: 0x1 included layout changed, 0x2 view model set, 0x4 full rebind. All bits start set
     * until the constructor's call to invalidateAll() leaves only 0x4.
     */
    public long mDirtyFlags = -1L;

    static {
        // Four slots: 0 the root, 1 the lang_content include inside the root, 2 the toolbar, 3 the
        // fab.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{ "lang_content" }, new int[]{ 1 }, new int[]{ R.layout.lang_content });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.fab, 3);
    }

    public LangActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LangActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the fab first, so slot 3 is passed before slots 1 and 2; the
        // base also registers the content binding as contained.
        super(bindingComponent, root, 1, (FloatingActionButton) bindings[3], (LangContentBinding) bindings[1], (Toolbar) bindings[2]);
        mboundView0 = (CoordinatorLayout) bindings[0];
        mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces every pending bit with the full-rebind bit 0x4, which lies inside the 0x6
            // mask checked in executeBindings().
            mDirtyFlags = 4L;
        }
        langContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (langContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        langContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the content binding, matching the local field count of 1 given
                // in the constructor; other ids return false.
                return onChangeLangContent((LangContentBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLangContent(LangContentBinding langContent, int fieldId) {
        // Only field id 0 of the content binding marks bit 0x1; that bit is outside the 0x6 mask,
        // so it leads only to executeBindingsOn running.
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
        // Fails fast if the included layout is missing or of the wrong type.
        if ((dirtyFlags & 0x6L) != 0 && (LanguageListBinding) langContent == null) {
            throw null;
        }
        executeBindingsOn(langContent);
    }

    @Override
    public void setViewModel(LanguageViewModel viewModel) {
        // The model is kept in mViewModel for readers of the binding; executeBindings itself does
        // not read it.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

}
