package app.speech

import android.content.Intent
import android.speech.RecognizerIntent

/**
 * Holds the speech-recognition request the voice-input screen launches; VoiceLanguageManager
 * writes the chosen language and prompt into it.
 */
class SpeechRecognitionController {
    val recognizerIntent: Intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
}
