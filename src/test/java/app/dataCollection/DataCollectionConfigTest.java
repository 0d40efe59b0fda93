/*
 * Checks how DataCollectionConfig decides whether data collection is on. It is on by default and
 * manifest meta-data can turn it off. A boolean in the appId's own preferences file, in
 * device-protected storage, overrides the manifest.
 */
package app.dataCollection;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.AppState;

@RunWith(RobolectricTestRunner.class)
public class DataCollectionConfigTest {
    private static final String KEY = "firebase_data_collection_default_enabled";
    private Application app;

    @Before
    public void freshApp() {
        AppState.reset();
        app = RuntimeEnvironment.getApplication();
    }

    private boolean enabled(String appId) {
        // A new config is built for each check, so it reads the manifest and preferences as they
        // are at that moment.
        return new DataCollectionConfig(app, appId, null).dataCollectionEnabled.get();
    }

    @Test
    public void enabledWhenNothingIsSet() {
        assertTrue(enabled("app"));
    }

    @Test
    public void storedPreferenceWinsOverTheManifest() {
        Bundle metaData = new Bundle();
        metaData.putBoolean(KEY, false);
        // Robolectric's mutable package info lets the manifest meta-data change after the
        // application is already running.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;
        assertFalse(enabled("app"));

        // The file name ends in the appId "app", and commit writes synchronously, so the next
        // config built sees the stored true.
        app.createDeviceProtectedStorageContext().getSharedPreferences("com.google.firebase.common.prefs:app", Context.MODE_PRIVATE)
                .edit().putBoolean(KEY, true).commit();
        assertTrue(enabled("app"));
        // Another appId has its own preferences file.
        assertFalse(enabled("other"));
    }
}
