/*
 * Checks how VersionProvider builds its version text. Library components from the runtime's set
 * come first, then entries in LibraryRegistry.instance, joined by single spaces. It also checks
 * that reading the text while another thread changes the registry's list does not throw.
 */
package app.libraries;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.components.Dependency;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;

import app.AppState;
import app.util.AppUtilsKt;

@RunWith(RobolectricTestRunner.class)
public class VersionProviderTest {
    @Before
    public void freshApp() {
        AppState.reset();
        // The static registry is cleared, so the instance read later must have been created while
        // this test's runtime built the provider.
        LibraryRegistry.instance = null;
    }

    @SuppressWarnings("unchecked")
    @Test
    public void runtimeGivesTheSetEntriesThenTheRegisteredOnes() {
        // The provider depends on every Library in the runtime, and its factory receives that set.
        Component<VersionProvider> provider = Component.builder(VersionProvider.class)
                .add(Dependency.setOf(Library.class))
                .factory(LibraryComponentFactory.DEFAULT)
                .build();
        // Runnable::run runs the runtime's work on this thread; the two built components are the
        // Library entries "a/1" and "b/2".
        ComponentRuntime runtime = new ComponentRuntime(Runnable::run, Collections.emptyList(),
                AppUtilsKt.buildComponent("a", "1"), AppUtilsKt.buildComponent("b", "2"), provider);
        VersionProvider versions = runtime.get(VersionProvider.class);

        // The set gives no order; nothing registered yet adds nothing, not even a space.
        String base = versions.getVersionInfo();
        // The limit -1 keeps trailing empty strings, so a leading or trailing space would show up
        // as an extra "" and fail the comparison.
        String[] parts = base.split(" ", -1);
        Arrays.sort(parts);
        assertArrayEquals(new String[] {"a/1", "b/2"}, parts);

        // The list is locked for the change, as the writer thread below also does.
        synchronized (LibraryRegistry.instance.libraries) {
            LibraryRegistry.instance.libraries.add(new LibraryVersion("c", "3"));
        }
        // A registered entry is appended after exactly one space, following the set's entries.
        assertEquals(base + " c/3", versions.getVersionInfo());
    }

    @Test
    public void versionInfoIsReadWhileAnotherThreadRegisters() throws InterruptedException {
        LibraryRegistry registry = new LibraryRegistry();
        // 100 entries make each read long enough to overlap the writer's changes.
        for (int i = 0; i < 100; i++) {
            registry.libraries.add(new LibraryVersion("lib" + i, "1"));
        }
        LibraryInfoProvider provider = new LibraryInfoProvider(Collections.emptySet(), registry);
        AtomicBoolean done = new AtomicBoolean();
        // Under the list's lock, the writer keeps toggling one extra entry in and out until the
        // reads finish.
        Thread writer = new Thread(() -> {
            LibraryVersion extra = new LibraryVersion("extra", "1");
            while (!done.get()) {
                synchronized (registry.libraries) {
                    if (!registry.libraries.remove(extra)) {
                        registry.libraries.add(extra);
                    }
                }
                Thread.yield();
            }
        });
        writer.start();
        try {
            for (int i = 0; i < 2000; i++) {
                // Passes as long as none of the 2000 reads throws, for example with a concurrent
                // modification error.
                provider.getVersionInfo();
            }
        } finally {
            // Done in finally, so the writer stops and is joined even when a read throws.
            done.set(true);
            writer.join();
        }
    }
}
