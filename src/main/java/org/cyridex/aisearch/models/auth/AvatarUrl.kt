/*
 * Wraps an avatar URL string so it cannot be mixed with other strings.
 */
package org.cyridex.aisearch.models.auth

@JvmInline
value class AvatarUrl(val value: String)
