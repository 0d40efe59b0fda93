/*
 * Built on the activity_swipe_view binding. onCreate sets the saved background colour, sends every
 * touch on the root through a GestureDetector, then shows the battery state once. The colour comes
 * from the same preference key that the theme view model loads. Nothing updates while the screen
 * is open: a fling finishes it, and back goes to AppExitHelper.
 */
package com.vp.mob.app.flash;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.battery.PhoneBatteryInfo;
import app.battery.theme.ThemedActivity;
import app.ui.binding.SwipeViewBaseBinding;

import com.vp.mob.app.batteryvoicealert.R;
import com.vp.mob.app.settings.ui.AppExitHelper;

/**
 * Flash screen, opened when a charger is connected and from the flash settings preview. It shows
 * the battery level and the charger type, and a swipe closes it.
 */
public final class SwipeScreenViewActivity extends ThemedActivity {

    /**
     * Indexed by flash_scr_bg_col: 0 black, 1 blue, 2 red, the swatches of the colour choice.
     */
    public static final int[] BACKGROUND_COLORS = {Color.BLACK, 0xFF1565C0, 0xFFC62828};

    public SwipeViewBaseBinding binding;

    public GestureDetector gestureDetector;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_swipe_view);

        // Lets LiveData-backed expressions in the layout update while this activity is started.
        this.binding.setLifecycleOwner(this);

        SharedPreferences sharedPreferences = this.getSharedPreferences("com.vp.mob.app.batteryvoicealert", Context.MODE_PRIVATE);
        // The stored value indexes the array directly, so only 0 to 2 are valid; an unsaved value
        // gives black.
        this.binding.rootLayout.setBackgroundColor(BACKGROUND_COLORS[sharedPreferences.getInt("flash_scr_bg_col", 0)]);

        // A fling in any direction closes the screen. onDown must claim the gesture, or the
        // fling that follows never arrives.
        this.gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                SwipeScreenViewActivity.this.finish();
                return true;
            }
        });
        // Because onDown claims every press, the root consumes every touch that reaches it.
        this.binding.rootLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return SwipeScreenViewActivity.this.gestureDetector.onTouchEvent(event);
            }
        });

        this.showBatteryStatus();
    }

    /**
     * Reads the sticky battery broadcast once: the level and the charger type are shown, and the
     * ripple runs while a charger is plugged in. Nothing is shown before the first battery
     * broadcast.
     */
    public final void showBatteryStatus() {
        // With a null receiver nothing is registered; only the last battery intent is returned.
        Intent batteryStatus = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // The result is null when no battery broadcast has arrived yet. The screen then keeps the
        // layout's defaults and the ripple stays off.
        if (batteryStatus == null) {
            return;
        }
        PhoneBatteryInfo batteryInfo = new PhoneBatteryInfo(this, batteryStatus);
        this.binding.swipeViewBinding.tvChargePercentage.setText(batteryInfo.percentText);
        // The charger icon is a level list keyed on the plugged value PhoneBatteryInfo reads: 1 AC,
        // 2 USB, 4 wireless, anything else unplugged.
        this.binding.swipeViewBinding.ivBatteryChargingType.setImageLevel(batteryInfo.plugged);
        // startRippleAnimation does nothing on a ripple that is already running.
        if (batteryInfo.isPlugged) {
            this.binding.swipeViewBinding.rippleBackground.startRippleAnimation();
        } else {
            this.binding.swipeViewBinding.rippleBackground.stopRippleAnimation();
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the default finish does not run; AppExitHelper
        // decides what back does.
        AppExitHelper.handleBackPressed(this);
    }
}
