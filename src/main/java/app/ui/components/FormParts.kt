package app.ui.components

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

// Parts of the feedback form and its sheet (app/list/FeedbackContent.kt), called with the caller's composer.

/** The system back press runs onBack while this is composed. */
fun BackPressHandler(onBack: Function0<*>, composer: Composer, changed: Int) {
    (backHandler as ComposableLambda).invoke(onBack, composer, changed)
}

private val backHandler: @Composable (Function0<*>) -> Unit = { onBack -> BackHandler { onBack() } }

/** The head of a bottom sheet (app.cards.MediaCards.sheetHeader). */
fun SheetHeader(composer: Composer, changed: Int) = app.cards.MediaCards.sheetHeader(composer, changed)

/** The scroll state of a form's column, remembered in composition. */
fun rememberLayoutState(composer: Composer): ScrollState = X.LayoutCalls.rememberScrollState(composer, 0)

/** The form's column scrolls with state. */
fun applyLayoutState(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)
