/*
 * Checks that LibraryVersion values are equal only with the same name and version. It also checks
 * that a null name or version is rejected with a message naming the field.
 */
package app.libraries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;

import app.AppState;

@RunWith(RobolectricTestRunner.class)
public class LibraryVersionTest {
    @Before
    public void freshApp() {
        AppState.reset();
    }

    @Test
    public void equalByNameAndVersion() {
        LibraryVersion a = new LibraryVersion("a", "1");
        // A set keeps one entry for equal versions.
        assertEquals(1, new HashSet<>(Arrays.asList(a, new LibraryVersion("a", "1"))).size());
        assertNotEquals(a, new LibraryVersion("a", "2"));
        assertNotEquals(a, new LibraryVersion("b", "1"));
        // A string with the same text is still not equal, so equality also depends on the type.
        assertNotEquals(a, "a/1");
    }

    @Test
    public void nameAndVersionAreRequired() {
        try {
            // Each null is tried separately so that each message can be checked.
            new LibraryVersion(null, "1");
            fail();
        } catch (NullPointerException e) {
            assertEquals("Null libraryName", e.getMessage());
        }
        try {
            new LibraryVersion("a", null);
            fail();
        } catch (NullPointerException e) {
            assertEquals("Null version", e.getMessage());
        }
    }
}
