/*
 * Three outcomes of a Firebase auth step: cancelled, failed with its exception, or succeeded.
 */
package org.cyridex.aisearch.models.auth

sealed interface AuthFirebaseResult {
    data object Cancel : AuthFirebaseResult
    data class Failure(val exception: Exception) : AuthFirebaseResult
    data object Success : AuthFirebaseResult
}
