/*
 * Starts battery monitoring before any screen is shown, then hands over to HomeActivity after
 * SPLASH_DELAY. The service is started in onCreate whatever the user does next.
 */
package com.vp.mob.app;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.battery.SplashStarter;
import app.battery.monitor.BatteryMonitorService;

import com.vp.mob.app.home.HomeActivity;

/**
 * Launcher screen. It has no layout of its own: it starts the battery monitor service and opens
 * the home screen after a short delay.
 */
public final class SplashActivity extends AppCompatActivity {

    /**
     * Delay in milliseconds before the home screen opens.
     */
    public static final long SPLASH_DELAY = 1000L;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // From Android O on the service must be started as a foreground service;
        // BatteryNotification then calls startForeground. Earlier versions get a plain start.
        ContextCompat.startForegroundService(this, new Intent(this, BatteryMonitorService.class));

        // SplashStarter opens the home screen and finishes this one.
        Intent intent = new Intent(this, HomeActivity.class);
        // The Runnable goes to the main looper, so the move to the home screen happens on the UI
        // thread, 1000 ms after onCreate.
        new Handler(Looper.getMainLooper()).postDelayed(new SplashStarter(this, intent), SPLASH_DELAY);
    }
}
