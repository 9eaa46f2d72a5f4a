/*
 * Message and cause come from remoteMessage and remoteCause; code and errorBody are extra fields.
 */
package org.cyridex.aisearch.models.error

data class RemoteException(
    val code: Int,
    val remoteMessage: String? = null,
    val errorBody: String? = null,
    val remoteCause: Throwable? = null,
) : Exception(
    remoteMessage,
    remoteCause,
)
