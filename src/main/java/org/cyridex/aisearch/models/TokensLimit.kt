/*
 * Int wrapper for the limit stored in TokensData; no check here enforces it.
 */
package org.cyridex.aisearch.models

@JvmInline
value class TokensLimit(val value: Int)
