/*
 * Checks the flash screen with a battery at 57 percent that is plugged in, and with background
 * colour index 2 saved in preferences. It expects the level text, a running ripple and the chosen
 * background colour, and then expects a horizontal swipe across the root view to finish the
 * activity.
 */
package com.vp.mob.app.flash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.AppState;

@RunWith(RobolectricTestRunner.class)
public class SwipeScreenViewActivityTest {

    @Before
    public void freshApp() {
        AppState.reset();
        Application app = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the activity built in the test reads these values; the
        // file name and keys must be the ones the app reads.
        app.getSharedPreferences("com.vp.mob.app.batteryvoicealert", Context.MODE_PRIVATE).edit()
                .putInt("day_night_theme_support", 1).putInt("flash_scr_bg_col", 2).commit();
        // The raw extra names are the values of the BatteryManager EXTRA constants, and plugged 1
        // equals BATTERY_PLUGGED_AC, so the screen sees a charger and a level of 57 out of 100.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra("level", 57).putExtra("scale", 100).putExtra("plugged", 1));
    }

    @Test
    public void showsLevelAndRippleWhilePluggedAndClosesOnSwipe() {
        SwipeScreenViewActivity screen = Robolectric.buildActivity(SwipeScreenViewActivity.class).setup().get();
        assertEquals("57%", screen.binding.swipeViewBinding.tvChargePercentage.getText().toString());
        assertTrue(screen.binding.swipeViewBinding.rippleBackground.isRippleAnimationRunning());
        // Index 2 is the colour stored under flash_scr_bg_col above; the cast requires the root
        // background to be a plain ColorDrawable.
        assertEquals(SwipeScreenViewActivity.BACKGROUND_COLORS[2],
                ((ColorDrawable) screen.binding.rootLayout.getBackground()).getColor());

        View root = screen.binding.rootLayout;
        // All three events share one down time, as the events of one gesture must; they move right
        // along y 400 from x 100 to x 500, so 400 pixels in 20 ms.
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 100, 400, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 10, MotionEvent.ACTION_MOVE, 300, 400, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_UP, 500, 400, 0));
        assertTrue(screen.isFinishing());
    }
}
