/*
 * Keeps the theme settings radio buttons in step with a ThemeViewModel and saves the user's picks.
 * executeBindings() watches the model's dayNightMode LiveData under local id 0 and checks the
 * button whose mode value matches; a change sets dirty bit 1 through onFieldChange(). In the other
 * direction, the radio group's listener leads to onRadioChecked(). That method writes the chosen
 * value into the model's LiveData and stores it in the model's SharedPreferences, so the new mode
 * can flow back through the same observation. The same callback also handles a flash screen
 * background group, identified by its id.
 */
package app.ui.binding;

import android.content.SharedPreferences;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.card.MaterialCardView;
import com.vp.mob.app.batteryvoicealert.R;

import app.ui.listeners.RadioChangeListener;
import app.viewmodel.ThemeViewModel;

public class ThemeSettingsBinding extends BaseThemeSettingsBinding implements RadioChangeListener.RadioChangeCallback {

    /**
     * Lists ids only for slots 6 to 13. Slots 0 to 5 come from the layout's binding tags in
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Dirty bits: 1 is dayNightMode, 2 the view model, 4 is set by invalidateAll(). The starting value of -1
     * sets every bit.
     */
    public long dirtyFlags = -1L;

    /**
     * Slot 0, the layout's root.
     */
    public final NestedScrollView scrollView;

    public final ConstraintLayout contentLayout;

    /**
     * Built with this binding as its callback, so checked changes end in onRadioChecked().
     */
    public final RadioGroup.OnCheckedChangeListener checkedChangeListener;

    public ThemeSettingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No include table is passed, and 14 slots are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ThemeSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // dayNightDark gets views[5] and dayNightLight gets views[4]. executeBindings() checks
        // second for dark and third for light.
        super(bindingComponent, root, 1, (View) views[6],
                (RadioButton) views[3], (RadioButton) views[5], (RadioButton) views[4],
                (MaterialCardView) views[13], (Guideline) views[12],
                (Guideline) views[11], (Guideline) views[10],
                (Guideline) views[9], (Guideline) views[8],
                (Guideline) views[7], (RadioGroup) views[2]);

        // Clears the binding tags that mapBindings used to find these views.
        this.dayNightAuto.setTag(null);
        this.dayNightDark.setTag(null);
        this.dayNightLight.setTag(null);
        this.scrollView = (NestedScrollView) views[0];
        this.scrollView.setTag(null);
        this.contentLayout = (ConstraintLayout) views[1];
        this.contentLayout.setTag(null);
        this.radioGroup.setTag(null);
        // Registers this binding on the root view under the library's data-binding tag.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Id 1 comes back as listenerId in onRadioChecked, which does not read it.
        this.checkedChangeListener = new RadioChangeListener(this,1);

        // Replaces the starting -1 with 4 and schedules the first pass, which both checks a button
        // and attaches the radio listener.
        invalidateAll();
    }

    /**
     * Executes bindings
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so the whole pass uses one model. A null model leaves no LiveData registered
        // and falls through to mode 0.
        final ThemeViewModel viewModelValue = this.viewModel;

        final boolean isAutoDayNightChecked;
        final boolean isLightDayNightChecked;
        final boolean isDarkDayNightChecked;

        // 7 = 1|2|4, so a mode change, a new view model or invalidateAll() re-reads the mode.
        if ((dirtyFlags & 7L) != 0) {
            @Nullable
            final LiveData<Integer> dayNightModeLiveData = viewModelValue != null ?
                    viewModelValue.dayNightMode :
                    null;
            // Moves the observation for local id 0 to the current model's LiveData, or drops it
            // when there is none.
            updateLiveDataRegistration(0, dayNightModeLiveData);

            final Integer dayNightModeValue = (dayNightModeLiveData != null) ?
                    dayNightModeLiveData.getValue() :
                    null;
            // Example: a stored 2 gives auto false, light false and dark true, so only
            // dayNightDark is checked. A null value unboxes to 0 and checks dayNightAuto.
            final int dayNightModeIntValue =
                    safeUnbox(dayNightModeValue);

            // choose appropriate value
            isAutoDayNightChecked = dayNightModeIntValue == 0;   // 0 auto
            isLightDayNightChecked = dayNightModeIntValue == 1;  // 1 light
            isDarkDayNightChecked = dayNightModeIntValue == 2;   // 2 dark

            if ((dirtyFlags & 7L) != 0) {
                dirtyFlags |= isAutoDayNightChecked ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 7L) != 0) {
                dirtyFlags |= isLightDayNightChecked ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 7L) != 0) {
                dirtyFlags |= isDarkDayNightChecked ? 0x100L : 0x80L;
            }
        } else {
            isAutoDayNightChecked = false;
            isLightDayNightChecked = false;
            isDarkDayNightChecked = false;
        }

        // Uses the same mask as above, so the buttons are written only when the booleans were
        // computed. Otherwise they keep their state instead of being cleared by the false
        // defaults.
        if ((dirtyFlags & 7L) != 0) {
            // All three are set each time, so at most one ends up checked for a given mode, and
            // none if the mode is outside 0 to 2.
            CompoundButtonBindingAdapter.setChecked(this.dayNightAuto, isAutoDayNightChecked);
            CompoundButtonBindingAdapter.setChecked(this.dayNightDark, isDarkDayNightChecked);
            CompoundButtonBindingAdapter.setChecked(this.dayNightLight, isLightDayNightChecked);
        }

        // The listener is attached only after invalidateAll(), not on each data change.
        if ((dirtyFlags & 4L) != 0) {
            this.radioGroup.setOnCheckedChangeListener(this.checkedChangeListener);
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                // The cast matches the Integer LiveData registered under id 0 in
                // executeBindings().
                return onChangeViewModelDayNightMode((MutableLiveData<Integer>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // There is no included binding here, so the flags alone decide.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is in mask 7, so invalidateAll() redoes the whole pass.
            this.dirtyFlags = 0x4L;
        }
        // Schedules the pass rather than running it inline.
        requestRebind();
    }

    private boolean onChangeViewModelDayNightMode(final MutableLiveData<Integer> viewModelDayNightMode, final int fieldId) {
        // Only field id 0 marks bit 1. The next pass then re-reads dayNightMode and re-checks the
        // buttons.
        if (fieldId != 0)
            return false;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable final ThemeViewModel viewModel) {
        // Assigned before the flag, so the scheduled pass sees the new model. Bit 2 alone re-reads
        // the mode but does not reattach the radio listener, which needs bit 4.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // property id of the view model variable
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    // callback for a RadioGroup's state change
    @Override
    public final void onRadioChecked(int listenerId, RadioGroup radioGroup, int checkedId) {

        final ThemeViewModel viewModelValue = ThemeSettingsBinding.this.viewModel;

        // Without a view model the pick is neither applied to any LiveData nor saved, though the
        // radio button itself still shows the user's choice.
        if ((viewModelValue != null)) {
            timber.log.Timber.d(radioGroup.getId() + " - " + checkedId);
            // Dispatch is by the group's id, so one callback can serve several groups.
            switch (radioGroup.getId()) {
                case R.id.radioGroupDayNightMode: {
                    // The values mirror executeBindings(): auto 0, light 1, dark 2. An unknown id keeps the old
                    // value, which is still saved below.
                    switch (checkedId) {
                        case R.id.dayNightAuto:
                            viewModelValue.dayNightMode.setValue(0);
                            break;
                        case R.id.dayNightDark:
                            viewModelValue.dayNightMode.setValue(2);
                            break;
                        case R.id.dayNightLight:
                            viewModelValue.dayNightMode.setValue(1);
                            break;
                        default:
                            break;
                    }
                    // Example: choosing dayNightLight sets the mode to 1. getValue() returns that
                    // Integer at once because setValue() updates the stored value immediately, so
                    // putInt stores 1 under day_night_theme_support.
                    final SharedPreferences preferences = viewModelValue.preferences;
                    final Object dayNightValue = viewModelValue.dayNightMode.getValue();
                    final SharedPreferences.Editor editor;
                    // stored with the value's own type; a missing value is stored as a string
                    if (dayNightValue == null || dayNightValue instanceof String) {
                        editor = preferences.edit();
                        editor.putString("day_night_theme_support", (String) dayNightValue);
                    } else if (dayNightValue instanceof Integer) {
                        editor = preferences.edit();
                        editor.putInt("day_night_theme_support", ((Number) dayNightValue).intValue());
                    } else if (dayNightValue instanceof Boolean) {
                        editor = preferences.edit();
                        editor.putBoolean("day_night_theme_support", (Boolean) dayNightValue);
                    } else if (dayNightValue instanceof Float) {
                        editor = preferences.edit();
                        editor.putFloat("day_night_theme_support", ((Number) dayNightValue).floatValue());
                    } else if (dayNightValue instanceof Long) {
                        editor = preferences.edit();
                        editor.putLong("day_night_theme_support", ((Number) dayNightValue).longValue());
                    } else {
                        // Any other type, such as Double, throws before apply(), so nothing is
                        // stored and dayNightCheckedId is not updated.
                        throw new UnsupportedOperationException("Not yet implemented");
                    }
                    // apply() writes in the background and reports no failure.
                    editor.apply();
                    // Stores the raw radio button id. This happens even when the id was unknown
                    // and the mode kept its old value.
                    viewModelValue.dayNightCheckedId.setValue(checkedId);
                    timber.log.Timber.d("DayNightMode has changed");
                    break;
                }
                case R.id.radioGroupFlashScrBG: {
                    // Example: red sets 2, blue 1 and black 0. Any other id leaves
                    // flashScreenBgColor as it was, and that old value is still saved below.
                    if (checkedId != R.id.black) {
                        if (checkedId != R.id.blue) {
                            if (checkedId == R.id.red) {
                                viewModelValue.flashScreenBgColor.setValue(2);
                            }
                        } else {
                            viewModelValue.flashScreenBgColor.setValue(1);
                        }
                    } else {
                        viewModelValue.flashScreenBgColor.setValue(0);
                    }
                    final SharedPreferences preferences = viewModelValue.preferences;
                    final Object bgColorValue = viewModelValue.flashScreenBgColor.getValue();
                    final SharedPreferences.Editor editor;
                    // stored with the value's own type; a missing value is stored as a string
                    if (bgColorValue == null || bgColorValue instanceof String) {
                        editor = preferences.edit();
                        editor.putString("flash_scr_bg_col", (String) bgColorValue);
                    } else if (bgColorValue instanceof Integer) {
                        editor = preferences.edit();
                        editor.putInt("flash_scr_bg_col", ((Number) bgColorValue).intValue());
                    } else if (bgColorValue instanceof Boolean) {
                        editor = preferences.edit();
                        editor.putBoolean("flash_scr_bg_col", (Boolean) bgColorValue);
                    } else if (bgColorValue instanceof Float) {
                        editor = preferences.edit();
                        editor.putFloat("flash_scr_bg_col", ((Number) bgColorValue).floatValue());
                    } else if (bgColorValue instanceof Long) {
                        editor = preferences.edit();
                        editor.putLong("flash_scr_bg_col", ((Number) bgColorValue).longValue());
                    } else {
                        // As in the day/night branch, an unsupported type throws before anything
                        // is saved.
                        throw new UnsupportedOperationException("Not yet implemented");
                    }
                    editor.apply();
                    timber.log.Timber.d("Flash screen background color has changed");
                    break;
                }
                default:
                    break;
            }
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner_include, 6);
        sViewsWithIds.put(R.id.guideline_icon_start, 7);
        sViewsWithIds.put(R.id.guideline_icon_end, 8);
        sViewsWithIds.put(R.id.guideline_content_start, 9);
        sViewsWithIds.put(R.id.guideline_content_end, 10);
        sViewsWithIds.put(R.id.guideline_config_start, 11);
        sViewsWithIds.put(R.id.guideline_config_end, 12);
        sViewsWithIds.put(R.id.dayNightThemeCardView, 13);

        //views[6]           -> banner
        //views[7]           -> guidelineIconStart
        //views[8]           -> guidelineIconEnd
        //views[9]           -> guidelineContentStart
        //views[10]          -> guidelineContentEnd
        //views[11]          -> guidelineConfigStart
        //views[12]          -> guidelineConfigEnd
        //views[13]          -> dayNightThemeCardView
    }
}
