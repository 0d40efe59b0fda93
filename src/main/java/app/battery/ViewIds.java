/*
 * Exposes three R.id values as constants, so other code can reach these ids through this class.
 */
package app.battery;

import com.vp.mob.app.batteryvoicealert.R;

/**
 * Ids of the views that screens look up by hand: the banner's AdView and the toolbar with its title.
 */
public final class ViewIds {
    public static final int adView = R.id.adView;
    public static final int toolbar = R.id.toolbar;
    public static final int toolbarTitle = R.id.toolbarTitle;
}
