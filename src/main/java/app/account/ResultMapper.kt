/*
 * Translates consent-manager values into this package's own types before forwarding them to the
 * wrapped source collector. Kind 0 maps ConsentState to GdprState, and any other kind maps
 * ConsentStatus to ConsentFormState, each entry to the one of the same name.
 */
package app.account

import app.consent.ConsentState
import app.consent.ConsentStatus
import kotlinx.coroutines.flow.FlowCollector

class ResultMapper(
    private val source: FlowCollector<Any?>,
    private val gate: GdprInteractor,
    private val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val state = value as ConsentState
                // This when has no else branch, so a new ConsentState entry stops compilation
                // until it is mapped here.
                val mapped = when (state) {
                    ConsentState.Initial -> GdprState.Initial
                    ConsentState.Required -> GdprState.Required
                    ConsentState.NotRequired -> GdprState.NotRequired
                }
                source.emit(mapped)
            }

            else -> {
                val event = value as ConsentStatus
                val mapped = when (event) {
                    ConsentStatus.Required -> ConsentFormState.Required
                    ConsentStatus.Shown -> ConsentFormState.Shown
                    ConsentStatus.Completed -> ConsentFormState.Completed
                }
                source.emit(mapped)
            }
        }
    }
}
