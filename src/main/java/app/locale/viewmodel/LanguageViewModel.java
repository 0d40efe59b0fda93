/*
 * Supplies the selectable language rows and makes sure a language preference exists. The
 * constructor opens the app's private preferences and writes "en" if no language value is stored.
 * populateLanguages reads the lang_codes and lang_names arrays from resources and posts one
 * LangCountry per code to the languages LiveData, marking only the row at selectedIndex as
 * selected.
 */
package app.locale.viewmodel;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.locale.model.LangCountry;

import kotlin.jvm.internal.Intrinsics;

import com.vp.mob.app.batteryvoicealert.R;

import java.util.ArrayList;
import java.util.List;

public final class LanguageViewModel extends AndroidViewModel {

    /**
     * Receives a new list on each populateLanguages call. postValue allows that call to run off
     * the main thread, and observers are notified later on the main thread.
     */
    public MutableLiveData<List<LangCountry>> languages;
    public SharedPreferences sharedPreferences;

    public final void populateLanguages(int selectedIndex) {
        Application application = this.getApplication();
        Intrinsics.checkExpressionValueIsNotNull(application, "getApplication<Application>()");
        // langCodes only sets how many rows are built, while names are taken from lang_names at
        // the same index. lang_names therefore needs at least as many entries as lang_codes.
        String[] langCodes = application.getResources().getStringArray(R.array.lang_codes);
        Intrinsics.checkExpressionValueIsNotNull(langCodes, "getApplication<Applicati\u2026Array(R.array.lang_codes)");
        application = this.getApplication();
        Intrinsics.checkExpressionValueIsNotNull(application, "getApplication<Application>()");
        String[] langNames = application.getResources().getStringArray(R.array.lang_names);
        Intrinsics.checkExpressionValueIsNotNull(langNames, "getApplication<Applicati\u2026Array(R.array.lang_names)");
        List<LangCountry> countries = new ArrayList<>();

            for(int i = 0; i < langCodes.length; ++i) {
                LangCountry country;
                // An index outside the array, such as -1, leaves every row unselected. Every row
                // gets the same flag icon.
                if (selectedIndex == i) {
                    String name = langNames[i];
                    Intrinsics.checkExpressionValueIsNotNull(name, "langNames[i]");
                    country = new LangCountry(name, R.drawable.ic_flag, true);
                } else {
                    String name = langNames[i];
                    Intrinsics.checkExpressionValueIsNotNull(name, "langNames[i]");
                    country = new LangCountry(name, R.drawable.ic_flag, false);
                }

                countries.add(country);
            }

            languages.postValue(countries);
        }

        public LanguageViewModel(Application application) {
            super(application);
            if (application == null) {
                Intrinsics.checkParameterIsNotNull(application, "application");
                throw null;
            }

        this.languages = new MutableLiveData<>();
        SharedPreferences prefs = this.getApplication().getSharedPreferences("com.vp.mob.app.batteryvoicealert", Context.MODE_PRIVATE);

        Intrinsics.checkExpressionValueIsNotNull(prefs, "getApplication<Applicati\u2026xt.MODE_PRIVATE\n        )");

        this.sharedPreferences = prefs;

        // The "no_user_action" default distinguishes a missing key from any real language code.
        // Once "en" has been written, later constructions skip the branch.
        String lang = prefs.getString("language", "no_user_action");

        if(Intrinsics.areEqual(lang, "no_user_action")) {
            prefs = this.sharedPreferences;
            if (prefs == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                throw null;
            }
            // apply() writes asynchronously; until the write lands, LocaleHelper's own "en"
            // fallback gives the same language.
            prefs.edit().putString("language", "en").apply();

        }

    }
}
