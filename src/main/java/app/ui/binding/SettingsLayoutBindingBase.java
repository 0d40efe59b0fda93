/*
 * Abstract binding for a settings layout. It fixes the view fields that a concrete subclass fills
 * once through this constructor, plus a VolumeViewModel slot. The constructor stores each argument
 * in a final field by position, so the parameter order is the contract a subclass must follow, and
 * many parameters are named differently from the field they fill. It observes nothing and leaves
 * setViewModel to the subclass. HomeActivityBinding passes its included layout in as this type and
 * hands it a VolumeViewModel through that method.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.home.toolbar.VolumeViewModel;

public abstract class SettingsLayoutBindingBase extends ViewDataBinding {

    /**
     * localFieldCount goes straight to ViewDataBinding. No argument is checked, so a view that was
     * not found simply leaves a null field.
     */
    public SettingsLayoutBindingBase(Object bindingComponent, View root, int localFieldCount, SwitchCompat powerSwitch, MaterialCardView card, LinearLayout linearLayout, Guideline guidelineStart, Guideline guideline1, Guideline guidelineStart1, Guideline guideline2, Guideline guidelineStart2, Guideline guideline3, AppCompatImageView icon1, AppCompatImageView icon2, AppCompatImageView appCompatImageView, AppCompatImageView icon3, AppCompatImageView icon4, AppCompatImageView appCompatImageView1, AppCompatImageView icon5, AppCompatImageView icon6, AppCompatImageView icon7, AppCompatImageView icon8, AppCompatImageView icon9, AppCompatImageView icon10, AppCompatImageView icon11, AppCompatImageView icon12, AppCompatImageView icon13, AppCompatImageView icon14, AppCompatImageView icon15, AppCompatImageView icon16, AppCompatImageView icon17, AppCompatImageView icon18, AppCompatImageView icon19, AppCompatImageView icon20, AppCompatImageView icon21, AppCompatImageView icon22, AppCompatImageView icon23, LinearLayout rowAutoSilent, LinearLayout rowBatteryTips, LinearLayout rowBeep, LinearLayout rowBugFix, LinearLayout rowDebug, LinearLayout rowFlash, LinearLayout rowLanguage, LinearLayout rowPreCharge, LinearLayout rowRate, LinearLayout rowReminder, LinearLayout rowTemperature, LinearLayout rowTheme, LinearLayout rowTips, LinearLayout rowTts, LinearLayout linearLayout15, LinearLayout linearLayout16, LinearLayout linearLayout17, LinearLayout linearLayout18, LinearLayout linearLayout19, LinearLayout linearLayout20, MaterialCardView themeCard, SwitchCompat switchIgnoreProfile, MaterialCardView brightnessCard, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, AppCompatImageView appCompatImageView5, TextView textView, TextView textView1, TextView textView2, TextView textView3, AppCompatImageView appCompatImageView6, SwitchCompat switchVoiceAlert, LinearLayout linearLayout21, MaterialCardView autoModeAdjust, MaterialCardView brightnessValueCard, AppCompatSeekBar volumeLevel) {
        super(bindingComponent, root, localFieldCount);
        // The first three views, named powerSwitch, card and linearLayout, become powerSwitch,
        // cardMain and rowMain.
        this.powerSwitch = powerSwitch;
        this.cardMain = card;
        this.rowMain = linearLayout;
        // The six guidelines, guidelineStart, guideline1, guidelineStart1, guideline2,
        // guidelineStart2 and guideline3, become the icon start and end, content start and end,
        // and config start and end, in pairs.
        this.guidelineIconStart = guidelineStart;
        this.guidelineIconEnd = guideline1;
        this.guidelineContentStart = guidelineStart1;
        this.guidelineContentEnd = guideline2;
        this.guidelineConfigStart = guidelineStart2;
        this.guidelineConfigEnd = guideline3;
        // Twenty-five image views fill iconC through iconA0 strictly in argument order, with
        // appCompatImageView and appCompatImageView1 interleaved. For example, icon1 and icon2
        // give iconC and iconD, appCompatImageView gives iconE and icon3 gives iconF, so iconN
        // holds icon10 and iconA0 holds icon23.
        this.iconC = icon1;
        this.iconD = icon2;
        this.iconE = appCompatImageView;
        this.iconF = icon3;
        this.iconG = icon4;
        this.iconH = appCompatImageView1;
        this.iconI = icon5;
        this.iconJ = icon6;
        this.iconK = icon7;
        this.iconL = icon8;
        this.iconM = icon9;
        this.iconN = icon10;
        this.iconO = icon11;
        this.iconP = icon12;
        this.iconQ = icon13;
        this.iconR = icon14;
        this.iconS = icon15;
        this.iconT = icon16;
        this.iconU = icon17;
        this.iconV = icon18;
        this.iconW = icon19;
        this.iconX = icon20;
        this.iconY = icon21;
        this.iconZ = icon22;
        this.iconA0 = icon23;
        // The fourteen home rows come first, in the order of their ids. linearLayout15 to
        // linearLayout20 fill rowP0 to rowU0 in order. linearLayout21 is separate and goes to
        // rowI1.
        this.rowAutoSilent = rowAutoSilent;
        this.rowBatteryTips = rowBatteryTips;
        this.rowBeep = rowBeep;
        this.rowBugFix = rowBugFix;
        this.rowDebug = rowDebug;
        this.rowFlash = rowFlash;
        this.rowLanguage = rowLanguage;
        this.rowPreCharge = rowPreCharge;
        this.rowRate = rowRate;
        this.rowReminder = rowReminder;
        this.rowTemperature = rowTemperature;
        this.rowTheme = rowTheme;
        this.rowTips = rowTips;
        this.rowTts = rowTts;
        this.rowP0 = linearLayout15;
        this.rowQ0 = linearLayout16;
        this.rowR0 = linearLayout17;
        this.rowS0 = linearLayout18;
        this.rowT0 = linearLayout19;
        this.rowU0 = linearLayout20;
        // The theme card, profile switch and brightness card take cardV0, switchIgnoreProfile and
        // cardX0.
        this.cardV0 = themeCard;
        this.switchIgnoreProfile = switchIgnoreProfile;
        this.cardX0 = brightnessCard;
        // appCompatImageView2 to appCompatImageView5 become iconY0, iconZ0, iconA1 and iconB1, and
        // the four text views become labelC0 to labelF0 in the same order.
        this.iconY0 = appCompatImageView2;
        this.iconZ0 = appCompatImageView3;
        this.iconA1 = appCompatImageView4;
        this.iconB1 = appCompatImageView5;
        this.labelC0 = textView;
        this.labelD0 = textView1;
        this.labelE0 = textView2;
        this.labelF0 = textView3;
        // appCompatImageView6 and switchVoiceAlert follow the labels in argument order.
        this.iconG0 = appCompatImageView6;
        this.switchVoiceAlert = switchVoiceAlert;
        this.rowI1 = linearLayout21;
        // autoModeAdjust and brightnessValueCard are stored as cardJ0 and cardK0.
        this.cardJ0 = autoModeAdjust;
        this.cardK0 = brightnessValueCard;
        // The seek bar is the last argument and the only one of its type.
        this.volumeLevel = volumeLevel;
    }

    /**
     * This is left to the subclass, which owns the dirty bits that decide when the model's values
     * reach these views.
     */
    public abstract void setViewModel(VolumeViewModel viewModel);

    /**
     * Every view field below is final and set once by the constructor. Only viewModel can change
     * afterwards.
     */
    public final SwitchCompat powerSwitch;

    public final MaterialCardView cardMain;

    public final LinearLayout rowMain;

    public final Guideline guidelineIconStart;

    public final Guideline guidelineIconEnd;

    public final Guideline guidelineContentStart;

    public final Guideline guidelineContentEnd;

    public final Guideline guidelineConfigStart;

    public final Guideline guidelineConfigEnd;

    public final AppCompatImageView iconC;

    public final AppCompatImageView iconD;

    public final AppCompatImageView iconE;

    public final AppCompatImageView iconF;

    public final AppCompatImageView iconG;

    public final AppCompatImageView iconH;

    public final AppCompatImageView iconI;

    public final AppCompatImageView iconJ;

    public final AppCompatImageView iconK;

    public final AppCompatImageView iconL;

    public final AppCompatImageView iconM;

    public final AppCompatImageView iconN;

    public final AppCompatImageView iconO;

    public final AppCompatImageView iconP;

    public final AppCompatImageView iconQ;

    public final AppCompatImageView iconR;

    public final AppCompatImageView iconS;

    public final AppCompatImageView iconT;

    public final AppCompatImageView iconU;

    public final AppCompatImageView iconV;

    public final AppCompatImageView iconW;

    public final AppCompatImageView iconX;

    public final AppCompatImageView iconY;

    public final AppCompatImageView iconZ;

    public final AppCompatImageView iconA0;

    public final LinearLayout rowAutoSilent;

    public final LinearLayout rowBatteryTips;

    public final LinearLayout rowBeep;

    public final LinearLayout rowBugFix;

    public final LinearLayout rowDebug;

    public final LinearLayout rowFlash;

    public final LinearLayout rowLanguage;

    public final LinearLayout rowPreCharge;

    public final LinearLayout rowRate;

    public final LinearLayout rowReminder;

    public final LinearLayout rowTemperature;

    public final LinearLayout rowTheme;

    public final LinearLayout rowTips;

    public final LinearLayout rowTts;

    public final LinearLayout rowP0;

    public final LinearLayout rowQ0;

    public final LinearLayout rowR0;

    public final LinearLayout rowS0;

    public final LinearLayout rowT0;

    public final LinearLayout rowU0;

    public final MaterialCardView cardV0;

    public final SwitchCompat switchIgnoreProfile;

    public final MaterialCardView cardX0;

    public final AppCompatImageView iconY0;

    public final AppCompatImageView iconZ0;

    public final AppCompatImageView iconA1;

    public final AppCompatImageView iconB1;

    public final TextView labelC0;

    public final TextView labelD0;

    public final TextView labelE0;

    public final TextView labelF0;

    public final AppCompatImageView iconG0;

    public final SwitchCompat switchVoiceAlert;

    public final LinearLayout rowI1;

    public final MaterialCardView cardJ0;

    public final MaterialCardView cardK0;

    public final AppCompatSeekBar volumeLevel;

    /**
     * This field is not final. It holds whatever was last assigned and stays null until then.
     */
    public VolumeViewModel viewModel;
}
