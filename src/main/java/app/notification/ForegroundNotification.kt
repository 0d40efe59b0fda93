/*
 * Keeps an ongoing notification for a service, using the compat builder and a fixed drawable as
 * small icon. The constructor sets up the tap target and, on Android O and later, the
 * low-importance channel. If the foreground_service preference allows, it then posts the
 * notification and promotes the service to the foreground. Before O nothing is posted until
 * updateNotification is called, and each update rebuilds a coloured HTML title from
 * PhoneBatteryInfo and reposts under the same id. The channel id and notification id match
 * BatteryNotification's, so posts from either class replace each other.
 */
package app.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.BatteryManager.BATTERY_PLUGGED_AC
import android.os.BatteryManager.BATTERY_PLUGGED_USB
import android.os.BatteryManager.BATTERY_PLUGGED_WIRELESS
import android.os.Build
import android.text.Html
import androidx.core.app.NotificationCompat
import app.battery.PhoneBatteryInfo
import com.vp.mob.app.SplashActivity
import com.vp.mob.app.batteryvoicealert.R
import util.log.Logger.log

/**
 * Unlike BatteryNotification, construction takes no battery reading, so the first post shows only
 * the app name until an update arrives.
 */
class ForegroundNotification(val service: Service) {

    private val context:Context = service
    var builder:NotificationCompat.Builder
    var notificationManager: NotificationManager

    init {
        val intent = Intent(context, SplashActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // FLAG_UPDATE_CURRENT reuses the PendingIntent for this request code, so tapping opens
        // SplashActivity in a new task.
        val pendingIntent = PendingIntent.getActivity(context, 3389, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        // The channel-id constructor is used from O, where a channel is required; older systems
        // have no channels.
        builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) NotificationCompat.Builder(context, "BATTERY_VOICE_ALERT") else NotificationCompat.Builder(context)
        builder.setContentTitle(service.resources.getString(R.string.app_name))
        builder.setSmallIcon(R.drawable.battery_64)
        builder.setAutoCancel(false)
        builder.setOngoing(true)
        builder.setContentIntent(pendingIntent)
        notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // If the channel already exists, the system keeps its current importance, light and
            // vibration settings, so changes here reach only devices where it does not exist yet.
            val channel = NotificationChannel("BATTERY_VOICE_ALERT", "Battery Voice Alert", NotificationManager.IMPORTANCE_LOW)
            channel.description = service.resources.getString(R.string.app_name)
            channel.enableLights(true)
            channel.setShowBadge(true)
            channel.lightColor = Color.RED
            channel.enableVibration(true)
            // Durations are in milliseconds. The first value is the wait before vibrating, then on
            // and off times alternate: wait 100, vibrate 200, pause 300, vibrate 400, and so on.
            channel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
            builder.setChannelId("BATTERY_VOICE_ALERT")
            notificationManager.createNotificationChannel(channel)
        }
        builder.setAutoCancel(false)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val preferences = context.getSharedPreferences("com.vp.mob.app.batteryvoicealert", Context.MODE_PRIVATE)
            // Defaults to true, so foreground mode stays on unless false was stored under
            // foreground_service.
            val foregroundServiceEnabled=preferences.getBoolean("foreground_service", true)
            if (foregroundServiceEnabled) {
                log(":::: startForeground -----> Enabled")
                // notify and startForeground use the same id, so they share one notification entry
                // that updateNotification later replaces.
                notificationManager.notify(20170206, builder.build())
                service.startForeground(20170206, builder.build())
            }else{
                log(":::: startForeground -----> Not Enabled")
            }
        }

    }

    /**
     * Builds the title from batInfo in one of two layouts and reposts it. Plugged values AC, USB
     * and wireless add plugged and status texts after the percentage. Any other value shows
     * percentage, health, temperature, technology and voltage. Each value sits in its own coloured
     * font tag, separated by " | " segments in #900C3F, and the text ends with a literal "V".
     */
    fun updateNotification(batInfo: PhoneBatteryInfo) {

        var styleInfo = StringBuilder()
        // Not charging: percent, health, temperature, technology and voltage only
        if (batInfo.plugged != BATTERY_PLUGGED_AC && batInfo.plugged != BATTERY_PLUGGED_USB && batInfo.plugged != BATTERY_PLUGGED_WIRELESS) {
            styleInfo.append("<font color=")
                .append("#06086A")
                .append(" font-weight: bold>")
                .append(batInfo.percentText).append("</font> ")
                .append("<font color=")
                .append("#900C3F")
                .append(" font-weight: lighter>")
                .append(" | ").append("</font>")
                .append("<font color=")
                .append("#066A06")
                .append(" font-weight: lighter>")
                .append(batInfo.healthText).append("</font>")
                .append("<font color=")
                .append("#900C3F")
                .append(" font-weight: lighter>")
                .append(" | ").append("</font>")
                .append("<font color=")
                .append("#06086A")
                .append(" font-weight: lighter>")
                .append(" ")
                .append(batInfo.temperatureText).append("</font>")
                .append("<font color=")
                .append("#900C3F")
                .append(" font-weight: lighter>")
                .append(" | ").append("</font>")
                .append("<font color=")
                .append("#066A06")
                .append(" font-weight: lighter>")
                .append(" ")
                .append(batInfo.technologyText).append("</font>")
                .append("<font color=")
                .append("#900C3F")
                .append(" font-weight: lighter>")
                .append(" | ").append("</font>")
                .append("<font color=")
                .append("#06086A")
                .append(" font-weight: 100>")
                .append(" ")
                .append(batInfo.voltageText).append("</font>")
                .append("<font color=")
                .append("#06086A")
                .append(" font-weight: lighter>")
                .append("V")
                .append("</font>")
        }else{
            // Starts from an empty builder; this layout matches the one above apart from
            // pluggedText and statusText after the percentage.
            styleInfo = StringBuilder()
            styleInfo.append("<font color=")
                .append("#06086A")
                .append(" font-weight: bold>")
                .append(batInfo.percentText).append("</font> ")
                .append("<font color=")
                .append("#900C3F")
                .append(" font-weight: lighter>")
                .append(" | ").append("</font>")
                .append("<font color=")
                .append("#066A06")
                .append(" font-weight: lighter>")
                .append(" ")
                .append(batInfo.pluggedText).append("</font>")
                .append("<font color=")
                .append("#066A06")
                .append(" font-weight: 100>")
                .append(" ")
                .append(batInfo.statusText).append("</font>")
                .append("<font color=")
                .append("#900C3F")
                .append(" font-weight: lighter>")
                .append(" | ").append("</font>")
                .append("<font color=")
                .append("#06086A")
                .append(" font-weight: lighter>")
                .append(batInfo.healthText).append("</font>")
                .append("<font color=")
                .append("#900C3F")
                .append(" font-weight: lighter>")
                .append(" | ").append("</font>")
                .append("<font color=")
                .append("#066A06")
                .append(" font-weight: lighter>")
                .append(" ")
                .append(batInfo.temperatureText).append("</font>")
                .append("<font color=")
                .append("#900C3F")
                .append(" font-weight: lighter>")
                .append(" | ").append("</font>")
                .append("<font color=")
                .append("#06086A")
                .append(" font-weight: lighter>")
                .append(" ")
                .append(batInfo.technologyText).append("</font>")
                .append("<font color=")
                .append("#900C3F")
                .append(" font-weight: lighter>")
                .append(" | ").append("</font>")
                .append("<font color=")
                .append("#066A06")
                .append(" font-weight: 100>")
                .append(" ")
                .append(batInfo.voltageText).append("</font>")
                .append("<font color=")
                .append("#066A06")
                .append(" font-weight: lighter>")
                .append("V")
                .append("</font>")
        }
        var titleMsg=styleInfo.toString()
        log("===========> titleMsg : $titleMsg")
        log("===========> contentMsg : ")

        // FROM_HTML_MODE_LEGACY needs API 24; below that, the one-argument fromHtml parses the
        // same legacy way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.setContentTitle(Html.fromHtml(titleMsg, Html.FROM_HTML_MODE_LEGACY))
        }else{
            builder.setContentTitle(Html.fromHtml(titleMsg))
        }
        // The small icon is not touched here, so it stays the static drawable; only the count
        // follows the percentage.
        builder.setNumber(batInfo.percent)
        builder.setTicker(batInfo.toString())
        // Priority applies on systems before O; from O the channel's importance decides how the
        // notification is shown.
        builder.setPriority(NotificationCompat.PRIORITY_MAX)
        // Reposting under the constructor's id replaces the existing notification rather than
        // adding another.
        notificationManager.notify(20170206, builder.build())
    }
}
