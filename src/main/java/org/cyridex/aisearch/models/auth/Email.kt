/*
 * Wraps an email string as a distinct type; the value is not checked.
 */
package org.cyridex.aisearch.models.auth

@JvmInline
value class Email(val value: String)
