package app.compose.helpers

import androidx.activity.compose.BackHandler
import androidx.activity.compose.PredictiveBackHandler
import androidx.compose.runtime.Composable

/**
 * Routes the system back to [onBackButtonClick] while this is in the composition. With
 * [interactive] the back gesture is followed as a predictive back (its progress is read to the
 * end, a cancelled gesture calls nothing); without it a plain back handler calls it.
 */
@Composable
fun ConversationButtonHolder(interactive: Boolean, onBackButtonClick: () -> Unit) {
    if (interactive) {
        PredictiveBackHandler { progress ->
            progress.collect { }
            onBackButtonClick()
        }
    } else {
        BackHandler(onBack = onBackButtonClick)
    }
}
