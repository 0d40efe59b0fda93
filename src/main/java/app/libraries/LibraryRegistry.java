/*
 * Process-wide holder of extra library entries, shared through a volatile static.
 */
package app.libraries;

import java.util.HashSet;
import java.util.Set;

public class LibraryRegistry {

  public static volatile LibraryRegistry instance;

  public final Set<Library> libraries = new HashSet<>();
}
