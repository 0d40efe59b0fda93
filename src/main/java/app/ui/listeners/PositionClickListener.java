/*
 * Turns a view click into a PositionClickCallback call that also carries the position fixed at
 * construction, so one callback can serve many rows and tell them apart.
 */
package app.ui.listeners;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    public final PositionClickCallback callback;
    public final int position;
    public interface PositionClickCallback {
        public void onItemClick(int position, View view);
    }

    public PositionClickListener(PositionClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        callback.onItemClick(position, view);
    }

}
