/*
 * Plays one raw sound resource at a time and builds a new MediaPlayer for each request. Each
 * playRawFile call rereads the stored volume and frees the current player. It then creates a
 * player for the resource and, when no headset is connected, sets the music stream to that volume
 * before starting. The object is its own prepared, completion and error listener, so its callbacks
 * only log. A failed play leaves a blank player in the field for the next call.
 */
package app.audio

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.PowerManager
import app.battery.theme.SynchronizedLazy
import app.util.isHeadsetConnected
import timber.log.Timber

class RawAudioPlayer internal constructor(private val context: Context)
    : MediaPlayer.OnCompletionListener,
    MediaPlayer.OnPreparedListener,
    MediaPlayer.OnErrorListener
{
    // This player is replaced on the first playRawFile call, so the listeners set in init only
    // cover it until then.
    var mediaPlayer = MediaPlayer()
    // The constructor is internal, for NotificationServiceFactory. Instances come only through the companion.
    companion object : SynchronizedLazy<RawAudioPlayer, Context>(NotificationServiceFactory.instance)
    // VolumeViewModel reads the same preferences file and the same "volume_level" key, so the
    // level shown there is the one applied here.
    val prefs = context.getSharedPreferences("com.vp.mob.app.batteryvoicealert", Context.MODE_PRIVATE)
    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
    // With nothing stored, the level is the stream maximum. If that maximum is 15, playback sets
    // the music stream to 15.
    var volume = prefs.getInt("volume_level", maxVolume)

    init
    {
        mediaPlayer.setOnPreparedListener(this)
        mediaPlayer.setOnCompletionListener(this)
        mediaPlayer.setOnErrorListener(this)
    }
    fun playRawFile(fileId: Int, looping: Boolean)
    {
        // The level is reread on every call, so a value saved after construction still takes
        // effect.
        volume = prefs.getInt("volume_level", maxVolume)
        try
        {
            if (mediaPlayer != null)
            {
                mediaPlayer.stop()
                mediaPlayer.reset()
                mediaPlayer.release()
                System.gc()
            }
            // MediaPlayer.create returns a player that is already prepared, so start can follow
            // without waiting for onPrepared.
            mediaPlayer = MediaPlayer.create(context, fileId)
            mediaPlayer.isLooping = looping
            Timber.w("AudioManager.STREAM_MUSIC : [Max Volume : $volume]")
            // The music stream volume is forced only on the speaker; with headphones the user's
            // current volume is kept.
            if (!context.isHeadsetConnected())
            {
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, AudioManager.FLAG_PLAY_SOUND)
            }
            // Listeners belong to each player object, so every new player must be registered
            // again.
            mediaPlayer.setOnPreparedListener(this)
            mediaPlayer.setOnCompletionListener(this)
            mediaPlayer.setOnErrorListener(this)
            mediaPlayer.setWakeMode(context,PowerManager.PARTIAL_WAKE_LOCK)
            mediaPlayer.start()
        }catch (e: Exception){
            Timber.d("playRawAudioFile -> Exception: e: $e")
            // The player kept here may be the one released above: it is freed, and a fresh one
            // stands in for the next play, as at construction.
            mediaPlayer.release()
            mediaPlayer = MediaPlayer()
        }
    }
    override fun onCompletion(mp: MediaPlayer) {Timber.v("onCompletion :" + mp)}
    override fun onPrepared(mp: MediaPlayer) {}
    // Returning false leaves the error unhandled, so MediaPlayer then calls onCompletion as well.
    override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        Timber.d("onError : " + what + "  " + extra)
        return false
    }

}
