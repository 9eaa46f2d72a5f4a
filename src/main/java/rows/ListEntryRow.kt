/*
 * Renders one conversation history row by invoking a private composable lambda directly as a
 * ComposableLambda, passing on the caller's composer and changed flags. The lambda compares
 * selectedState's current value with the entry's id to choose the background. It sends taps
 * through onItem, cast to a two-argument function.
 */
package rows

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.R
import app.conversation2.ConversationUi
import app.ui.theme.LocalAppTypography
import app.ui.theme.LocalSpacing
import state.ListEntry

/**
 * One conversation row of the history's lazy list (app/ui4/LazyItemContent.kt), called with the
 * caller's composer: its title, text and time, marked when selectedState holds its id. A tap hands
 * (id, OPEN) to onItem, the delete button (id, DELETE). A divider follows every row but the last.
 */
fun ListEntryRow(
    modifier: Modifier,
    selectedState: MutableState<*>,
    isLast: Boolean,
    index: Int,
    entry: ListEntry,
    onItem: Function2<*, *, *>,
    composer: Composer,
    changed: Int,
) {
    (entryRow as ComposableLambda).invoke(modifier, selectedState, isLast, index, entry, onItem, composer, changed)
}

/**
 * The index argument is ignored. onItem must accept (id, action): the cast is unchecked, so a
 * mismatched function shows up only at the first tap or delete, not when the row is built. Reading
 * selectedState.value during composition makes the row recompose when the selection changes.
 */
@Suppress("UNCHECKED_CAST")
private val entryRow: @Composable (Modifier, MutableState<*>, Boolean, Int, ListEntry, Function2<*, *, *>) -> Unit =
    { modifier, selectedState, isLast, _, entry, onItem ->
        val click = onItem as (Any?, Any?) -> Any?
        val selected = selectedState.value == entry.id
        Column(modifier = modifier.fillMaxWidth()) {
            // Padding comes after background and clickable, so the tinted and tappable area
            // includes the margins.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(if (selected) MaterialTheme.colorScheme.secondaryContainer else Color.Transparent)
                    .clickable { click(entry.id, ConversationUi.Action.OPEN) }
                    .padding(horizontal = LocalSpacing.current.mediumMargin, vertical = LocalSpacing.current.smallMargin),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Weight 1 gives the text column the width that the delete button leaves, so long
                // titles are cut by maxLines instead of pushing the button off the row.
                Column(modifier = Modifier.weight(1f)) {
                    Text(entry.title.asString(), style = LocalAppTypography.current.titleStyle, maxLines = 1)
                    Text(entry.text.asString(), style = LocalAppTypography.current.body, maxLines = 2)
                    Text(entry.time.asString(), style = LocalAppTypography.current.itemLabel)
                }
                // The button sits inside the clickable row but handles its own taps, so a press
                // sends DELETE without also sending OPEN.
                IconButton(onClick = { click(entry.id, ConversationUi.Action.DELETE) }) {
                    Icon(Icons.Filled.Delete, contentDescription = stringResource(R.string.history_delete_item))
                }
            }
            if (!isLast) HorizontalDivider()
        }
    }
