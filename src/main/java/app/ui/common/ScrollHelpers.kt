package app.ui.common

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// A scrolling column's state and modifier under the names the debug panel calls.

/** The scroll position of a column, kept across recompositions (rememberScrollState). */
@Composable
fun rememberListScrollState(): ScrollState = rememberScrollState()

/** Lets this content scroll vertically with [state] (verticalScroll). */
fun Modifier.scrollWith(state: ScrollState): Modifier = verticalScroll(state)
