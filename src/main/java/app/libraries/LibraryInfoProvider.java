/*
 * Builds a version string of space-separated name/version pairs. The container's libraries are
 * formatted once in the constructor, and the shared registry's entries are appended on each call.
 */
package app.libraries;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public class LibraryInfoProvider implements VersionProvider {
  public final String baseName;
  public final LibraryRegistry registry;

  /**
   * Every entry must be a LibraryVersion or the cast throws. For example, {a/1, b/2} gives "a/1
   * b/2" in set iteration order.
   */
  public static String formatLibraries(Set<Library> libraries) {
    StringBuilder builder = new StringBuilder();
    for (Iterator<Library> it = libraries.iterator(); it.hasNext(); ) {
      LibraryVersion library = (LibraryVersion) it.next();
      builder.append(library.libraryName).append('/').append(library.version);
      if (it.hasNext()) {
        builder.append(' ');
      }
    }
    return builder.toString();
  }

  public LibraryInfoProvider(Set<Library> libraries, LibraryRegistry registry) {
    this.baseName = formatLibraries(libraries);
    this.registry = registry;
  }

  // Base libraries, followed by any registered in the shared registry.
  @Override
  public String getVersionInfo() {
    Set<Library> registered;
    synchronized (registry.libraries) {
      registered = Collections.unmodifiableSet(registry.libraries);
    }
    if (registered.isEmpty()) {
      return baseName;
    } else {
      Set<Library> registeredAgain;
      // Formatting runs inside the lock because the unmodifiable set is only a view of the live
      // set, so writers locking the same set cannot change it mid-iteration.
      synchronized (registry.libraries) {
        registeredAgain = Collections.unmodifiableSet(registry.libraries);
        return baseName + ' ' + formatLibraries(registeredAgain);
      }
    }
  }
}
