/*
 * Wraps an auth token string in its own type, kept unboxed where possible by @JvmInline.
 */
package org.cyridex.aisearch.models.auth

@JvmInline
value class AuthToken(val value: String)
