/*
 * Draws one conversation as three stacked texts inside medium horizontal and small vertical
 * padding. ListEntryRow reaches the private entryRow lambda by casting it to ComposableLambda and
 * passing the composer along.
 */
package app.settings.list

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.ui.theme.LocalAppTypography
import app.ui.theme.LocalSpacing

/** A conversation of the list (state.ListEntry). */
typealias ListEntry = state.ListEntry

/** A conversation's row, called with the caller's composer: its title, its text and its time. */
object ListEntryViews {
    /**
     * changed is forwarded untouched, so the caller's flags for modifier and entry reach the
     * lambda as they were.
     */
    @JvmStatic
    fun ListEntryRow(modifier: Modifier, entry: ListEntry, composer: Composer, changed: Int) {
        (entryRow as ComposableLambda).invoke(modifier, entry, composer, changed)
    }
}

private val entryRow: @Composable (Modifier, ListEntry) -> Unit = { modifier, entry ->
    Column(modifier.padding(horizontal = LocalSpacing.current.mediumMargin, vertical = LocalSpacing.current.smallMargin)) {
        // Only the title uses body style; the text and the time below share captionStyle.
        Text(entry.title.asString(), style = LocalAppTypography.current.body)
        Text(entry.text.asString(), style = LocalAppTypography.current.captionStyle)
        Text(entry.time.asString(), style = LocalAppTypography.current.captionStyle)
    }
}
