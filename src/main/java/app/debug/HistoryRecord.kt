package app.debug

import app.content.Episode

/**
 * Wraps one Episode that serves as a row of the subscription-history list.
 */
internal data class HistoryRecord(
    val value: Episode,
)
