/*
 * Abstract holder for the main screen's views: app bar, toolbar and title, charge percentage text,
 * three battery image views, a ripple background, three included views and an included
 * SettingsLayoutBindingBase, plus a VolumeViewModel variable. The constructor stores the
 * references and links the included binding to this one. Subclasses provide setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.vp.mob.app.base.RippleBackground;

import app.home.toolbar.VolumeViewModel;

public abstract class MainScreenBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final AppCompatImageView ivBatteryChargingIcon;
    public final View includeLeft;
    public final View bannerInclude;
    public final View includeRight;
    public final AppCompatImageView ivBatteryChargingType;
    /**
     * Unlike the three include views, this one is held as a binding, so its variables can be set
     * through it.
     */
    public final SettingsLayoutBindingBase includeBanner;
    public final AppCompatImageView ivBatteryChargingIconBg;
    public final RippleBackground rippleBackground;
    public final TextView tvChargePercentage;
    public final TextView toolbarTitle;
    public final Toolbar toolbar;
    /**
     * Not final and never assigned in this class.
     */
    public VolumeViewModel viewModel;

    /**
     * Arguments are positional. bannerInclude, includeLeft and includeRight are all Views, and the
     * three icons are all AppCompatImageViews, so a swap compiles silently.
     */
    public MainScreenBinding(final Object bindingComponent, final View view, final int fieldCount, final AppBarLayout appBar, final View bannerInclude, final SettingsLayoutBindingBase includeBanner, final View includeLeft, final View includeRight, final AppCompatImageView ivBatteryChargingIcon, final AppCompatImageView ivBatteryChargingIconBg, final AppCompatImageView ivBatteryChargingType, final RippleBackground rippleBackground, final Toolbar toolbar, final TextView toolbarTitle, final TextView tvChargePercentage) {
        super(bindingComponent, view, fieldCount);
        this.appBar = appBar;
        this.bannerInclude = bannerInclude;
        this.includeBanner = includeBanner;
        // Marks the included banner as contained in this binding. The step is skipped when the
        // banner is null.
        if (this.includeBanner != null) {
            // After linking, the banner's rebind requests are passed up to this binding rather
            // than scheduled on their own.
            setContainedBinding(this.includeBanner);
        }
        this.includeLeft = includeLeft;
        this.includeRight = includeRight;
        this.ivBatteryChargingIcon = ivBatteryChargingIcon;
        this.ivBatteryChargingIconBg = ivBatteryChargingIconBg;
        this.ivBatteryChargingType = ivBatteryChargingType;
        this.rippleBackground = rippleBackground;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.tvChargePercentage = tvChargePercentage;
    }

    /**
     * Implemented by a subclass, which decides how the model reaches the views.
     */
    public abstract void setViewModel(final VolumeViewModel viewModel);
}
