package app.ui.binding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a layout whose only bound view is the NestedScrollView. No variables are observed,
 * so the only state is dirtyFlags.
 */
public class SettingsBinding2 extends BaseBinding {
    /**
     * -1 sets every bit, so the binding starts fully dirty until e() clears it.
     */
    public long dirtyFlags = -1L;
    public final NestedScrollView scrollView;

    public SettingsBinding2(a.l.e bindingComponent, View view) {
        super(bindingComponent, view,0);
        Object[] objects = ViewDataBinding.l(bindingComponent, view, 1, null, null);
        this.scrollView = (NestedScrollView) objects[0];
        this.scrollView.setTag(null);
        view.setTag(a.l.k.a_2.dataBinding, this);
        i();
    }

    @Override
    public void e() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean h() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void i() {
        synchronized (this) {
            // Marks bit 1 (value 2) as dirty while holding the lock, then calls p() after
            // releasing it.
            this.dirtyFlags = 2L;
        }
        p();
    }

    @Override
    public boolean m(int i, Object obj, int i2) {
        // Always returns false, for every field id.
        return false;
    }
}
