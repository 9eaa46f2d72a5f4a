/*
 * Renders a banner row in a position-cycled hint color while a clock state advances every 300 ms.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import app.actions.HintUi
import app.ui.theme.AppTheme

class BannerListItem(
    private val count: Int,
    private val action: (String, String) -> Unit,
) {
    @Composable
    operator fun invoke(
        index: Int,
        selected: String,
        item: HintUi,
    ) {
        // Each tick change restarts the keyed effect, which bumps tick again, forming an endless
        // 300 ms loop.
        val clock = remember { mutableLongStateOf(0L) }
        val tick by clock
        LaunchedEffect(tick) {
            TimerTickCoroutine(clock).run()
        }
        val hints = AppTheme.LocalColors.current.hintString
        // Colors cycle by position: index 7 with count 3 uses hints[1]; a count of zero throws.
        val color = hints[index % count]
        BannerAction(color, item, action)
    }
}
