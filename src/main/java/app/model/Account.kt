/*
 * Account auth state: provider is required, other fields are nullable.
 */
package app.model

import android.net.Uri

data class Account(
    val username: String?,
    val email: String?,
    val provider: String,
    val avatarUrl: Uri?,
) : AuthState
