package app.account

import kotlinx.coroutines.flow.Flow

/** The premium interactor the limits view model reads: true while the user is premium. */
interface PremiumFlowSource : AuthEvent {
    val premiumStateFlow: Flow<Boolean>
}
