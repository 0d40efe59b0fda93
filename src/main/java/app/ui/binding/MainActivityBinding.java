/*
 * Binds the main screen layout, whose included content_tips layout is typed as BaseBinding.
 * mapBindings fills a seven-slot array from the static include table and id map. The private
 * constructor casts the banner, included content, fab, toolbar and title slots for the fab-toolbar
 * base, and keeps the root and coordinator layouts itself. With no variables of its own, the
 * binding forwards invalidation, pending checks, the lifecycle owner and execution to the included
 * binding. A change the included binding reports through local field 0 sets dirty bit 1.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.vp.mob.app.batteryvoicealert.R;

public class MainActivityBinding extends BaseFabToolbarBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit 1 follows the included binding and bit 4 comes from invalidateAll(). The constructor's
     * invalidateAll() call turns the starting -1 into 4.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    public MainActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MainActivityBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // 1 matches the single local field 0 that onFieldChange() handles.
        super(bindingComponent, root, 1,
                (View) views[2], (BaseBinding) views[3],
                (FloatingActionButton) views[6], (Toolbar) views[4], (TextView) views[5]);
        this.rootLayout = (RelativeLayout)views[0];
        this.rootLayout.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout)views[1];
        this.coordinatorLayout.setTag(null);
        // Lets this binding be fetched from the root view through the library's data-binding tag.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /*
     * Executes bindings
     */
    @Override
    public void executeBindings() {
        long dirtyFlagsLocal;
        synchronized (this) {
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // the included layout has to be present when its part is dirty
        if ((dirtyFlagsLocal & 6L) != 0 && contentTips == null) {
            throw null;
        }
        // Called on every pass, so the included binding catches up even when only bit 1 was set,
        // which the mask-6 check above does not cover.
        executeBindingsOn(contentTips);
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeContentTips((BaseBinding)object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A clean outer binding still reports pending work if the included one has any.
        return contentTips.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 falls in mask 6. The included binding is reset too, before requestRebind().
            this.dirtyFlags = 4;
        }
        // Requires views[3]. Like hasPendingBindings() and setLifecycleOwner(), this uses
        // contentTips without a check.
        contentTips.invalidateAll();
        requestRebind();
    }

    protected boolean onChangeContentTips(BaseBinding contentTips, int fieldId) {
        // Only field id 0 marks bit 1 and returns true; any other id leaves the flags as they are.
        if (fieldId != 0)
            return false;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    //Add all enclosed data bindings to the appropriate LifecycleOwner.
    //       @param lifecycleOwner The LifecycleOwner to which the enclosed Observables bind.
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.contentTips.setLifecycleOwner(lifecycleOwner);
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sViewsWithIds = new SparseIntArray();
        // content_tips is included under slot 1 (the coordinator layout), and its binding goes to
        // slot 3.
        sIncludes.setIncludes(1, new String[]{"content_tips"}, new int[]{3}, new int[]{R.layout.content_tips});
        sViewsWithIds.put(R.id.banner_include, 2);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.toolbarTitle, 5);
        sViewsWithIds.put(R.id.fab, 6);
    }
}
