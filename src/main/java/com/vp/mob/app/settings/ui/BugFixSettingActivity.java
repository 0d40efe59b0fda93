/*
 * Shows the troubleshooting settings screen and turns clicks into system intents. The
 * ClickViewModel's clickedId LiveData is observed, and each id is handed to handleMenuAction. That
 * method opens the system details page for this app, a feedback e-mail chooser, or the
 * text-to-speech data installer, and ignores any other id. As on the other settings screens, an ad
 * view found through a lazy view cache follows pause, resume and destroy.
 */
package com.vp.mob.app.settings.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.battery.ViewIds;
import app.ui.binding.ToolbarBinding;
import app.viewmodel.ClickViewModel;
import app.battery.theme.ThemedActivity;

import com.google.android.gms.ads.AdView;
import com.vp.mob.app.batteryvoicealert.R;

import util.log.Logger;

import java.util.HashMap;

public final class BugFixSettingActivity extends ThemedActivity {

    public HashMap viewCache;
    public ToolbarBinding binding;

    public ClickViewModel viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_bug_fix_setting);
        this.viewModel = new ViewModelProvider(this).get(ClickViewModel.class);

        this.binding.setLifecycleOwner(this);
        this.binding.setViewModel(this.viewModel);

        setSupportActionBar(this.binding.toolbar);

        // Every click the view model reports is routed here while the activity's lifecycle is
        // active.
        this.viewModel.clickedId.observe(this, new Observer() {
            @Override
            public void onChanged(Object obj) {
                // The Integer is unboxed to pass to handleMenuAction's int parameter, so a null
                // value would throw NullPointerException.
                Integer viewId = (Integer) obj;
                BugFixSettingActivity.handleMenuAction(BugFixSettingActivity.this, viewId);
            }
        });
    }


    /**
     * Dispatches on the clicked view id; every branch returns, so no case falls through into the
     * next.
     */
    public static final void handleMenuAction(BugFixSettingActivity activity, int viewId) {


        switch (viewId) {
            // All five reboot-related ids open the same system details page for this package.
            case R.id.icon_bugfix_bg:
            case R.id.icon_reboot:
            case R.id.icon_reboot_bg:
            case R.id.layout_reboot:
            case R.id.setting_reboot:
                Logger.log("Setting -> openAutoStartupAppSetting");
                try {
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    // The data URI has the form package:<this app's package name>, which selects
                    // whose details page the settings app shows.
                    intent.setData(Uri.parse("package:" + activity.getPackageName()));
                    activity.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException unused) {
                    // If no activity handles the details action, the general list of installed
                    // applications opens instead.
                    activity.startActivity(new Intent("android.settings.MANAGE_APPLICATIONS_SETTINGS"));
                    return;
                }

            case R.id.send_des:
            case R.id.setting_send:
                String appName = activity.getResources().getString(R.string.app_name);
                // The subject is the app name followed by the package in brackets, e.g. an app
                // name of Alert gives "Alert [ com.vp.mob.app.batteryvoicealert ]".
                StringBuilder subjectBuilder = new StringBuilder();
                subjectBuilder.append(appName);
                subjectBuilder.append(" [ ");
                subjectBuilder.append("com.vp.mob.app.batteryvoicealert");
                subjectBuilder.append(" ]");
                String subject = subjectBuilder.toString();
                String message = activity.getString(R.string.add_message_here);
                String emailAddress = activity.getResources().getString(R.string.email_id);
                // EXTRA_EMAIL expects a String array, so the single configured address is wrapped
                // in one.
                String[] recipients = new String[]{emailAddress};
                Logger.log("Setting -> feedback : " + emailAddress + "] ### [" + subject + "] ### [" + message + "]");
                Intent emailIntent = new Intent("android.intent.action.SEND");
                emailIntent.setType("text/plain");
                emailIntent.putExtra("android.intent.extra.EMAIL", recipients);
                emailIntent.putExtra("android.intent.extra.SUBJECT", subject);
                emailIntent.putExtra("android.intent.extra.TEXT", message);
                // This second setType replaces text/plain, so the type the intent actually carries
                // is message/rfc822.
                emailIntent.setType("message/rfc822");
                try {
                    // The chooser title comes from send_email_using; if no activity can take the
                    // intent, a short toast reports that no e-mail client is installed.
                    activity.startActivity(Intent.createChooser(emailIntent, activity.getString(R.string.send_email_using)));
                    return;
                } catch (ActivityNotFoundException unused) {
                    Toast.makeText(activity, activity.getString(R.string.no_email_client_installed), Toast.LENGTH_SHORT).show();
                    return;
                }
            case R.id.setting_tts:
            case R.id.tts_des:
                Intent installIntent = new Intent();
                // Asks the text-to-speech engine to install its voice data.
                installIntent.setAction("android.speech.tts.engine.INSTALL_TTS_DATA");
                activity.startActivity(installIntent);
                return;
            // Any other id is ignored.
            default:
                return;
        }
    }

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
