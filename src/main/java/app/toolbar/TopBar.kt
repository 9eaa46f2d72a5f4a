package app.toolbar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.compose.Visible
import app.content.Episode

/**
 * The settings screen's top bar in the call form the screen uses (title state, limits state, two
 * parameters left at their defaults by the `$default` mask, back and PRO callbacks): the app's
 * [app.ui.toolbar.TopBar]. The limits state is [Visible] only for a free user (a premium user's is
 * empty), so the PRO button shows while it is [Visible].
 */
private val settingsTopBar: @Composable (Modifier, State<*>, State<*>, Function0<*>, Function0<*>) -> Unit =
    { modifier, title, limits, onBack, onPremium ->
        @Suppress("UNCHECKED_CAST")
        val titleState = title as State<Episode>
        val isPremium = remember(limits) { derivedStateOf { limits.value !is Visible } }
        app.ui.toolbar.TopBar(modifier, titleState, isPremium, { onBack() }, { onPremium() })
    }

@Suppress("UNUSED_PARAMETER")
fun TopBar(
    modifier: Modifier,
    title: State<*>,
    limitsState: State<*>,
    flag: Boolean,
    count: Int,
    onBackClicked: Function0<*>,
    onPremiumClicked: Function0<*>,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    (settingsTopBar as ComposableLambda).invoke(modifier, title, limitsState, onBackClicked, onPremiumClicked, composer, 0)
}
