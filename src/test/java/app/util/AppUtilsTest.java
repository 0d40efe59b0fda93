/*
 * Unit checks for the top-level helpers in AppUtils. They cover number and collection helpers,
 * string and character matching, Material shape and view helpers, and checks of headset output and
 * running services. The shadows of AudioManager and ActivityManager provide the device state for
 * the last two.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.RoundedCornerTreatment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.AudioDeviceInfoBuilder;

import java.util.Arrays;
import java.util.Collections;

import app.AppState;
import app.battery.monitor.BatteryMonitorService;
import kotlin.jvm.JvmClassMappingKt;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {
    private Application app;

    @Before
    public void freshApp() {
        AppState.reset();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void numberHelpers() {
        // The result takes the sign of the divisor: -7 = -3·3 + 2, so the result is 2, not -1.
        assertEquals(1, AppUtilsKt.floorMod(7, 3));
        assertEquals(2, AppUtilsKt.floorMod(-7, 3));
        try {
            // A zero divisor throws ArithmeticException instead of returning a value.
            AppUtilsKt.floorMod(7, 0);
            fail();
        } catch (ArithmeticException expected) {
        }
        // Expected values: a negative size passes through, 2 grows to 3, 12 to 17, and 2^30 is
        // capped at Integer.MAX_VALUE instead of overflowing.
        assertEquals(-1, AppUtilsKt.growCapacity(-1));
        assertEquals(3, AppUtilsKt.growCapacity(2));
        assertEquals(17, AppUtilsKt.growCapacity(12));
        assertEquals(Integer.MAX_VALUE, AppUtilsKt.growCapacity(1 << 30));
        assertEquals(2, AppUtilsKt.sizeOrDefault(Arrays.asList("x", "y"), 9));
        // An Iterable that is not a Collection gets the default 9, even though it holds 2
        // elements.
        Iterable<String> notACollection = () -> Arrays.asList("x", "y").iterator();
        assertEquals(9, AppUtilsKt.sizeOrDefault(notACollection, 9));
        // A primitive class maps to its boxed type; a reference type comes back unchanged.
        assertSame(Integer.class, AppUtilsKt.javaObjectType(JvmClassMappingKt.getKotlinClass(int.class)));
        assertSame(String.class, AppUtilsKt.javaObjectType(JvmClassMappingKt.getKotlinClass(String.class)));
    }

    @Test
    public void textHelpers() {
        // The value is returned as is; for null, the second argument becomes the whole exception
        // message.
        assertEquals("v", AppUtilsKt.requireNonNull("v", "id"));
        try {
            AppUtilsKt.requireNonNull(null, "the id");
            fail();
        } catch (NullPointerException e) {
            assertEquals("the id", e.getMessage());
        }
        // Compares "att" from offset 1 of each string for 3 characters.
        assertTrue(AppUtilsKt.regionMatches("Battery", 1, "xatt", 1, 3, false));
        // "Bat" against "bat" differs only in case, so it fails unless case is ignored.
        assertFalse(AppUtilsKt.regionMatches("Battery", 0, "bat", 0, 3, false));
        assertTrue(AppUtilsKt.regionMatches("Battery", 0, "bat", 0, 3, true));
        assertTrue(AppUtilsKt.equalsIgnoreCase('a', 'a', false));
        assertFalse(AppUtilsKt.equalsIgnoreCase('a', 'A', false));
        assertTrue(AppUtilsKt.equalsIgnoreCase('a', 'A', true));
        // The Kelvin sign has no upper-case match for 'k', only a lower-case one.
        assertTrue(AppUtilsKt.equalsIgnoreCase('\u212A', 'k', true));
        assertFalse(AppUtilsKt.equalsIgnoreCase('a', 'b', true));
    }

    @Test
    public void shapeAndViewHelpers() {
        // 1 gives a cut corner; 0 and any other value give a rounded corner.
        assertTrue(AppUtilsKt.createCornerTreatment(1) instanceof CutCornerTreatment);
        assertTrue(AppUtilsKt.createCornerTreatment(0) instanceof RoundedCornerTreatment);
        assertTrue(AppUtilsKt.createCornerTreatment(5) instanceof RoundedCornerTreatment);

        // The dark theme turns the elevation overlay on.
        Context context = new ContextThemeWrapper(app, com.google.android.material.R.style.Theme_MaterialComponents);
        MaterialShapeDrawable shape = MaterialShapeDrawable.createWithElevationOverlay(context);
        View view = new View(context);
        view.setBackground(shape);
        // Sets the elevation on the view's MaterialShapeDrawable background.
        AppUtilsKt.setShapeElevation(view, 6f);
        assertEquals(6f, shape.getElevation(), 0f);

        FrameLayout outer = new FrameLayout(context);
        FrameLayout inner = new FrameLayout(context);
        outer.setElevation(2f);
        inner.setElevation(3f);
        outer.addView(inner);
        inner.addView(view);
        // The ancestors' elevations are added: outer 2 + inner 3 = 5.
        AppUtilsKt.updateParentAbsoluteElevation(view, shape);
        assertEquals(5f, shape.getParentAbsoluteElevation(), 0f);
        MaterialShapeDrawable noOverlay = new MaterialShapeDrawable();
        // A drawable built without the elevation overlay stays at 0.
        AppUtilsKt.updateParentAbsoluteElevation(view, noOverlay);
        assertEquals(0f, noOverlay.getParentAbsoluteElevation(), 0f);

        // Hidden means GONE, not INVISIBLE, so the view takes up no space in layout.
        AppUtilsKt.setViewHidden(view, true);
        assertEquals(View.GONE, view.getVisibility());
        AppUtilsKt.setViewHidden(view, false);
        assertEquals(View.VISIBLE, view.getVisibility());
    }

    @Test
    public void systemHelpers() {
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        AudioDeviceInfo speaker = AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER).build();
        AudioDeviceInfo headset = AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_WIRED_HEADSET).build();
        // With only the built-in speaker as output, no headset is reported.
        shadowOf(audio).setOutputDevices(Collections.singletonList(speaker));
        assertFalse(AppUtilsKt.isHeadsetConnected(app));
        // Adding a wired headset output makes the check true.
        shadowOf(audio).setOutputDevices(Arrays.asList(speaker, headset));
        assertTrue(AppUtilsKt.isHeadsetConnected(app));

        // The shadow lists no running services at first, so the check is false.
        assertFalse(AppUtilsKt.isServiceRunning(app, BatteryMonitorService.class));
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, BatteryMonitorService.class);
        // Listing a running service whose component is BatteryMonitorService makes the check true.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));
        assertTrue(AppUtilsKt.isServiceRunning(app, BatteryMonitorService.class));
    }
}
