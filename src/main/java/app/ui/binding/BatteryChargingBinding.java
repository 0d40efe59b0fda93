/*
 * Binds the battery charging layout, which has no data values. The static table maps seven view
 * ids to slots 1 to 7, and mapBindings fills an eight-slot array with the root view in slot 0. The
 * private constructor passes slots 1 to 7 to BaseBatteryBinding. Nothing is observed, so
 * executeBindings only clears the dirty flags and onFieldChange always reports no change.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.vp.mob.app.base.RippleBackground;
import com.vp.mob.app.batteryvoicealert.R;

public class BatteryChargingBinding extends BaseBatteryBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each number is an index into the array that the private constructor reads. Slot 0 is
        // left for the root layout.
        sViewsWithIds.put(R.id.includeLeft, 1);
        sViewsWithIds.put(R.id.includeRight, 2);
        sViewsWithIds.put(R.id.rippleBackground, 3);
        sViewsWithIds.put(R.id.iv_battery_charging_type, 4);
        sViewsWithIds.put(R.id.iv_battery_charging_icon_bg, 5);
        sViewsWithIds.put(R.id.iv_battery_charging_icon, 6);
        sViewsWithIds.put(R.id.tv_charge_percentage, 7);
    }

    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1;

    public BatteryChargingBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is the slot count: the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private BatteryChargingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing is observed. The slots are read out of id order to
        // match the superclass parameters: for example, slot 6 (the charging icon) comes before
        // slot 5 (its background).
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (View) bindings[2]
                , (AppCompatImageView) bindings[6]
                , (AppCompatImageView) bindings[5]
                , (AppCompatImageView) bindings[4]
                , (RippleBackground) bindings[3]
                , (TextView) bindings[7]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find this view.
        this.rootLayout.setTag(null);

        // Lets DataBindingUtil.getBinding(root) find this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit this binding sets. Any nonzero value makes hasPendingBindings
            // true until executeBindings resets the flags to 0.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }


}
