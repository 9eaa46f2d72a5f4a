/*
 * Binds the Conversation destination's content to ConversationComposable, typed as a composable
 * with the animated scope as receiver.
 */
package app.conversation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.actions2.ConversationComposable

/** Content of the nav graph's Conversation destination. */
object ConversationComposables {
    /**
     * A direct reference, so calling screen runs ConversationComposable.
     */
    val screen: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = ConversationComposable
}
