/*
 * Opens the language list from Home with "es" saved and checks the list's length against the
 * lang_names array, its names and which row is ticked. A tap on row 2 must save "fr", flip the
 * view model's selection flags, send the setting-update broadcast and make LocaleHelper produce a
 * French context. The default locale is saved before each test and restored after it.
 */
package com.vp.mob.app.settings.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vp.mob.app.batteryvoicealert.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.Locale;

import app.AppState;
import app.locale.LocaleHelper;
import app.locale.model.LangCountry;

@RunWith(RobolectricTestRunner.class)
public class LanguageSettingActivityTest {
    private SharedPreferences preferences;
    private Locale defaultLocale;

    @Before
    public void freshApp() {
        AppState.reset();
        // Saved before the screen can change it, so restoreLocale can put it back after the test.
        defaultLocale = Locale.getDefault();
        preferences = HomeRows.preferences();
        // "es" is expected at position 1 and "fr" at position 2 of the list, as the assertions
        // below show.
        preferences.edit().putInt("day_night_theme_support", 1).putString("language", "es").commit();
    }

    /** LocaleHelper changes the process-wide default locale. */
    @After
    public void restoreLocale() {
        Locale.setDefault(defaultLocale);
    }

    @Test
    public void listShowsSavedLanguageAndTapSavesMarksAndBroadcasts() {
        LanguageSettingActivity screen = HomeRows.open(R.id.row_language, LanguageSettingActivity.class).get();
        // Idling lets the adapter receive its list and bind its rows before view holders are
        // looked up.
        ShadowLooper.idleMainLooper();
        RecyclerView list = screen.binding.langContent.langList;
        String[] names = screen.getResources().getStringArray(R.array.lang_names);
        assertEquals(names.length, list.getAdapter().getItemCount());
        assertEquals(names[2], ((TextView) row(list, 2).findViewById(R.id.langName)).getText().toString());
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.icon).getVisibility());
        assertEquals(View.GONE, row(list, 2).findViewById(R.id.icon).getVisibility());

        row(list, 2).performClick();
        ShadowLooper.idleMainLooper();
        // The tap on position 2 saves "fr", replacing "es".
        assertEquals("fr", preferences.getString("language", null));
        // The adapter diffs the new list on a background thread; the list handed to it is checked.
        List<LangCountry> marked = screen.viewModel.languages.getValue();
        // Exactly one flag moves: the tapped row gains the selection and the previously ticked row
        // loses it.
        assertTrue(marked.get(2).isSelected);
        assertFalse(marked.get(1).isSelected);
        List<Intent> broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // Only the last broadcast is checked, so the setting-update action must be the most recent
        // broadcast sent.
        assertEquals("com.vp.mob.app.batteryvoicealert.action.SETTING_UPDATES", broadcasts.get(broadcasts.size() - 1).getAction());

        // wrapWithSavedLanguage is expected to read the saved "fr" and return a context whose
        // first locale has that language.
        assertEquals("fr", LocaleHelper.wrapWithSavedLanguage(RuntimeEnvironment.getApplication())
                .getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    /**
     * findViewHolderForAdapterPosition returns null for a position that is not laid out, so this
     * fails for rows that are off screen.
     */
    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
