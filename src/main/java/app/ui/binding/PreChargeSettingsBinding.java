/*
 * Binds the pre-charge alert settings screen two ways to three Boolean LiveData fields of
 * AlertSettingsViewModel. The main switch mirrors beepAlertEnabled, and its value also shows or
 * hides the charging and discharging texts and switches; the other two switches mirror
 * chargeUpAlertEnabled and chargeDownAlertEnabled. Data flows out through executeBindings, which
 * reads the fields picked by the dirty bits, observes them with updateLiveDataRegistration and
 * sets check states and visibility. Data flows back through three inverse listeners that write
 * each switch's state into its LiveData; that change returns through onFieldChange as a dirty bit
 * and a new pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.viewmodel.AlertSettingsViewModel;

import com.vp.mob.app.batteryvoicealert.R;

public class PreChargeSettingsBinding extends PreChargeSettingsBaseBinding  {

    /**
     * Maps the id-only views to slots 6 to 16. Slots 0 to 5 are the bound views: root, mainSwitch,
     * chargingText, switchCharging, dischargingText, switchDischarging.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Id-only views have no binding expression; each number here must match the bindings[]
        // index read in the constructor, for example banner_include at 6 becomes bannerInclude.
        sViewsWithIds.put(R.id.banner_include, 6);
        sViewsWithIds.put(R.id.guideline_icon_start, 7);
        sViewsWithIds.put(R.id.guideline_icon_end, 8);
        sViewsWithIds.put(R.id.guideline_content_start, 9);
        sViewsWithIds.put(R.id.guideline_content_end, 10);
        sViewsWithIds.put(R.id.guideline_config_start, 11);
        sViewsWithIds.put(R.id.guideline_config_end, 12);
        sViewsWithIds.put(R.id.ic_music_note_bg, 13);
        sViewsWithIds.put(R.id.icon_preCharge, 14);
        sViewsWithIds.put(R.id.layout_preCharge, 15);
        sViewsWithIds.put(R.id.line1, 16);
    }

    // views
    public final ConstraintLayout mboundView0;
    /**
     * Unlike switchCharging and switchDischarging, this switch is reachable only through this
     * subclass, not the base type.
     */
    public final SwitchCompat mainSwitch;
    // listeners
    public InverseBindingListener mainSwitchListener = new InverseBindingListener() {
        // Runs when the main switch's check state changes and copies isChecked() into
        // beepAlertEnabled. The view model is read at call time, so a model set later is used
        // without reattaching the listener.
        @Override
        public void onChange() {
            // mainSwitch.isChecked()
            boolean mainSwitchIsChecked = mainSwitch.isChecked();
            // mViewModel
            AlertSettingsViewModel mViewModel = PreChargeSettingsBinding.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // mViewModel.beepAlertEnabled
            MutableLiveData<Boolean>
                mViewModelBeepAlertEnabled = null;
            // viewModel.beepAlertEnabled != null
            boolean viewModelBeepAlertEnabledJavaLangObjectNull = false;
            // viewModel
            viewModelJavaLangObjectNull = (mViewModel) != (null);
            // With no view model or no beepAlertEnabled LiveData the new state is dropped, and the
            // switch keeps what the user chose until the next binding pass.
            if (viewModelJavaLangObjectNull) {

                mViewModelBeepAlertEnabled = mViewModel.beepAlertEnabled;
                viewModelBeepAlertEnabledJavaLangObjectNull = (mViewModelBeepAlertEnabled) != (null);
                if (viewModelBeepAlertEnabledJavaLangObjectNull) {

                    // setValue must run on the main thread; the observer registered in
                    // executeBindings() turns this write into dirty bit 0x1 and a new pass.
                    mViewModelBeepAlertEnabled.setValue(mainSwitchIsChecked);
                }
            }
        }
    };
    public InverseBindingListener switchChargingListener = new InverseBindingListener() {
        // Same pattern for the charging switch, writing to chargeUpAlertEnabled.
        @Override
        public void onChange() {
            // switchCharging.isChecked()
            boolean switchChargingIsChecked = switchCharging.isChecked();
            // mViewModel
            AlertSettingsViewModel mViewModel = PreChargeSettingsBinding.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // mViewModel.chargeUpAlertEnabled
            MutableLiveData<Boolean>
                mViewModelChargeUpAlertEnabled = null;
            // viewModel.chargeUpAlertEnabled != null
            boolean viewModelChargeUpAlertEnabledJavaLangObjectNull = false;
            // viewModel
            viewModelJavaLangObjectNull = (mViewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                mViewModelChargeUpAlertEnabled = mViewModel.chargeUpAlertEnabled;
                viewModelChargeUpAlertEnabledJavaLangObjectNull = (mViewModelChargeUpAlertEnabled) != (null);
                if (viewModelChargeUpAlertEnabledJavaLangObjectNull) {

                    // For example, turning switchCharging on writes true here; onFieldChange sets
                    // bit 0x2, and the 0x1a block in executeBindings() rereads only
                    // chargeUpAlertEnabled.
                    mViewModelChargeUpAlertEnabled.setValue(switchChargingIsChecked);
                }
            }
        }
    };
    public InverseBindingListener switchDischargingListener = new InverseBindingListener() {
        // Same pattern for the discharging switch, writing to chargeDownAlertEnabled.
        @Override
        public void onChange() {
            // switchDischarging.isChecked()
            boolean switchDischargingIsChecked = switchDischarging.isChecked();
            // mViewModel
            AlertSettingsViewModel mViewModel = PreChargeSettingsBinding.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // mViewModel.chargeDownAlertEnabled
            MutableLiveData<Boolean>
                mViewModelChargeDownAlertEnabled = null;
            // viewModel.chargeDownAlertEnabled != null
            boolean viewModelChargeDownAlertEnabledJavaLangObjectNull = false;
            // viewModel
            viewModelJavaLangObjectNull = (mViewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                mViewModelChargeDownAlertEnabled = mViewModel.chargeDownAlertEnabled;
                viewModelChargeDownAlertEnabledJavaLangObjectNull = (mViewModelChargeDownAlertEnabled) != (null);
                if (viewModelChargeDownAlertEnabledJavaLangObjectNull) {

                    // Writing false here hides nothing; only beepAlertEnabled drives visibility,
                    // through the 0x19 block.
                    mViewModelChargeDownAlertEnabled.setValue(switchDischargingIsChecked);
                }
            }
        }
    };

    public PreChargeSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // 17 slots: 0 to 5 are bound views found by tag, 6 to 16 come from sViewsWithIds; null
        // because this layout includes no other layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private PreChargeSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 matches the observed ids 0 to 2 in onFieldChange. Argument order
        // must follow the base constructor. For example, slot 12 is the config end guideline, slot
        // 3 switchCharging and slot 5 switchDischarging.
        super(bindingComponent, root, 3
            , (View) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (Guideline) bindings[12]
            , (Guideline) bindings[11]
            , (Guideline) bindings[10]
            , (Guideline) bindings[9]
            , (Guideline) bindings[8]
            , (Guideline) bindings[7]
            , (AppCompatImageView) bindings[13]
            , (AppCompatImageView) bindings[14]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[16]
            , (SwitchCompat) bindings[3]
            , (SwitchCompat) bindings[5]
            );
        // Bound views were found through their binding tags; the tags are cleared once the
        // references are kept.
        this.chargingText.setTag(null);
        this.dischargingText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mainSwitch is assigned here, after super, because the base constructor has no parameter
        // for it.
        this.mainSwitch = (SwitchCompat) bindings[1];
        this.mainSwitch.setTag(null);
        this.switchCharging.setTag(null);
        this.switchDischarging.setTag(null);
        // Tags the root with this binding for lookup from the view. invalidateAll() runs after the
        // field initializers, so it replaces the all-ones start value with 0x10.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    // Marks every binding dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x10. Every mask tested in executeBindings() contains it, so all
                // three fields are reread and the listeners are attached.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included layouts, so only this binding's own bits decide the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateLiveDataRegistration calls in executeBindings(): 0 beep, 1 charge up, 2 charge
        // down. Any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBeepAlertEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelChargeUpAlertEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelChargeDownAlertEnabled((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBeepAlertEnabled(MutableLiveData<Boolean> ViewModelBeepAlertEnabled, int fieldId) {
        // Only field id 0 counts as a change of the LiveData value; other ids return false and
        // leave the flags alone, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChargeUpAlertEnabled(MutableLiveData<Boolean> ViewModelChargeUpAlertEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x2 falls only inside masks 0x1f and 0x1a, so only the charging switch's
                // check state is refreshed.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChargeDownAlertEnabled(MutableLiveData<Boolean> ViewModelChargeDownAlertEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x4 reaches masks 0x1f and 0x1c only, refreshing just the discharging
                // switch.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step: a change that arrives while this pass runs sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Holds the visibility derived from beepAlertEnabled; its default 0 is never applied,
        // because it is read only under the same 0x19 mask that computes it.
        int ifViewModelBeepAlertEnabledJavaLangBooleanTrueOverridesIntMAX_VALUEViewVISIBLEViewGONEViewModelBeepAlertEnabledBooleanValueViewMAXVALUE = 0;
        boolean viewModelBeepAlertEnabledBooleanValue = false;
        // viewModel.beepAlertEnabled
        MutableLiveData<Boolean>
            viewModelBeepAlertEnabled = null;
        // viewModel.chargeDownAlertEnabled
        MutableLiveData<Boolean>
            viewModelChargeDownAlertEnabled = null;
        // viewModel.chargeUpAlertEnabled
        MutableLiveData<Boolean>
            viewModelChargeUpAlertEnabled = null;
        // viewModel.chargeDownAlertEnabled.getValue()
        boolean viewModelChargeDownAlertEnabledBooleanValue = false;
        // viewModel.chargeUpAlertEnabled.getValue()
        boolean viewModelChargeUpAlertEnabledBooleanValue = false;
        // viewModel.beepAlertEnabled.getValue()
        Boolean viewModelBeepAlertEnabledGetValue = null;
        // viewModel.chargeDownAlertEnabled.getValue()
        Boolean viewModelChargeDownAlertEnabledGetValue = null;
        // viewModel
        AlertSettingsViewModel viewModel = mViewModel;
        // viewModel.chargeUpAlertEnabled.getValue()
        Boolean viewModelChargeUpAlertEnabledGetValue = null;

        // 0x1f covers every mapped bit, so the reads below are skipped only when none of 0x1 to
        // 0x10 is set.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is beep (0x1), view model (0x8) and full rebind (0x10). Example: after
            // setViewModel the bits are 0x8, so all three read blocks run but the 0x10 listener
            // block does not.
            if ((dirtyFlags & 0x19L) != 0) {

                    // read viewModel.beepAlertEnabled
                    viewModelBeepAlertEnabled = viewModel != null ? viewModel.beepAlertEnabled : null;
                    // Observes the current LiveData as local field 0 so its changes reach
                    // onFieldChange; with a null model the reference is null, which drops the
                    // earlier observation.
                    updateLiveDataRegistration(0, viewModelBeepAlertEnabled);

                    // read viewModel.beepAlertEnabled.getValue()
                    viewModelBeepAlertEnabledGetValue = viewModelBeepAlertEnabled != null ? viewModelBeepAlertEnabled.getValue() : null;
                    // safeUnbox turns a null value into false, so an unset LiveData shows the main
                    // switch off and the four dependent views GONE.
                    viewModelBeepAlertEnabledBooleanValue = ViewDataBinding.safeUnbox(viewModelBeepAlertEnabledGetValue);
                    // read viewModel.beepAlertEnabled.getValue() ? View.VISIBLE : View.GONE
                    ifViewModelBeepAlertEnabledJavaLangBooleanTrueOverridesIntMAX_VALUEViewVISIBLEViewGONEViewModelBeepAlertEnabledBooleanValueViewMAXVALUE = ((viewModelBeepAlertEnabledBooleanValue) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x1a is charge up (0x2), view model and full rebind.
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel.chargeUpAlertEnabled
                    viewModelChargeUpAlertEnabled = viewModel != null ? viewModel.chargeUpAlertEnabled : null;
                    updateLiveDataRegistration(1, viewModelChargeUpAlertEnabled);

                    // read viewModel.chargeUpAlertEnabled.getValue()
                    viewModelChargeUpAlertEnabledGetValue = viewModelChargeUpAlertEnabled != null ? viewModelChargeUpAlertEnabled.getValue() : null;
                    viewModelChargeUpAlertEnabledBooleanValue = ViewDataBinding.safeUnbox(viewModelChargeUpAlertEnabledGetValue);
            }
            // 0x1c is charge down (0x4), view model and full rebind.
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read viewModel.chargeDownAlertEnabled
                    viewModelChargeDownAlertEnabled = viewModel != null ? viewModel.chargeDownAlertEnabled : null;
                    updateLiveDataRegistration(2, viewModelChargeDownAlertEnabled);

                    // read viewModel.chargeDownAlertEnabled.getValue()
                    viewModelChargeDownAlertEnabledGetValue = viewModelChargeDownAlertEnabled != null ? viewModelChargeDownAlertEnabled.getValue() : null;
                    viewModelChargeDownAlertEnabledBooleanValue = ViewDataBinding.safeUnbox(viewModelChargeDownAlertEnabledGetValue);
            }
        }
        // The main switch value drives the visibility of the chargingText, the dischargingText and
        // both other switches. True gives VISIBLE; false gives GONE, so the hidden views take no
        // space.
        if ((dirtyFlags & 0x19L) != 0) {

            this.chargingText.setVisibility(ifViewModelBeepAlertEnabledJavaLangBooleanTrueOverridesIntMAX_VALUEViewVISIBLEViewGONEViewModelBeepAlertEnabledBooleanValueViewMAXVALUE);
            this.dischargingText.setVisibility(ifViewModelBeepAlertEnabledJavaLangBooleanTrueOverridesIntMAX_VALUEViewVISIBLEViewGONEViewModelBeepAlertEnabledBooleanValueViewMAXVALUE);
            // setChecked changes the switch only when its state differs, so the pass started by
            // mainSwitchListener's own write ends without another notification.
            CompoundButtonBindingAdapter.setChecked(this.mainSwitch, viewModelBeepAlertEnabledBooleanValue);
            this.switchCharging.setVisibility(ifViewModelBeepAlertEnabledJavaLangBooleanTrueOverridesIntMAX_VALUEViewVISIBLEViewGONEViewModelBeepAlertEnabledBooleanValueViewMAXVALUE);
            this.switchDischarging.setVisibility(ifViewModelBeepAlertEnabledJavaLangBooleanTrueOverridesIntMAX_VALUEViewVISIBLEViewGONEViewModelBeepAlertEnabledBooleanValueViewMAXVALUE);
        }
        // Listeners are attached only on a full rebind (0x10), that is after construction or invalidateAll().
        // Setting a new view model does not reattach them.
        if ((dirtyFlags & 0x10L) != 0) {

            // The null second argument means no plain check-change listener; only the inverse
            // listener reports changes back to the view model.
            CompoundButtonBindingAdapter.setListeners(this.mainSwitch, null, mainSwitchListener);
            CompoundButtonBindingAdapter.setListeners(this.switchCharging, null, switchChargingListener);
            CompoundButtonBindingAdapter.setListeners(this.switchDischarging, null, switchDischargingListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Reflects chargeUpAlertEnabled even while the switch is GONE because the main switch
            // is off.
            CompoundButtonBindingAdapter.setChecked(this.switchCharging, viewModelChargeUpAlertEnabledBooleanValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Same for chargeDownAlertEnabled; a null model or value leaves the switch unchecked.
            CompoundButtonBindingAdapter.setChecked(this.switchDischarging, viewModelChargeDownAlertEnabledBooleanValue);
        }
    }
    @Override
    public void setViewModel(AlertSettingsViewModel ViewModel) {
        // Assigned before the bit is set, so any pass that sees bit 0x8 reads this model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 rereads all three LiveData fields and moves the registrations to the new
            // model's instances; the listeners stay as they are, since they read mViewModel when
            // called.
            mDirtyFlags |= 0x8L;
        }
        // Sends the property-change notification with id 5, then schedules the pass.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.beepAlertEnabled
        flag 1 (0x2L): viewModel.chargeUpAlertEnabled
        flag 2 (0x4L): viewModel.chargeDownAlertEnabled
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
