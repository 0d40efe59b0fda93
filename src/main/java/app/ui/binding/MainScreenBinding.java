package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.vp.mob.app.base.RippleBackground;

import app.home.toolbar.VolumeViewModel;

/**
 * Main screen with toolbar, app bar, ripple background and an included banner, bound to a volume
 * view model.
 */
public abstract class MainScreenBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final AppCompatImageView backIcon;
    public final View contentView;
    public final View divider;
    public final View footerView;
    public final AppCompatImageView helpIcon;
    public final SettingsLayoutBindingBase includeBanner;
    public final AppCompatImageView menuIcon;
    public final RippleBackground rippleBackground;
    public final TextView subtitleText;
    public final TextView titleText;
    public final Toolbar toolbar;
    public VolumeViewModel viewModel;

    /**
     * Arguments are positional. divider, contentView and footerView are all Views, and the three
     * icons are all AppCompatImageViews, so a swap compiles silently.
     */
    public MainScreenBinding(final Object bindingComponent, final View view, final int fieldCount, final AppBarLayout appBar, final View divider, final SettingsLayoutBindingBase includeBanner, final View contentView, final View footerView, final AppCompatImageView backIcon, final AppCompatImageView menuIcon, final AppCompatImageView helpIcon, final RippleBackground rippleBackground, final Toolbar toolbar, final TextView titleText, final TextView subtitleText) {
        super(bindingComponent, view, fieldCount);
        this.appBar = appBar;
        this.divider = divider;
        this.includeBanner = includeBanner;
        // Marks the included banner as contained in this binding. The step is skipped when the
        // banner is null.
        if (this.includeBanner != null) {
            setContainedBinding(this.includeBanner);
        }
        this.contentView = contentView;
        this.footerView = footerView;
        this.backIcon = backIcon;
        this.menuIcon = menuIcon;
        this.helpIcon = helpIcon;
        this.rippleBackground = rippleBackground;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setViewModel(final VolumeViewModel viewModel);
}
