/*
 * Carries auth details: nullable name, email and avatar Uri, plus a required provider string.
 */
package org.cyridex.aisearch.models.auth

import android.net.Uri

data class AuthData(
    val name: String?,
    val email: String?,
    val provider: String,
    val avatarUrl: Uri?,
)
