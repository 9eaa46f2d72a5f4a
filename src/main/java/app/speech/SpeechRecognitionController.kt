package app.speech

import android.content.Context
import android.content.Intent
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer

/**
 * The device's speech recognizer and the intent that starts it; the voice-language manager puts
 * the language and prompt extras on [recognizerIntent], the search screen stops and cancels
 * [recognizer] when it is cleared.
 */
class SpeechRecognitionController(context: Context) {
    val recognizer: SpeechRecognizer = SpeechRecognizer.createSpeechRecognizer(context)

    val recognizerIntent: Intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
}
