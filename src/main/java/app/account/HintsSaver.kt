/*
 * Collects the voice language repository's delegate flow into a FlowStepper built with 18 and this
 * voice language manager.
 */
package app.account

internal class HintsSaver(
    private val viewModel: VoiceLanguageManager,
) {
    suspend fun save() {
        viewModel.voiceLangRepository.delegate.collect(
            FlowStepper(
                18,
                o9.C_2.a,
                viewModel,
            ),
        )
    }
}
