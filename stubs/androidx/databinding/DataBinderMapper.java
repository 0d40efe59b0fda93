// Stand-in for androidx.databinding's runtime (androidx.databinding:databinding-runtime is not served
// by any registry here). Written from what the app's mappers declare.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Makes the binding for an inflated layout, or gives null when the layout is not its own. The
 * mappers it depends on (collectDependencies) are asked as well, see MergedDataBinderMapper.
 */
public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** For a layout with several roots; no layout of the app has one, so nothing asks for it. */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Gives null in this stub, unlike androidx, which leaves this method abstract for each
        // mapper.
        return null;
    }

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
