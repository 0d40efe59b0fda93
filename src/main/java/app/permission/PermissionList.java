/*
 * Holds two arrays of permission names. Every name in basicPermissions also appears in
 * requiredPermissions, which adds the foreground-service and companion background permissions.
 */
package app.permission;

public final class PermissionList {
      public static final String[] requiredPermissions = new String[] {"android.permission.INTERNET", "android.permission.WAKE_LOCK", "android.permission.RECEIVE_BOOT_COMPLETED", "android.permission.FOREGROUND_SERVICE", "android.permission.REQUEST_COMPANION_RUN_IN_BACKGROUND", "android.permission.RECEIVE_BOOT_COMPLETED"};

      public static final String[] basicPermissions = new String[] {"android.permission.INTERNET", "android.permission.WAKE_LOCK", "android.permission.RECEIVE_BOOT_COMPLETED", "android.permission.RECEIVE_BOOT_COMPLETED"};
}
