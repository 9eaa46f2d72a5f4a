/*
 * Routes each auth-state value: true reconciles the auth token, false syncs it.
 */
package app.account

class ConsentBranchLambda(private val owner: AuthTokenSyncer) {
    suspend operator fun invoke(consent: Boolean) {
        if (consent) {
            owner.reconcileAuthToken()
        } else {
            owner.syncAuthToken()
        }
    }
}
