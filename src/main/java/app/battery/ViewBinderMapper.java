/*
 * Resolves a data binding object for an inflated layout. The static table turns a layout resource
 * id into a small index, and getDataBinder switches on that index, checks that the root view's tag
 * names the matching layout, and constructs the binding class paired with it. Layouts missing from
 * the table yield null, a view without a tag raises RuntimeException, and a wrong tag raises
 * IllegalArgumentException. collectDependencies gives the framework one further mapper to consult.
 * The table and the switch must be kept in step, since an index with no case label also ends in
 * null.
 */
package app.battery;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.ui.binding.ActivityMainBindingImpl;
import app.ui.binding.ActivitySettingsBindingImpl;
import app.ui.binding.AlertSettingsBinding;
import app.ui.binding.BatteryChargingBinding;
import app.ui.binding.BugFixActivityBinding;
import app.ui.binding.ContentHomeBinding;
import app.ui.binding.DebugActivityBinding;
import app.ui.binding.DebugInfoBinding;
import app.ui.binding.FlashSettingBinding;
import app.ui.binding.FlashSettingsBinding;
import app.ui.binding.HomeActivityBinding;
import app.ui.binding.ImproveBatteryActivityBinding;
import app.ui.binding.LangActivityBinding;
import app.ui.binding.LanguageListBinding;
import app.ui.binding.LanguageRowBinding;
import app.ui.binding.MainActivityBinding;
import app.ui.binding.PreChargeSettingsBinding;
import app.ui.binding.PreChargedSettingsBinding;
import app.ui.binding.ReminderBinding;
import app.ui.binding.ReminderContentLayoutBinding;
import app.ui.binding.ReminderSettingsLayoutBinding;
import app.ui.binding.ScrollContentBindingImpl;
import app.ui.binding.SettingsBinding;
import app.ui.binding.SettingsBinding2;
import app.ui.binding.SwipeViewLayoutBinding;
import app.ui.binding.TemperatureAlertBinding;
import app.ui.binding.TemperatureSettingBinding;
import app.ui.binding.ThemeSettingBinding;
import app.ui.binding.ThemeSettingsBinding;
import app.ui.binding.TitleDescriptionBinding;
import app.ui.binding.TitleDescriptionBinding2;
import app.ui.binding.TtsSettingBinding;
import app.ui.binding.TtsSettingsBinding;

import com.vp.mob.app.batteryvoicealert.R;

import java.util.ArrayList;
import java.util.List;

public class ViewBinderMapper extends DataBinderMapper {
    // Maps each layout resource to the index of the binding created for it.
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(33);
    /**
     * Indexes run 1 to 33 with no gaps or repeats, and the capacity of 33 matches the entry count.
     * Index 0 is never stored because SparseIntArray.get returns 0 for an absent key, which
     * getDataBinder treats as an unknown layout.
     */
    static
    {
        LAYOUT_IDS.put(R.layout.activity_auto_silent_setting, 1);
        LAYOUT_IDS.put(R.layout.activity_beep_setting, 2);
        LAYOUT_IDS.put(R.layout.activity_bug_fix_setting, 3);
        LAYOUT_IDS.put(R.layout.activity_debug, 4);
        LAYOUT_IDS.put(R.layout.activity_flash_setting, 5);
        LAYOUT_IDS.put(R.layout.activity_home, 6);
        LAYOUT_IDS.put(R.layout.activity_pre_charged_setting, 7);
        LAYOUT_IDS.put(R.layout.activity_reminder_setting, 8);
        LAYOUT_IDS.put(R.layout.activity_swipe_view, 9);
        LAYOUT_IDS.put(R.layout.activity_temperature_setting, 10);
        LAYOUT_IDS.put(R.layout.activity_theme_setting, 11);
        LAYOUT_IDS.put(R.layout.activity_tips, 12);
        LAYOUT_IDS.put(R.layout.activity_tips_improve_battery_life, 13);
        LAYOUT_IDS.put(R.layout.activity_tts_setting, 14);
        LAYOUT_IDS.put(R.layout.content_auto_silent_settings, 15);
        LAYOUT_IDS.put(R.layout.content_beep_settings, 16);
        LAYOUT_IDS.put(R.layout.content_bug_fix_setting, 17);
        LAYOUT_IDS.put(R.layout.content_debug, 18);
        LAYOUT_IDS.put(R.layout.content_flash_setting, 19);
        LAYOUT_IDS.put(R.layout.content_home, 20);
        LAYOUT_IDS.put(R.layout.content_pre_charged_setting, 21);
        LAYOUT_IDS.put(R.layout.content_reminder_setting, 22);
        LAYOUT_IDS.put(R.layout.content_swipe_view, 23);
        LAYOUT_IDS.put(R.layout.content_temperature_setting, 24);
        LAYOUT_IDS.put(R.layout.content_theme_setting, 25);
        LAYOUT_IDS.put(R.layout.content_tips, 26);
        LAYOUT_IDS.put(R.layout.content_tips_improve_battery_life, 27);
        LAYOUT_IDS.put(R.layout.content_tts_setting, 28);
        LAYOUT_IDS.put(R.layout.lang_activity, 29);
        LAYOUT_IDS.put(R.layout.lang_content, 30);
        LAYOUT_IDS.put(R.layout.lang_list_item, 31);
        LAYOUT_IDS.put(R.layout.notification_collapsed, 32);
        LAYOUT_IDS.put(R.layout.notification_expanded, 33);
    }

    /**
     * Returns a new one-element list holding the base adapters mapper, which the data binding
     * framework also consults for layouts this class does not handle.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList <DataBinderMapper> result = new ArrayList <>(1);
        result.add(new DataBinderMapperImpl());
        return result;
    }

    /**
     * Example: a view inflated from lang_list_item and tagged layout/lang_list_item_0 maps to
     * index 31 and gets a new LanguageRowBinding. A layout id absent from LAYOUT_IDS maps to 0 and
     * returns null without the tag ever being read.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only for known layouts, and a missing tag fails before any case is
            // chosen.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case either returns a binding or throws, so no case falls through into the
            // next one.
            switch(localizedLayoutId) {
                // Index 1, activity_auto_silent_setting: only the exact tag ending in _0 passes,
                // and the binding built is ActivitySettingsBindingImpl.
                case  1:{
                    if("layout/activity_auto_silent_setting_0".equals(tag)) {
                        return new ActivitySettingsBindingImpl(bindingComponent, view);
                    }
                    // The message names the expected layout and echoes the received tag. For
                    // example, a view tagged layout/activity_debug_0 but passed with the
                    // auto-silent layout id lands here.
                    throw new IllegalArgumentException("The tag for activity_auto_silent_setting is invalid. Received: " + tag);
                }
                // Index 2, activity_beep_setting, binds through SettingsBinding; this pairing is
                // set only by this case, not by any naming rule.
                case  2:{
                    if("layout/activity_beep_setting_0".equals(tag)) {
                        return new SettingsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_beep_setting is invalid. Received: " + tag);
                }
                // Index 3, activity_bug_fix_setting, pairs with BugFixActivityBinding.
                case  3:{
                    if("layout/activity_bug_fix_setting_0".equals(tag)) {
                        return new BugFixActivityBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_bug_fix_setting is invalid. Received: " + tag);
                }
                // Index 4, activity_debug, pairs with DebugActivityBinding; content_debug is
                // handled separately at index 18.
                case  4:{
                    if("layout/activity_debug_0".equals(tag)) {
                        return new DebugActivityBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_debug is invalid. Received: " + tag);
                }
                // Index 5, activity_flash_setting, builds FlashSettingBinding, a different class
                // from the FlashSettingsBinding used at index 19.
                case  5:{
                    if("layout/activity_flash_setting_0".equals(tag)) {
                        return new FlashSettingBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_flash_setting is invalid. Received: " + tag);
                }
                // Index 6, activity_home, builds HomeActivityBinding; content_home is index 20.
                case  6:{
                    if("layout/activity_home_0".equals(tag)) {
                        return new HomeActivityBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
                }
                // Index 7, activity_pre_charged_setting, builds PreChargedSettingsBinding, while
                // PreChargeSettingsBinding (no d) serves index 16.
                case  7:{
                    if("layout/activity_pre_charged_setting_0".equals(tag)) {
                        return new PreChargedSettingsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_pre_charged_setting is invalid. Received: " + tag);
                }
                // Index 8, activity_reminder_setting, builds ReminderSettingsLayoutBinding.
                case  8:{
                    if("layout/activity_reminder_setting_0".equals(tag)) {
                        return new ReminderSettingsLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_reminder_setting is invalid. Received: " + tag);
                }
                // Index 9, activity_swipe_view, builds SwipeViewLayoutBinding; content_swipe_view
                // at index 23 uses a differently named class.
                case  9:{
                    if("layout/activity_swipe_view_0".equals(tag)) {
                        return new SwipeViewLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_swipe_view is invalid. Received: " + tag);
                }
                // Index 10, activity_temperature_setting, builds TemperatureSettingBinding.
                case  10:{
                    if("layout/activity_temperature_setting_0".equals(tag)) {
                        return new TemperatureSettingBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_temperature_setting is invalid. Received: " + tag);
                }
                // Index 11, activity_theme_setting, builds ThemeSettingBinding in the singular,
                // unlike ThemeSettingsBinding at index 25.
                case  11:{
                    if("layout/activity_theme_setting_0".equals(tag)) {
                        return new ThemeSettingBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_theme_setting is invalid. Received: " + tag);
                }
                // Index 12, activity_tips, builds MainActivityBinding.
                case  12:{
                    if("layout/activity_tips_0".equals(tag)) {
                        return new MainActivityBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_tips is invalid. Received: " + tag);
                }
                // Index 13, activity_tips_improve_battery_life, builds
                // ImproveBatteryActivityBinding.
                case  13:{
                    if("layout/activity_tips_improve_battery_life_0".equals(tag)) {
                        return new ImproveBatteryActivityBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_tips_improve_battery_life is invalid. Received: " + tag);
                }
                // Index 14, activity_tts_setting, builds ActivityMainBindingImpl.
                case  14:{
                    if("layout/activity_tts_setting_0".equals(tag)) {
                        return new ActivityMainBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_tts_setting is invalid. Received: " + tag);
                }
                // Index 15 is the first content layout, content_auto_silent_settings (plural,
                // unlike its activity layout), and it builds AlertSettingsBinding.
                case  15:{
                    if("layout/content_auto_silent_settings_0".equals(tag)) {
                        return new AlertSettingsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for content_auto_silent_settings is invalid. Received: " + tag);
                }
                // Index 16, content_beep_settings, builds PreChargeSettingsBinding.
                case  16:{
                    if("layout/content_beep_settings_0".equals(tag)) {
                        return new PreChargeSettingsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for content_beep_settings is invalid. Received: " + tag);
                }
                // Index 17, content_bug_fix_setting, builds TtsSettingBinding, while
                // TtsSettingsBinding belongs to index 28.
                case  17:{
                    if("layout/content_bug_fix_setting_0".equals(tag)) {
                        return new TtsSettingBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for content_bug_fix_setting is invalid. Received: " + tag);
                }
                // Index 18, content_debug, builds DebugInfoBinding.
                case  18:{
                    if("layout/content_debug_0".equals(tag)) {
                        return new DebugInfoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for content_debug is invalid. Received: " + tag);
                }
                // Index 19, content_flash_setting, builds FlashSettingsBinding.
                case  19:{
                    if("layout/content_flash_setting_0".equals(tag)) {
                        return new FlashSettingsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for content_flash_setting is invalid. Received: " + tag);
                }
                // Index 20, content_home, builds ContentHomeBinding.
                case  20:{
                    if("layout/content_home_0".equals(tag)) {
                        return new ContentHomeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for content_home is invalid. Received: " + tag);
                }
                // Index 21, content_pre_charged_setting, builds ReminderContentLayoutBinding.
                case  21:{
                    if("layout/content_pre_charged_setting_0".equals(tag)) {
                        return new ReminderContentLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for content_pre_charged_setting is invalid. Received: " + tag);
                }
                // Index 22, content_reminder_setting, builds ReminderBinding.
                case  22:{
                    if("layout/content_reminder_setting_0".equals(tag)) {
                        return new ReminderBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for content_reminder_setting is invalid. Received: " + tag);
                }
                // Index 23, content_swipe_view, builds BatteryChargingBinding.
                case  23:{
                    if("layout/content_swipe_view_0".equals(tag)) {
                        return new BatteryChargingBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for content_swipe_view is invalid. Received: " + tag);
                }
                // Index 24, content_temperature_setting, builds TemperatureAlertBinding.
                case  24:{
                    if("layout/content_temperature_setting_0".equals(tag)) {
                        return new TemperatureAlertBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for content_temperature_setting is invalid. Received: " + tag);
                }
                // Index 25, content_theme_setting, builds ThemeSettingsBinding.
                case  25:{
                    if("layout/content_theme_setting_0".equals(tag)) {
                        return new ThemeSettingsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for content_theme_setting is invalid. Received: " + tag);
                }
                // Index 26, content_tips, builds SettingsBinding2, a separate class from the
                // SettingsBinding used at index 2.
                case  26:{
                    if("layout/content_tips_0".equals(tag)) {
                        return new SettingsBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for content_tips is invalid. Received: " + tag);
                }
                // Index 27, content_tips_improve_battery_life, builds ScrollContentBindingImpl.
                case  27:{
                    if("layout/content_tips_improve_battery_life_0".equals(tag)) {
                        return new ScrollContentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for content_tips_improve_battery_life is invalid. Received: " + tag);
                }
                // Index 28, content_tts_setting, builds TtsSettingsBinding.
                case  28:{
                    if("layout/content_tts_setting_0".equals(tag)) {
                        return new TtsSettingsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for content_tts_setting is invalid. Received: " + tag);
                }
                // Index 29, lang_activity, builds LangActivityBinding.
                case  29:{
                    if("layout/lang_activity_0".equals(tag)) {
                        return new LangActivityBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for lang_activity is invalid. Received: " + tag);
                }
                // Index 30, lang_content, builds LanguageListBinding.
                case  30:{
                    if("layout/lang_content_0".equals(tag)) {
                        return new LanguageListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for lang_content is invalid. Received: " + tag);
                }
                // Index 31, lang_list_item, builds LanguageRowBinding, and each call constructs a
                // new instance for the given row view.
                case  31:{
                    if("layout/lang_list_item_0".equals(tag)) {
                        return new LanguageRowBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for lang_list_item is invalid. Received: " + tag);
                }
                // Index 32, notification_collapsed, builds TitleDescriptionBinding.
                case  32:{
                    if("layout/notification_collapsed_0".equals(tag)) {
                        return new TitleDescriptionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for notification_collapsed is invalid. Received: " + tag);
                }
                // Index 33, the last table entry, notification_expanded, builds
                // TitleDescriptionBinding2.
                case  33:{
                    if("layout/notification_expanded_0".equals(tag)) {
                        return new TitleDescriptionBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for notification_expanded is invalid. Received: " + tag);
                }
            }
        }
        // Reached for layouts absent from the table, and for any mapped index that has no case
        // label.
        return null;
    }

    /**
     * Multi-root variant: a null or empty array returns null at once. Otherwise the first view
     * must carry a tag when the layout is known, yet the method returns null whatever the layout,
     * because no index is switched on here.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked; the remaining views are not read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
