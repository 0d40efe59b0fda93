/*
 * The TTS engine calls these methods as each utterance plays. Only onStart records text, and every
 * ending path (done, stopped or failed) clears isSpeaking.
 */
package app.voice

import android.speech.tts.UtteranceProgressListener

/**
 * Keeps the speaker's isSpeaking and lastText in step with what is playing. The speaker uses the
 * text itself as the utterance id.
 */
class ProgressListener(private val speaker: VoiceSpeaker) : UtteranceProgressListener() {

    override fun onStart(utteranceId: String) {
        // Because the id is the text, lastText holds what is now playing, and it keeps that value
        // after playback ends.
        speaker.lastText = utteranceId
        speaker.isSpeaking = true
    }

    override fun onDone(utteranceId: String) {
        speaker.isSpeaking = false
    }

    // QUEUE_FLUSH cuts off the playing utterance, which then ends here instead of in onDone.
    override fun onStop(utteranceId: String, interrupted: Boolean) {
        speaker.isSpeaking = false
    }

    @Deprecated("Deprecated in Java")
    override fun onError(utteranceId: String) {
        speaker.isSpeaking = false
    }
}
