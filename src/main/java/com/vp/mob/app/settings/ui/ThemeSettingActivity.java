/*
 * Hosts the day/night theme picker. onCreate binds the layout to an activity-scoped ThemeViewModel
 * and observes its dayNightCheckedId. When that id turns into one of the three theme buttons, the
 * activity clears it and restarts the task at HomeActivity. findCachedView stores view lookups,
 * and the pause, resume and destroy callbacks use it to keep the banner ad in step with the
 * activity. Back presses go to AppExitHelper.
 */
package com.vp.mob.app.settings.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.battery.ViewIds;
import app.battery.theme.ThemedActivity;
import app.ui.binding.ToolbarThemeBinding;
import app.viewmodel.ThemeViewModel;

import com.google.android.gms.ads.AdView;
import com.vp.mob.app.batteryvoicealert.R;
import com.vp.mob.app.home.HomeActivity;

import java.util.HashMap;

/**
 * Theme screen. The binding saves the day/night choice itself; this screen restarts the app at
 * home so that every screen comes up in the chosen mode.
 */
public final class ThemeSettingActivity extends ThemedActivity {

    /**
     * Keyed by the boxed view id. The map is created on the first findCachedView call, so it is
     * null until then.
     */
    public HashMap viewCache;

    public ToolbarThemeBinding binding;

    public ThemeViewModel viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_theme_setting);
        this.viewModel = new ViewModelProvider(this).get(ThemeViewModel.class);

        // Without a lifecycle owner the binding would not observe the model's LiveData, and the
        // layout's bound expressions would never refresh.
        this.binding.setLifecycleOwner(this);
        this.binding.setViewModel(this.viewModel);

        this.setSupportActionBar(this.binding.toolbar);

        this.viewModel.dayNightCheckedId.observe(this, new Observer() {
            @Override
            public void onChanged(Object obj) {
                // Each comparison below checks for null first, so a null id does nothing instead
                // of failing on unboxing.
                Integer checkedId = (Integer) obj;

                // Any other non-null id is ignored. The null that setValue(null) below sends back
                // through this observer matches none of the three tests.
                if ((checkedId != null && checkedId == R.id.dayNightAuto) || (checkedId != null && checkedId == R.id.dayNightLight) || (checkedId != null && checkedId == R.id.dayNightDark)) {
                    // The view model outlives a configuration change and hands its last value to
                    // the new observer, so the id is cleared once acted on.
                    ThemeSettingActivity.this.viewModel.dayNightCheckedId.setValue(null);

                    // CLEAR_TASK finishes every activity in the task, so the app restarts from
                    // HomeActivity and each screen is rebuilt in the saved mode.
                    Intent intent = new Intent(ThemeSettingActivity.this, HomeActivity.class);
                    // CLEAR_TASK takes effect only when NEW_TASK is set with it.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    // finish() only marks the activity as finishing, so the startActivity call
                    // that follows still runs.
                    ThemeSettingActivity.this.finish();
                    ThemeSettingActivity.this.startActivity(intent);
                }
            }
        });
    }

    /**
     * Looks each id up once and reuses the result. A null result is looked up again on later
     * calls.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // The int id is autoboxed to an Integer key, so equal ids hit the same entry.
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }

    @Override
    public void onBackPressed() {
        // No super call here, so the default finish does not run; AppExitHelper receives this
        // activity and decides.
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
