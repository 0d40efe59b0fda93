/*
 * Binds the reminder settings card to a ReminderViewModel through three LiveData values.
 * reminderEnabled sets the switch state and the visibility of the alert and count rows.
 * reminderWarningTimes and reminderWarning fill two text views. When an observed value changes,
 * onFieldChange sets one dirty bit for it. executeBindings takes and clears the bits under the
 * lock, re-reads only the affected values and writes them to the views. User input goes the other
 * way: toggling the switch writes reminderEnabled through switchCallback, and taps on the two
 * setting icons reach onItemClick through PositionClickListener.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.listeners.PositionClickListener;
import app.viewmodel.ReminderViewModel;
import com.vp.mob.app.batteryvoicealert.R;

public class ReminderBinding extends ReminderSettingContentBinding implements PositionClickListener.PositionClickCallback {

    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    static {
        // These ids take slots 14 to 24. Slots 1 to 13 are not listed here because mapBindings
        // finds those views by their layout tags.
        VIEW_INDEXES.put(R.id.banner_include, 14);
        VIEW_INDEXES.put(R.id.guideline_icon_start, 15);
        VIEW_INDEXES.put(R.id.guideline_icon_end, 16);
        VIEW_INDEXES.put(R.id.guideline_content_start, 17);
        VIEW_INDEXES.put(R.id.guideline_content_end, 18);
        VIEW_INDEXES.put(R.id.guideline_config_start, 19);
        VIEW_INDEXES.put(R.id.guideline_config_end, 20);
        VIEW_INDEXES.put(R.id.ic_reminder_switch_bg, 21);
        VIEW_INDEXES.put(R.id.icon_reminder_switch, 22);
        VIEW_INDEXES.put(R.id.layout_reminder_switch, 23);
        VIEW_INDEXES.put(R.id.lineSwitch, 24);
    }

    /**
     * Inverse binding for the switch. When the user toggles it, the checked state is copied into
     * viewModel.reminderEnabled. If that LiveData is observed, the change then sets dirty bit 0x1.
     */
    public InverseBindingListener switchCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean isChecked = ReminderBinding.this.reminderSwitch.isChecked();
            ReminderViewModel viewModel = ReminderBinding.this.viewModel;
            // If there is no view model or no reminderEnabled, the new state is not stored
            // anywhere.
            if (viewModel != null) {
                MutableLiveData<Boolean> observableField = viewModel.reminderEnabled;
                if (observableField != null) {
                    observableField.setValue(isChecked);
                }
            }
        }
    };
    /**
     * Dirty bits: 0x1 reminderEnabled, 0x2 reminderWarningTimes, 0x4 reminderWarning, 0x8 view
     * model replaced, 0x10 full invalidate. The starting value of -1 counts as pending until
     * invalidateAll replaces it.
     */
    public long dirtyFlags = -1;

    public final SwitchCompat reminderSwitch;
    public final TextView warningTimesText;
    public final TextView warningText;

    public final ConstraintLayout rootLayout;

    public final View.OnClickListener warningTimesClickListener;
    public final View.OnClickListener warningClickListener;

    public ReminderBinding(DataBindingComponent bindingComponent, View root) {
        // 25 slots: the root, thirteen tagged views and the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, VIEW_INDEXES));
    }

    private ReminderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData values, registered under ids 0 to 2 in
        // executeBindings. The slots are passed in superclass parameter order, not slot order.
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
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[24]
                , (AppCompatImageView) bindings[6]
                , (AppCompatImageView) bindings[12]
        );
        // Clears the layout tags that mapBindings used to find these views.
        this.icAlertBg.setTag(null);
        this.icRepeatBg.setTag(null);
        this.iconAlert.setTag(null);
        this.iconCount.setTag(null);
        this.layoutAlert.setTag(null);
        this.layoutCount.setTag(null);
        this.lineAlert.setTag(null);
        this.lineCount.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.reminderSwitch = (SwitchCompat) bindings[1];
        this.reminderSwitch.setTag(null);
        this.warningTimesText = (TextView) bindings[11];
        this.warningTimesText.setTag(null);
        this.warningText = (TextView) bindings[5];
        this.warningText.setTag(null);
        this.settingReminderConfig.setTag(null);
        this.settingSpeakingReminderRepeat.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        warningTimesClickListener = new PositionClickListener(this, 2);
        warningClickListener = new PositionClickListener(this, 1);
        // invalidateAll replaces the initial -1 with 0x10. Every section mask in executeBindings
        // includes 0x10, so the first pass reads every value and installs the listeners.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Swapping and clearing under the lock means a change that arrives during this pass sets
        // new bits for the next pass, and they are not wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String javaLangStringReminderWarningTimes = null;
        String javaLangStringReminderWarning = null;
        boolean isVisible = false;
        final ReminderViewModel viewModel = this.viewModel;
        int viewVISIBLEViewVISIBLEViewGONE = 0;
        LiveData<Boolean> viewModelReminderEnabled = null;
        LiveData<String> viewModelReminderWarningTimes = null;
        LiveData<String> viewModelReminderWarning = null;

        // 0x1f covers bits 0x1 to 0x10, so any value, model or invalidate change enters this
        // block.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is the enabled flag (0x1), a new view model (0x8) or a full invalidate (0x10).
            // For example, after setViewModel the flags are 0x8: 0x8 & 0x19, 0x8 & 0x1a and 0x8 &
            // 0x1c are all nonzero, so all three values are re-read.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    viewModelReminderEnabled = viewModel.reminderEnabled;
                }
                // Registers the observer for id 0 against this LiveData. Passing null drops the
                // old observer when there is no view model.
                updateLiveDataRegistration(0, viewModelReminderEnabled);

                // safeUnbox turns a missing view model, a missing LiveData or a null value into
                // false. The rows are then hidden and the switch is left unchecked.
                isVisible = ViewDataBinding.safeUnbox(viewModelReminderEnabled != null ? viewModelReminderEnabled.getValue() : null);
                if ((dirtyFlags & 0x19L) != 0) {
                    if (isVisible) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }


                // GONE, not INVISIBLE, so the hidden rows take no space in the layout.
                viewVISIBLEViewVISIBLEViewGONE = isVisible ? View.VISIBLE : View.GONE;
            }


            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    viewModelReminderWarningTimes = viewModel.reminderWarningTimes;
                }
                // A change to this LiveData arrives as id 1 and sets bit 0x2.
                updateLiveDataRegistration(1, viewModelReminderWarningTimes);

                if (viewModelReminderWarningTimes != null) {
                    javaLangStringReminderWarningTimes = viewModelReminderWarningTimes.getValue();
                }
            }


            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    viewModelReminderWarning = viewModel.reminderWarning;
                }
                // A change to this LiveData arrives as id 2 and sets bit 0x4.
                updateLiveDataRegistration(2, viewModelReminderWarning);

                if (viewModelReminderWarning != null) {
                    javaLangStringReminderWarning = viewModelReminderWarning.getValue();
                }
            }
        }
        // One visibility value is applied to both icon backgrounds, both icons, both rows, both
        // lines and both setting icons.
        if ((dirtyFlags & 0x19L) != 0) {
            this.icAlertBg.setVisibility(viewVISIBLEViewVISIBLEViewGONE);
            this.icRepeatBg.setVisibility(viewVISIBLEViewVISIBLEViewGONE);
            this.iconAlert.setVisibility(viewVISIBLEViewVISIBLEViewGONE);
            this.iconCount.setVisibility(viewVISIBLEViewVISIBLEViewGONE);
            this.layoutAlert.setVisibility(viewVISIBLEViewVISIBLEViewGONE);
            this.layoutCount.setVisibility(viewVISIBLEViewVISIBLEViewGONE);
            this.lineAlert.setVisibility(viewVISIBLEViewVISIBLEViewGONE);
            this.lineCount.setVisibility(viewVISIBLEViewVISIBLEViewGONE);
            // The adapter does nothing when the switch already has this state. A value that
            // switchCallback just wrote back therefore does not toggle the switch again.
            CompoundButtonBindingAdapter.setChecked(this.reminderSwitch, isVisible);
            this.settingReminderConfig.setVisibility(viewVISIBLEViewVISIBLEViewGONE);
            this.settingSpeakingReminderRepeat.setVisibility(viewVISIBLEViewVISIBLEViewGONE);
        }
        // Listeners are installed only on a pass that follows invalidateAll (0x10). The null
        // argument means no plain checked-change listener is added beside the inverse callback.
        if ((dirtyFlags & 0x10L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.reminderSwitch, null, switchCallback);
            this.settingReminderConfig.setOnClickListener(warningClickListener);
            this.settingSpeakingReminderRepeat.setOnClickListener(warningTimesClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // A null string, from a missing model or value, leaves the text empty.
            TextViewBindingAdapter.setText(this.warningTimesText, javaLangStringReminderWarningTimes);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.warningText, javaLangStringReminderWarning);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 enabled, 1 warning times,
        // 2 warning. Returning true asks the base class to schedule a rebind.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelReminderEnabled((MutableLiveData<Boolean>) object, fieldId);
            }
            case 1: {
                return onChangeViewModelReminderWarningTimes((MutableLiveData<String>) object, fieldId);
            }
            case 2: {
                return onChangeViewModelReminderWarning((MutableLiveData<String>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelReminderEnabled(MutableLiveData<Boolean> viewModelReminderEnabled, int fieldId) {
        // LiveData observers report their changes with fieldId 0, so any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelReminderWarningTimes(MutableLiveData<String> viewModelReminderWarningTimes, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelReminderWarning(MutableLiveData<String> viewModelReminderWarning, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Both positions call the same onClick with the tapped view, so only the view argument
        // tells the two icons apart.
        switch (position) {
            case 1: {
                // viewModel
                ReminderViewModel viewModel = this.viewModel;
                // viewModel != null
                if ((viewModel != null)) {
                    viewModel.onClick(view);
                }
                break;
            }
            case 2: {
                // viewModel
                ReminderViewModel viewModel = this.viewModel;
                // viewModel != null
                if ((viewModel != null)) {
                    viewModel.onClick(view);
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the flags rather than ORing them in. No section is skipped, because 0x10
            // matches every mask in executeBindings.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(ReminderViewModel viewModel) {
        // Bit 0x8 is part of all three value masks. On the next pass each LiveData is re-read from
        // the new model and its observer is re-registered.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        // requestRebind schedules executeBindings instead of running it immediately.
        super.requestRebind();
    }

}
