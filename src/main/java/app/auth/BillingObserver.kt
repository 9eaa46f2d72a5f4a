package app.auth

import app.account.FlowMapper

class BillingObserver(private val store: BillingStore) {

    suspend fun observe() {
        // Suspends until billingFlow completes, occupying the calling coroutine meanwhile.
        store.appState
            .billingFlow
            .collect(
                FlowMapper(store::onBillingToken, 29)
            )
    }
}
