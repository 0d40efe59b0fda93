/*
 * Checks the launch path: after five idle seconds the splash has started Home, is finishing, and
 * has started the battery monitor service. AppState.reset() runs before each test.
 */
package com.vp.mob.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.vp.mob.app.home.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.AppState;
import app.battery.monitor.BatteryMonitorService;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void freshApp() {
        AppState.reset();
    }

    @Test
    public void splashOpensHomeAndStartsTheMonitor() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Five seconds are idled instead of SPLASH_DELAY, so this test still passes for any splash
        // delay of up to five seconds.
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        Application app = RuntimeEnvironment.getApplication();
        // getNextStartedService returns the oldest recorded service start, so the monitor must be
        // the first service started during launch.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(BatteryMonitorService.class.getName(), service.getComponent().getClassName());
    }
}
