package org.cyridex.aisearch.models.hints

/**
 * Represents one page of hints in paginated collections.
 *
 * @property requestPage Requested page index for this payload.
 * @property items Hint items from this page.
 * @property totalCount Total item count, if available.
 */
data class HintsPage(
    val requestPage: Int,
    val items: List<Hint>,
    val totalCount: Int?,
)
