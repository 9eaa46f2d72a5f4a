/*
 * Wraps an exception as a LogoutResult, with equality and hashing delegated to that exception and
 * a custom "Error(...)" string form.
 */
package app.account

// Classes: [app.account.ErrorResult]
data class ErrorResult(val error: Exception) : LogoutResult {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorResult) return false
        return error == other.error
    }

    override fun hashCode(): Int = error.hashCode()
    override fun toString(): String { return "Error(error=$error)" }
}
