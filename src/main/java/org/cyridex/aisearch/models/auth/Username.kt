/*
 * Wraps a username string; separate from FirebaseUsername, so neither passes as the other.
 */
package org.cyridex.aisearch.models.auth

@JvmInline
value class Username(val value: String)
