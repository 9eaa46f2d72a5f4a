/*
 * Serializable page of threads, carrying the items with total, page, size and page-count metadata.
 */
package org.cyridex.aisearch.api.response

import kotlinx.serialization.Serializable

@Serializable
data class ThreadsResponse(
    val items: List<ThreadDataResponse>,
    val total: Int,
    val page: Int,
    val size: Int,
    val pages: Int,
)
