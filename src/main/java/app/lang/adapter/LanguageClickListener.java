/*
 * Ties one language row to its LangAdapter. Each instance keeps the row's LangCountry and position
 * as they were at construction, so a click reports those values rather than the row's current
 * place in the list.
 */
package app.lang.adapter;

import android.view.View;

import app.locale.model.LangCountry;

public final class LanguageClickListener implements View.OnClickListener {
    public final LangAdapter adapter;
    public final LangCountry language;
    public final int position;

    @Override
    public final void onClick(View view) {
        // Passes the LangCountry and the position captured at construction to
        // adapter.listener.onLangSelected.
        adapter.listener.onLangSelected(language, this.position);
    }

    public LanguageClickListener(LangAdapter adapter, LangCountry language, int position) {
        this.adapter = adapter;
        this.language = language;
        this.position = position;
    }

}
