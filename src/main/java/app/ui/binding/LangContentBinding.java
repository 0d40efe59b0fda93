/*
 * Holds the language content views, a title text and a RecyclerView list, for a concrete subclass;
 * it declares no view model, so the screen binding can only invalidate, query and run it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LangContentBinding extends ViewDataBinding {
    public final TextView langTitle;
    public final RecyclerView langList;

    public LangContentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView langTitle,
            RecyclerView langList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.langTitle = langTitle;
        this.langList = langList;
    }

}
