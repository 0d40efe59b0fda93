/*
 * Checks that ChoiceDialogFragment tells its listener about a neutral press. It also checks that
 * confirming without picking anything reports the initial index together with the array resource
 * shown, and that the calls arrive in that order.
 */
package app.dialog.choice;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import com.vp.mob.app.batteryvoicealert.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.AppState;

@RunWith(RobolectricTestRunner.class)
public class ChoiceDialogFragmentTest {
    @Before
    public void freshApp() {
        AppState.reset();
    }

    /** Neutral only tells the listener; confirming untouched reports the initial index with the array shown. */
    @Test
    public void neutralTellsTheListenerAndConfirmReportsTheInitialChoice() {
        // setup() takes the activity to resumed, so the fragment can be shown and its dialog
        // created.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        final List<String> calls = new ArrayList<>();
        // Initial index 2 from the repeat-times array; the test never touches the selection, so 2
        // should come back unchanged.
        ChoiceDialogFragment fragment = new ChoiceDialogFragment(host, "title", 2, R.array.Speak_Repeat_Warning_Times, false,
                new ChoiceDialogFragment.ChoiceListener() {
                    @Override
                    public void onConfirm(int index, int items) {
                        // Logs both values, so the assertion also checks that the second argument
                        // is the array resource id.
                        calls.add("confirm " + index + " " + items);
                    }

                    @Override
                    public void onNeutral() {
                        calls.add("neutral");
                    }
                });
        fragment.show(host.getSupportFragmentManager(), "choice");
        // show() commits the transaction asynchronously; idling runs it, so getDialog() is not
        // null below.
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) fragment.getDialog();

        // Invoked directly as the click listener; only the positive press goes through a real
        // button.
        fragment.onClick(dialog, DialogInterface.BUTTON_NEUTRAL);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        // Order matters: the neutral call must come first and must not have closed or changed the
        // choice.
        assertEquals(Arrays.asList("neutral", "confirm 2 " + R.array.Speak_Repeat_Warning_Times), calls);
    }
}
