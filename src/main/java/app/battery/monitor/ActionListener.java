/*
 * Callback that takes a broadcast's action string together with the intent that carried it.
 */
package app.battery.monitor;

import android.content.Intent;

public interface ActionListener {
      void onAction(String action, Intent intent);
}
