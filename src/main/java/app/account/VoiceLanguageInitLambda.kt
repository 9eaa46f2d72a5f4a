package app.account

import kotlinx.coroutines.CoroutineScope

/**
 * Keeps the voice-language list in step with the stored choice: the device-language item first
 * (enabled while no language is picked), then one item per language, enabled for the picked one.
 */
internal class VoiceLanguageInitLambda(
    private val manager: VoiceLanguageManager,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // HintsSaver steps each stored choice through FlowStepper kind 18, which builds the list.
        HintsSaver(manager).save()
    }
}

/** The voice-language interactor the screens inject (bound as ErrorEvent): VoiceLanguageManager. */
typealias VoiceLanguageInteractor = ErrorEvent
