/*
 * Turns battery and charger broadcasts, which the owning Service passes to handleAction, into
 * spoken warnings, beeps, a charger-connected screen and notification updates. Every handleAction
 * call first runs loadSettings. It copies the alert switches from one shared preferences file into
 * the public flags and decides whether the quiet-hours window covers the current time. The event
 * branches and the two output gates, speak and playBeep, then read those flags and
 * silentModeActive. Speech goes through a VoiceSpeaker and beeps through a RawAudioPlayer, both
 * obtained from the service. stopSpeech cuts off speech before most new messages, and stopAlerts
 * stops both players and shuts down the speech object.
 */
package app.battery.monitor

import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.media.AudioManager
import android.os.Build
import android.util.Log
import app.battery.PhoneBatteryInfo
import app.audio.RawAudioPlayer
import app.notification.NotificationMonitor
import app.voice.VoiceSpeaker
import com.vp.mob.app.batteryvoicealert.R
import com.vp.mob.app.flash.SwipeScreenViewActivity
import timber.log.Timber
import java.util.Calendar

/**
 * Registers no receiver of its own; the caller must hand each received action to handleAction. The
 * service doubles as the Context for preferences, resources, system services and starting
 * activities.
 */
class BatteryMonitor(private val service: Service) {

    private val context: Context = service

    /**
     * Every alert switch, threshold index and quiet-hours value is read from this one private
     * file, while the two players read their volume from their own prefs.
     */
    private var preferences: SharedPreferences = service.getSharedPreferences("com.vp.mob.app.batteryvoicealert", Context.MODE_PRIVATE)

    private val audioManager: AudioManager = service.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    private val beepPlayer: RawAudioPlayer = RawAudioPlayer.get(service)

    private var ttsPlayer: VoiceSpeaker = VoiceSpeaker.get(service)

    private var notificationHelper: NotificationMonitor = NotificationMonitor(service)

    /**
     * True only when auto silent mode is on, today is an active day and the clock is inside the
     * window; it then blocks every speech and beep in handleAction, but the flash screen and
     * notifications still run.
     */
    private var silentModeActive = false

    /**
     * Master switch: when false, speak and playBeep do nothing regardless of the other flags.
     */
    var powerAlertEnabled = false

    /**
     * Lets beeps and speech through while the ringer is in silent or vibrate mode; with a normal
     * ringer it has no effect.
     */
    var ignoreProfileEnabled = false

    var beepAlertEnabled = false

    var chargeUpAlertEnabled = false

    var chargeDownAlertEnabled = false

    var voiceAlertEnabled = false


    /**
     * The switches are read here and then read again by loadSettings, which also works out the
     * silent window and volumes, so every field is filled once construction finishes.
     */
    init {
        powerAlertEnabled = preferences.getBoolean("switch_power", true)
        ignoreProfileEnabled = preferences.getBoolean("switch_ignore_profile", true)
        beepAlertEnabled = preferences.getBoolean("switch_beep_alert", true)
        chargeUpAlertEnabled = preferences.getBoolean("switch_charge_up_alert", true)
        chargeDownAlertEnabled = preferences.getBoolean("switch_charge_down_alert", false)
        voiceAlertEnabled = preferences.getBoolean("switch_voice_alert", true)
        loadSettings()
    }

    /**
     * Speech is stopped through stopSpeech first, so isSpeaking is cleared as well; the tts object
     * is then shut down and left in ttsPlayer.tts, and nothing here creates a new one.
     */
    fun stopAlerts() {
        stopSpeech()
        Timber.d("stop")
        if (beepPlayer.mediaPlayer.isPlaying()) {
            beepPlayer.mediaPlayer.stop()
        }
        Timber.d("...closeTTSTask")
        val textToSpeech = ttsPlayer.tts
        if (textToSpeech != null) {
            textToSpeech.stop()
            textToSpeech.shutdown()
        }
    }

    /**
     * Runs from init, at the top of every handleAction and again for the settings-update action.
     * Silent mode is therefore only re-evaluated when an event arrives, not at the exact moment
     * the window opens or closes.
     */
    fun loadSettings() {
        val currentLocale = context.getResources().getConfiguration().locale
        powerAlertEnabled = preferences.getBoolean("switch_power", true)
        ignoreProfileEnabled = preferences.getBoolean("switch_ignore_profile", true)
        beepAlertEnabled = preferences.getBoolean("switch_beep_alert", true)
        chargeUpAlertEnabled = preferences.getBoolean("switch_charge_up_alert", true)
        chargeDownAlertEnabled = preferences.getBoolean("switch_charge_down_alert", false)
        voiceAlertEnabled = preferences.getBoolean("switch_voice_alert", true)
        // Reset first so that any path skipping the window check (feature off, inactive day, null
        // times) leaves silent mode off.
        silentModeActive = false
        if (preferences.getBoolean("switch_auto_silent_mode", false)) {
            var isActiveDay = true
            // The per-day switches default to true, so an unset day counts as active.
            when (Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) {
                Calendar.SUNDAY -> isActiveDay = preferences.getBoolean("sunday", true)
                Calendar.MONDAY -> isActiveDay = preferences.getBoolean("monday", true)
                Calendar.TUESDAY -> isActiveDay = preferences.getBoolean("tuesday", true)
                Calendar.WEDNESDAY -> isActiveDay = preferences.getBoolean("wednesday", true)
                Calendar.THURSDAY -> isActiveDay = preferences.getBoolean("thursday", true)
                Calendar.FRIDAY -> isActiveDay = preferences.getBoolean("friday", true)
                Calendar.SATURDAY -> isActiveDay = preferences.getBoolean("saturday", true)
            }
            if (isActiveDay) {
                val startTime =
                    preferences.getString("switch_auto_silent_mode_start_time", "0:0")
                val endTime =
                    preferences.getString("switch_auto_silent_mode_end_time", "0:0")
                // The stored times must have the form hour:minute. A non-numeric part makes
                // parseInt throw, and a value with no colon fails on the index, so either case
                // escapes loadSettings and handleAction.
                val startTimeParts = startTime?.split(":")
                val endTimeParts = endTime?.split(":")
                // getString returns null here only when the key itself holds null, because the
                // defaults are non-null.
                if (startTimeParts != null && endTimeParts != null) {
                    val calendar = Calendar.getInstance()
                    val startHour = Integer.parseInt(startTimeParts[0])
                    val startMinute = Integer.parseInt(startTimeParts[1])
                    val endHour = Integer.parseInt(endTimeParts[0])
                    val endMinute = Integer.parseInt(endTimeParts[1])
                    val currentHour = calendar.get(Calendar.HOUR_OF_DAY)
                    val currentMinute = calendar.get(Calendar.MINUTE)
                    // Silent mode is active while the current time lies inside the start/end window,
                    // which may span midnight when the start hour is after the end hour.
                    val isInMode = !when {
                        // Overnight window, say 22:00 to 6:30. At 3:15 this test holds and 3 is
                        // not past 6, so the when gives false and silent mode is on. At 12:00, 12
                        // > 6 gives true, so it is off. At 23:05 the else branch runs and 23 is
                        // not the start hour, so it is on. At 22:10 with a 22:30 start, the start
                        // minute is not yet reached, so it is off.
                        startHour > endHour -> if (startHour > currentHour || 24 < currentHour) {
                            currentHour < 0 || endHour < currentHour || currentHour == endHour && currentMinute > endMinute
                        } else {
                            currentHour == startHour && currentMinute < startMinute
                        }
                        // Same-day window, say 9:30 to 17:15: 8:50 and 18:00 fall here and are
                        // outside; 17:20 is outside by the end-minute test; 9:10 is outside by the
                        // start-minute test; 12:00 is inside. With both times left at the default
                        // 0:0, only the minute 0:00 counts as inside.
                        startHour > currentHour || endHour < currentHour -> true
                        currentHour != startHour -> currentHour == endHour && currentMinute > endMinute
                        else -> currentMinute < startMinute || currentHour == endHour && currentMinute > endMinute
                    }
                    silentModeActive = isInMode
                }
            }
        }
        // Each player takes its volume from its own preferences, falling back to its own maximum
        // when none is stored.
        beepPlayer.volume = beepPlayer.prefs.getInt("volume_level", beepPlayer.maxVolume)
        ttsPlayer.volumeLevel = ttsPlayer.prefs.getInt("volume_level", ttsPlayer.maxVolume)
    }

    /**
     * Settings are reloaded first, so each event sees the latest switches and quiet-hours state.
     * The return statements decide whether the shared notification update at the end runs.
     */
    fun handleAction(action: String, intent: Intent?) {
        loadSettings()
        val iFilter = IntentFilter("android.intent.action.BATTERY_CHANGED")
        // registerReceiver with a null receiver only returns the last sticky battery broadcast,
        // and the !! throws if there is none. This snapshot is taken for every action, including
        // ones that return at once.
        val phoneBatteryInfo = PhoneBatteryInfo(context, context.registerReceiver(null, iFilter)!!)
        when (action) {
            "android.intent.action.BATTERY_CHANGED" -> {
                // The default -1 makes the first event after a fresh install always count as a
                // change. Events that repeat the stored level are ignored here, which means later
                // changes in temperature or plug state alone trigger nothing.
                val lastBatteryLevel = preferences.getInt("battery_previous_charge", -1)
                if (phoneBatteryInfo.level != lastBatteryLevel) {
                    var tempSpoken = false
                    var levelSpoken = false
                    var msgVoice = ""
                    // The temperature warning is checked whether or not a charger is plugged in.
                    // It fires only when the reading equals the threshold exactly, so a reading
                    // that jumps past it triggers nothing.
                    if (!silentModeActive && preferences.getBoolean("temp_charged_warning_enable", true)) {
                        val tempAlert = preferences.getInt("temp_charged_warning", 0)
                        val tempRepeat = preferences.getInt("temp_charged_warning_times", 0)
                        // Both stored values are positions in resource arrays; an index outside
                        // the array throws.
                        val tempThreshold = context.getResources().getIntArray(R.array.Temperature_Warning_Int)[tempAlert]
                        val repeatCount = context.getResources().getIntArray(R.array.Speak_Repeat_Warning_Times_Int)[tempRepeat]
                        if (phoneBatteryInfo.temperature == tempThreshold) {
                            // The phrase is appended once per repeat and spoken as one utterance:
                            // a count of 3 gives three copies. A count of 0 passes an empty string
                            // to speak and still sets tempSpoken, which suppresses the beep.
                            var i = repeatCount
                            while (i > 0) {
                                msgVoice = msgVoice + " " + context.getResources().getString(R.string.voice_msg_temperature_1) + " " + context.getResources().getString(R.string.voice_msg_temperature_2) + ". "
                                i--
                            }
                            speak(msgVoice, false)
                            tempSpoken = true
                        }
                    }
                    // Cleared so the level messages below do not carry the temperature text again.
                    msgVoice = ""
                    val batteryLevel = phoneBatteryInfo.level
                    // At 100 the stored previous level is not updated. Each later change event at
                    // 100 is therefore still compared with the last lower level and reaches the
                    // completion branch again.
                    if (batteryLevel != 100) {
                        val editLastBatteryLevel = preferences.edit()
                        editLastBatteryLevel.putInt("battery_previous_charge", batteryLevel)
                        // apply updates the in-memory value immediately and writes to disk later,
                        // so the next event already sees the new level.
                        editLastBatteryLevel.apply()
                        if (phoneBatteryInfo.isPlugged) {
                            if (!silentModeActive) {
                                if (preferences.getBoolean("switch_pre_charge_alert", true)) {
                                    // The default 1 selects the second entry of the pre-charge
                                    // array. If that entry were 80, the warning would fire only on
                                    // the event where the level is exactly 80.
                                    var percentageAlert = preferences.getInt("pre_charged_warning", 1)
                                    val repeatAlert = preferences.getInt("pre_charged_warning_times", 0)
                                    val percentages = context.getResources().getIntArray(R.array.Pre_Charged_Warning_Int)
                                    percentageAlert = percentages[percentageAlert]
                                    val repeat = context.getResources().getIntArray(R.array.Speak_Repeat_Warning_Times_Int)[repeatAlert]
                                    if (batteryLevel == percentageAlert) {
                                        var i = repeat
                                        while (i > 0) {
                                            msgVoice = msgVoice + " " + context.getResources().getString(R.string.voice_msg_precharge_1) + " " + percentageAlert + " " + context.getResources().getString(R.string.voice_msg_precharge_2) + ". "
                                            i--
                                        }
                                        speak(msgVoice, false)
                                        // This flag records that a level warning was spoken in
                                        // this event. It is what suppresses the beep below.
                                        levelSpoken = true
                                    }
                                }
                                // Each level change while charging beeps unless a warning was
                                // spoken in this event. Both flags are checked because stopSpeech
                                // would otherwise cut off the warning just queued.
                                if (chargeUpAlertEnabled && !levelSpoken && !tempSpoken) {
                                    stopSpeech()
                                    playBeep()
                                }
                            }
                        } else if (!silentModeActive) {
                            if (preferences.getBoolean("reminder_warning_enable", true)) {
                                // The default index 4 selects the fifth entry of the reminder
                                // array; the match is exact, like the pre-charge check.
                                val reminderAlert = preferences.getInt("reminder_warning", 4)
                                val reminderRepeat = preferences.getInt("reminder_warning_times", 0)
                                val reminder = context.getResources().getIntArray(R.array.Reminder_Warning_Int)[reminderAlert]
                                val repeat = context.getResources().getIntArray(R.array.Speak_Repeat_Warning_Times_Int)[reminderRepeat]
                                if (batteryLevel == reminder) {
                                    var i = repeat
                                    while (i > 0) {
                                        msgVoice = msgVoice + " " + context.getResources().getString(R.string.voice_msg_reminder_1) + " " + reminder + " " + context.getResources().getString(R.string.voice_msg_reminder_2) + ". "
                                        i--
                                    }
                                    speak(msgVoice, false)
                                    levelSpoken = true
                                }
                            }
                            // This mirrors the charging beep for falling levels and needs its own
                            // switch, chargeDownAlertEnabled.
                            if (chargeDownAlertEnabled && !tempSpoken && !levelSpoken) {
                                stopSpeech()
                                playBeep()
                            }
                        }
                    } else if (phoneBatteryInfo.isPlugged && !silentModeActive) {
                        msgVoice = context.getResources().getString(R.string.voice_msg_battery_charging_complete)
                        speak(msgVoice, true)
                    }
                }
            }
            "android.intent.action.BATTERY_OKAY" -> {
                // Any current speech is cut off so the new message is not queued behind it. The
                // branch then falls through to the shared notification update.
                if (!silentModeActive) {
                    stopSpeech()
                    speak(context.getResources().getString(R.string.voice_msg_battery_ok), false)
                }
            }
            "android.intent.action.ACTION_POWER_CONNECTED" -> {
                // This runs even during silent mode, since only sound is gated. NEW_TASK is
                // required because the context is a Service, not an Activity.
                if (preferences.getBoolean("switch_flash_screen", true)) {
                    val flashScreenIntent = Intent(context, SwipeScreenViewActivity::class.java)
                    flashScreenIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    context.startActivity(flashScreenIntent)
                }
                // API 23 and above use the modern monitor, and older releases use the legacy one;
                // both notify with the same id, so each connect replaces the earlier notification
                // rather than adding another.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Timber.d(":::: showNotification -> notificationHelper")
                    val modernMonitorNotification = notificationHelper.modernMonitor
                    if (modernMonitorNotification != null) {
                        // The block only logs the battery details; its Unit result ends up in the message.
                        Timber.d(":::::::::::: showNotification =====> " + run<Unit> {
                            // Each line is guarded by the tree count, so the battery fields are
                            // only read and formatted when at least one tree is planted.
                            if (Timber.treeCount() > 0) {
                                Timber.e("......................................................................")
                            }
                            if (Timber.treeCount() > 0) {
                                Timber.i("battery_status: " + phoneBatteryInfo.status)
                            }
                            if (Timber.treeCount() > 0) {
                                Timber.i("battery_plug: " + phoneBatteryInfo.plugged)
                            }
                            if (Timber.treeCount() > 0) {
                                Timber.i("battery_level: " + phoneBatteryInfo.level)
                            }
                            if (Timber.treeCount() > 0) {
                                Timber.i("battery_scale: " + phoneBatteryInfo.scale)
                            }
                            if (Timber.treeCount() > 0) {
                                Timber.i("battery_health: " + phoneBatteryInfo.health)
                            }
                            if (Timber.treeCount() > 0) {
                                Timber.i("battery_temperature: " + phoneBatteryInfo.temperature)
                            }
                            if (Timber.treeCount() > 0) {
                                Timber.i("battery_voltage: " + phoneBatteryInfo.voltage)
                            }
                            if (Timber.treeCount() > 0) {
                                Timber.i("battery_technology: " + phoneBatteryInfo.technology)
                            }
                            if (Timber.treeCount() > 0) {
                                // The separator is sent as a debug line to each planted tree
                                // directly, not through the Timber facade.
                                for (tree in Timber.forest()) {
                                    tree.d("......................................................................")
                                }
                            }
                            if (Timber.treeCount() > 0) {
                                Timber.i("status: " + phoneBatteryInfo.statusText)
                            }
                            if (Timber.treeCount() > 0) {
                                Timber.i("plug: " + phoneBatteryInfo.pluggedText)
                            }
                            if (Timber.treeCount() > 0) {
                                Timber.i("level: " + phoneBatteryInfo.levelText)
                            }
                            if (Timber.treeCount() > 0) {
                                Timber.i("scale: " + phoneBatteryInfo.scaleText)
                            }
                            if (Timber.treeCount() > 0) {
                                Timber.i("health: " + phoneBatteryInfo.healthText)
                            }
                            if (Timber.treeCount() > 0) {
                                Timber.i("percentage: " + phoneBatteryInfo.percentText)
                            }
                            if (Timber.treeCount() > 0) {
                                Timber.i("temperature: " + phoneBatteryInfo.temperatureText)
                            }
                            if (Timber.treeCount() > 0) {
                                Timber.i("technology: " + phoneBatteryInfo.technologyText)
                            }
                            if (Timber.treeCount() > 0) {
                                Timber.i("voltage: " + phoneBatteryInfo.voltageText)
                            }
                            if (Timber.treeCount() > 0) {
                                Timber.e("......................................................................")
                            }
                        })
                        modernMonitorNotification.notificationManager.notify(
                            20170206,
                            modernMonitorNotification.builder.build()
                        )
                    }
                } else {
                    Timber.d(":::: showNotification -> notificationCompatHelper")
                    val compatMonitorNotification = notificationHelper.legacyMonitor
                    if (compatMonitorNotification != null) {
                        compatMonitorNotification.notificationManager.notify(
                            20170206, compatMonitorNotification.builder.build()
                        )
                        // The legacy path also passes the battery snapshot to updateNotification
                        // after posting; the modern path only posts the builder.
                        compatMonitorNotification.updateNotification(phoneBatteryInfo)
                    }
                }
                notificationHelper.updateContent(phoneBatteryInfo)
                if (!silentModeActive) {
                    stopSpeech()
                    speak(context.getResources().getString(R.string.voice_msg_charger_connected), false)
                }
                // Returning skips the shared update at the end, which already ran just above.
                return
            }
            "android.intent.action.ACTION_POWER_DISCONNECTED" -> {
                // The content is updated before any speech, so the notification reflects the
                // unplug even when silent mode blocks the message.
                notificationHelper.updateContent(phoneBatteryInfo)
                if (!silentModeActive) {
                    stopSpeech()
                    speak(context.getResources().getString(R.string.voice_msg_charger_disconnected), false)
                }
                return
            }
            "android.intent.action.BATTERY_LOW" -> {
                // Handled like BATTERY_OKAY: speech is cut off, the low message is spoken unless
                // silent, then the shared update runs.
                if (!silentModeActive) {
                    stopSpeech()
                    speak(context.getResources().getString(R.string.voice_msg_battery_low), false)
                }
            }
            "com.vp.mob.app.batteryvoicealert.action.SETTING_UPDATES" -> {
                // Returns without touching the notification; the settings were also read at the
                // top of this call.
                loadSettings()
                return
            }
            else -> return
        }
        // Reached only by the BATTERY_CHANGED, BATTERY_OKAY and BATTERY_LOW branches, including
        // change events whose level matched the stored one.
        notificationHelper.updateContent(phoneBatteryInfo)
    }

    /**
     * Only the current utterance is stopped and the flag cleared; a beep already playing is left
     * alone, and a null tts is skipped.
     */
    fun stopSpeech() {
        ttsPlayer.tts?.stop()
        ttsPlayer.isSpeaking = false
    }

    /**
     * With a normal ringer, beepAlertEnabled alone decides; in silent or vibrate mode,
     * ignoreProfileEnabled must also be on. For example, vibrate with beeps on and ignore-profile
     * off plays nothing. Unlike speak, exceptions here are not caught.
     */
    fun playBeep() {
        if (powerAlertEnabled) {
            val ringerMode = audioManager.ringerMode
            if (if (ringerMode != AudioManager.RINGER_MODE_SILENT && ringerMode != AudioManager.RINGER_MODE_VIBRATE) {
                    beepAlertEnabled
                } else {
                    beepAlertEnabled && ignoreProfileEnabled
                }
            ) {
                beepPlayer.playRawFile(R.raw.beep, false)
            }
        }
    }

    /**
     * Uses the same ringer gate as playBeep, with voiceAlertEnabled in place of the beep switch.
     * Any exception from the checks or from ttsPlayer.speak is logged and swallowed, so a speech
     * failure does not abort the handleAction branch that called it.
     */
    fun speak(text: String, isRepeat: Boolean) {
        try {
            if (powerAlertEnabled) {
                val ringerMode = audioManager.ringerMode
                if (if (ringerMode != AudioManager.RINGER_MODE_SILENT && ringerMode != AudioManager.RINGER_MODE_VIBRATE) {
                        voiceAlertEnabled
                    } else {
                        voiceAlertEnabled && ignoreProfileEnabled
                    }
                ) {
                    ttsPlayer.speak(text, isRepeat)
                }
            }
        } catch (e: Exception) {
            Log.e("MonitorTask", "speakTextToVoice: e:" + e.toString())
        }
    }
}
