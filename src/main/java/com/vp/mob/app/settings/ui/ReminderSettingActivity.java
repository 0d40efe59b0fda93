/*
 * Runs the reminder settings screen, built the same way as the pre-charge screen but tied to a
 * ReminderViewModel and its own preference keys. Taps on setting rows arrive through clickedId and
 * go to showSettingDialog, which opens a ChoiceDialogFragment preselected from the saved int
 * position. onConfirm then saves the new position and sends the row label back to the view model.
 * The enable switch is copied into shared preferences under "reminder_warning_enable" and logged,
 * while the ReminderObserver pair only logs label changes. AdView calls follow the activity's
 * pause, resume and destroy.
 */
package com.vp.mob.app.settings.ui;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import app.battery.ViewIds;
import app.battery.theme.ThemedActivity;
import app.ui.binding.ReminderSettingsBinding;
import app.dialog.choice.ChoiceDialogFragment;
import app.viewmodel.ReminderViewModel;

import com.google.android.gms.ads.AdView;
import com.vp.mob.app.batteryvoicealert.R;

import util.log.Logger;

import java.util.HashMap;

public final class ReminderSettingActivity extends ThemedActivity implements ChoiceDialogFragment.ChoiceListener {

    public ReminderSettingsBinding binding;
    public ReminderViewModel viewModel;

    public SharedPreferences sharedPreferences;

    /**
     * Created on the first findCachedViewById call and holds views by id from then on.
     */
    public HashMap<Integer, View> viewCache;

    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );

        // Shares its preferences file with the pre-charge screen, so the reminder keys must not
        // reuse that screen's names. It is opened before any observer is registered, because the
        // observers write to it.
        sharedPreferences = getSharedPreferences( "com.vp.mob.app.batteryvoicealert", Context.MODE_PRIVATE );

        binding = DataBindingUtil.setContentView( this, R.layout.activity_reminder_setting );

        // Look up the view model in the store, creating it through the default factory if absent
        viewModel = new ViewModelProvider( this ).get( ReminderViewModel.class );

        // Gives the binding a lifecycle so that LiveData in layout expressions refreshes the views
        // only while the activity is active.
        binding.setLifecycleOwner( this );
        binding.setViewModel( viewModel );

        setSupportActionBar( binding.toolbar );

        // Each emitted row id opens the matching choice dialog, and ids with no case in
        // showSettingDialog do nothing.
        viewModel.clickedId.observe( this, viewId -> {
            showSettingDialog( this, viewId );
        } );

        // Stores the switch value under "reminder_warning_enable" using the put call that fits its
        // runtime type, then logs it. A Boolean is stored with putBoolean, and null reaches the
        // putString branch.
        viewModel.reminderEnabled.observe( this, new Observer() {
            @Override
            public void onChanged( Object o ) {
                Boolean enabled = ( Boolean ) o;

                SharedPreferences.Editor editor;
                if( o instanceof Boolean ) {
                    editor = sharedPreferences.edit();
                    editor.putBoolean( "reminder_warning_enable", enabled );

                } else if( o instanceof Float ) {
                    editor = sharedPreferences.edit();
                    editor.putFloat( "reminder_warning_enable", ( ( Number ) o ).floatValue() );

                } else if( o instanceof Integer ) {
                    editor = sharedPreferences.edit();
                    editor.putInt( "reminder_warning_enable", ( ( Number ) o ).intValue() );

                } else if( o instanceof Long ) {
                    editor = sharedPreferences.edit();
                    editor.putLong( "reminder_warning_enable", ( ( Number ) o ).longValue() );

                } else if( enabled == null || o instanceof String ) {
                    editor = sharedPreferences.edit();
                    editor.putString( "reminder_warning_enable", ( String ) o );

                } else {
                    throw new UnsupportedOperationException( "Not yet implemented" );
                }

                // apply writes in the background rather than blocking like commit.
                editor.apply();

                Logger.log("......viewModel.switchReminderAlert.observe : " + enabled);
            }
        } );

        // Both observers only log. The labels themselves change in onConfirm.
        viewModel.reminderWarning.observe( this, ReminderObserver.percentageObserver );
        viewModel.reminderWarningTimes.observe( this, ReminderObserver.repeatTimesObserver );
    }

    /**
     * Chooses its log line by index: 0 for the reminder warning label and 1 for the repeat-times
     * label. The static instances are reused by each activity instance.
     */
    public static final class ReminderObserver<T> implements Observer {

        public static final ReminderObserver percentageObserver =
                new ReminderObserver(0);

        public static final ReminderObserver repeatTimesObserver =
                new ReminderObserver(1);


        public final int index;

        public ReminderObserver(int index) {
            this.index = index;
        }

        @Override
        public final void onChanged( Object o ) {
            int index = this.index;
            if( index != 0) {
                if( index != 1) {
                    // Indexes other than 0 and 1 reach throw null, which raises a
                    // NullPointerException.
                    throw null;
                }
                Logger.log("......viewModel.reminderAlertRepeatTimes.observe : " + ( String ) o);
            }
            else {
                Logger.log("......viewModel.reminderPercentage.observe : " + ( String ) o);
            }
        }
    }

    @Override
    public void onConfirm( int position, int arrayId ) {
        // The label is looked up with the dialog's own array and row, so an out-of-range position
        // throws before the preference is written.
        Logger.log("......onItemSelected :" + getResources().getStringArray(arrayId)[position]);
        SharedPreferences.Editor editor;
        switch( arrayId ) {
            case R.array.Reminder_Warning: {
                // The saved value is the row index. Choosing row 5, for example, stores 5 under
                // "reminder_warning" and sends the sixth label of Reminder_Warning to the view
                // model.
                Integer value = position;
                editor = sharedPreferences.edit();
                if( ( Object ) value instanceof String ) {
                    editor.putString( "reminder_warning", ( String ) ( Object ) value );

                } else {
                    editor.putInt( "reminder_warning", value );
                }

                editor.apply();

                // postValue queues delivery on the main thread, while setValue in the next case
                // delivers immediately and requires the main thread.
                viewModel.reminderWarning.postValue( getResources().getStringArray( R.array.Reminder_Warning )[position] );
                break;
            }
            // This shares the Speak_Repeat_Warning_Times array with the pre-charge screen but
            // saves to its own "reminder_warning_times" key.
            case R.array.Speak_Repeat_Warning_Times: {
                Integer value = position;
                editor = sharedPreferences.edit();
                if( ( Object ) value instanceof String ) {
                    editor.putString( "reminder_warning_times", ( String ) ( Object ) value );

                } else {
                    editor.putInt( "reminder_warning_times", value );
                }

                editor.apply();

                viewModel.reminderWarningTimes.setValue( getResources().getStringArray( R.array.Speak_Repeat_Warning_Times )[position] );
                break;
            }
        }
    }

    @Override
    public void onNeutral() {
        Logger.log("......onCancelAction");
    }

    @Override
    public void onBackPressed() {
        AppExitHelper.handleBackPressed( this );
    }

    public static final void showSettingDialog( ReminderSettingActivity activity, int id ) {
        DialogFragment dialog;
        switch( id ) {
            case R.id.settingSpeakingReminderRepeat: {
                // The saved row index preselects the dialog, and it falls back to row 0 when the
                // key is absent.
                int defaultValue = activity.sharedPreferences.getInt( "reminder_warning_times", 0 );
                dialog = new ChoiceDialogFragment( activity, activity.getString( R.string.choose_your_option ),
                        defaultValue, R.array.Speak_Repeat_Warning_Times, false, activity );
                break;
            }

            case R.id.settingReminderConfig: {
                // With nothing saved, the reminder warning dialog opens on row 4.
                int defaultValue = activity.sharedPreferences.getInt( "reminder_warning", 4 );
                dialog = new ChoiceDialogFragment( activity, activity.getString( R.string.choose_your_option ),
                        defaultValue, R.array.Reminder_Warning, false, activity );
                break;
            }

            default:
                // Ids without a dialog fall through to here and nothing is shown.
                return;
        }

        // The same title string is used as the fragment manager tag.
        dialog.show( activity.getSupportFragmentManager(), activity.getString( R.string.choose_your_option ) );
    }

    // Looks up a view by id once and keeps it for later calls
    public View findCachedViewById( int id ) {
        if ( viewCache == null ) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get( id );
        // A view id with no match puts null into the map, and the next call looks it up again.
        if ( view == null ) {
            view = findViewById( id );
            viewCache.put( id, view );
        }
        return view;
    }

    /**
     * The cached view must be an AdView, or the cast fails. It is destroyed before the activity
     * finishes its own teardown.
     */
    @Override
    public void onDestroy() {
        ( ( AdView ) findCachedViewById( ViewIds.adView ) ).destroy();
        super.onDestroy();
    }

    /**
     * Ad work stops before the superclass pauses, and onResume restarts it only after the
     * superclass resumes.
     */
    @Override
    public void onPause() {
        ( ( AdView ) findCachedViewById( ViewIds.adView ) ).pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        ( ( AdView ) findCachedViewById( ViewIds.adView ) ).resume();
    }
}
