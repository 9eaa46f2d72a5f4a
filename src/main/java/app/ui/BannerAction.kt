package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import app.actions.HintUi
import app.ui.theme.ColorScheme
import app.ui.theme.LocalAppShapes
import app.ui.theme.LocalSpacing

/** The hint colours of the scheme under the name the hint items read them by. */
val ColorScheme.hintString: List<Color> get() = hintsColors

/**
 * One hint: its text on a [color] chip. A tap (BannerPollingCoroutine: a release after fewer than
 * five pointer events) hands the hint's id and text to [action].
 */
@Composable
fun BannerAction(color: Color, item: HintUi, action: (String, String) -> Unit) {
    val spacing = LocalSpacing.current
    Text(
        text = item.text,
        modifier = Modifier
            .background(color, LocalAppShapes.current.cornerFull)
            .padding(horizontal = spacing.margin12, vertical = spacing.margin6)
            .pointerInput(item) {
                val polling = BannerPollingCoroutine(action, item)
                awaitPointerEventScope { with(polling) { run() } }
            },
    )
}
