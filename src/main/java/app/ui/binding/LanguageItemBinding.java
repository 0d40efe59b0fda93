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

/**
 * Row for one language entry. The click listener and the item are variables that a subclass
 * applies to the views.
 */
public abstract class LanguageItemBinding extends ViewDataBinding {

    public final AppCompatImageView icon;
    public final ImageView image;
    public final TextView subtitle;
    public final TextView title;

    public View.OnClickListener clickListener;
    public LangCountry viewModel;

    public LanguageItemBinding(final Object bindingComponent, final View view, final int fieldCount, final AppCompatImageView icon, final TextView title, final ImageView image, final TextView subtitle) {
        super(bindingComponent, view, fieldCount);
        this.icon = icon;
        this.title = title;
        this.image = image;
        this.subtitle = subtitle;
    }

    /**
     * Inflates lang_list_item under viewGroup. The result is cast, so that layout must produce a
     * LanguageItemBinding subclass.
     */
    public static LanguageItemBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        return (LanguageItemBinding) DataBindingUtil.inflate(layoutInflater, R.layout.lang_list_item, viewGroup, b);
    }

    public abstract void setClickListener(final View.OnClickListener p0);

    public abstract void setItem(final LangCountry p0);
}
