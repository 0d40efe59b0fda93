/*
 * Works out once, at construction, whether data collection is on and keeps the answer in an
 * AtomicBoolean. A boolean stored in a per-appId preferences file takes precedence. Without it the
 * manifest metadata entry is used, and if that entry is absent or the lookup fails, the value
 * stays true.
 */
package app.dataCollection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;
import com.google.firebase.events.Publisher;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Manages the current status of Data Collection for this app.
 *
 * <p>Data Collection is controlled by a config in the app's Manifest under the field {@value
 * METADATA_ENABLED}. A value stored in the app's shared preferences takes precedence over it.
 */
public class DataCollectionConfig {

  private static final String METADATA_ENABLED = "firebase_data_collection_default_enabled";
  /**
   * The manifest key and the preference key are aliases of the same string, so one name covers
   * both sources.
   */
  private static final String MANIFEST_METADATA_COLLECTION_ENABLED = METADATA_ENABLED;
  private static final String PREFS_NAME = "com.google.firebase.common.prefs";
  private static final String PREF_EXPLICIT_SETTING = METADATA_ENABLED;
  public final AtomicBoolean dataCollectionEnabled;
  public final SharedPreferences preferences;
  public final Context context;

  public DataCollectionConfig(Context inputContext,String appId, Publisher publisher) {
    // On Android N and later, a context not already in device-protected storage is switched to
    // one, so the preferences stay readable before the user first unlocks the device.
    this.context =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !ContextCompat.isDeviceProtectedStorage(inputContext)
            ? inputContext.createDeviceProtectedStorageContext()
            : inputContext;
    // Example: appId "abc" opens the file com.google.firebase.common.prefs:abc, so each appId
    // keeps its own setting.
    this.preferences =
        this.context.getSharedPreferences(PREFS_NAME + ":" + appId, Context.MODE_PRIVATE);

    boolean dataCollectionEnabledValue = true;

    if (preferences.contains(PREF_EXPLICIT_SETTING)) {
      dataCollectionEnabledValue = preferences.getBoolean(PREF_EXPLICIT_SETTING, true);
    } else {
      try {
        PackageManager packageManager = this.context.getPackageManager();
        if (packageManager != null) {
          ApplicationInfo appInfo =
              packageManager.getApplicationInfo(this.context.getPackageName(), PackageManager.GET_META_DATA);
          if (appInfo != null
              && appInfo.metaData != null
              && appInfo.metaData.containsKey(MANIFEST_METADATA_COLLECTION_ENABLED)) {
            dataCollectionEnabledValue =
                appInfo.metaData.getBoolean(MANIFEST_METADATA_COLLECTION_ENABLED);
          }
        }
      } catch (PackageManager.NameNotFoundException e) {
      }
    }

    this.dataCollectionEnabled = new AtomicBoolean(dataCollectionEnabledValue);
  }

}
