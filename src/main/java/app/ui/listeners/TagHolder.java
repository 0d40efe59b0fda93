/*
 * Stores a callback and a row position for one text-change binding; TagHolderCallback declares no
 * methods.
 */
package app.ui.listeners;

public final class TagHolder implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged {
    public final TagHolderCallback callback;
    public final int position;

    public interface TagHolderCallback {
    }

    public TagHolder(TagHolderCallback callback, int position) {
        this.callback = callback;
        this.position = position;

    }

}
