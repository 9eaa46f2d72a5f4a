/*
 * Wraps the account calls of IAccountRemoteManager as suspend functions that return Result. Each
 * call turns the manager's RemoteResult into a Result with unwrapResult, maps any payload to
 * AccountRemote, and then rewrites a failure. A RemoteException that carries a cause is replaced
 * by that cause, so callers see the lower-level error. Only the update call turns code 409 into
 * UsernameAlreadyTakenException.
 */
package app.remote

import app.remote.RemoteResults.unwrapResult
import org.cyridex.aisearch.api.managers.IAccountRemoteManager
import org.cyridex.aisearch.api.request.UpdateAccountRequest
import org.cyridex.aisearch.models.auth.AccountRemote
import org.cyridex.aisearch.models.auth.Username
import org.cyridex.aisearch.models.error.RemoteException
import org.cyridex.aisearch.models.error.UsernameAlreadyTakenException

class AccountRemoteSource(
    val remoteManager: IAccountRemoteManager,
) {
    suspend fun getAccount(): Result<AccountRemote> {
        return remoteManager.account()
            .unwrapResult()
            .map {
                // The response supplies only a username, so email and avatar are always null.
                AccountRemote(
                    username = Username(it.username),
                    email = null,
                    avatarUrl = null,
                )
            }
            .let { result ->
                // A remote error is reported through its underlying cause when it has one.
                val exception = result.exceptionOrNull()
                val cause = exception?.cause
                if (exception is RemoteException && cause != null) {
                    Result.failure(cause)
                } else {
                    result
                }
            }
    }

    /**
     * Sends only the username, so any email or avatar on the argument is dropped; the returned
     * AccountRemote is built from the username in the response.
     */
    suspend fun updateAccount(
        remote: AccountRemote,
    ): Result<AccountRemote> {
        val request = UpdateAccountRequest(
            username = remote.username.value,
        )

        return remoteManager.updateAccount(request = request)
            .unwrapResult()
            .map {
                AccountRemote(
                    username = Username(it.username),
                    email = null,
                    avatarUrl = null,
                )
            }
            .let { result ->
                val exception = result.exceptionOrNull()
                val cause = exception?.cause
                if (exception is RemoteException && cause != null) {
                    // This check runs only when the RemoteException has a cause, so a 409 without
                    // a cause comes back as the RemoteException itself, not as
                    // UsernameAlreadyTakenException.
                    if (exception.code.toInt() == 409) {
                        Result.failure(UsernameAlreadyTakenException())
                    } else {
                        Result.failure(cause)
                    }
                } else {
                    result
                }
            }
    }

    /**
     * Success carries Unit. Any failure that is not a RemoteException with a cause passes through
     * unchanged.
     */
    suspend fun deleteAccount(): Result<Unit> {
        return remoteManager.deleteAccount()
            .unwrapResult()
            .let { result ->
                val exception = result.exceptionOrNull()
                val cause = exception?.cause
                if (exception is RemoteException && cause != null) {
                    Result.failure(cause)
                } else {
                    result
                }
            }
    }
}
