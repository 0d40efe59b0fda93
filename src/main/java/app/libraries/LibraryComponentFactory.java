package app.libraries;

import b.b.d.g.e;
import b.b.d.g.h;
import b.b.d.g.x;

import java.util.Set;

public final class LibraryComponentFactory implements h {

  public static final LibraryComponentFactory DEFAULT = new LibraryComponentFactory();

  @Override
  public Object a(e container) {
    Set <Library> libraries = ((x) container).b(Library.class);
    // Lazily creates the shared registry.
    LibraryRegistry registry = LibraryRegistry.instance;
    // Double-checked locking. Because instance is volatile, the second check under the lock sees a
    // fully built registry, and every provider shares one instance.
    if (registry == null) {
      synchronized (LibraryRegistry.class) {
        registry = LibraryRegistry.instance;
        if (registry == null) {
          registry = new LibraryRegistry();
          LibraryRegistry.instance = registry;
        }
      }
    }
    // The container's libraries become the fixed base list; the registry supplies any later
    // additions.
    return new LibraryInfoProvider(libraries, registry);
  }
}
