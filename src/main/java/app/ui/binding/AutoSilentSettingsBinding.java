/*
 * Abstract data-binding holder for the auto-silent schedule layout. The constructor takes every
 * view already resolved and stores each in a final field, and a concrete subclass applies a
 * ScheduleViewModel through setModel. No view is read, changed or checked here, so null handling
 * rests with whoever builds the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.ScheduleViewModel;

public abstract class AutoSilentSettingsBinding extends ViewDataBinding {
    /**
     * Kept as a plain View, so code that needs a more specific type must cast it.
     */
    public final View bannerInclude;
    /**
     * Pairs with startTimePicker below. Both are plain TimePicker widgets whose values this class
     * never reads.
     */
    public final TimePicker endTimePicker;
    /**
     * The six Guideline fields are layout anchors only; nothing in this class uses them.
     */
    public final Guideline guidelineConfigEnd;
    public final Guideline guidelineConfigStart;
    public final Guideline guidelineContentEnd;
    public final Guideline guidelineContentStart;
    public final Guideline guidelineIconEnd;
    public final Guideline guidelineIconStart;
    public final AppCompatImageView icMusicNoteBg;
    public final AppCompatImageView iconPreCharge;
    public final LinearLayout layoutPreCharge;
    public final LinearLayout line1;
    public final LinearLayout line2;
    public final TimePicker startTimePicker;
    /**
     * timeLayout is the only LinearLayoutCompat; the other containers are plain LinearLayouts.
     */
    public final LinearLayoutCompat timeLayout;
    public final TextView titleDays;
    public final LinearLayout titleLayout;
    public final LinearLayout weekDaysRow2;
    /**
     * Seven weekday TextViews, one per day. Their text and state are not set here.
     */
    public final TextView weekFriday;
    public final TextView weekMonday;
    public final TextView weekSaturday;
    public final TextView weekSunday;
    public final TextView weekThursday;
    public final TextView weekTuesday;
    public final TextView weekWednesday;
    /**
     * Nothing in this class assigns it, so it stays null until a subclass's setModel does.
     */
    public ScheduleViewModel mModel;

    /**
     * Arguments arrive in field order and are stored as given; localFieldCount goes straight to
     * ViewDataBinding.
     */
    public AutoSilentSettingsBinding(Object bindingComponent, View root, int localFieldCount,
                                        View bannerInclude,
                                        TimePicker endTimePicker,
                                        Guideline guidelineConfigEnd,
                                        Guideline guidelineConfigStart,
                                        Guideline guidelineContentEnd,
                                        Guideline guidelineContentStart,
                                        Guideline guidelineIconEnd,
                                        Guideline guidelineIconStart,
                                        AppCompatImageView icMusicNoteBg,
                                        AppCompatImageView iconPreCharge,
                                        LinearLayout layoutPreCharge,
                                        LinearLayout line1,
                                        LinearLayout line2,
                                        TimePicker startTimePicker,
                                        LinearLayoutCompat timeLayout,
                                        TextView titleDays,
                                        LinearLayout titleLayout,
                                        LinearLayout weekDaysRow2,
                                        TextView weekFriday,
                                        TextView weekMonday,
                                        TextView weekSaturday,
                                        TextView weekSunday,
                                        TextView weekThursday,
                                        TextView weekTuesday,
                                        TextView weekWednesday) {
        super(bindingComponent, root, localFieldCount);
        this.bannerInclude = bannerInclude;
        this.endTimePicker = endTimePicker;
        this.guidelineConfigEnd = guidelineConfigEnd;
        this.guidelineConfigStart = guidelineConfigStart;
        this.guidelineContentEnd = guidelineContentEnd;
        this.guidelineContentStart = guidelineContentStart;
        this.guidelineIconEnd = guidelineIconEnd;
        this.guidelineIconStart = guidelineIconStart;
        this.icMusicNoteBg = icMusicNoteBg;
        this.iconPreCharge = iconPreCharge;
        this.layoutPreCharge = layoutPreCharge;
        this.line1 = line1;
        this.line2 = line2;
        this.startTimePicker = startTimePicker;
        this.timeLayout = timeLayout;
        this.titleDays = titleDays;
        this.titleLayout = titleLayout;
        this.weekDaysRow2 = weekDaysRow2;
        this.weekFriday = weekFriday;
        this.weekMonday = weekMonday;
        this.weekSaturday = weekSaturday;
        this.weekSunday = weekSunday;
        this.weekThursday = weekThursday;
        this.weekTuesday = weekTuesday;
        this.weekWednesday = weekWednesday;
    }

    public abstract void setModel(ScheduleViewModel model);
}
