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

/**
 * Holds the views of the auto-silent schedule layout, including its start and end time pickers and
 * layout guidelines, and the ScheduleViewModel bound to them.
 */
public abstract class AutoSilentSettingsBinding extends ViewDataBinding {
    public final View anchorView;
    public final TimePicker startTimePicker;
    public final Guideline guidelineTop;
    public final Guideline guidelineBottom;
    public final Guideline guidelineStart;
    public final Guideline guidelineEnd;
    public final Guideline guidelineCenter;
    public final Guideline guidelineMiddle;
    public final AppCompatImageView startIcon;
    public final AppCompatImageView endIcon;
    public final LinearLayout startLayout;
    public final LinearLayout centerLayout;
    public final LinearLayout endLayout;
    public final TimePicker endTimePicker;
    public final LinearLayoutCompat buttonBar;
    public final TextView startLabel;
    public final LinearLayout bottomLayout;
    public final LinearLayout sideLayout;
    public final TextView startText;
    public final TextView centerText;
    public final TextView endText;
    public final TextView hourText;
    public final TextView minuteText;
    public final TextView amPmText;
    public final TextView separatorText;
    public ScheduleViewModel mModel;

    /**
     * Each view is stored exactly as passed, with no null checks. mModel is not assigned here.
     */
    public AutoSilentSettingsBinding(Object bindingComponent, View root, int localFieldCount,
                                        View anchorView,
                                        TimePicker startTimePicker,
                                        Guideline guidelineTop,
                                        Guideline guidelineBottom,
                                        Guideline guidelineStart,
                                        Guideline guidelineEnd,
                                        Guideline guidelineCenter,
                                        Guideline guidelineMiddle,
                                        AppCompatImageView startIcon,
                                        AppCompatImageView endIcon,
                                        LinearLayout startLayout,
                                        LinearLayout centerLayout,
                                        LinearLayout endLayout,
                                        TimePicker endTimePicker,
                                        LinearLayoutCompat buttonBar,
                                        TextView startLabel,
                                        LinearLayout bottomLayout,
                                        LinearLayout sideLayout,
                                        TextView startText,
                                        TextView centerText,
                                        TextView endText,
                                        TextView hourText,
                                        TextView minuteText,
                                        TextView amPmText,
                                        TextView separatorText) {
        super(bindingComponent, root, localFieldCount);
        this.anchorView = anchorView;
        this.startTimePicker = startTimePicker;
        this.guidelineTop = guidelineTop;
        this.guidelineBottom = guidelineBottom;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.guidelineCenter = guidelineCenter;
        this.guidelineMiddle = guidelineMiddle;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.startLayout = startLayout;
        this.centerLayout = centerLayout;
        this.endLayout = endLayout;
        this.endTimePicker = endTimePicker;
        this.buttonBar = buttonBar;
        this.startLabel = startLabel;
        this.bottomLayout = bottomLayout;
        this.sideLayout = sideLayout;
        this.startText = startText;
        this.centerText = centerText;
        this.endText = endText;
        this.hourText = hourText;
        this.minuteText = minuteText;
        this.amPmText = amPmText;
        this.separatorText = separatorText;
    }

    public abstract void setModel(ScheduleViewModel model);
}
