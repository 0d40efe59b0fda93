/*
 * Finds the pre-charge content views in the inflated tree and keeps them in step with
 * PreChargeViewModel; switch toggles and two icon clicks go back to it. Each LiveData change or
 * setViewModel call sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes
 * and clears the bits under the object lock and updates only the views tied to those bits. The
 * switch writes its checked state back into preChargeEnabled through an inverse listener, and the
 * resulting LiveData change triggers another pass that re-applies the row visibility.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.vp.mob.app.batteryvoicealert.R;

import app.ui.listeners.PositionClickListener;
import app.viewmodel.PreChargeViewModel;

/**
 * Binds the pre-charge content. Three LiveData fields drive the visibility of the rows, the switch
 * state and two texts. Clicks on settingPreChargeConfig and settingSpeakingPreChargeRepeat go to
 * the view model.
 */
public class ReminderContentLayoutBinding extends ReminderContentBaseBinding implements PositionClickListener.PositionClickCallback {

    /**
     * Maps views that the binding only looks up by id to slots 14 to 24, after the views handled
     * by executeBindings in slots 0 to 13; mapBindings fills one array of 25 entries from both
     * sources.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.banner_include, 14);
        sViewsWithIds.put(R.id.guideline_icon_start, 15);
        sViewsWithIds.put(R.id.guideline_icon_end, 16);
        sViewsWithIds.put(R.id.guideline_content_start, 17);
        sViewsWithIds.put(R.id.guideline_content_end, 18);
        sViewsWithIds.put(R.id.guideline_config_start, 19);
        sViewsWithIds.put(R.id.guideline_config_end, 20);
        sViewsWithIds.put(R.id.ic_music_note_bg, 21);
        sViewsWithIds.put(R.id.icon_preCharge_switch, 22);
        sViewsWithIds.put(R.id.layout_preCharge_switch, 23);
        sViewsWithIds.put(R.id.line0, 24);
    }
    /**
     * Bit 0x1 is preChargeEnabled, 0x2 preChargeWarningTimes, 0x4 preChargeWarning, 0x8 viewModel
     * and 0x10 a full refresh. Starting at -1 keeps hasPendingBindings true until the first
     * executeBindings pass clears it.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final SwitchCompat preChargeSwitch;
    @NonNull
    public final TextView warningTimesText;
    @NonNull
    public final TextView warningText;
    /**
     * mCallback10 carries id 2 and goes on settingSpeakingPreChargeRepeat. mCallback9 carries id 1
     * and goes on settingPreChargeConfig.
     */
    public final View.OnClickListener mCallback10;
    public final View.OnClickListener mCallback9;

    public ReminderContentLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A null include table means this layout has no nested bindings; 25 is the size of the
        // slot array, one more than the highest slot used.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }

    private ReminderContentLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots watched: 0 preChargeEnabled, 1 preChargeWarningTimes,
        // 2 preChargeWarning. Argument order follows the base constructor, not the slot numbers,
        // so guidelineConfigEnd takes slot 20 and guidelineIconStart takes slot 15.
        super(bindingComponent, root, 3
            , (View) bindings[14]
            , (Guideline) bindings[20]
            , (Guideline) bindings[19]
            , (Guideline) bindings[18]
            , (Guideline) bindings[17]
            , (Guideline) bindings[16]
            , (Guideline) bindings[15]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[21]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[9]
            , (AppCompatImageView) bindings[22]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[13]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[12]
        );
        // Clearing the tags removes the layout markers that mapBindings used to locate these
        // views, so the markers do not stay on the views.
        this.icAlertBg.setTag(null);
        this.icRepeatBg.setTag(null);
        this.iconAlert.setTag(null);
        this.iconCount.setTag(null);
        this.layoutAlert.setTag(null);
        this.layoutCount.setTag(null);
        this.lineAlert.setTag(null);
        this.lineCount.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.preChargeSwitch = (SwitchCompat) bindings[1];
        this.preChargeSwitch.setTag(null);
        this.warningTimesText = (TextView) bindings[11];
        this.warningTimesText.setTag(null);
        this.warningText = (TextView) bindings[5];
        this.warningText.setTag(null);
        this.settingPreChargeConfig.setTag(null);
        this.settingSpeakingPreChargeRepeat.setTag(null);
        // Tagging the root with this instance lets the data binding library return this same
        // binding when it is asked for the binding of that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        mCallback10 = new PositionClickListener(this, 2);
        mCallback9 = new PositionClickListener(this, 1);
        // Runs before any view model is set, so the first pass binds with a null model: rows GONE,
        // switch unchecked and texts null, with the click and check listeners attached.
        invalidateAll();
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
            // This assigns rather than ORs. 0x10 is part of every mask that executeBindings tests,
            // so dropping the other bits loses nothing.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; each cast matches the
        // LiveData type registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPreChargeEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPreChargeWarningTimes((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelPreChargeWarning((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPreChargeEnabled(MutableLiveData<Boolean> ViewModelPreChargeEnabled, int fieldId) {
        // LiveData changes arrive with fieldId 0. Any other id is ignored and returns false, which
        // tells the caller no rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPreChargeWarningTimes(MutableLiveData<String> ViewModelPreChargeWarningTimes, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPreChargeWarning(MutableLiveData<String> ViewModelPreChargeWarning, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable PreChargeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x8 falls inside all three read masks, so a new view model re-reads and re-registers
            // every LiveData; registering a new LiveData in a slot replaces the earlier observer
            // there.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock: a change that arrives while the views are being
            // updated sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelPreChargeEnabledViewVISIBLEViewGONE = 0;
        MutableLiveData<java.lang.String> viewModelPreChargeWarningTimes = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPreChargeEnabledGetValue = false;
        MutableLiveData<java.lang.Boolean> viewModelPreChargeEnabled = null;
        MutableLiveData<java.lang.String> viewModelPreChargeWarning = null;
        java.lang.Boolean viewModelPreChargeEnabledGetValue = null;
        java.lang.String viewModelPreChargeWarningGetValue = null;
        PreChargeViewModel viewModel = this.viewModel;
        java.lang.String viewModelPreChargeWarningTimesGetValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines the full refresh 0x10, viewModel 0x8 and preChargeEnabled 0x1.
            // Example: a change to preChargeWarning alone gives 0x4, which misses this mask and
            // 0x1a but hits 0x1c, so only warningText is updated.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.preChargeEnabled
                        viewModelPreChargeEnabled = viewModel.preChargeEnabled;
                    }
                    // Called even when the LiveData is null, so that an earlier observer in slot 0
                    // is dropped once the view model goes away.
                    updateLiveDataRegistration(0, viewModelPreChargeEnabled);


                    if (viewModelPreChargeEnabled != null) {
                        // read viewModel.preChargeEnabled.getValue()
                        viewModelPreChargeEnabledGetValue = viewModelPreChargeEnabled.getValue();
                    }


                    // unbox viewModel.preChargeEnabled.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPreChargeEnabledGetValue = ViewDataBinding.safeUnbox(viewModelPreChargeEnabledGetValue);
                if((dirtyFlags & 0x19L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelPreChargeEnabledGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.preChargeEnabled.getValue() ? View.VISIBLE : View.GONE
                    viewModelPreChargeEnabledViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelPreChargeEnabledGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1a adds preChargeWarningTimes (0x2) to the full-refresh and viewModel bits.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.preChargeWarningTimes
                        viewModelPreChargeWarningTimes = viewModel.preChargeWarningTimes;
                    }
                    updateLiveDataRegistration(1, viewModelPreChargeWarningTimes);


                    if (viewModelPreChargeWarningTimes != null) {
                        // read viewModel.preChargeWarningTimes.getValue()
                        viewModelPreChargeWarningTimesGetValue = viewModelPreChargeWarningTimes.getValue();
                    }
            }
            // 0x1c adds preChargeWarning (0x4) and follows the same read and registration steps as
            // slot 1.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.preChargeWarning
                        viewModelPreChargeWarning = viewModel.preChargeWarning;
                    }
                    updateLiveDataRegistration(2, viewModelPreChargeWarning);


                    if (viewModelPreChargeWarning != null) {
                        // read viewModel.preChargeWarning.getValue()
                        viewModelPreChargeWarningGetValue = viewModelPreChargeWarning.getValue();
                    }
            }
        }
        // safeUnbox turns a null Boolean into false. With no model or no value yet, the eight icon
        // and row views and both setting buttons become GONE and the switch is unchecked; true
        // makes them VISIBLE.
        if ((dirtyFlags & 0x19L) != 0) {

            this.icAlertBg.setVisibility(viewModelPreChargeEnabledViewVISIBLEViewGONE);
            this.icRepeatBg.setVisibility(viewModelPreChargeEnabledViewVISIBLEViewGONE);
            this.iconAlert.setVisibility(viewModelPreChargeEnabledViewVISIBLEViewGONE);
            this.iconCount.setVisibility(viewModelPreChargeEnabledViewVISIBLEViewGONE);
            this.layoutAlert.setVisibility(viewModelPreChargeEnabledViewVISIBLEViewGONE);
            this.layoutCount.setVisibility(viewModelPreChargeEnabledViewVISIBLEViewGONE);
            this.lineAlert.setVisibility(viewModelPreChargeEnabledViewVISIBLEViewGONE);
            this.lineCount.setVisibility(viewModelPreChargeEnabledViewVISIBLEViewGONE);
            // setChecked leaves the switch alone when it already has that state, so the write-back
            // from the inverse listener does not loop.
            CompoundButtonBindingAdapter.setChecked(this.preChargeSwitch, androidxDatabindingViewDataBindingSafeUnboxViewModelPreChargeEnabledGetValue);
            this.settingPreChargeConfig.setVisibility(viewModelPreChargeEnabledViewVISIBLEViewGONE);
            this.settingSpeakingPreChargeRepeat.setVisibility(viewModelPreChargeEnabledViewVISIBLEViewGONE);
        }
        // Listeners depend on no data, so they are attached only on a full refresh (0x10), which
        // the constructor's invalidateAll sets.
        if ((dirtyFlags & 0x10L) != 0) {

            // The null first argument installs no plain checked-change listener; only the inverse
            // listener is attached, so user toggles reach the view model through it alone.
            CompoundButtonBindingAdapter.setListeners(this.preChargeSwitch, null, mViewModelPreChargeEnabledAndroidxDatabindingInverseBindingAdapterOnCheckedChangeAttrChanged);
            this.settingPreChargeConfig.setOnClickListener(mCallback9);
            this.settingSpeakingPreChargeRepeat.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null text, from a missing model or an unset value, clears the view.
            TextViewBindingAdapter.setText(this.warningTimesText, viewModelPreChargeWarningTimesGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.warningText, viewModelPreChargeWarningGetValue);
        }
    }

    /**
     * Receives clicks from mCallback9 and mCallback10 by their ids. Both cases call the same
     * viewModel.onClick(view), so the clicked view is what tells settingPreChargeConfig from
     * settingSpeakingPreChargeRepeat. A click with no view model is dropped.
     */
    @Override
    public final void onItemClick(int sourceViewId, View view) {
        // viewModel
        PreChargeViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceViewId) {
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClick(view);
                }
                break;
            }
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClick(view);
                }
                break;
            }
        }
    }

    // Writes the switch state back into viewModel.preChargeEnabled
    public InverseBindingListener mViewModelPreChargeEnabledAndroidxDatabindingInverseBindingAdapterOnCheckedChangeAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the switch after the user has changed it and pushes that value into
            // preChargeEnabled. The LiveData observer then sets bit 0x1, and the next pass
            // re-applies the row visibility to match.
            boolean callbackArg_0 = preChargeSwitch.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.preChargeEnabled
            MutableLiveData<java.lang.Boolean> viewModelPreChargeEnabled = null;
            // viewModel
            PreChargeViewModel viewModel = ReminderContentLayoutBinding.this.viewModel;
            // viewModel.preChargeEnabled != null
            boolean viewModelPreChargeEnabledJavaLangObjectNull = false;



            // With no view model or a null preChargeEnabled, the new state is not stored, and the
            // switch keeps showing it until a later pass touching the 0x19 bits sets it again.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelPreChargeEnabled = viewModel.preChargeEnabled;

                viewModelPreChargeEnabledJavaLangObjectNull = (viewModelPreChargeEnabled) != (null);
                if (viewModelPreChargeEnabledJavaLangObjectNull) {


                    viewModelPreChargeEnabled.setValue((callbackArg_0));
                }
            }
        }
    };
}
