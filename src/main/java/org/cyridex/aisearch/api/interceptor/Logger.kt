/*
 * Single-method interface for writing one log message; TaggedLogger implements it.
 */
package org.cyridex.aisearch.api.interceptor

fun interface Logger {
    fun log(message: String)
}
