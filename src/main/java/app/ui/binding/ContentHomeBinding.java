/*
 * Keeps the home settings views and a VolumeViewModel in step through a seven-bit dirty mask.
 * LiveData changes arrive in onFieldChange, which sets one bit for each source; setViewModel sets
 * bit 5 and invalidateAll sets bit 6, and each then asks for a rebind. executeBindings takes and
 * clears the mask under the lock, re-reads only the sources whose bits are set, and pushes their
 * values into the views. User edits run the other way through the inverse listeners, which call
 * setValue on the same LiveData; that comes back as a field change and a rebind that finds the
 * view already holding the value.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.home.toolbar.VolumeViewModel;

/**
 * Binds the home content: four switches and the volume bar follow the volume view model both ways,
 * and every row sends its click to viewModel.onViewClicked. The beep switch has no id and is held
 * here only; the base fields this layout has no view for stay null.
 */
public class ContentHomeBinding extends SettingsLayoutBindingBase {

    // Every view with an id also carries a binding expression, so all slots are found by tag.
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    // views
    public final NestedScrollView mboundView0;
    public final SwitchCompat mboundView3;
    // listeners
    public OnClickListenerImpl mViewModelOnViewClickedAndroidViewViewOnClickListener;
    // Inverse binding listeners write each switch and the volume bar back into the view model.
    public InverseBindingListener powerSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        // Called by the checked-change listener that executeBindings attaches. A null view model
        // or a null LiveData drops the edit, so a switch toggled before setViewModel leaves no
        // trace.
        @Override
        public void onChange() {
            // viewModel.switchPower.setValue(powerSwitch.isChecked())
            boolean callbackArg_0 = powerSwitch.isChecked();
            VolumeViewModel viewModel = ContentHomeBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> viewModelSwitchPower = viewModel.getSwitchPower();
                if (viewModelSwitchPower != null) {
                    viewModelSwitchPower.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern as the power switch, writing to switchIgnoreProfile.
     */
    public InverseBindingListener switchIgnoreProfileandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.switchIgnoreProfile.setValue(switchIgnoreProfile.isChecked())
            boolean callbackArg_0 = switchIgnoreProfile.isChecked();
            VolumeViewModel viewModel = ContentHomeBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> viewModelSwitchIgnoreProfile = viewModel.getSwitchIgnoreProfile();
                if (viewModelSwitchIgnoreProfile != null) {
                    viewModelSwitchIgnoreProfile.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * The beep switch is reached through mboundView3 and writes to switchBeepAlert.
     */
    public InverseBindingListener mboundView3androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.switchBeepAlert.setValue(mboundView3.isChecked())
            boolean callbackArg_0 = mboundView3.isChecked();
            VolumeViewModel viewModel = ContentHomeBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> viewModelSwitchBeepAlert = viewModel.getSwitchBeepAlert();
                if (viewModelSwitchBeepAlert != null) {
                    viewModelSwitchBeepAlert.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern again, writing to switchVoiceAlert.
     */
    public InverseBindingListener switchVoiceAlertandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.switchVoiceAlert.setValue(switchVoiceAlert.isChecked())
            boolean callbackArg_0 = switchVoiceAlert.isChecked();
            VolumeViewModel viewModel = ContentHomeBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> viewModelSwitchVoiceAlert = viewModel.getSwitchVoiceAlert();
                if (viewModelSwitchVoiceAlert != null) {
                    viewModelSwitchVoiceAlert.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Fires on every progress change of the bar, drags included, so volumeLevel receives each
     * intermediate value and not only the final one.
     */
    public InverseBindingListener volumeLevelandroidProgressAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.volumeLevel.setValue(volumeLevel.getProgress())
            int callbackArg_0 = volumeLevel.getProgress();
            VolumeViewModel viewModel = ContentHomeBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<Integer> viewModelVolumeLevel = viewModel.getVolumeLevel();
                if (viewModelVolumeLevel != null) {
                    viewModelVolumeLevel.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks the view tree and fills the array by each view's binding tag.
     */
    public ContentHomeBinding(DataBindingComponent bindingComponent, View root) {
        // Twenty slots: 0 the root, 1 to 4 the switches, 5 the volume bar, 6 to 19 the rows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ContentHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed LiveData, local ids 0 to 4. The rows are passed in the order of their ids:
        // auto_silent, battery_tips, beep, bug_fix, debug, flash, language, pre_charge, rate,
        // reminder, temperature, theme, tips, tts.
        super(bindingComponent, root, 5
            , (SwitchCompat) bindings[1]
            , null, null
            , null, null, null, null, null, null
            , null, null, null, null, null, null, null, null, null, null, null, null, null
            , null, null, null, null, null, null, null, null, null, null, null, null
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[12]
            , null, null, null, null, null, null
            , null
            , (SwitchCompat) bindings[2]
            , null
            , null, null, null, null
            , null, null, null, null
            , null
            , (SwitchCompat) bindings[4]
            , null
            , null
            , null
            , (AppCompatSeekBar) bindings[5]
            );
        // The binding tags have already been read by mapBindings, so they are cleared here.
        this.powerSwitch.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (SwitchCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.rowAutoSilent.setTag(null);
        this.rowBatteryTips.setTag(null);
        this.rowBeep.setTag(null);
        this.rowBugFix.setTag(null);
        this.rowDebug.setTag(null);
        this.rowFlash.setTag(null);
        this.rowLanguage.setTag(null);
        this.rowPreCharge.setTag(null);
        this.rowRate.setTag(null);
        this.rowReminder.setTag(null);
        this.rowTemperature.setTag(null);
        this.rowTheme.setTag(null);
        this.rowTips.setTag(null);
        this.rowTts.setTag(null);
        this.volumeLevel.setTag(null);
        this.switchVoiceAlert.setTag(null);
        this.switchIgnoreProfile.setTag(null);
        // Storing this binding under the dataBinding id lets DataBindingUtil.getBinding find it
        // from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks a full rebind, so the first executeBindings reads every LiveData and attaches the
        // two-way listeners.
        invalidateAll();
    }

    /**
     * This replaces the mask instead of ORing into it. Bit 6 alone is enough, because every mask
     * tested in executeBindings includes 0x40.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // requestRebind posts the pass instead of binding at once, so several changes in one frame
        // share one executeBindings.
        requestRebind();
    }

    /**
     * True from any change until the next executeBindings clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The model is stored before bit 5 is set, so the pass this triggers reads the new model. Bit
     * 5 is in every block mask, so all five LiveData are re-registered and the click listener is
     * rebuilt. Passing null leaves nothing observed, sets the switches to false and the bar to 0,
     * and gives the rows a null listener.
     */
    @Override
    public void setViewModel(VolumeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * The local ids match the updateLiveDataRegistration calls in executeBindings. An id outside 0
     * to 4 returns false, which requests no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSwitchPower((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSwitchIgnoreProfile((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSwitchBeepAlert((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelSwitchVoiceAlert((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelVolumeLevel((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the whole-value change a LiveData reports, sets the bit and returns true.
     * The four handlers below follow the same rule, each with its own bit.
     */
    private boolean onChangeViewModelSwitchPower(MutableLiveData<Boolean> ViewModelSwitchPower, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSwitchIgnoreProfile(MutableLiveData<Boolean> ViewModelSwitchIgnoreProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSwitchBeepAlert(MutableLiveData<Boolean> ViewModelSwitchBeepAlert, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSwitchVoiceAlert(MutableLiveData<Boolean> ViewModelSwitchVoiceAlert, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 matches only the 0x70 masks, so only the volume is re-read and only the bar's progress
     * is set.
     */
    private boolean onChangeViewModelVolumeLevel(MutableLiveData<Integer> ViewModelVolumeLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is copied and cleared under the lock, so a change that arrives mid-pass sets a
     * fresh bit for the next pass instead of being wiped. Example: switchVoiceAlert emits and
     * onFieldChange sets 0x8. That value passes the 0x7f test and matches only the 0x68 masks, so
     * only that LiveData is re-read and only switchVoiceAlert is re-checked.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so the whole pass works with one model.
        VolumeViewModel viewModel = this.viewModel;
        // viewModel::onViewClicked
        android.view.View.OnClickListener viewModelOnViewClickedAndroidViewViewOnClickListener = null;
        MutableLiveData<Boolean> viewModelSwitchPower = null;
        MutableLiveData<Boolean> viewModelSwitchIgnoreProfile = null;
        MutableLiveData<Boolean> viewModelSwitchBeepAlert = null;
        MutableLiveData<Boolean> viewModelSwitchVoiceAlert = null;
        MutableLiveData<Integer> viewModelVolumeLevel = null;
        // These defaults stand when a block is skipped. Each value is written into a view only
        // under the same mask that filled it.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSwitchPowerGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSwitchIgnoreProfileGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSwitchBeepAlertGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSwitchVoiceAlertGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelVolumeLevelGetValue = 0;

        // 0x7f covers all seven bits. With none set, no source is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 = switchPower changed, new view model, or full rebind; the same pattern below.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.switchPower
                        viewModelSwitchPower = viewModel.getSwitchPower();
                    }
                    // Registers the LiveData just read under local id 0 and replaces any earlier
                    // one, so later emissions return through onFieldChange case 0. A null
                    // LiveData, or one with no value, unboxes to false.
                    updateLiveDataRegistration(0, viewModelSwitchPower);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.switchPower.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSwitchPowerGetValue = ViewDataBinding.safeUnbox(viewModelSwitchPower != null ? viewModelSwitchPower.getValue() : null);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.switchIgnoreProfile
                        viewModelSwitchIgnoreProfile = viewModel.getSwitchIgnoreProfile();
                    }
                    updateLiveDataRegistration(1, viewModelSwitchIgnoreProfile);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.switchIgnoreProfile.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSwitchIgnoreProfileGetValue = ViewDataBinding.safeUnbox(viewModelSwitchIgnoreProfile != null ? viewModelSwitchIgnoreProfile.getValue() : null);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.switchBeepAlert
                        viewModelSwitchBeepAlert = viewModel.getSwitchBeepAlert();
                    }
                    updateLiveDataRegistration(2, viewModelSwitchBeepAlert);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.switchBeepAlert.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSwitchBeepAlertGetValue = ViewDataBinding.safeUnbox(viewModelSwitchBeepAlert != null ? viewModelSwitchBeepAlert.getValue() : null);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.switchVoiceAlert
                        viewModelSwitchVoiceAlert = viewModel.getSwitchVoiceAlert();
                    }
                    updateLiveDataRegistration(3, viewModelSwitchVoiceAlert);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.switchVoiceAlert.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSwitchVoiceAlertGetValue = ViewDataBinding.safeUnbox(viewModelSwitchVoiceAlert != null ? viewModelSwitchVoiceAlert.getValue() : null);
            }
            // An unset volumeLevel unboxes to 0, so the bar shows 0 until the model holds a value.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.volumeLevel
                        viewModelVolumeLevel = viewModel.getVolumeLevel();
                    }
                    updateLiveDataRegistration(4, viewModelVolumeLevel);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.volumeLevel.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelVolumeLevelGetValue = ViewDataBinding.safeUnbox(viewModelVolumeLevel != null ? viewModelVolumeLevel.getValue() : null);
            }
            // Only a new model or a full rebind changes the click target; LiveData bits never
            // touch the listeners.
            if ((dirtyFlags & 0x60L) != 0) {

                    // One OnClickListenerImpl is created lazily and re-pointed at each new model,
                    // so the rows share one listener object for the binding's life.
                    if (viewModel != null) {
                        // read viewModel::onViewClicked
                        viewModelOnViewClickedAndroidViewViewOnClickListener = (((mViewModelOnViewClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnViewClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnViewClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
        }
        // CompoundButtonBindingAdapter.setChecked does nothing when the switch already shows the
        // value, and that stops the write-back from an inverse listener from looping.
        if ((dirtyFlags & 0x61L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.powerSwitch, androidxDatabindingViewDataBindingSafeUnboxViewModelSwitchPowerGetValue);
        }
        // The two-way listeners are attached only on a full rebind.
        if ((dirtyFlags & 0x40L) != 0) {
            // Order matters on the first pass. powerSwitch is checked before its listener exists.
            // The beep and voice switches and the bar get their values after their listeners, so a
            // first value that differs from the layout's state is echoed back into the LiveData it
            // came from.
            CompoundButtonBindingAdapter.setListeners(this.powerSwitch, null, powerSwitchandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView3, null, mboundView3androidCheckedAttrChanged);
            // The three nulls are the bar's start, stop and progress callbacks, so only the
            // inverse listener is set.
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.volumeLevel, null, null, null, volumeLevelandroidProgressAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.switchVoiceAlert, null, switchVoiceAlertandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.switchIgnoreProfile, null, switchIgnoreProfileandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewModelSwitchBeepAlertGetValue);
        }
        // All fourteen rows share one listener, and onViewClicked receives the clicked row as its
        // argument.
        if ((dirtyFlags & 0x60L) != 0) {
            this.rowAutoSilent.setOnClickListener(viewModelOnViewClickedAndroidViewViewOnClickListener);
            this.rowBatteryTips.setOnClickListener(viewModelOnViewClickedAndroidViewViewOnClickListener);
            this.rowBeep.setOnClickListener(viewModelOnViewClickedAndroidViewViewOnClickListener);
            this.rowBugFix.setOnClickListener(viewModelOnViewClickedAndroidViewViewOnClickListener);
            this.rowDebug.setOnClickListener(viewModelOnViewClickedAndroidViewViewOnClickListener);
            this.rowFlash.setOnClickListener(viewModelOnViewClickedAndroidViewViewOnClickListener);
            this.rowLanguage.setOnClickListener(viewModelOnViewClickedAndroidViewViewOnClickListener);
            this.rowPreCharge.setOnClickListener(viewModelOnViewClickedAndroidViewViewOnClickListener);
            this.rowRate.setOnClickListener(viewModelOnViewClickedAndroidViewViewOnClickListener);
            this.rowReminder.setOnClickListener(viewModelOnViewClickedAndroidViewViewOnClickListener);
            this.rowTemperature.setOnClickListener(viewModelOnViewClickedAndroidViewViewOnClickListener);
            this.rowTheme.setOnClickListener(viewModelOnViewClickedAndroidViewViewOnClickListener);
            this.rowTips.setOnClickListener(viewModelOnViewClickedAndroidViewViewOnClickListener);
            this.rowTts.setOnClickListener(viewModelOnViewClickedAndroidViewViewOnClickListener);
        }
        // SeekBarBindingAdapter.setProgress skips a value the bar already shows, which ends the
        // echo from the volume listener.
        if ((dirtyFlags & 0x70L) != 0) {
            SeekBarBindingAdapter.setProgress(this.volumeLevel, androidxDatabindingViewDataBindingSafeUnboxViewModelVolumeLevelGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchVoiceAlert, androidxDatabindingViewDataBindingSafeUnboxViewModelSwitchVoiceAlertGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchIgnoreProfile, androidxDatabindingViewDataBindingSafeUnboxViewModelSwitchIgnoreProfileGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private VolumeViewModel value;
        /**
         * Returns null for a null model, so the caller sets no listener. onClick therefore only
         * runs with a non-null value.
         */
        public OnClickListenerImpl setValue(VolumeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onViewClicked(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.switchPower
        flag 1 (0x2L): viewModel.switchIgnoreProfile
        flag 2 (0x4L): viewModel.switchBeepAlert
        flag 3 (0x8L): viewModel.switchVoiceAlert
        flag 4 (0x10L): viewModel.volumeLevel
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
