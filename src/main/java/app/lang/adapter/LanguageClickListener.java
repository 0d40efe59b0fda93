package app.lang.adapter;

import android.view.View;

import app.locale.model.LangCountry;

public final class LanguageClickListener implements View.OnClickListener {
    public final LangAdapter helper;
    public final LangCountry language;
    public final int position;

    @Override
    public final void onClick(View it) {
        // Passes the LangCountry and the position captured at construction to
        // helper.listener.onLangSelected.
        helper.listener.onLangSelected(language, this.position);
    }

    public LanguageClickListener(LangAdapter helper, LangCountry language, int position) {
        this.helper = helper;
        this.language = language;
        this.position = position;
    }

}
