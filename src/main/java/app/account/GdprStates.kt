package app.account

import app.consent.ConsentState
import kotlinx.coroutines.flow.FlowCollector

/** The consent (GDPR) state of the interactor: the consent SDK's state, one to one (ResultMapper kind 0). */
typealias GdprState = ConsentState

/**
 * The consent form's state (ResultMapper's other kind maps the SDK's form status to it): still
 * required (pending), not needed (skipped, marked shown without a form) or answered (finished).
 */
sealed interface ConsentFormState {
    companion object {
        val Required: ConsentFormState get() = ConsentPending
        val Shown: ConsentFormState get() = ConsentSkipped
        val Completed: ConsentFormState get() = ConsentFinished
    }
}

data object ConsentFinished : ConsentFormState

data object ConsentSkipped : ConsentFormState

data object ConsentPending : ConsentFormState

/** Stores each mapped state in the interactor: kind 0 the GDPR state, any other kind the consent form's state. */
class GdprStateUpdater(
    private val owner: GdprInteractor,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> owner.gdprState.value = value as GdprState
            else -> owner.consentFormState.value = value as ConsentFormState
        }
    }
}
