package app.home.toolbar;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.battery.ViewIds;

import app.util2.g;

import com.google.android.material.appbar.AppBarLayout;
import com.vp.mob.app.batteryvoicealert.R;
import com.vp.mob.app.home.HomeActivity;

public final class ToolbarOffsetListener implements AppBarLayout.c_2 {
    public final HomeActivity homeActivity;

    public ToolbarOffsetListener(HomeActivity activity) {
        this.homeActivity = activity;
    }

    @Override
    public final void a(AppBarLayout appBarLayout, int verticalOffset) {
        g.b(appBarLayout, "appBarLayout");
        // verticalOffset runs from 0 when expanded to -totalScrollRange when collapsed. For
        // example, offset -300 with range 300 gives 0, the fully collapsed state.
        int seekPos = Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange();
                appBarLayout.setBackgroundResource(R.color.appBarLayout_background);
                // Only the fully collapsed bar shows the settings title. Any partial offset shows
                // the app name.
                if (seekPos == 0) {
                    ((Toolbar)this.homeActivity.F(ViewIds.toolbar)).setBackgroundResource(R.color.colorPrimary);
                    ViewGroup toolbar = (Toolbar)this.homeActivity.F(ViewIds.toolbar);
                    g.b(toolbar, "toolbar");
                    toolbar.setVisibility(View.VISIBLE);
                    ((TextView)this.homeActivity.F(ViewIds.toolbarTitle)).setText(R.string.settings);
                } else {
                    ((Toolbar)this.homeActivity.F(ViewIds.toolbar)).setBackgroundResource(R.color.colorPrimary);
                    ((TextView)this.homeActivity.F(ViewIds.toolbarTitle)).setText(R.string.app_name_translation);
                    ViewGroup toolbar = (Toolbar)this.homeActivity.F(ViewIds.toolbar);
                    g.b(toolbar, "toolbar");
                    toolbar.setVisibility(View.VISIBLE);
                }

            ((TextView)this.homeActivity.F(ViewIds.toolbarTitle)).setTextColor(a.i.e.a_2.b(this.homeActivity, R.color.White));
    }
}
