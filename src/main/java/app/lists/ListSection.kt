/*
 * Draws the given items as full-width text rows in a column, in list order. Each row is clickable
 * and padded with the theme's spacing.
 */
package app.lists

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.theme.LocalSpacing

/** A section of list rows: each item's text in order; a tap hands the item to [onItemClick]. */
@Composable
@Suppress("UNCHECKED_CAST")
fun ListSection(items: ArrayList<*>, onItemClick: Function1<*, *>) {
    val spacing = LocalSpacing.current
    Column(modifier = Modifier.fillMaxWidth()) {
        // An empty list gives an empty column. Each row's click passes that row's item itself, not
        // its index.
        items.forEach { item ->
            Text(
                item.toString(),
                modifier = Modifier.fillMaxWidth().clickable { (onItemClick as (Any?) -> Any?)(item) }
                    .padding(horizontal = spacing.mediumMargin, vertical = spacing.smallMargin),
            )
        }
    }
}
