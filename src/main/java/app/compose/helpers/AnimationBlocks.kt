package app.compose.helpers

import androidx.compose.animation.Crossfade
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import app.actions2.AnimationBlockUi
import app.content.Episode
import kotlinx.coroutines.delay

/**
 * SpacerComposables.renderAnimationBlock: the phrases of an answer still loading, one at a time,
 * each faded into the next after two seconds; after the last one the first comes again.
 */
@Composable
fun AnimationBlockPhrases(block: AnimationBlockUi) {
    val phrases = block.items
    if (phrases.isEmpty()) return
    var shown by remember(phrases) { mutableIntStateOf(0) }
    LaunchedEffect(phrases) {
        while (true) {
            delay(2000)
            shown = (shown + 1) % phrases.size
        }
    }
    Crossfade(targetState = phrases[shown % phrases.size], label = "phrases") { phrase ->
        Text(if (phrase is Episode) phrase.asString() else phrase.toString())
    }
}
