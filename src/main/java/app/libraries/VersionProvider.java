/*
 * Single-method contract for supplying a combined library version string.
 */
package app.libraries;

public interface VersionProvider {
  String getVersionInfo();
}
