package app.account

import app.consent.ConsentState
import app.consent.ConsentStatus
import kotlinx.coroutines.flow.FlowCollector

/** The consent (GDPR) state of the interactor: the consent SDK's state, one to one (ResultMapper kind 0). */
typealias GdprState = ConsentState

/** The consent form's state: the SDK's form status, one to one (ResultMapper's other kind). */
typealias ConsentFormState = ConsentStatus

/** Stores each mapped GDPR state in the interactor's [StartupStateHolder.gdprState] (kind 0, the only kind built). */
class GdprStateUpdater(
    private val owner: GdprInteractor,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        owner.gdprState.value = value as GdprState
    }
}
