/*
 * Abstract binding for one language row: an icon, a flag image, a name and a label, with a
 * LangCountry item and a click listener as variables. inflate builds the binding from the
 * lang_list_item layout. LanguageRowBinding is a subclass that implements both setters.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.locale.model.LangCountry;

import com.vp.mob.app.batteryvoicealert.R;

public abstract class LanguageItemBinding extends ViewDataBinding {

    public final AppCompatImageView icon;
    public final ImageView langFlag;
    public final TextView langName;
    public final TextView label;

    public View.OnClickListener clickListener;
    public LangCountry item;

    public LanguageItemBinding(final Object bindingComponent, final View view, final int fieldCount, final AppCompatImageView icon, final TextView label, final ImageView langFlag, final TextView langName) {
        super(bindingComponent, view, fieldCount);
        this.icon = icon;
        this.label = label;
        this.langFlag = langFlag;
        this.langName = langName;
    }

    public static LanguageItemBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        // The binding type is inferred from the return type, so if the layout's generated binding
        // is not a LanguageItemBinding, the cast fails here with a ClassCastException.
        return DataBindingUtil.inflate(layoutInflater, R.layout.lang_list_item, viewGroup, attachToParent);
    }

    public abstract void setClickListener(final View.OnClickListener clickListener);

    public abstract void setItem(final LangCountry item);
}
