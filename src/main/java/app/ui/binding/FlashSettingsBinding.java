/*
 * Keeps the flash screen settings views in step with a FlashScreenViewModel through two observed
 * LiveData fields, ids 0 and 1, and a bit mask of pending work. Setters and observers only set
 * bits and call requestRebind; executeBindings later takes and clears the mask and updates only
 * the views whose bits are set. Input flows back the other way: the switch's inverse listener
 * writes flashScreenEnabled, the radio listener writes backgroundColor and saves it to
 * preferences, and the preview button posts its view id. The listeners are attached only in the
 * first pass after invalidateAll, which the constructor calls.
 */
package app.ui.binding;

import android.content.SharedPreferences;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.card.MaterialCardView;
import com.vp.mob.app.batteryvoicealert.R;

import app.ui.listeners.PositionClickListener;
import app.ui.listeners.RadioChangeListener;
import app.viewmodel.FlashScreenViewModel;

/**
 * Mirrors flashScreenEnabled into the switch and card visibility, and backgroundColor into the
 * three radio buttons. It sends switch, radio and preview-button input back to the view model.
 */
public class FlashSettingsBinding extends FlashSettingContentBinding implements PositionClickListener.PositionClickCallback, RadioChangeListener.RadioChangeCallback {
    /**
     * Views without a binding expression are found by id through this map; the listed slots 9 to
     * 19 fill the rest of the 20-slot array from mapBindings, while slots 0 to 8 are read directly
     * in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final View.OnClickListener mCallback2;
    public final RadioGroup.OnCheckedChangeListener mCallback3;
    public InverseBindingListener flashSwitchandroidCheckedAttrChanged;
    /**
     * Bits of pending work: 1 means flashScreenEnabled changed, 2 means backgroundColor changed, 4
     * means the view model was replaced and 8 means a full refresh. The -1 start value is
     * overwritten with 8 when the constructor calls invalidateAll. Every read and write holds this
     * binding's monitor.
     */
    public long mDirtyFlags = -1L;
    public final androidx.core.widget.NestedScrollView scrollView0;
    public final androidx.constraintlayout.widget.ConstraintLayout contentFlashSettingLayout;
    public final SwitchCompat flashSwitch;

    static {
        sViewsWithIds.put(R.id.banner_include, 9);
        sViewsWithIds.put(R.id.guideline_icon_start, 10);
        sViewsWithIds.put(R.id.guideline_icon_end, 11);
        sViewsWithIds.put(R.id.guideline_content_start, 12);
        sViewsWithIds.put(R.id.guideline_content_end, 13);
        sViewsWithIds.put(R.id.guideline_config_start, 14);
        sViewsWithIds.put(R.id.guideline_config_end, 15);
        sViewsWithIds.put(R.id.line0, 19);
        sViewsWithIds.put(R.id.ic_flash_switch_bg, 16);
        sViewsWithIds.put(R.id.icon_temp_switch, 17);
        sViewsWithIds.put(R.id.layout_flash_switch, 18);
    }

    public FlashSettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    // Views are mapped once and handed over to the actual constructor
    private FlashSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 2 matches the two observed ids, 0 for flashScreenEnabled and 1 for
        // backgroundColor; the other arguments are views taken from their slots.
        super(bindingComponent, root, 2,
                (View) bindings[9],
                (RadioButton) bindings[5],
                (RadioButton) bindings[6],
                (MaterialCardView) bindings[3],
                (Guideline) bindings[15],
                (Guideline) bindings[14],
                (Guideline) bindings[13],
                (Guideline) bindings[12],
                (Guideline) bindings[11],
                (Guideline) bindings[10],
                (AppCompatImageView) bindings[16],
                (AppCompatImageView) bindings[17],
                (LinearLayout) bindings[18],
                (LinearLayout) bindings[19],
                (RadioGroup) bindings[4],
                (RadioButton) bindings[7],
                (AppCompatButton) bindings[8]);
        // Runs when the user flips the switch and copies isChecked into flashScreenEnabled. That
        // change reaches the observer registered under id 0, sets bit 1 and so updates the card
        // visibility on the next pass. With no view model or no LiveData, the change is dropped.
        this.flashSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean newAndroidChecked = FlashSettingsBinding.this.flashSwitch.isChecked();
                FlashScreenViewModel viewModel = FlashSettingsBinding.this.viewModel;
                MutableLiveData<Boolean> flashScreenEnabled = (viewModel != null ? viewModel.flashScreenEnabled : null);
                if ((flashScreenEnabled != null ? 1 : 0) != 0) {
                    flashScreenEnabled.setValue(newAndroidChecked);
                }
            }
        };
        // The tags are cleared once each view is held in a field.
        this.black.setTag(null);
        this.blue.setTag(null);
        this.cardFlashScrBg.setTag(null);
        this.scrollView0 = (NestedScrollView) bindings[0];
        this.scrollView0.setTag(null);
        this.contentFlashSettingLayout = (ConstraintLayout) bindings[1];
        this.contentFlashSettingLayout.setTag(null);
        this.flashSwitch = (SwitchCompat) bindings[2];
        this.flashSwitch.setTag(null);
        this.radioGroup.setTag(null);
        this.red.setTag(null);
        this.showPreview.setTag(null);
        // Storing this binding on the root under the dataBinding key lets it be looked up from the
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Both listeners are handed this binding, which implements their callback interfaces
        // through onItemClick and onRadioChecked; executeBindings attaches them, not the
        // constructor.
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new RadioChangeListener(this, 1);
        // This sets the mask to 8, so the first pass binds every value and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change that arrives mid-pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelFlashScreenEnabled = false;
        int flashSwitchViewVISIBLEViewGONE = 0;
        boolean viewModelBackgroundColorInt0 = false;
        boolean viewModelBackgroundColorInt1 = false;
        boolean viewModelBackgroundColorInt2 = false;
        FlashScreenViewModel viewModel = this.viewModel;
        // 15 covers any of the four bits. 13 is 8|4|1 (full refresh, new view model or
        // flashScreenEnabled changed), and 14 is 8|4|2 for backgroundColor.
        if ((dirtyFlags & 15) != 0) {
            if ((dirtyFlags & 13) != 0) {
                MutableLiveData<Boolean> flashScreenEnabled = (viewModel != null ? viewModel.flashScreenEnabled : null);
                // This ties observer id 0 to the current view model's LiveData, so onFieldChange
                // with id 0 follows the model that is bound now.
                this.updateLiveDataRegistration(0, flashScreenEnabled);
                // safeUnbox turns a null LiveData or a null value into false, so the card is
                // hidden and the switch is off until a value arrives.
                viewModelFlashScreenEnabled = ViewDataBinding.safeUnbox(flashScreenEnabled != null ? flashScreenEnabled.getValue() : null);
                if ((dirtyFlags & 13) != 0) {
                    if (viewModelFlashScreenEnabled) {
                        dirtyFlags |= 128;
                    } else {
                        dirtyFlags |= 64;
                    }
                }
                flashSwitchViewVISIBLEViewGONE = viewModelFlashScreenEnabled ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 14) != 0) {
                MutableLiveData<Integer> backgroundColor = (viewModel != null ? viewModel.backgroundColor : null);
                this.updateLiveDataRegistration(1, backgroundColor);
                // A null value unboxes to 0, which checks the black button. For example, 1 gives
                // false, true, false for black, blue and red, while a value outside 0 to 2 leaves
                // all three unchecked.
                int viewModelBackgroundColorInt = ViewDataBinding.safeUnbox(backgroundColor != null ? backgroundColor.getValue() : null);
                if ((dirtyFlags & 14) != 0) {
                    if (viewModelBackgroundColorInt == 2) {
                        dirtyFlags |= 2048;
                    } else {
                        dirtyFlags |= 1024;
                    }
                }
                if ((dirtyFlags & 14) != 0) {
                    if (viewModelBackgroundColorInt == 1) {
                        dirtyFlags |= 512;
                    } else {
                        dirtyFlags |= 256;
                    }
                }
                if ((dirtyFlags & 14) != 0) {
                    if (viewModelBackgroundColorInt == 0) {
                        dirtyFlags |= 32;
                    } else {
                        dirtyFlags |= 16;
                    }
                }

                viewModelBackgroundColorInt0 = viewModelBackgroundColorInt == 0;
                viewModelBackgroundColorInt1 = viewModelBackgroundColorInt == 1;
                viewModelBackgroundColorInt2 = viewModelBackgroundColorInt == 2;
            }

        }
        if ((dirtyFlags & 14) != 0) {
            CompoundButtonBindingAdapter.setChecked(black, viewModelBackgroundColorInt0);
            CompoundButtonBindingAdapter.setChecked(blue, viewModelBackgroundColorInt1);
            CompoundButtonBindingAdapter.setChecked(red, viewModelBackgroundColorInt2);
        }
        // Both the card visibility and the switch follow flashScreenEnabled: true shows the card,
        // and false uses GONE so it takes no layout space.
        if ((dirtyFlags & 13) != 0) {
            this.cardFlashScrBg.setVisibility(flashSwitchViewVISIBLEViewGONE);
            CompoundButtonBindingAdapter.setChecked(this.flashSwitch, viewModelFlashScreenEnabled);
        }
        // Only a full refresh (bit 8) attaches the listeners. The callbacks read this.viewModel
        // when they fire, so setViewModel needs no reattach.
        if ((dirtyFlags & 8) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.flashSwitch, null, this.flashSwitchandroidCheckedAttrChanged);
            this.radioGroup.setOnCheckedChangeListener(this.mCallback3);
            this.showPreview.setOnClickListener(this.mCallback2);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int pos, View view) {
        // pos is not used. The clicked view's id is posted to clickedId, and nothing happens while
        // no view model is set.
        boolean viewModelJavaLangObjectNull = false;
        FlashScreenViewModel viewModel = this.viewModel;
        viewModelJavaLangObjectNull = viewModel != null;
        if (viewModelJavaLangObjectNull) {
            viewModel.clickedId.setValue(view.getId());

        }
    }
    @Override
    public final void onRadioChecked(int pos, RadioGroup radioGroup, int checkedId) {
        boolean viewModelJavaLangObjectNull0 = false;
        FlashScreenViewModel viewModel = this.viewModel;
        viewModelJavaLangObjectNull0 = viewModel != null;
        if (viewModelJavaLangObjectNull0) {
            timber.log.Timber.d(radioGroup.getId() + " - " + checkedId);
            // Only the group radioGroupFlashScrBG is handled. Each button maps to 0, 1 or 2, the
            // same numbers executeBindings uses to pick the checked button.
            if (radioGroup.getId() == R.id.radioGroupFlashScrBG) {
                // An unmatched checkedId sets nothing, but the code still goes on to save whatever
                // value is current.
                switch (checkedId) {
                    case R.id.black -> viewModel.backgroundColor.setValue(0);
                    case R.id.blue -> viewModel.backgroundColor.setValue(1);
                    case R.id.red -> viewModel.backgroundColor.setValue(2);
                }

                // Save it on pref
                var pref = viewModel.preferences;
                // The value is read back from the LiveData after setValue and saved under
                // flash_scr_bg_col with the editor method for its runtime type; a null value takes
                // the putString branch.
                Object value = viewModel.backgroundColor.getValue();
                SharedPreferences.Editor editor;
                if (value == null || value instanceof String) {
                    editor = pref.edit();
                    editor.putString("flash_scr_bg_col", (String) value);
                } else if (value instanceof Integer) {
                    editor = pref.edit();
                    editor.putInt("flash_scr_bg_col", ((Number) value).intValue());
                } else if (value instanceof Boolean) {
                    editor = pref.edit();
                    editor.putBoolean("flash_scr_bg_col", (Boolean) value);
                } else if (value instanceof Float) {
                    editor = pref.edit();
                    editor.putFloat("flash_scr_bg_col", ((Number) value).floatValue());
                } else {
                    if (!(value instanceof Long)) {
                        // Any type other than String, Integer, Boolean, Float or Long stops here,
                        // and nothing is saved.
                        throw new UnsupportedOperationException("Not yet implemented");
                    }

                    editor = pref.edit();
                    editor.putLong("flash_scr_bg_col", ((Number) value).longValue());
                }

                // apply commits to the in-memory preferences at once and writes to disk in the
                // background, without reporting a result.
                editor.apply();
                timber.log.Timber.d("Flash screen background color has changed");
            }
        }

    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true between any change that sets a bit and the pass that clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // It assigns rather than ORs, because bit 8 is inside every mask executeBindings
            // tests, so older bits add nothing.
            mDirtyFlags = 8;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the id given to updateLiveDataRegistration: 0 for
        // flashScreenEnabled and 1 for backgroundColor.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFlashScreenEnabled(object, fieldId);
            case 1 :
                return onChangeViewModelBackgroundColor((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFlashScreenEnabled(Object ViewModelFlashScreenEnabled, int fieldId) {
        MutableLiveData viewModelFlashScreenEnabled = (MutableLiveData) ViewModelFlashScreenEnabled;
        // Only fieldId 0 counts as a change. Returning true makes the caller schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackgroundColor(MutableLiveData<Integer> ViewModelBackgroundColor, int fieldId) {
        // This works the same way as the switch case, but sets bit 2 so only the radio buttons are
        // refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setViewModel(FlashScreenViewModel viewModel) {
        // The model is stored before bit 4 is set, so the next pass re-reads and re-registers both
        // LiveData fields from it. notifyPropertyChanged alerts anything observing this binding's
        // own property.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
}
