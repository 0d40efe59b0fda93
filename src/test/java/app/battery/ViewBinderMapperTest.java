/*
 * Inflates every layout listed in ViewBinderMapper.LAYOUT_IDS and checks that its generated
 * binding received every view it declares. Reflection over the binding's fields finds any view
 * field that stayed null, which means the layout lacks a view the binding class expects.
 */
package app.battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vp.mob.app.batteryvoicealert.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import app.AppState;
import app.ui.binding.ContentHomeBinding;

@RunWith(RobolectricTestRunner.class)
public class ViewBinderMapperTest {
    @Before
    public void freshApp() {
        AppState.reset();
    }

    @Test
    public void everyMappedLayoutBindsWithNoViewMissing() throws IllegalAccessException {
        // The theme wrapper lets layouts that use theme attributes inflate outside an activity.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        // The count pins the mapper's size, so adding or dropping a layout fails here until this
        // number is updated.
        assertEquals(33, ViewBinderMapper.LAYOUT_IDS.size());
        for (int i = 0; i < ViewBinderMapper.LAYOUT_IDS.size(); i++) {
            int layoutId = ViewBinderMapper.LAYOUT_IDS.keyAt(i);
            String name = resources.getResourceEntryName(layoutId);
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, null, false);
            assertNotNull(name, binding);
            List<String> missing = new ArrayList<>();
            int found = 0;
            // Walks from the concrete binding up to ViewDataBinding but not into it. Fields of
            // generated base classes are included, and the library's own are not.
            for (Class<?> type = binding.getClass(); type != ViewDataBinding.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    boolean view = View.class.isAssignableFrom(field.getType()) || ViewDataBinding.class.isAssignableFrom(field.getType());
                    // Only instance fields holding a view or a nested binding count; static fields
                    // are skipped.
                    if (!view || Modifier.isStatic(field.getModifiers())) {
                        continue;
                    }
                    field.setAccessible(true);
                    if (field.get(binding) == null) {
                        missing.add(field.getName());
                    } else {
                        found++;
                    }
                }
            }
            if (binding instanceof ContentHomeBinding) {
                // content_home fills its 20 slots (root, four switches, volume bar, 14 rows); the
                // base fields it has no view for are null on purpose.
                assertEquals(name, 20, found);
            } else {
                // Comparing the list's text puts the names of any null fields into the failure
                // message, headed by the layout name.
                assertEquals(name, "[]", missing.toString());
            }
        }
    }
}
