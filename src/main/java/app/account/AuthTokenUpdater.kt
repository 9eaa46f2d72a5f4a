/*
 * Asks the home view model's remote auth manager to refresh the authorization token; the data
 * source must be an AuthRemoteDataSourceImpl or the cast throws.
 */
package app.account

class AuthTokenUpdater(
    private val viewModel: HomeViewModel,
) {
    suspend fun update() {
        (viewModel.authRepository.authRemoteDataSource as AuthRemoteDataSourceImpl).authRemoteManager.updateAuthorizationToken()
    }
}
