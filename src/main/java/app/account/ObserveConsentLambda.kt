/*
 * Observes the Firebase auth state and runs a ConsentBranchLambda for each value; collectLatest
 * cancels a still-running branch as soon as a newer state arrives.
 */
package app.account

import app.common.FlowMapper
import app.auth.GoogleFirebaseAuthRepository
import kotlinx.coroutines.flow.collectLatest

class ObserveConsentLambda(private val owner: AuthTokenSyncer) {
    suspend operator fun invoke() {
        FlowMapper(
            (owner.firebaseAuthRepository as GoogleFirebaseAuthRepository).authState,
            16,
        ).collectLatest(ConsentBranchLambda(owner)::invoke)
    }
}
