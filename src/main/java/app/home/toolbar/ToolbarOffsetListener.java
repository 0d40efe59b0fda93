/*
 * Restyles the HomeActivity toolbar as the AppBarLayout scrolls, showing the settings title when
 * the bar is fully collapsed and the app name otherwise. On every callback it fetches the views
 * through homeActivity.findCachedView with ViewIds keys, so those views must exist for as long as
 * the listener is attached.
 */
package app.home.toolbar;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.battery.ViewIds;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.appbar.AppBarLayout;
import com.vp.mob.app.batteryvoicealert.R;
import com.vp.mob.app.home.HomeActivity;

public final class ToolbarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final HomeActivity homeActivity;

    public ToolbarOffsetListener(HomeActivity activity) {
        this.homeActivity = activity;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        Intrinsics.checkExpressionValueIsNotNull(appBarLayout, "appBarLayout");
        // verticalOffset is 0 when the bar is expanded and grows negative as it collapses, so this
        // difference is 0 only at full collapse. With a range of 300, an offset of -300 gives 0
        // and an offset of -120 gives -180.
        int offsetFromCollapsed = Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange();
                appBarLayout.setBackgroundResource(R.color.appBarLayout_background);
                // Both branches set the same toolbar background and make the toolbar visible; only
                // the title text differs.
                if (offsetFromCollapsed == 0) {
                    ((Toolbar)this.homeActivity.findCachedView(ViewIds.toolbar)).setBackgroundResource(R.color.colorPrimary);
                    ViewGroup toolbar = (Toolbar)this.homeActivity.findCachedView(ViewIds.toolbar);
                    Intrinsics.checkExpressionValueIsNotNull(toolbar, "toolbar");
                    toolbar.setVisibility(View.VISIBLE);
                    ((TextView)this.homeActivity.findCachedView(ViewIds.toolbarTitle)).setText(R.string.settings);
                } else {
                    ((Toolbar)this.homeActivity.findCachedView(ViewIds.toolbar)).setBackgroundResource(R.color.colorPrimary);
                    ((TextView)this.homeActivity.findCachedView(ViewIds.toolbarTitle)).setText(R.string.app_name_translation);
                    ViewGroup toolbar = (Toolbar)this.homeActivity.findCachedView(ViewIds.toolbar);
                    Intrinsics.checkExpressionValueIsNotNull(toolbar, "toolbar");
                    toolbar.setVisibility(View.VISIBLE);
                }

            ((TextView)this.homeActivity.findCachedView(ViewIds.toolbarTitle)).setTextColor(ContextCompat.getColor(this.homeActivity, R.color.White));
    }
}
