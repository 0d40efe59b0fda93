/*
 * Shows a single-choice list dialog built from a string-array resource, remembers which row was
 * tapped, and reports that row to a ChoiceListener when the positive button is pressed. The
 * constructor stores the title, the array resource id, the starting index and the listener.
 * onCreateDialog then builds an AlertDialog that uses this fragment as the click handler for both
 * the rows and the buttons, so onClick tells them apart by the which value. selectedIndex starts
 * at initialIndex, so confirming without tapping a row reports the initial index.
 */
package app.dialog.choice;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

import com.vp.mob.app.batteryvoicealert.R;

import timber.log.Timber;

public final class ChoiceDialogFragment extends DialogFragment implements DialogInterface.OnClickListener {
    public final String title;
    /**
     * Resource id of the array whose entries become the list rows; it is passed back unchanged in
     * onConfirm.
     */
    public final int items;
    public final ChoiceListener listener;
    public final int initialIndex;
    /**
     * Row chosen so far and the only mutable field, overwritten by each row tap in onClick.
     */
    public int selectedIndex;

    public interface ChoiceListener {
        public void onConfirm(int index, int items);
        public void onNeutral();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (dialog == null) {
            Intrinsics.checkParameterIsNotNull(dialog, "dialog");
            throw null;
        }

        Timber.d("====> onCancel ");
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (dialog == null) {
            Intrinsics.checkParameterIsNotNull(dialog, "dialog");
            throw null;
        }

        super.onDismiss(dialog);
        Timber.d("====> onDismiss ");
    }


    public ChoiceDialogFragment(Context context, String title, int initialIndex,  int items, boolean isCancellable, ChoiceListener listener) {
        this.title = title;
        this.items = items;
        this.listener = listener;
        this.initialIndex = initialIndex;
        this.selectedIndex = initialIndex;
        // The fragment's cancelable flag governs back-press and outside-touch dismissal.
        // getDialog() is null until onCreateDialog has run, so the second call only has an effect
        // if a dialog already exists.
        setCancelable(isCancellable);
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(isCancellable);
        }

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(title);
        // initialIndex is the row shown as checked when the dialog opens.
        builder.setSingleChoiceItems(items,initialIndex, this);
        builder.setPositiveButton(R.string.done, this);
        AlertDialog dialog = builder.create();
        Intrinsics.checkExpressionValueIsNotNull(dialog, "builder.create()");
        return dialog;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        Timber.d("====> onClick " + " which: "+ which + " ");
        switch (which) {
            case DialogInterface.BUTTON_NEUTRAL:
                listener.onNeutral();
                break;
            case DialogInterface.BUTTON_POSITIVE:
                listener.onConfirm(selectedIndex, items);
                break;
            default:
                // Button constants are negative, while a row tap passes its zero-based position as
                // which. Any value that is not a button is therefore a row index: tapping the
                // third row stores 2.
                selectedIndex = which;

        }
    }

}
