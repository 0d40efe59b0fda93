/*
 * Binds a LinearLayout that holds a title and a description text view, with no variables or
 * observed data. localFieldCount is 0, onFieldChange always reports no change, and executeBindings
 * only clears the flag set by invalidateAll, so hasPendingBindings is true only until the first
 * pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vp.mob.app.batteryvoicealert.R;
import androidx.databinding.DataBindingComponent;

public class TitleDescriptionBinding extends TwoTextBinding  {
    public static final SparseIntArray viewIndices = new SparseIntArray();
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;
    static {
        // Slots 1 and 2 are found by id. Slot 0 is the root LinearLayout.
        viewIndices.put(R.id.title, 1);
        viewIndices.put(R.id.description, 2);
    }

    public TitleDescriptionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIndices));
    }

    // Views are mapped once and handed over to the actual constructor
    private TitleDescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The description (slot 2) is passed before the title (slot 1) to match the parent
        // constructor's parameter order.
        super(bindingComponent, root, 0,
                (TextView) bindings[2],
                (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
