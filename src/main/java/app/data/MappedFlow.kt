package app.data

import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each value of [source] by [kind]. Kind 0: a backend token update (the token is the signed-in
 * Firebase user's ID token) to that user's id; a removed token, or no signed-in user, gives null.
 * Kind 9: a consent state to the consent action it calls for (unknown: ask the SDK; required: show
 * the form; else the privacy options). [owner] is the data source the mapping runs for.
 */
class MappedFlow(
    private val kind: Int,
    private val source: Flow<*>,
    @Suppress("unused") private val owner: Any?,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { value ->
            collector.emit(
                when (kind) {
                    0 -> if (value == null) null else FirebaseAuth.getInstance().currentUser?.uid
                    9 -> when (value) {
                        app.consent.ConsentState.Initial -> app.account.RequestConsentUpdate
                        app.consent.ConsentState.Required -> app.account.ShowConsentForm
                        else -> app.account.ShowPrivacyOptions
                    }
                    else -> throw IllegalArgumentException("no flow mapping of kind $kind")
                }
            )
        }
    }
}
