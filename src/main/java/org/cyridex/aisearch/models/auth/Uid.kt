/*
 * Wraps a uid string in its own type, with no checks on its content.
 */
package org.cyridex.aisearch.models.auth

@JvmInline
value class Uid(val value: String)
