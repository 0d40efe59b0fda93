// Stand-in for androidx.databinding's adapters (androidx.databinding:databinding-adapters is not
// served by any registry here). Only what the app's binding classes call, and the listener type that
// app.ui.listeners.TagHolder implements (nothing calls it, so it declares no method).
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

/**
 * Only setText is kept here, while the library class also binds drawables, text size, input types
 * and text-change listeners.
 */
public class TextViewBindingAdapter {

    public interface OnTextChanged {
    }

    /** Sets the text only when its characters differ (null counts as empty). */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        CharSequence next = text == null ? "" : text;
        if (TextUtils.equals(old, next)) {
            return;
        }
        view.setText(text);
    }
}
