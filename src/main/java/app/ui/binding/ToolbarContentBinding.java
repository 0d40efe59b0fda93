/*
 * Abstract base pairing a toolbar with an included FlashSettingContentBinding and a
 * FlashScreenViewModel variable; FlashSettingBinding fills it in and forwards the model to the
 * include.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.FlashScreenViewModel;

public abstract class ToolbarContentBinding extends ViewDataBinding {

    public final FlashSettingContentBinding contentFlash;
    public final Toolbar toolbar;
    public FlashScreenViewModel viewModel;

    public ToolbarContentBinding(final Object bindingComponent, final View view, final int fieldCount, final FlashSettingContentBinding contentFlash, final Toolbar toolbar) {
        super(bindingComponent, view, fieldCount);
        this.contentFlash = contentFlash;
        // Marks the included binding as contained in this binding. The step is skipped when the
        // include is null.
        if (this.contentFlash != null) {
            // After linking, rebind requests from contentFlash go up to this binding, whose
            // subclass then flushes the include within its own pass.
            setContainedBinding(this.contentFlash);
        }
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(final FlashScreenViewModel viewModel);
}
