/*
 * Abstract binding that holds a screen's banner, toolbar, toolbar title, floating action button
 * and included tips content as final public fields, all set once by the constructor. It matches
 * the fab-and-toolbar base, except that the included part is typed as ScrollContentBinding.
 * Subclasses can therefore pass that binding and use it without casts.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

abstract public class BaseTipsToolbarBinding extends ViewDataBinding {

    public final View banner;
    public final ScrollContentBinding contentTips;
    public final FloatingActionButton fab;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;

    public BaseTipsToolbarBinding(Object bindingComponent, View view, int localFieldCount,View banner, ScrollContentBinding contentTips, FloatingActionButton fab,
                              Toolbar toolbar, TextView toolbarTitle) {
        super(bindingComponent, view, localFieldCount);
        this.banner = banner;
        this.contentTips = contentTips;
        // contentTips may be null. When present, it is marked as contained in this binding.
        if(contentTips != null){
            setContainedBinding(contentTips);
        }
        this.fab = fab;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }
}
