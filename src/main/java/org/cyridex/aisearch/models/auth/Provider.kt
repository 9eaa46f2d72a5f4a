/*
 * Wraps a provider string as a distinct, inline-compiled type without validation.
 */
package org.cyridex.aisearch.models.auth

@JvmInline
value class Provider(val value: String)
