/*
 * Lists the languages in a RecyclerView that LangAdapter fills from LanguageViewModel's languages
 * LiveData, and marks the saved one. Rows and codes are matched by position in the lang_codes
 * array, both when the saved code is read and when a tap is saved, so a row's position must be its
 * index in that array. A tap saves the code, marks the row again and sends the SETTING_UPDATES
 * broadcast.
 */
package com.vp.mob.app.settings.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.battery.theme.ThemedActivity;
import app.lang.adapter.LangAdapter;
import app.locale.model.LangCountry;
import app.locale.viewmodel.LanguageViewModel;
import app.ui.binding.LangActivityBaseBinding;

import com.vp.mob.app.batteryvoicealert.R;

import java.util.Arrays;
import java.util.List;

/**
 * Language screen. A tap on a row saves that language's code; LocaleHelper applies it to every
 * screen opened afterwards.
 */
public final class LanguageSettingActivity extends ThemedActivity implements LangAdapter.OnLangSelectionChangedListener {

    /**
     * The shared preferences file holding the "language" key.
     */
    public SharedPreferences sharedPreferences;

    public LangActivityBaseBinding binding;

    public LanguageViewModel viewModel;

    /**
     * Takes each list the view model publishes and reports taps back through onLangSelected.
     */
    public LangAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.sharedPreferences = this.getSharedPreferences("com.vp.mob.app.batteryvoicealert", Context.MODE_PRIVATE);

        this.binding = DataBindingUtil.setContentView(this, R.layout.lang_activity);
        // The view model stores "en" when no language was ever chosen, so it is built before the
        // saved language is read below.
        this.viewModel = new ViewModelProvider(this).get(LanguageViewModel.class);

        this.binding.setLifecycleOwner(this);
        this.binding.setViewModel(this.viewModel);

        this.setSupportActionBar(this.binding.toolbar);

        // The adapter takes this activity as its OnLangSelectionChangedListener.
        this.adapter = new LangAdapter(this);
        // A vertical list, one row per language.
        this.binding.langContent.langList.setLayoutManager(new LinearLayoutManager(this));
        this.binding.langContent.langList.setAdapter(this.adapter);

        this.viewModel.languages.observe(this, new Observer<List<LangCountry>>() {
            @Override
            public void onChanged(List<LangCountry> languages) {
                // Each new list from populateLanguages replaces the rows, which is how the marked
                // row is redrawn.
                LanguageSettingActivity.this.adapter.submitList(languages);
            }
        });

        // An unknown code gives -1, which marks no row.
        String language = this.sharedPreferences.getString("language", "en");
        // If the saved code sits at index 3 of lang_codes, populateLanguages(3) marks the fourth
        // row.
        this.viewModel.populateLanguages(Arrays.asList(getResources().getStringArray(R.array.lang_codes)).indexOf(language));
    }

    /**
     * Saves the tapped row's code from lang_codes, marks that row, and tells the battery service
     * that a setting changed.
     */
    @Override
    public void onLangSelected(LangCountry data, int position) {
        // The adapter position doubles as the index into lang_codes, so it must be inside that
        // array.
        String language = getResources().getStringArray(R.array.lang_codes)[position];
        SharedPreferences.Editor editor = this.sharedPreferences.edit();
        editor.putString("language", language);
        // apply() updates the in-memory preferences at once, so a screen opened next reads the new
        // language.
        editor.apply();

        // Rebuilds the list with the tapped row marked, which reaches the adapter through the
        // observer above.
        this.viewModel.populateLanguages(position);

        // Sent with no payload; a receiver registered for this action learns only that a setting
        // changed and must read the preferences itself.
        this.sendBroadcast(new Intent("com.vp.mob.app.batteryvoicealert.action.SETTING_UPDATES"));
    }

    @Override
    public void onBackPressed() {
        // Finishes this screen and returns to the one below.
        AppExitHelper.handleBackPressed(this);
    }
}
