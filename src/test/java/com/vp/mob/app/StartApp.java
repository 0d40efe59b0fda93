/*
 * Runs the app from its launcher activity on a simulated phone and turns the resulting Home screen
 * into console text and an image file. start() sends the battery state first, so it is already
 * there when the splash and Home are created. It then advances the main looper by the splash delay
 * so the splash's delayed start fires, and builds Home from the intent the splash started. print()
 * walks the parent of the power switch and treats each direct CompoundButton as a switch and each
 * other ViewGroup as a row labelled by its first child.
 */
package com.vp.mob.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.BatteryManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.vp.mob.app.batteryvoicealert.R;
import com.vp.mob.app.home.HomeActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command of the README, {@code mvn test -Dtest=StartApp}: Robolectric plays the phone. It
 * gives the phone a battery state, starts the launcher, lets the splash open Home, prints what Home
 * shows and saves a picture of it to target/home.png (under -Dbuild.dir when given).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        // The broadcast is sticky, so receivers that register later, after the activities are
        // built, still get this level of 80 out of a scale of 100, plugged into USB.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_USB));

        Robolectric.buildActivity(SplashActivity.class).setup();
        // Advancing by exactly SPLASH_DELAY runs the splash's delayed work; with less time no
        // started activity would be recorded yet for the next line to read.
        ShadowLooper.idleMainLooper(SplashActivity.SPLASH_DELAY, TimeUnit.MILLISECONDS);
        // Home is built from the splash's own intent, so any action or extras the splash put on it
        // reach Home as they would on a device.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(app).getNextStartedActivity())
                .setup().get();

        System.out.println("Title:  " + ((TextView) home.findViewById(R.id.toolbarTitle)).getText());
        System.out.println("Level:  " + ((TextView) home.findViewById(R.id.tv_charge_percentage)).getText());
        // The power switch's parent is taken as the list of settings, so print only sees the
        // switches and rows that are its direct children.
        print((ViewGroup) home.findViewById(R.id.power_switch).getParent());

        View screen = home.getWindow().getDecorView();
        // Home is never shown on a real display here, so the decor view is measured and laid out
        // at a fixed 1080 by 1920 pixels before drawing; the bitmap below uses the same size so
        // the whole view fits.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The build.dir system property picks the output folder and defaults to target relative to
        // the working directory; the folder must already exist, otherwise FileOutputStream throws
        // an IOException and the test fails.
        File png = new File(System.getProperty("build.dir", "target"), "home.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved:  " + png.getAbsolutePath());
    }

    /** Prints each switch with its state, the volume bar, and each row's label, top to bottom. */
    private static void print(ViewGroup list) {
        // Children that are neither a CompoundButton nor a ViewGroup, such as plain text or
        // dividers, fall through both branches and are not printed.
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (child instanceof CompoundButton) {
                CompoundButton button = (CompoundButton) child;
                System.out.println("Switch: " + button.getText() + (button.isChecked() ? " [on]" : " [off]"));
            } else if (child instanceof ViewGroup) {
                ViewGroup row = (ViewGroup) child;
                // Every nested ViewGroup is taken to start with a TextView: a row whose first
                // child is another kind of view throws ClassCastException, and an empty row fails
                // with a NullPointerException.
                String label = ((TextView) row.getChildAt(0)).getText().toString();
                // A SeekBar in second place marks the volume row, printed as progress over max;
                // for example progress 4 with max 15 prints "4/15".
                if (row.getChildCount() > 1 && row.getChildAt(1) instanceof SeekBar) {
                    SeekBar bar = (SeekBar) row.getChildAt(1);
                    System.out.println("Volume: " + label + " " + bar.getProgress() + "/" + bar.getMax());
                } else {
                    System.out.println("Row:    " + label);
                }
            }
        }
    }
}
