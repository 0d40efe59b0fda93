package com.vp.mob.app.settings.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.battery.ViewIds;
import app.ui.binding.ToolbarBinding;
import app.viewmodel.ClickViewModel;
import app.battery.theme.ThemedActivity;

import com.google.android.gms.ads.AdView;
import com.vp.mob.app.batteryvoicealert.R;

import util.log.Logger;

import java.util.HashMap;

/**
 * Help screen. Taps arrive as view ids through ClickViewModel.clickedId and are dispatched in
 * handleMenuAction.
 */
public final class BugFixSettingActivity extends ThemedActivity {

    public HashMap viewCache;
    public ToolbarBinding binding;

    public ClickViewModel viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_bug_fix_setting);
        this.binding = (ToolbarBinding) viewDataBinding;
        ViewModel obj = new ViewModelProvider(this).get(ClickViewModel.class);
        this.viewModel = (ClickViewModel) obj;

        this.binding.setLifecycleOwner(this);
        this.binding.setViewModel(this.viewModel);

        setSupportActionBar(this.binding.toolbar);

        this.viewModel.clickedId.observe(this, new Observer() {
            @Override
            public void onChanged(Object obj) {
                // A null id throws NullPointerException when it is unboxed into handleMenuAction's
                // int parameter.
                Integer num = (Integer) obj;
                BugFixSettingActivity activity = BugFixSettingActivity.this;
                BugFixSettingActivity.handleMenuAction(activity, num);
            }
        });
    }


    /**
     * Maps a clicked view id to a system action. Ids not listed are ignored.
     */
    public static final void handleMenuAction(BugFixSettingActivity activity, int viewId) {


        // The icons, background, layout and label of one row share an action, so a tap anywhere in
        // the row behaves the same.
        switch (viewId) {
            case R.id.icon_bugfix_bg:
            case R.id.icon_reboot:
            case R.id.icon_reboot_bg:
            case R.id.layout_reboot:
            case R.id.setting_reboot:
                Logger.log("Setting -> openAutoStartupAppSetting");
                try {
                    // Opens the system details page for this package. If no activity handles it,
                    // the full application list is opened instead.
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.parse("package:" + activity.getPackageName()));
                    activity.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException unused) {
                    activity.startActivity(new Intent("android.settings.MANAGE_APPLICATIONS_SETTINGS"));
                    return;
                }

            case R.id.send_des:
            case R.id.setting_send:
                String string = activity.getResources().getString(R.string.app_name);
                StringBuilder sb = new StringBuilder();
                sb.append(string);
                sb.append(" [ ");
                // With these parts the subject reads "<app name> [
                // com.vp.mob.app.batteryvoicealert ]".
                String packageName = "com.vp.mob.app.batteryvoicealert";
                sb.append(packageName);
                sb.append(" ]");
                String sb2 = sb.toString();
                String string2 = activity.getString(R.string.add_message_here);
                String string3 = activity.getResources().getString(R.string.email_id);
                String[] strArr = new String[]{string3};
                Logger.log("Setting -> feedback : " + string3 + "] ### [" + sb2 + "] ### [" + string2 + "]");
                Intent intent2 = new Intent("android.intent.action.SEND");
                intent2.setType("text/plain");
                intent2.putExtra("android.intent.extra.EMAIL", strArr);
                intent2.putExtra("android.intent.extra.SUBJECT", sb2);
                intent2.putExtra("android.intent.extra.TEXT", string2);
                // This second setType replaces "text/plain". The type sent is message/rfc822,
                // which limits the chooser to apps that accept email.
                intent2.setType("message/rfc822");
                try {
                    // If no app can take the chooser intent, a short toast is shown instead.
                    activity.startActivity(Intent.createChooser(intent2, activity.getString(R.string.send_email_using)));
                    return;
                } catch (ActivityNotFoundException unused2) {
                    // 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(activity, activity.getString(R.string.no_email_client_installed), 0).show();
                    return;
                }
            case R.id.setting_tts:
            case R.id.tts_des:
                Intent intent3 = new Intent();
                // Asks the installed text-to-speech engine to install its voice data.
                intent3.setAction("android.speech.tts.engine.INSTALL_TTS_DATA");
                activity.startActivity(intent3);
                return;
            default:
                return;
        }
    }

    /**
     * Looks each id up once and reuses the result. A null result is looked up again on later
     * calls.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }

    @Override
    public void onBackPressed() {
        AppExitHelper.handleBackPressed(this);
    }

    /**
     * The ad view is paused and destroyed before the superclass call, and resumed after it.
     */
    @Override
    public void onDestroy() {
        ((AdView) this.findCachedView(ViewIds.adView)).destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        ((AdView) this.findCachedView(ViewIds.adView)).pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((AdView) this.findCachedView(ViewIds.adView)).resume();
    }
}
