/*
 * Shows the battery-life tips layout, sets its toolbar as the action bar, and ties the ad view to
 * the activity lifecycle. The ad view is reached through findCachedView, which looks each id up
 * once.
 */
package com.vp.mob.app.settings.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.battery.ViewIds;
import app.battery.theme.ThemedActivity;
import app.ui.binding.BaseTipsToolbarBinding;

import com.google.android.gms.ads.AdView;
import com.vp.mob.app.batteryvoicealert.R;

import java.util.HashMap;

/**
 * Battery-life tips screen. Its text is static in the layout; nothing is bound or saved.
 */
public final class ImproveBatteryLifeActivity extends ThemedActivity {

    /**
     * Map from boxed view id to view, created on first use; only the ad view is looked up here.
     */
    public HashMap viewCache;

    public BaseTipsToolbarBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is used only for its toolbar; the tips text needs no variables.
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_tips_improve_battery_life);

        this.setSupportActionBar(this.binding.toolbar);
    }

    /**
     * Looks each id up once and reuses the result. A null result is looked up again on later
     * calls.
     */
    public View findCachedView(int i) {
        // Created lazily on the first lookup.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // The int id is boxed, matching the key put() uses below.
        View view = (View) this.viewCache.get(i);
        // A stored null counts as missing, so a view not found yet is searched for again.
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }

    @Override
    public void onBackPressed() {
        // Finishes this screen and returns to the one below.
        AppExitHelper.handleBackPressed(this);
    }

    /**
     * The ad view is paused and destroyed before the superclass call, and resumed after it.
     */
    @Override
    public void onDestroy() {
        ((AdView) this.findCachedView(ViewIds.adView)).destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        ((AdView) this.findCachedView(ViewIds.adView)).pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((AdView) this.findCachedView(ViewIds.adView)).resume();
    }
}
