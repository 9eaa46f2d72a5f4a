package app.ui.toast

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.main.ToastMessageUi
import kotlinx.coroutines.delay
import tokens.ColorTokens

/**
 * Shows the message state holds in a box near the bottom of the screen, over everything else, for
 * the message's duration in milliseconds. A new message replaces the one shown and starts its own
 * time; null, or a state holding anything but a ToastMessageUi, shows nothing.
 */
@Composable
fun ToastHost(state: State<Any?>) {
    val message = state.value as? ToastMessageUi
    val shown = remember { mutableStateOf<ToastMessageUi?>(null) }
    LaunchedEffect(message) {
        shown.value = message
        if (message != null) {
            delay(message.duration.toLong())
            shown.value = null
        }
    }
    val current = shown.value ?: return
    Box(Modifier.fillMaxSize().systemBarsPadding().padding(bottom = 64.dp), contentAlignment = Alignment.BottomCenter) {
        Text(
            text = current.text,
            color = ColorTokens.OnPrimary,
            modifier = Modifier
                .background(ColorTokens.OnSurface.copy(alpha = 0.85f), RoundedCornerShape(16.dp))
                .padding(horizontal = 16.dp, vertical = 10.dp),
        )
    }
}
