/*
 * Int wrapper for token amounts, used for both balances in TokensData.
 */
package org.cyridex.aisearch.models

@JvmInline
value class TokensCount(val value: Int)
