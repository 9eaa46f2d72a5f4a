package app.speech

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.speech.RecognizerIntent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState

/** Starts the system speech recognizer with a given recognizer intent. */
class SpeechRecognizerLauncher(
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val onFailure: () -> Unit,
) {
    fun launch(intent: Intent) {
        try {
            launcher.launch(intent)
        } catch (e: ActivityNotFoundException) {
            // No recognizer is installed on the device.
            onFailure()
        }
    }
}

/**
 * The recognizer's first result goes to [onResult]. A cancelled recognition reports nothing; any
 * other result without text, or a device without a recognizer, goes to [onFailure].
 */
@Composable
fun rememberSpeechRecognizerLauncher(onResult: (String) -> Unit, onFailure: () -> Unit): SpeechRecognizerLauncher {
    val result = rememberUpdatedState(onResult)
    val failure = rememberUpdatedState(onFailure)
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
        if (activityResult.resultCode == Activity.RESULT_CANCELED) return@rememberLauncherForActivityResult
        val text = activityResult.data
            ?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            ?.firstOrNull()
        if (activityResult.resultCode == Activity.RESULT_OK && !text.isNullOrEmpty()) {
            result.value(text)
        } else {
            failure.value()
        }
    }
    return remember(launcher) { SpeechRecognizerLauncher(launcher) { failure.value() } }
}
