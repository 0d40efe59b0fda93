/*
 * Builds a LibraryInfoProvider from every Library the component container provides, plus the
 * process-wide LibraryRegistry. The registry is created at most once, using double-checked locking
 * on the LibraryRegistry class. The volatile instance field lets a thread that skips the lock
 * still see a fully built registry.
 */
package app.libraries;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import java.util.Set;

public final class LibraryComponentFactory implements ComponentFactory {

  public static final LibraryComponentFactory DEFAULT = new LibraryComponentFactory();

  @Override
  public Object create(ComponentContainer container) {
    Set <Library> libraries = container.setOf(Library.class);
    // Lazily creates the shared registry.
    LibraryRegistry registry = LibraryRegistry.instance;
    if (registry == null) {
      synchronized (LibraryRegistry.class) {
        registry = LibraryRegistry.instance;
        if (registry == null) {
          registry = new LibraryRegistry();
          LibraryRegistry.instance = registry;
        }
      }
    }
    return new LibraryInfoProvider(libraries, registry);
  }
}
