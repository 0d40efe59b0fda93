/*
 * Loads the alert switches and the volume level from preferences into LiveData once, when the view
 * model is constructed, and publishes the id of each clicked view. The class itself never writes
 * these values back. Later changes to stored preferences reach observers only if something sets
 * them on this LiveData.
 */
package app.home.toolbar

import android.app.Application
import android.content.Context
import android.media.AudioManager
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import timber.log.Timber

class VolumeViewModel(application: Application) : AndroidViewModel(application)
{
    val prefs = application.getSharedPreferences("com.vp.mob.app.batteryvoicealert", Context.MODE_PRIVATE)
    private val audioManager = application.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    /**
     * This is the same fallback RawAudioPlayer uses for "volume_level", so both agree when nothing
     * is stored.
     */
    private val streamMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
    /**
     * setValue always dispatches, so clicking the same view twice notifies observers twice.
     */
    val clickedId = MutableLiveData<Int>()
    val switchPower = MutableLiveData<Boolean>()
    val switchIgnoreProfile = MutableLiveData<Boolean>()
    val switchBeepAlert = MutableLiveData<Boolean>()
    val switchVoiceAlert = MutableLiveData<Boolean>()
    val volumeLevel = MutableLiveData<Int>()

    init
    {
        // Every switch reads as on when it has never been stored.
        switchPower.value = prefs.getBoolean("switch_power", true)
        switchIgnoreProfile.value = prefs.getBoolean("switch_ignore_profile", true)
        switchBeepAlert.value = prefs.getBoolean("switch_beep_alert", true)
        switchVoiceAlert.value = prefs.getBoolean("switch_voice_alert", true)
        // setValue must run on the main thread, so this view model has to be created there.
        volumeLevel.value = prefs.getInt("volume_level", streamMaxVolume)
        Timber.d("streamMusicMaxVolume : $streamMaxVolume")
        Timber.d("volumeLevel : ${volumeLevel.value}")
        Timber.d("switchPower : ${switchPower.value}")
        Timber.d("switchIgnoreProfile : ${switchIgnoreProfile.value}")
        Timber.d("switchBeepAlert : ${switchBeepAlert.value}")
        Timber.d("switchVoiceAlert : ${switchVoiceAlert.value}")
    }
    fun onViewClicked(view: View) {clickedId.value = view.id; Timber.d("onClick: ${view.id}")}
}
