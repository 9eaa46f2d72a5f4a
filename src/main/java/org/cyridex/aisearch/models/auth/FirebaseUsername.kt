/*
 * Wraps a username string in a type kept apart from Username.
 */
package org.cyridex.aisearch.models.auth

@JvmInline
value class FirebaseUsername(val value: String)
