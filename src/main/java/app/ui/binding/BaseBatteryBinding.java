/*
 * Declares the charging views as final fields that a subclass fills once, from the views it finds
 * while binding. No binding logic lives here: data and listeners arrive through the subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.vp.mob.app.base.RippleBackground;

/**
 * Holds the battery charging views: the two side includes, the ripple with its three icons and the
 * charge percentage. The concrete subclass supplies the binding logic.
 */
public abstract class BaseBatteryBinding extends ViewDataBinding {

    public final View includeLeft;

    public final View includeRight;

    public final AppCompatImageView ivBatteryChargingIcon;

    public final AppCompatImageView ivBatteryChargingIconBg;

    public final AppCompatImageView ivBatteryChargingType;

    public final RippleBackground rippleBackground;

    public final TextView tvChargePercentage;

    /**
     * The arguments are stored as given, so a null view stays null. localFieldCount goes to
     * ViewDataBinding as the number of observed objects the subclass tracks.
     */
    public BaseBatteryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View includeLeft
            , View includeRight
            , AppCompatImageView ivBatteryChargingIcon
            , AppCompatImageView ivBatteryChargingIconBg
            , AppCompatImageView ivBatteryChargingType
            , RippleBackground rippleBackground
            , TextView tvChargePercentage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeLeft = includeLeft;
        this.includeRight = includeRight;
        this.ivBatteryChargingIcon = ivBatteryChargingIcon;
        this.ivBatteryChargingIconBg = ivBatteryChargingIconBg;
        this.ivBatteryChargingType = ivBatteryChargingType;
        this.rippleBackground = rippleBackground;
        this.tvChargePercentage = tvChargePercentage;
    }

}
