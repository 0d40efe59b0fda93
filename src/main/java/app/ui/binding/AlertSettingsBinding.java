/*
 * Connects a schedule settings layout to a ScheduleViewModel. A switch mirrors autoSilentMode in
 * both directions, seven weekday views take circle backgrounds from seven day LiveData flags, and
 * five containers are shown or hidden with autoSilentMode. setModel, invalidateAll and the
 * per-field change handlers record pending work as bits in mDirtyFlags. executeBindings takes and
 * clears those bits, then updates only the views whose bits are set. Day clicks go through
 * PositionClickListener into onItemClick, which passes the clicked view to model.onClick, and
 * switch toggles go through checkedListener back into autoSilentMode.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.vp.mob.app.batteryvoicealert.R;

import app.ui.listeners.PositionClickListener;
import app.viewmodel.ScheduleViewModel;

/**
 * Implements PositionClickCallback so each day listener created in the constructor calls back into
 * onItemClick with its own source id.
 */
public class AlertSettingsBinding extends AutoSilentSettingsBinding implements PositionClickListener.PositionClickCallback {
    
    /**
     * Maps the ids of views found by id to slots 14 to 27 of the 28-entry array built by
     * mapBindings. Slots 0 to 13 come from the layout's binding tags; these are the views this
     * class writes to, and the constructor clears their tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner_include, 14);
        sViewsWithIds.put(R.id.guideline_icon_start, 15);
        sViewsWithIds.put(R.id.guideline_icon_end, 16);
        sViewsWithIds.put(R.id.guideline_content_start, 17);
        sViewsWithIds.put(R.id.guideline_content_end, 18);
        sViewsWithIds.put(R.id.guideline_config_start, 19);
        sViewsWithIds.put(R.id.guideline_config_end, 20);
        sViewsWithIds.put(R.id.ic_music_note_bg, 21);
        sViewsWithIds.put(R.id.icon_preCharge, 22);
        sViewsWithIds.put(R.id.layout_preCharge, 23);
        sViewsWithIds.put(R.id.startTimePicker, 24);
        sViewsWithIds.put(R.id.endTimePicker, 25);
        sViewsWithIds.put(R.id.line1, 26);
        sViewsWithIds.put(R.id.line2, 27);
    }
    
    public final RelativeLayout rootLayout;
    
    /**
     * Bound both ways to model.autoSilentMode: executeBindings sets its checked state when bit
     * 0x10, 0x100 or 0x200 is set, and checkedListener copies user toggles back.
     */
    public final SwitchCompat enabledSwitch;
    
    /**
     * Shown or hidden together with timeLayout, titleDays, titleLayout and weekDaysRow2, all with
     * the same autoSilentMode visibility value.
     */
    public final LinearLayout detailsContainer;
    
    /**
     * The seven day handlers are PositionClickListener instances with source ids 1 for Monday
     * through 7 for Sunday, and they are attached to the week views only when bit 0x200 is set.
     */
    public final View.OnClickListener saturdayClickHandler;
    
    public final View.OnClickListener tuesdayClickHandler;
    
    public final View.OnClickListener wednesdayClickHandler;
    
    public final View.OnClickListener thursdayClickHandler;
    
    public final View.OnClickListener sundayClickHandler;
    
    public final View.OnClickListener fridayClickHandler;
    
    public final View.OnClickListener mondayClickHandler;
    
    /**
     * Created in the constructor and attached to enabledSwitch only on a pass with bit 0x200, so
     * it is wired once per full rebind rather than on every model change.
     */
    public InverseBindingListener checkedListener;
    
    /**
     * Pending-change bits: 0x1 Sunday, 0x2 Thursday, 0x4 Wednesday, 0x8 Saturday, 0x10
     * autoSilentMode, 0x20 Tuesday, 0x40 Monday, 0x80 Friday, 0x100 a new model, 0x200 a full
     * rebind. The constructor's invalidateAll call replaces the initial -1 with 0x200.
     */
    public long mDirtyFlags = -1L;
    
    public AlertSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and collects 28 views into one array, using sViewsWithIds for
        // those found by id; the private constructor then hands the slots out to fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }
    
    private AlertSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of LiveData fields observed, local field ids 0 to 7, which match the
        // cases in onFieldChange and the ids passed to updateLiveDataRegistration in
        // executeBindings.
        super(bindingComponent, root, 8
             , (View)bindings[14], (TimePicker)bindings[25], (Guideline)bindings[20]
             , (Guideline)bindings[19], (Guideline)bindings[18]
             , (Guideline)bindings[17], (Guideline)bindings[16]
             , (Guideline)bindings[15], (AppCompatImageView)bindings[21]
             , (AppCompatImageView)bindings[22], (LinearLayout)bindings[23], (LinearLayout)bindings[26]
             , (LinearLayout)bindings[27], (TimePicker)bindings[24], (LinearLayoutCompat)bindings[2]
             , (TextView)bindings[4], (LinearLayout)bindings[3], (LinearLayout)bindings[10], (TextView)bindings[11]
             , (TextView)bindings[6], (TextView)bindings[12], (TextView)bindings[13], (TextView)bindings[9], (TextView)bindings[7]
             , (TextView)bindings[8]);
        // writes the switch state back into model.autoSilentMode
        this.checkedListener = new InverseBindingListener()
        {
            @Override
            public void onChange()
            {
                boolean checked = enabledSwitch.isChecked();
                ScheduleViewModel model = AlertSettingsBinding.this.mModel;
                // modelJavaLangObjectNull is true when model is non-null; with no model a toggle
                // changes only the switch itself and is stored nowhere.
                boolean modelJavaLangObjectNull = (model != null) ? true : false;
                if (modelJavaLangObjectNull)
                {
                    MutableLiveData<Boolean> autoSilentMode = model.autoSilentMode;
                    // modelAutoSilentModeJavaLangObjectNull is true when the LiveData exists, so a
                    // missing autoSilentMode also leaves the toggle unstored.
                    boolean modelAutoSilentModeJavaLangObjectNull = (autoSilentMode == null) ? false : true;
                    if (modelAutoSilentModeJavaLangObjectNull) autoSilentMode.setValue(checked);
                }
            }
        };
        // Slot 0 is the layout root; it and the other tagged views below have their tags cleared
        // once mapBindings has used them to locate the views.
        this.rootLayout = (RelativeLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.enabledSwitch = (SwitchCompat)bindings[1];
        this.enabledSwitch.setTag(null);
        this.detailsContainer = (LinearLayout)bindings[5];
        this.detailsContainer.setTag(null);
        this.timeLayout.setTag(null);
        this.titleDays.setTag(null);
        this.titleLayout.setTag(null);
        this.weekDaysRow2.setTag(null);
        this.weekFriday.setTag(null);
        this.weekMonday.setTag(null);
        this.weekSaturday.setTag(null);
        this.weekSunday.setTag(null);
        this.weekThursday.setTag(null);
        this.weekTuesday.setTag(null);
        this.weekWednesday.setTag(null);
        // Stores this binding on the root view under the library's dataBinding key so the library
        // can later find the binding from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        this.saturdayClickHandler = new PositionClickListener(this, 6);
        this.tuesdayClickHandler = new PositionClickListener(this, 2);
        this.wednesdayClickHandler = new PositionClickListener(this, 3);
        this.thursdayClickHandler = new PositionClickListener(this, 4);
        this.sundayClickHandler = new PositionClickListener(this, 7);
        this.fridayClickHandler = new PositionClickListener(this, 5);
        this.mondayClickHandler = new PositionClickListener(this, 1);
        // Sets 0x200 and requests the first pass, so every view is written and every listener
        // attached the first time executeBindings runs.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several
        // invalidations before the next pass merge into one.
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelSundayEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeModelThursdayEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeModelWednesdayEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeModelSaturdayEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeModelAutoSilentMode((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeModelTuesdayEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeModelMondayEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeModelFridayEnabled((MutableLiveData<Boolean>) object, fieldId);
        }
        // Ids outside 0 to 7 are not observed here and cause no rebind.
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1; any other fieldId returns false and leaves the flags untouched.
     * The seven handlers below follow the same pattern, each with its own bit.
     */
    private boolean onChangeModelSundayEnabled(MutableLiveData<Boolean> ModelSundayEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelThursdayEnabled(MutableLiveData<Boolean> ModelThursdayEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelWednesdayEnabled(MutableLiveData<Boolean> ModelWednesdayEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSaturdayEnabled(MutableLiveData<Boolean> ModelSaturdayEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the switch state and the five containers' visibility instead of a day
     * background.
     */
    private boolean onChangeModelAutoSilentMode(MutableLiveData<Boolean> ModelAutoSilentMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTuesdayEnabled(MutableLiveData<Boolean> ModelTuesdayEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMondayEnabled(MutableLiveData<Boolean> ModelMondayEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFridayEnabled(MutableLiveData<Boolean> ModelFridayEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    
    
    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock before any view is touched, so a change
        // that lands during this pass sets fresh bits and gets a pass of its own.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // model
        ScheduleViewModel model = this.mModel;
        // androidx.databinding.ViewDataBinding.safeUnbox(model.autoSilentMode.getValue())
        boolean modelAutoSilentModeGetBoolean = false;
        // model.autoSilentMode ? View.VISIBLE : View.GONE
        int modelAutoSilentModeViewVISIBLEViewGONE = 0;
        // Each drawable stays null unless its day's block runs, and setBackground below is guarded
        // by the same mask, so an unset drawable is never written.
        Drawable modelSundayEnabledDrawable = null;
        Drawable modelMondayEnabledDrawable = null;
        Drawable modelTuesdayEnabledDrawable = null;
        Drawable modelWednesdayEnabledDrawable = null;
        Drawable modelThursdayEnabledDrawable = null;
        Drawable modelFridayEnabledDrawable = null;
        Drawable modelSaturdayEnabledDrawable = null;
    
        // 0x3ff covers all ten pending bits, so all LiveData reads are skipped when nothing is
        // pending.
        if ((dirtyFlags & 0x3ffL) != 0) {
    
            // Each day block runs when its own bit, a new model (0x100) or a full rebind (0x200)
            // is set. Example: after setModel only 0x100 is set, so all seven day blocks and the
            // autoSilentMode block run and re-register their LiveData against the new model.
            if ((dirtyFlags & 0x301L) != 0) {
    
                    // read model.sundayEnabled
                    LiveData<Boolean> modelSundayEnabled = null;
                    if (model != null) {
                        modelSundayEnabled = model.sundayEnabled;
                    }
                // Observes this LiveData as local field 0 and drops the observer on any earlier
                // model's LiveData; passing null when there is no model removes the observation.
                updateLiveDataRegistration(0, modelSundayEnabled);
    
                // Stays null when model or its sundayEnabled is null; safeUnbox then gives false,
                // which selects the inactive circle below.
                Boolean modelSundayEnabledGet = null;
                if (modelSundayEnabled != null) {
                    // read model.sundayEnabled.getValue()
                    modelSundayEnabledGet = modelSundayEnabled.getValue();
                }
    
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.sundayEnabled.getValue())
                    boolean modelSundayEnabledGetBoolean = ViewDataBinding.safeUnbox(modelSundayEnabledGet);
            if((dirtyFlags & 0x301L) != 0) {
                if(modelSundayEnabledGetBoolean) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
    
            if(modelSundayEnabledGetBoolean) {
               // weekSunday's background follows sundayEnabled; its context is used only to load
               // the drawable.
               modelSundayEnabledDrawable = AppCompatResources.getDrawable(weekSunday.getContext(), R.drawable.shape_circle_active);
            } else {
               modelSundayEnabledDrawable = AppCompatResources.getDrawable(weekSunday.getContext(), R.drawable.shape_circle_inactive);
            }
            }
            if ((dirtyFlags & 0x302L) != 0) {
    
                    // read model.thursdayEnabled
                    LiveData<Boolean> modelThursdayEnabled = null;
                    if (model != null) {
                        modelThursdayEnabled = model.thursdayEnabled;
                    }
                // Local field 1; Thursday changes return through onChangeModelThursdayEnabled as
                // bit 0x2.
                updateLiveDataRegistration(1, modelThursdayEnabled);
    
                Boolean modelThursdayEnabledGet = null;
                if (modelThursdayEnabled != null) {
                    // read model.thursdayEnabled.getValue()
                    modelThursdayEnabledGet = modelThursdayEnabled.getValue();
                }
    
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.thursdayEnabled.getValue())
                    boolean modelThursdayEnabledGetBoolean = ViewDataBinding.safeUnbox(modelThursdayEnabledGet);
            if((dirtyFlags & 0x302L) != 0) {
                if(modelThursdayEnabledGetBoolean) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
    
            if(modelThursdayEnabledGetBoolean) {
               // weekThursday's background follows thursdayEnabled.
               modelThursdayEnabledDrawable = AppCompatResources.getDrawable(weekThursday.getContext(), R.drawable.shape_circle_active);
            } else {
               modelThursdayEnabledDrawable = AppCompatResources.getDrawable(weekThursday.getContext(), R.drawable.shape_circle_inactive);
            }
            }
            if ((dirtyFlags & 0x304L) != 0) {
    
                    // read model.wednesdayEnabled
                    LiveData<Boolean> modelWednesdayEnabled = null;
                    if (model != null) {
                        modelWednesdayEnabled = model.wednesdayEnabled;
                    }
                // Local field 2; Wednesday changes return as bit 0x4.
                updateLiveDataRegistration(2, modelWednesdayEnabled);
    
                Boolean modelWednesdayEnabledGet = null;
                if (modelWednesdayEnabled != null) {
                    // read model.wednesdayEnabled.getValue()
                    modelWednesdayEnabledGet = modelWednesdayEnabled.getValue();
                }
    
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.wednesdayEnabled.getValue())
                    boolean modelWednesdayEnabledGetBoolean = ViewDataBinding.safeUnbox(modelWednesdayEnabledGet);
            if((dirtyFlags & 0x304L) != 0) {
                if(modelWednesdayEnabledGetBoolean) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
    
            if(modelWednesdayEnabledGetBoolean) {
               // weekWednesday's background follows wednesdayEnabled.
               modelWednesdayEnabledDrawable = AppCompatResources.getDrawable(weekWednesday.getContext(), R.drawable.shape_circle_active);
            } else {
               modelWednesdayEnabledDrawable = AppCompatResources.getDrawable(weekWednesday.getContext(), R.drawable.shape_circle_inactive);
            }
            }
            if ((dirtyFlags & 0x308L) != 0) {
    
                    // read model.saturdayEnabled
                    LiveData<Boolean> modelSaturdayEnabled = null;
                    if (model != null) {
                        modelSaturdayEnabled = model.saturdayEnabled;
                    }
                // Local field 3; Saturday changes return as bit 0x8.
                updateLiveDataRegistration(3, modelSaturdayEnabled);
    
                Boolean modelSaturdayEnabledGet = null;
                if (modelSaturdayEnabled != null) {
                    // read model.saturdayEnabled.getValue()
                    modelSaturdayEnabledGet = modelSaturdayEnabled.getValue();
                }
    
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.saturdayEnabled.getValue())
                    boolean modelSaturdayEnabledGetBoolean = ViewDataBinding.safeUnbox(modelSaturdayEnabledGet);
            if((dirtyFlags & 0x308L) != 0) {
                if(modelSaturdayEnabledGetBoolean) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
    
            if(modelSaturdayEnabledGetBoolean) {
               // weekSaturday's background follows saturdayEnabled.
               modelSaturdayEnabledDrawable = AppCompatResources.getDrawable(weekSaturday.getContext(), R.drawable.shape_circle_active);
            } else {
               modelSaturdayEnabledDrawable = AppCompatResources.getDrawable(weekSaturday.getContext(), R.drawable.shape_circle_inactive);
            }
            }
            // The autoSilentMode result is held in variables declared at method scope because the
            // switch and visibility writes after the outer block use them.
            if ((dirtyFlags & 0x310L) != 0) {
    
                    // read model.autoSilentMode
                    LiveData<Boolean> modelAutoSilentMode = null;
                    if (model != null) {
                        modelAutoSilentMode = model.autoSilentMode;
                    }
                // Local field 4, matching case 4 in onFieldChange and bit 0x10.
                updateLiveDataRegistration(4, modelAutoSilentMode);
    
                Boolean modelAutoSilentModeGet = null;
                if (modelAutoSilentMode != null) {
                    // read model.autoSilentMode.getValue()
                    modelAutoSilentModeGet = modelAutoSilentMode.getValue();
                }
    
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.autoSilentMode.getValue())
                    modelAutoSilentModeGetBoolean = ViewDataBinding.safeUnbox(modelAutoSilentModeGet);
            if((dirtyFlags & 0x310L) != 0) {
                if(modelAutoSilentModeGetBoolean) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
    
            // GONE rather than INVISIBLE, so the hidden containers take no space in the layout.
            if(modelAutoSilentModeGetBoolean) {
               modelAutoSilentModeViewVISIBLEViewGONE = View.VISIBLE;
            } else {
               modelAutoSilentModeViewVISIBLEViewGONE = View.GONE;
            }
            }
            if ((dirtyFlags & 0x320L) != 0) {
    
                    // read model.tuesdayEnabled
                    LiveData<Boolean> modelTuesdayEnabled = null;
                    if (model != null) {
                        modelTuesdayEnabled = model.tuesdayEnabled;
                    }
                // Local field 5; Tuesday changes return as bit 0x20.
                updateLiveDataRegistration(5, modelTuesdayEnabled);
    
                Boolean modelTuesdayEnabledGet = null;
                if (modelTuesdayEnabled != null) {
                    // read model.tuesdayEnabled.getValue()
                    modelTuesdayEnabledGet = modelTuesdayEnabled.getValue();
                }
    
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.tuesdayEnabled.getValue())
                    boolean modelTuesdayEnabledGetBoolean = ViewDataBinding.safeUnbox(modelTuesdayEnabledGet);
            if((dirtyFlags & 0x320L) != 0) {
                if(modelTuesdayEnabledGetBoolean) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
    
            if(modelTuesdayEnabledGetBoolean) {
               // weekTuesday's background follows tuesdayEnabled.
               modelTuesdayEnabledDrawable = AppCompatResources.getDrawable(weekTuesday.getContext(), R.drawable.shape_circle_active);
            } else {
               modelTuesdayEnabledDrawable = AppCompatResources.getDrawable(weekTuesday.getContext(), R.drawable.shape_circle_inactive);
            }
            }
            if ((dirtyFlags & 0x340L) != 0) {
    
                    // read model.mondayEnabled
                    LiveData<Boolean> modelMondayEnabled = null;
                    if (model != null) {
                        modelMondayEnabled = model.mondayEnabled;
                    }
                // Local field 6; Monday changes return as bit 0x40.
                updateLiveDataRegistration(6, modelMondayEnabled);
    
                Boolean modelMondayEnabledGet = null;
                if (modelMondayEnabled != null) {
                    // read model.mondayEnabled.getValue()
                    modelMondayEnabledGet = modelMondayEnabled.getValue();
                }
    
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.mondayEnabled.getValue())
                    boolean modelMondayEnabledGetBoolean = ViewDataBinding.safeUnbox(modelMondayEnabledGet);
            if((dirtyFlags & 0x340L) != 0) {
                if(modelMondayEnabledGetBoolean) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
    
            if(modelMondayEnabledGetBoolean) {
               // weekMonday's background follows mondayEnabled.
               modelMondayEnabledDrawable = AppCompatResources.getDrawable(weekMonday.getContext(), R.drawable.shape_circle_active);
            } else {
               modelMondayEnabledDrawable = AppCompatResources.getDrawable(weekMonday.getContext(), R.drawable.shape_circle_inactive);
            }
            }
            if ((dirtyFlags & 0x380L) != 0) {
    
                    // read model.fridayEnabled
                    LiveData<Boolean> modelFridayEnabled = null;
                    if (model != null) {
                        modelFridayEnabled = model.fridayEnabled;
                    }
                // Local field 7; Friday changes return as bit 0x80.
                updateLiveDataRegistration(7, modelFridayEnabled);
    
                Boolean modelFridayEnabledGet = null;
                if (modelFridayEnabled != null) {
                    // read model.fridayEnabled.getValue()
                    modelFridayEnabledGet = modelFridayEnabled.getValue();
                }
    
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.fridayEnabled.getValue())
                    boolean modelFridayEnabledGetBoolean = ViewDataBinding.safeUnbox(modelFridayEnabledGet);
            if((dirtyFlags & 0x380L) != 0) {
                if(modelFridayEnabledGetBoolean) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
    
            if(modelFridayEnabledGetBoolean) {
               // weekFriday's background follows fridayEnabled.
               modelFridayEnabledDrawable = AppCompatResources.getDrawable(weekFriday.getContext(), R.drawable.shape_circle_active);
            } else {
               modelFridayEnabledDrawable = AppCompatResources.getDrawable(weekFriday.getContext(), R.drawable.shape_circle_inactive);
            }
            }
        }
        // Example: autoSilentMode false gives an unchecked switch and GONE for all five
        // containers, true gives checked and VISIBLE; with no model or a null value both fall back
        // to false and GONE.
        if ((dirtyFlags & 0x310L) != 0) {
            // Changing the checked state from here can fire the listener attached below, which
            // then writes that same value back into model.autoSilentMode.
            CompoundButtonBindingAdapter.setChecked(this.enabledSwitch, modelAutoSilentModeGetBoolean);
            this.detailsContainer.setVisibility(modelAutoSilentModeViewVISIBLEViewGONE);
            this.timeLayout.setVisibility(modelAutoSilentModeViewVISIBLEViewGONE);
            this.titleDays.setVisibility(modelAutoSilentModeViewVISIBLEViewGONE);
            this.titleLayout.setVisibility(modelAutoSilentModeViewVISIBLEViewGONE);
            this.weekDaysRow2.setVisibility(modelAutoSilentModeViewVISIBLEViewGONE);
        }
        // Listeners are attached only on a full rebind. setModel does not set 0x200, and none is
        // needed then, since the handlers read this.mModel at click time.
        if ((dirtyFlags & 0x200L) != 0) {
            // Null as the plain listener means checkedListener is the only code notified of check
            // changes.
            CompoundButtonBindingAdapter.setListeners(this.enabledSwitch, null, checkedListener);
            this.weekFriday.setOnClickListener(this.fridayClickHandler);
            this.weekMonday.setOnClickListener(this.mondayClickHandler);
            this.weekSaturday.setOnClickListener(this.saturdayClickHandler);
            this.weekSunday.setOnClickListener(this.sundayClickHandler);
            this.weekThursday.setOnClickListener(this.thursdayClickHandler);
            this.weekTuesday.setOnClickListener(this.tuesdayClickHandler);
            this.weekWednesday.setOnClickListener(this.wednesdayClickHandler);
        }
        // Each background is written under the same mask that filled its drawable. Example: a
        // Friday change alone sets 0x80, so only weekFriday is repainted and the other six keep
        // their backgrounds.
        if ((dirtyFlags & 0x380L) != 0) {
            this.weekFriday.setBackground(modelFridayEnabledDrawable);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            this.weekMonday.setBackground(modelMondayEnabledDrawable);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            this.weekSaturday.setBackground(modelSaturdayEnabledDrawable);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            this.weekSunday.setBackground(modelSundayEnabledDrawable);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            this.weekThursday.setBackground(modelThursdayEnabledDrawable);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            this.weekTuesday.setBackground(modelTuesdayEnabledDrawable);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            this.weekWednesday.setBackground(modelWednesdayEnabledDrawable);
        }
    }
    
    
    @Override
    public final void onItemClick(int sourceId, View callbackArg) {
        // model != null
        boolean modelJavaLangObjectNull = false;

        switch(sourceId) {
            case 6: {
                ScheduleViewModel model = this.mModel;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onClick(callbackArg);
                }
                break;
            }
            case 2: {
                ScheduleViewModel model = this.mModel;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onClick(callbackArg);
                }
                break;
            }
            case 3: {
                ScheduleViewModel model = this.mModel;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onClick(callbackArg);
                }
                break;
            }
            case 4: {
                ScheduleViewModel model = this.mModel;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onClick(callbackArg);
                }
                break;
            }
            case 7: {
                ScheduleViewModel model = this.mModel;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onClick(callbackArg);
                }
                break;
            }
            case 5: {
                ScheduleViewModel model = this.mModel;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onClick(callbackArg);
                }
                break;
            }
            case 1: {
                ScheduleViewModel model = this.mModel;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onClick(callbackArg);
                }
                break;
            }
        }
    }

    @Override
    public void setModel(ScheduleViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies property-change callbacks on this binding with id 5 before the rebind is
        // requested.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
}
