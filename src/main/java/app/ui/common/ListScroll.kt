package app.ui.common

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The system back handler (activity-compose's BackHandler): onBack runs while enabled. */
@Composable
fun BackPressHandler(enabled: Boolean, onBack: () -> Unit) = BackHandler(enabled, onBack)

/** The scroll state of a scrolling column, kept across recompositions. */
@Composable
fun rememberListScrollState(): ScrollState = rememberScrollState()

/** Scrolls the content vertically with [state]. */
fun Modifier.scrollWith(state: ScrollState): Modifier = verticalScroll(state)
