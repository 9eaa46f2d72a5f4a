/*
 * The user is either a Guest or an Account, and in an Account only the provider is required.
 */
package org.cyridex.aisearch.models.auth

sealed interface AccountState {
    data class Account(
        val username: Username? = null,
        val firebaseName: FirebaseUsername? = null,
        val email: Email? = null,
        val provider: Provider,
        val avatarUrl: AvatarUrl? = null
    ) : AccountState

    data object Guest : AccountState
}
