package app.banner3

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import app.ui.theme.Dimens
import app.ui.theme.Shapes

/** The subscriptions history dialog's state (title and records), as the dialog content reads it. */
internal typealias HistoryScreenState = app.debug.HistoryScreenState

/** The padding around and inside the dialog. */
internal val Dimens.contentPadding: Dp get() = mediumMargin

/** The padding of the dialog's header row. */
internal val Dimens.headerPadding: Dp get() = smallMargin

/** The dialog surface's shape. */
internal val Shapes.dialog: Shape get() = corner16

/** One line per history record. */
internal fun LazyListScope.dialogItems(state: HistoryScreenState) {
    items(state.history) { record -> Text(record.value.asString()) }
}
