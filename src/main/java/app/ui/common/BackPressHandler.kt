package app.ui.common

import androidx.compose.runtime.Composable
import app.compose.helpers.ConversationButtonHolder

/** The back handler under the name the debug panel calls (see ConversationButtonHolder). */
@Composable
fun BackPressHandler(interactive: Boolean, onBack: () -> Unit) = ConversationButtonHolder(interactive, onBack)
