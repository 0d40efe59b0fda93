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
        // Stores this binding in the included binding's k field. The step is skipped when the
        // include is null.
        if (this.contentFlash != null) {
            this.contentFlash.k = (ViewDataBinding)this;
        }
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(final FlashScreenViewModel viewModel);
}
