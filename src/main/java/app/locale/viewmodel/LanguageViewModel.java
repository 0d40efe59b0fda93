package app.locale.viewmodel;

import a.p.p;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.locale.model.LangCountry;

import app.util2.g;

import com.vp.mob.app.batteryvoicealert.R;

import java.util.ArrayList;
import java.util.List;

public final class LanguageViewModel extends a.p.a_2 {

    public p<List<LangCountry>> languages;
    public SharedPreferences sharedPreferences;

    /**
     * Builds one entry per lang_codes element and marks only selectedIndex as selected. An index
     * outside 0..length-1 leaves no entry selected.
     */
    public final void populateLanguages(int selectedIndex) {
        Application application = this.c_4;
        g.b(application, "getApplication<Application>()");
        String[] langCodes = application.getResources().getStringArray(R.array.lang_codes);
        g.b(langCodes, "getApplication<Applicati\u2026Array(R.array.lang_codes)");
        application = this.c_4;
        g.b(application, "getApplication<Application>()");
        String[] langNames = application.getResources().getStringArray(R.array.lang_names);
        g.b(langNames, "getApplication<Applicati\u2026Array(R.array.lang_names)");
        List<LangCountry> temp = new ArrayList<>();
        int length = langCodes.length;

            // lang_names must have at least as many entries as lang_codes, or indexing throws
            // ArrayIndexOutOfBoundsException.
            for(int i = 0; i < length; ++i) {
                LangCountry country;
                if (selectedIndex == i) {
                    String name = langNames[i];
                    g.b(name, "langNames[i]");
                    country = new LangCountry(name, R.drawable.ic_flag, true);
                } else {
                    String name = langNames[i];
                    g.b(name, "langNames[i]");
                    country = new LangCountry(name, R.drawable.ic_flag, false);
                }

                temp.add(country);
            }

            // Each call publishes a newly built list, so LangCountry objects from earlier calls
            // are never changed here.
            languages.j(temp);
        }

        public LanguageViewModel(Application application) {
            super(application);
            if (application == null) {
                g.e("application");
                throw null;
            }

        this.languages = new p<>();
        SharedPreferences prefs = this.c_4.getSharedPreferences("com.vp.mob.app.batteryvoicealert", Context.MODE_PRIVATE);

        g.b(prefs, "getApplication<Applicati\u2026xt.MODE_PRIVATE\n        )");

        this.sharedPreferences = prefs;

        // "no_user_action" marks a key that was never set. It is replaced with "en", so later
        // reads, including LocaleHelper's, see an explicit value.
        String lang = prefs.getString("language", "no_user_action");

        if(g.a(lang, "no_user_action")) {
            prefs = this.sharedPreferences;
            if (prefs == null) {
                g.g("sharedPreferences");
                throw null;
            }
            // apply() writes to disk asynchronously, but the in-memory value is visible at once.
            prefs.edit().putString("language", "en").apply();

        }

    }
}
