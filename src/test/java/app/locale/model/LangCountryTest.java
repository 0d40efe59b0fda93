/*
 * Checks that LangCountry equality and hashCode depend on its name, its number and its selected
 * flag.
 */
package app.locale.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.AppState;

@RunWith(RobolectricTestRunner.class)
public class LangCountryTest {
    @Before
    public void freshApp() {
        AppState.reset();
    }

    @Test
    public void equalityFollowsNameIconAndSelection() {
        LangCountry english = new LangCountry("English", 1, false);
        assertEquals(english, new LangCountry("English", 1, false));
        // Equal values must have equal hash codes, or sets and maps would treat them as different.
        assertEquals(english.hashCode(), new LangCountry("English", 1, false).hashCode());
        assertNotEquals(english, new LangCountry("English", 1, true));
        assertNotEquals(english, new LangCountry("French", 1, false));
        assertNotEquals(english, new LangCountry("English", 2, false));
        // A null name is accepted and hashes without throwing; the fixed value pins the hash so
        // any change to it shows up.
        assertEquals(156, new LangCountry(null, 5, true).hashCode());
    }
}
