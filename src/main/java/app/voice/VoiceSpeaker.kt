/*
 * Wraps the Android TextToSpeech engine so text is spoken on the music stream at a volume taken
 * from preferences. Building an instance starts the engine. Its asynchronous onInit callback then
 * marks the speaker ready, picks the device locale, attaches the progress listener and speaks a
 * ready message. Each speak call rereads the "volume_level" preference and sets the music stream
 * volume when no headset is connected. It then replaces any queued speech with the new text, using
 * the text as the utterance id.
 */
package app.voice

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.widget.Toast
import app.battery.theme.SynchronizedLazy
import app.util.isHeadsetConnected
import com.vp.mob.app.batteryvoicealert.R
import timber.log.Timber
import java.util.HashMap
import java.util.Locale

class VoiceSpeaker private constructor(val context: Context) : TextToSpeech.OnInitListener, TextToSpeech.OnUtteranceCompletedListener {
    var isReady: Boolean = false
    var isRepeat: Boolean = false
    var lastText: String = ""
    var isSpeaking: Boolean = false
    var tts: TextToSpeech? = null
    /**
     * The "volume_level" key read here defaults to the stream maximum when it has never been
     * stored.
     */
    val prefs: SharedPreferences = context.getSharedPreferences("com.vp.mob.app.batteryvoicealert", Context.MODE_PRIVATE)
    private val audioManager: AudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    val maxVolume: Int = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
    /**
     * This is only a starting value; speak rereads the preference, so a changed level takes effect
     * on the next call.
     */
    var volumeLevel: Int = prefs.getInt("volume_level", maxVolume)

    @SuppressLint("NewApi")
    val progressListener = ProgressListener(this)


    /**
     * The constructor is private, so instances come only through this companion, which builds one
     * from a Context with the lambda.
     */
    companion object : SynchronizedLazy<VoiceSpeaker, Context>({ VoiceSpeaker(it) })

    init {
        // Engine setup is asynchronous; isReady stays false until onInit reports success.
        tts = TextToSpeech(context, this)
    }


    fun speak(voiceText: String, isRepeat: Boolean) {
        Timber.v("speakTextToVoice : $voiceText" + "   isRepeat:" + isRepeat + "     isReady:" + isReady)

        volumeLevel = prefs.getInt("volume_level", maxVolume)
        // The call is skipped only when all three hold: speech is flagged as playing, the previous
        // call asked for repeat, and the text equals lastText.
        if (isSpeaking && this.isRepeat && voiceText == lastText) {
            Timber.d("=====> skipping to speak [" + voiceText + "] because it is already in play state.")
            return
        }
        // the stream volume is only forced when no headset is connected
        if (context.isHeadsetConnected())
        else
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volumeLevel, AudioManager.FLAG_PLAY_SOUND)
        // Calls made before a successful onInit are dropped, not queued. With QUEUE_FLUSH,
        // speaking "A" while "B" plays interrupts "B".
        if (isReady) {
            this.isRepeat = isRepeat
            // API 21 and later take a Bundle plus a separate utterance id; older versions use the
            // HashMap overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val ttsParams = Bundle()
                ttsParams.putString(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, voiceText)
                tts?.speak(voiceText, TextToSpeech.QUEUE_FLUSH, ttsParams, voiceText)
            } else {
                val ttsParams = HashMap<String, String>()
                ttsParams.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, voiceText)
                tts?.speak(voiceText, TextToSpeech.QUEUE_FLUSH, ttsParams)
            }
        }
    }

    override fun onUtteranceCompleted(voiceMessage: String) {
        Timber.d("...onUtteranceCompleted -> voiceMessage: " + voiceMessage)
    }

    override fun onInit(status: Int) {
        Timber.d("onInit() called with: status = [" + status + "]")
        if (status == TextToSpeech.SUCCESS) {
            // the stream volume is only forced when no headset is connected
            if (context.isHeadsetConnected())
            else
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volumeLevel, AudioManager.FLAG_PLAY_SOUND)
            // English is set first and then replaced by the device locale below. isReady is set
            // before that check, so speak still works when the locale is unsupported.
            tts!!.setLanguage(Locale.ENGLISH)
            isReady = true

            val locale = context.resources.configuration.locale
            Timber.d(" ===> language: " + locale.language + "        : " + context.resources.getString(R.string.setting_title_language))

            Timber.d("onInit() called with: status = [" + status + "]")
            val languageResult: Int = tts!!.setLanguage(locale)
            tts!!.setOnUtteranceProgressListener(progressListener)
            // An unsupported or missing-data locale gives a warning toast instead of the ready
            // message.
            if (languageResult == TextToSpeech.LANG_MISSING_DATA
                    || languageResult == TextToSpeech.LANG_NOT_SUPPORTED) {

                Timber.d(context.getString(R.string.warning_lang_not_supported))
                Toast.makeText(context, context.getString(R.string.warning_lang_not_supported), Toast.LENGTH_SHORT).show()
            } else {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    val ttsParams = Bundle()
                    // The ready message is routed explicitly to the music stream, the same stream
                    // whose volume is set above.
                    ttsParams.putString(TextToSpeech.Engine.KEY_PARAM_STREAM, AudioManager.STREAM_MUSIC.toString())
                    ttsParams.putString(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, context.resources.getString(R.string.tts_ready_voice_message_empty))
                    tts!!.speak(context.resources.getString(R.string.tts_ready_voice_message_empty), TextToSpeech.QUEUE_FLUSH, ttsParams, context.resources.getString(R.string.tts_ready_voice_message_empty))
                } else {
                    val ttsParams = HashMap<String, String>()
                    ttsParams.put(TextToSpeech.Engine.KEY_PARAM_STREAM, AudioManager.STREAM_MUSIC.toString())
                    ttsParams.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, context.resources.getString(R.string.tts_ready_voice_message_empty))
                    tts!!.speak(context.resources.getString(R.string.tts_ready_voice_message_empty), TextToSpeech.QUEUE_FLUSH, ttsParams)
                }

            }
        } else {
            // On failure isReady stays false, so every later speak call does nothing.
            Timber.d("Initilization Failed!")
        }
    }

}
