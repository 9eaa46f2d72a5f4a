/*
 * Int wrapper for the frequency value that TokensData carries beside its limit.
 */
package org.cyridex.aisearch.models

@JvmInline
value class TokensFrequencyDay(val value: Int)
