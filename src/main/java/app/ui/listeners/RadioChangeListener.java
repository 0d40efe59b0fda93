/*
 * Forwards a RadioGroup's checked-button change to a RadioChangeCallback along with the position
 * fixed at construction, so one callback can handle many rows' groups. The third argument is the
 * checked button's id, or -1 when the selection is cleared.
 */
package app.ui.listeners;

import android.widget.RadioGroup;

public final class RadioChangeListener implements RadioGroup.OnCheckedChangeListener {

    public final RadioChangeCallback callback;
    public final int position;

    public interface RadioChangeCallback {
        public void onRadioChecked(int position, RadioGroup group, int checkedResourceId);
    }


    public RadioChangeListener(RadioChangeCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedRadioId) {
        callback.onRadioChecked(position, group, checkedRadioId);
    }

}
