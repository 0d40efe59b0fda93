/*
 * Abstract data-binding holder for the main screen. It keeps the floating action button, the
 * toolbar and the included TTS settings binding, plus the AlertSettingsModel that a subclass
 * passes down.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.voice.AlertSettingsModel;

public abstract class ActivityMainBinding extends ViewDataBinding {
    public final FloatingActionButton fab;
    public final Toolbar toolbar;
    public AlertSettingsModel mModel;
    public final ContentTtsSettingBinding ttsSettingsLayout;

    public ActivityMainBinding(Object bindingComponent, View root, int localFieldCount,
                                  ContentTtsSettingBinding ttsSettingsLayout,
                                  FloatingActionButton fab,
                                  Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.ttsSettingsLayout = ttsSettingsLayout;
        // Registering the included binding as contained ties its binding work to this one. The
        // step is skipped when the layout supplied none.
        if (ttsSettingsLayout != null) {
            setContainedBinding(ttsSettingsLayout);
        }
        this.fab = fab;
        this.toolbar = toolbar;
    }

    public abstract void setModel(AlertSettingsModel model);
}
