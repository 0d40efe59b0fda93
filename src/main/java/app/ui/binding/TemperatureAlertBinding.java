/*
 * Binds the temperature alert card to a TemperatureViewModel. Three LiveData fields (warning text,
 * warning times text, enabled flag) are watched under local ids 0, 1 and 2. Each change sets its
 * own dirty bit, and executeBindings() re-reads only the parts whose bits are set. The enabled
 * flag drives the switch state and whether the warning and repeat views are shown. Toggling the
 * switch writes back into the enabled LiveData through an inverse listener. Clicks on the two
 * setting views arrive at onItemClick() as positions 1 and 2 and are passed to the view model's
 * onClick().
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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.vp.mob.app.batteryvoicealert.R;

import app.ui.listeners.PositionClickListener;
import app.viewmodel.TemperatureViewModel;

/**
 * Temperature config
 */
public class TemperatureAlertBinding extends BatteryCardBaseBinding implements app.ui.listeners.PositionClickListener.PositionClickCallback {

    /**
     * Maps layout ids to slots 14 to 24 of the 25-slot array. Slots 0 to 13 are found by
     * mapBindings from the layout's binding tags.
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
        sViewsWithIds.put(R.id.ic_temp_switch_bg, 21);
        sViewsWithIds.put(R.id.icon_temp_switch, 22);
        sViewsWithIds.put(R.id.layout_temp_switch, 23);
        sViewsWithIds.put(R.id.line0, 24);
    }

    /**
     * Dirty bits: 1 is the warning text, 2 the warning times, 4 the enabled flag, 8 the view model
     * and 16 is set by invalidateAll(). The starting value of -1 sets every bit.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final SwitchCompat tempSwitch;

    @NonNull
    public final TextView warningTimesText;

    @NonNull
    public final TextView warningText;

    @NonNull
    public final View.OnClickListener warningTimesClickListener;

    @NonNull
    public final View.OnClickListener warningClickListener;

    /**
     * The inverse half of the two-way binding on tempSwitch. It copies the checked state into
     * temperatureEnabled, which, once registered in executeBindings(), is reported through
     * onFieldChange() id 2 and sets bit 4, so the views' visibility follows the switch. With no
     * view model or no LiveData, the change is dropped.
     */
    public InverseBindingListener tempSwitchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean tempSwitchCheckedValue = TemperatureAlertBinding.this.tempSwitch.isChecked();
            TemperatureViewModel viewModelValue = TemperatureAlertBinding.this.mViewModel;
            if (viewModelValue != null) {
                MutableLiveData<Boolean> temperatureEnabledLiveData = viewModelValue.temperatureEnabled;
                if (temperatureEnabledLiveData != null) {
                    temperatureEnabledLiveData.setValue(tempSwitchCheckedValue);
                }
            }
        }
    };

    public TemperatureAlertBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes null for the include table, since this layout includes no other bindings, and 25
        // as the slot count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }

    private TemperatureAlertBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // 3 matches the local field ids 0 to 2 that executeBindings() passes to updateLiveDataRegistration() and onFieldChange() dispatches on.
        super(bindingComponent, root, 3,
                (View) views[14], (Guideline) views[20], (Guideline) views[19], (Guideline) views[18],
                (Guideline) views[17], (Guideline) views[16], (Guideline) views[15],
                (AppCompatImageView) views[8], (AppCompatImageView) views[21], (AppCompatImageView) views[2],
                (AppCompatImageView) views[9], (AppCompatImageView) views[22], (AppCompatImageView) views[3],
                (LinearLayout) views[23], (LinearLayout) views[4], (LinearLayout) views[10],
                (LinearLayout) views[24], (LinearLayout) views[7], (LinearLayout) views[13],
                (AppCompatImageView) views[12], (AppCompatImageView) views[6]);
        // These views belong to the superclass, so they are read back from its fields here and
        // their binding tags are cleared.
        this.icTempRepeatBg.setTag(null);
        this.icTempWarningBg.setTag(null);
        this.iconTempRepeat.setTag(null);
        this.iconTempWarning.setTag(null);
        this.layoutTempWarning.setTag(null);
        this.layoutTempWarningRepeat.setTag(null);
        this.line1.setTag(null);
        this.line2.setTag(null);

        this.rootLayout = (ConstraintLayout) views[0];
        rootLayout.setTag(null);

        this.tempSwitch = (SwitchCompat) views[1];
        tempSwitch.setTag(null);

        this.warningTimesText = (TextView) views[11];
        warningTimesText.setTag(null);
        this.warningText = (TextView) views[5];
        warningText.setTag(null);

        this.settingSpeakingTempRepeat.setTag(null);
        this.settingTempConfig.setTag(null);
        // Registers this binding on the root view under the library's data-binding tag.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Each listener gets this binding as its callback plus a position. onItemClick() switches
        // on 1 and 2.
        this.warningTimesClickListener = new PositionClickListener(this, 2);
        this.warningClickListener = new PositionClickListener(this, 1);
        // invalidateAll() replaces the starting -1 with 16. Because 16 lies in every mask in executeBindings(), the first
        // pass still binds everything.
        invalidateAll();
    }

    /**
     * Executes bindings
     */
    @Override
    public void executeBindings() {
        long dirtyFlagsValue;
        synchronized (this) {
            dirtyFlagsValue = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so every branch below sees the same model. A null model gives null texts, an
        // unchecked switch and hidden views.
        final TemperatureViewModel viewModelValue = this.mViewModel;
        String tempWarningValue = null;
        String warningTimesValue = null;
        boolean tempEnabledValue = false;
        int tempEnabledVisibility = 0;
        // 31 covers bits 1 to 16, so any pending change enters here. Example: after only the times
        // LiveData changed, the flags are 2. Then 2&25 is 0, 2&26 is 2 and 2&28 is 0, so only the
        // times source is re-registered and only warningTimesText is updated below.
        if ((dirtyFlagsValue & 31L) != 0) {
            // 25 = 1|8|16: the warning changed, the view model was replaced, or invalidateAll() ran.
            if ((dirtyFlagsValue & 25L) != 0) {

                @Nullable
                final LiveData<String> temperatureWarningLiveData = (viewModelValue != null) ? viewModelValue.temperatureWarning : null;
                // Moves the observation for local id 0 to the current model's LiveData. Passing
                // null drops the old registration.
                updateLiveDataRegistration(0, temperatureWarningLiveData);
                tempWarningValue = (temperatureWarningLiveData != null) ? temperatureWarningLiveData.getValue() : null;
            }

            // 26 = 2|8|16: the times changed, the view model was replaced, or invalidateAll() ran.
            if ((dirtyFlagsValue & 26L) != 0) {

                @Nullable
                final LiveData<String> temperatureWarningTimesLiveData = (viewModelValue != null) ? viewModelValue.temperatureWarningTimes : null;
                updateLiveDataRegistration(1, temperatureWarningTimesLiveData);
                warningTimesValue = (temperatureWarningTimesLiveData != null) ? temperatureWarningTimesLiveData.getValue() : null;
            }

            // 28 = 4|8|16: the enabled flag changed, the view model was replaced, or invalidateAll() ran.
            if ((dirtyFlagsValue & 28L) != 0) {
                final LiveData<Boolean> temperatureEnabledLiveData = (viewModelValue != null) ? viewModelValue.temperatureEnabled : null;
                updateLiveDataRegistration(2, temperatureEnabledLiveData);

                final Boolean temperatureEnabledValue = (temperatureEnabledLiveData != null) ? temperatureEnabledLiveData.getValue() : null;
                // safeUnbox turns a missing value into false, so a model without a value hides the
                // views.
                tempEnabledValue = safeUnbox(temperatureEnabledValue);
                if ((dirtyFlagsValue & 28L) != 0) {
                    dirtyFlagsValue |= tempEnabledValue ? 64L : 32L;
                }

                // GONE rather than INVISIBLE, so hidden views give up their layout space.
                tempEnabledVisibility = tempEnabledValue ? View.VISIBLE : View.GONE;
            }
        }
        // Uses the same mask 28 as the block above, so visibility and switch state are written
        // only when tempEnabledVisibility was computed there.
        if ((dirtyFlagsValue & 28L) != 0) {
            icTempRepeatBg.setVisibility(tempEnabledVisibility);
            icTempWarningBg.setVisibility(tempEnabledVisibility);
            iconTempRepeat.setVisibility(tempEnabledVisibility);
            iconTempWarning.setVisibility(tempEnabledVisibility);
            layoutTempWarning.setVisibility(tempEnabledVisibility);
            layoutTempWarningRepeat.setVisibility(tempEnabledVisibility);
            line1.setVisibility(tempEnabledVisibility);
            line2.setVisibility(tempEnabledVisibility);
            // The adapter compares with the current state first, so an unchanged value does not
            // fire the switch's listener.
            CompoundButtonBindingAdapter.setChecked(tempSwitch, tempEnabledValue);
            settingSpeakingTempRepeat.setVisibility(tempEnabledVisibility);
            settingTempConfig.setVisibility(tempEnabledVisibility);
        }
        // Listeners are attached only on bit 16, so after invalidateAll(), not on each data change.
        if ((dirtyFlagsValue & 16L) != 0) {
            // Passing null as the first listener leaves only the inverse listener attached to
            // checked changes.
            CompoundButtonBindingAdapter.setListeners(tempSwitch, null, tempSwitchListener);
            settingSpeakingTempRepeat.setOnClickListener(warningTimesClickListener);
            settingTempConfig.setOnClickListener(warningClickListener);
        }

        // 26 includes bits 8 and 16, so a new model or invalidateAll() refreshes the times text
        // even if the LiveData did not fire.
        if ((dirtyFlagsValue & 26L) != 0) {
            TextViewBindingAdapter.setText(warningTimesText, warningTimesValue);
        }

        if ((dirtyFlagsValue & 25L) != 0) {
            TextViewBindingAdapter.setText(warningText, tempWarningValue);
        }
    }

    /**
     * Position 1 comes from settingTempConfig and position 2 from settingSpeakingTempRepeat. Both
     * pass the clicked view to the view model's onClick(). With no model set, or for any other
     * position, nothing happens.
     */
    @Override
    public final void onItemClick(int position, View view) {
        switch (position) {
            case 1: {
                final TemperatureViewModel viewModelValue = TemperatureAlertBinding.this.mViewModel;
                if (viewModelValue != null) {
                    viewModelValue.onClick(view);
                }
                break;
            }
            case 2: {
                final TemperatureViewModel viewModelValue = TemperatureAlertBinding.this.mViewModel;
                if (viewModelValue != null) {
                    viewModelValue.onClick(view);
                }
                break;
            }
        }
    }

    /**
     * localFieldId is the index given to updateLiveDataRegistration() in executeBindings(): 0 is the warning, 1 the times, 2 the enabled
     * flag. Only fieldId 0 marks a bit and returns true.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Each cast relies on the id matching the LiveData type registered under it in
                // executeBindings().
                return onChangeViewModelTemperatureWarning((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelTemperatureWarningTimes((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeViewModelTemperatureEnabled((MutableLiveData<Boolean>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // There is no included binding to consult, so only this binding's flags decide.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so earlier bits are dropped. Because 16 lies in masks
            // 25, 26 and 28, the next pass still redoes everything those bits would have.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    private boolean onChangeViewModelTemperatureEnabled(MutableLiveData<Boolean> viewModelTemperatureEnabled, int fieldId) {
        // Only field id 0 is accepted. Bit 4 then makes executeBindings() re-read the flag and
        // redraw the switch and the dependent views.
        if (fieldId != 0)
            return false;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeViewModelTemperatureWarning(MutableLiveData<String> viewModelTemperatureWarning, int fieldId) {
        // Bit 1 selects only the warningText update in the next pass.
        if (fieldId != 0)
            return false;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeViewModelTemperatureWarningTimes(MutableLiveData<String> viewModelTemperatureWarningTimes, int fieldId) {
        // Bit 2 selects only the warningTimesText update.
        if (fieldId != 0)
            return false;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        return true;
    }

    /**
     * Sets the view model and requests a rebind
     *
     * @param viewModel temperature viewModel
     */
    @Override
    public void setViewModel(@Nullable TemperatureViewModel viewModel) {
        // The field is written before the bit is set, so the pass triggered below reads the new
        // model. Bit 8 lies in masks 25, 26 and 28, so all three LiveData sources are
        // re-registered.
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        // property id of the view model variable
        notifyPropertyChanged(5);
        // requestRebind() schedules executeBindings() instead of running it now.
        super.requestRebind();
    }
}
