/*
 * Fills one language row from a LangCountry item and sets a click listener on the row root.
 * setClickListener marks bit 0, setItem marks bit 1 and invalidateAll marks bit 2. executeBindings
 * applies the item's color, selection and name under mask 0x6 and the listener under mask 0x5.
 * Each setter therefore refreshes only its own part, and an invalidation refreshes both.
 */
package app.ui.binding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.locale.model.LangCountry;
import app.util.AppUtilsKt;

public class LanguageRowBinding extends LanguageItemBinding {

    public final RelativeLayout root;
    public long mDirtyFlags;

    public LanguageRowBinding(final DataBindingComponent bindingComponent, final View root) {
        // No id map is passed, so all five views are found through their binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private LanguageRowBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The slot order differs from the parameter order: icon 3, label 4, langFlag 1, langName 2.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[3], (TextView) bindings[4], (ImageView) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.icon.setTag(null);
        this.label.setTag(null);
        this.langFlag.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.langName.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final View.OnClickListener clickListener = this.clickListener;
        final LangCountry item = this.item;
        // 0x5 covers bits 0 and 2, and 0x6 covers bits 1 and 2. Example: setItem alone leaves 0x2,
        // so the views update and the listener is not reattached.
        final long clickListenerFlags = dirtyFlags & 0x5L;
        final long itemFlags = dirtyFlags & 0x6L;
        String name = null;
        int icon = 0;
        boolean selected = false;
        boolean hideIcon = false;
        if (itemFlags != 0x0L) {
            // A null item leaves icon as 0, selected as false and name as null.
            if (item != null) {
                icon = item.icon;
                selected = item.isSelected;
                name = item.name;
            }
            // Computed outside the null check, so a null item yields hideIcon true.
            hideIcon = !selected;
        }
        if (itemFlags != 0x0L) {
            AppUtilsKt.setViewHidden(this.icon, hideIcon);
            // The icon and the label always get opposite flags, because hideIcon is !selected.
            AppUtilsKt.setViewHidden(this.label, selected);
            // The item's int is used as a color; with a null item the color is 0, which is fully
            // transparent.
            this.langFlag.setImageDrawable(new ColorDrawable(icon));
            TextViewBindingAdapter.setText(this.langName, name);
        }
        if (clickListenerFlags != 0x0L) {
            // Passing a null listener clears the row's click handling.
            this.root.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 2, which both masks include.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object source, final int fieldId) {
        return false;
    }

    @Override
    public void setClickListener(final View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setItem(final LangCountry item) {
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }
}
