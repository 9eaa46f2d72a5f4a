/*
 * Wraps a count of search requests so it is not mixed up with plain Ints.
 */
package org.cyridex.aisearch.models.conversation

@JvmInline
value class SearchRequestsCount(val value: Int)
