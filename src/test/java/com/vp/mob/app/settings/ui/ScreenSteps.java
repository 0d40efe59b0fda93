/*
 * Helpers that drive a settings screen the way a user would. choose taps a row's config button and
 * checks the choice dialog's entries and checked position against a string array. It then picks an
 * entry and confirms it. label reads a row's shown value, and backFinishes presses Back and runs
 * the rest of the screen's lifecycle. choose idles the main looper both after opening and after
 * confirming, so callers can read preferences and labels right away.
 */
package com.vp.mob.app.settings.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.vp.mob.app.batteryvoicealert.R;

import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Steps the existing settings screens' tests share (opened through HomeRows): pick in a choice dialog, read a row, go Back. */
final class ScreenSteps {

    /** Back finishes the screen; the rest of its life (ad view paused and destroyed) then runs through. */
    static void backFinishes(ActivityController<? extends Activity> screen) {
        // The controller must have the screen resumed, since pause, stop and destroy are driven
        // from that state below.
        screen.get().onBackPressed();
        assertTrue(screen.get().isFinishing());
        // Finishing alone does not move the activity through onPause, onStop and onDestroy under
        // Robolectric, so the controller drives them explicitly.
        screen.pause().stop().destroy();
    }

    /** The value text of a row: the second child of the row's layout. */
    static String label(Activity screen, int rowLayoutId) {
        // The row must be a ViewGroup whose child at index 1 is a TextView; a missing id gives a
        // NullPointerException and a different child gives a ClassCastException.
        return ((TextView) ((ViewGroup) screen.findViewById(rowLayoutId)).getChildAt(1)).getText().toString();
    }

    /**
     * Taps the row's config button, checks the choice dialog lists arrayId with storedIndex checked,
     * taps entry pick and confirms.
     */
    static void choose(AppCompatActivity screen, int buttonId, int arrayId, int storedIndex, int pick) {
        screen.findViewById(buttonId).performClick();
        // DialogFragment.show commits its transaction asynchronously, so without idling,
        // findFragmentByTag would find nothing and the cast below would get null.
        ShadowLooper.idleMainLooper();
        DialogFragment fragment = (DialogFragment) screen.getSupportFragmentManager()
                .findFragmentByTag(screen.getString(R.string.choose_your_option));
        // The fragment must build a framework android.app.AlertDialog; any other dialog type fails
        // this cast.
        AlertDialog dialog = (AlertDialog) fragment.getDialog();
        ListView list = dialog.getListView();
        String[] entries = screen.getResources().getStringArray(arrayId);
        // Same count and same order as the array, entry by entry: a missing, extra or reordered
        // option fails here.
        assertEquals(entries.length, list.getCount());
        for (int i = 0; i < entries.length; i++) {
            assertEquals(entries[i], list.getItemAtPosition(i).toString());
        }
        // Requires a single-choice list; with no checked item, getCheckedItemPosition gives -1 and
        // the check fails.
        assertEquals(storedIndex, list.getCheckedItemPosition());
        // Selecting an item alone is not enough; the positive button confirms it, and the final
        // idle lets the dismissal and the save finish before the caller asserts.
        shadowOf(dialog).clickOnItem(pick);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }
}
