/*
 * Shows the app's ongoing battery status notification, with the charge percentage drawn into a
 * bitmap that serves as the small icon. Construction reads the current battery state once from the
 * sticky ACTION_BATTERY_CHANGED broadcast. It then sets up the builder and the tap target, and on
 * Android O and later it creates the channel and may promote the service to the foreground. It
 * always finishes by posting a first full update. After that, callers pass fresh PhoneBatteryInfo
 * to updateNotification, which rebuilds the coloured HTML title, redraws the icon into the shared
 * bitmap and reposts under the same notification id, replacing the previous one.
 */
package app.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Icon
import android.os.BatteryManager.BATTERY_PLUGGED_AC
import android.os.BatteryManager.BATTERY_PLUGGED_USB
import android.os.BatteryManager.BATTERY_PLUGGED_WIRELESS
import android.os.Build
import android.text.Html
import app.battery.PhoneBatteryInfo
import com.vp.mob.app.SplashActivity
import com.vp.mob.app.batteryvoicealert.R
import util.log.Logger.log

/**
 * Owned by a running Service. The builder and manager are kept as fields so each update changes
 * and reposts one notification rather than creating another.
 */
class BatteryNotification(val service: Service) {

    /**
     * One 192 by 96 ARGB bitmap is reused for every icon; createBatteryIcon clears it before
     * drawing, so old digits never show through.
     */
    private val iconBitmap = Bitmap.createBitmap(192, 96, Bitmap.Config.ARGB_8888)
    private val context: Context = service
    var builder: Notification.Builder
    var notificationManager: NotificationManager

    init {
        // Passing a null receiver registers nothing and only returns the last sticky battery
        // broadcast; the !! makes construction throw if no such broadcast is available.
        val statusIntent = service.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        val batInfo = PhoneBatteryInfo(service, statusIntent!!)
        val intent = Intent(context, SplashActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // FLAG_UPDATE_CURRENT keeps a single PendingIntent for this request code and refreshes it,
        // so tapping the notification opens SplashActivity in a new task.
        val pendingIntent = PendingIntent.getActivity(context, 3389, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        // From Android O a notification must name a channel, so the builder gets the same channel
        // id that the channel created below registers.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = Notification.Builder(context, "BATTERY_VOICE_ALERT")
        } else {
            builder = Notification.Builder(context)
        }
        // Initial content is the app name as title, a static drawable as small icon, ongoing and
        // not auto-cancelled, with the charge percentage as the count.
        builder.setContentTitle(service.resources.getString(R.string.app_name))
            .setSmallIcon(R.drawable.battery_64)
            .setAutoCancel(false)
            .setOngoing(true)
            .setNumber(batInfo.percent)
            .setContentIntent(pendingIntent)
        notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Low importance keeps the status notification silent; if a channel with this id
            // already exists, the system keeps the settings it already has.
            val channel = NotificationChannel("BATTERY_VOICE_ALERT", "Battery Voice Alert", NotificationManager.IMPORTANCE_LOW)
            channel.setShowBadge(true)
            channel.enableLights(true)
            channel.lightColor = Color.RED
            channel.enableVibration(true)
            builder.setChannelId("BATTERY_VOICE_ALERT")
            notificationManager.createNotificationChannel(channel)
            // Replaces the static drawable with the percentage rendered into iconBitmap before the
            // first post.
            builder.setSmallIcon(createBatteryIcon(iconBitmap, batInfo.percent.toString(), "%"))
            val preferences = context.getSharedPreferences("com.vp.mob.app.batteryvoicealert", Context.MODE_PRIVATE)
            // The preference defaults to true, so foreground mode is on unless false was stored
            // under foreground_service.
            val foregroundServiceEnabled=preferences.getBoolean("foreground_service", true)
            if (foregroundServiceEnabled) {
                log(":::: startForeground -----> Enabled")
                // notify, startForeground and every later update use the same id, so all of them
                // address one notification entry.
                notificationManager.notify(20170206, builder.build())
                service.startForeground(20170206, builder.build())
            }else{
                log(":::: startForeground -----> Not Enabled")
            }
        } else {
            // Below O the service is not promoted to the foreground here, though
            // updateNotification below still posts the notification.
            log(":::: Error : startForeground -----> Not Enabled")
        }
        // Runs last whichever branch ran above, so the posted notification carries the full HTML
        // title and the drawn icon.
        updateNotification(batInfo)
    }

    /**
     * Rebuilds the title from batInfo and reposts it under the shared id. Plugged values AC, USB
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
            // Starts from an empty builder again; this charging layout matches the one above apart
            // from pluggedText and statusText inserted after the percentage.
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

        // FROM_HTML_MODE_LEGACY needs API 24, so older devices use the one-argument fromHtml,
        // which parses in the same legacy way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.setContentTitle(Html.fromHtml(titleMsg, Html.FROM_HTML_MODE_LEGACY))
        }else{
            builder.setContentTitle(Html.fromHtml(titleMsg))
        }
        // Redrawing into the same bitmap on each update keeps the small icon in step with the
        // current percentage.
        builder.setSmallIcon(createBatteryIcon(iconBitmap, batInfo.percent.toString(), "%"))
        builder.setNumber(batInfo.percent)
        builder.setTicker(batInfo.toString())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The badge icon type exists only from O, hence the guard.
            builder.setBadgeIconType(Notification.BADGE_ICON_LARGE)
        }
        // Posting with the id used in the constructor replaces the existing notification instead
        // of adding another.
        notificationManager.notify(20170206, builder.build())
    }

    /**
     * Draws text followed by symbol onto bitmap in red bold condensed type and wraps the bitmap as
     * an Icon. For example, "85" and "%" become "85%". The caller's bitmap is overwritten on every
     * call.
     */
    fun createBatteryIcon(bitmap: Bitmap, text: String, symbol: String): Icon {
        val canvas = Canvas(bitmap)
        // CLEAR mode sets every pixel to transparent, wiping the previous percentage before
        // drawing.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        val paintText = Paint()
        paintText.color = Color.WHITE
        paintText.isAntiAlias = true
        paintText.textSize = 65F
        paintText.textAlign = Paint.Align.CENTER
        paintText.typeface = Typeface.create("sans-serif-condensed", Typeface.BOLD)
        val paintLevel = Paint()
        paintLevel.color = Color.WHITE
        paintLevel.isAntiAlias = true
        paintLevel.textSize = 65F
        paintLevel.textAlign = Paint.Align.CENTER
        paintLevel.typeface = Typeface.create("sans-serif-condensed", Typeface.BOLD)
        paintLevel.typeface = Typeface.DEFAULT_BOLD
        val paintSymbol = Paint()
        paintSymbol.style = Paint.Style.FILL
        paintSymbol.color = Color.RED
        paintSymbol.textSize = 100F
        paintSymbol.isAntiAlias = true
        paintSymbol.typeface = Typeface.DEFAULT_BOLD
        paintSymbol.typeface = Typeface.create("sans-serif-condensed", Typeface.BOLD)
        // paintSymbol draws the text and keeps the default left alignment, so the text starts at
        // the bitmap's left edge at size 100.
        val xPos = 0F
        // Vertically centre the text baseline in the bitmap
        val yPos = (canvas.height / 2).toFloat() - (paintSymbol.descent() + paintSymbol.ascent()) / 2
        canvas.drawText(text + symbol, xPos, yPos, paintSymbol)
        return Icon.createWithBitmap(bitmap)
    }
}
