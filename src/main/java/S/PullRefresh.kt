package S

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import app.scroll.SliderStateHolder
import kotlinx.coroutines.CoroutineScope

// Material's pull-to-refresh pieces under their minified names. The app keeps its own copy of the
// state (app.scroll.SliderStateHolder) and its steps; these names point at them.

/** PullRefreshDefaults: a = RefreshThreshold, b = RefreshingOffset, both in dp. */
object a_2 {
    @JvmField
    val a: Float = 80f

    @JvmField
    val b: Float = 56f
}

/** The pull-to-refresh state. */
typealias h_2 = SliderStateHolder

/** The state made from the scope, the (updated) onRefresh state, the offset and the threshold in px. */
@Suppress("UNCHECKED_CAST")
fun h_2(scope: CoroutineScope, onRefreshState: State<*>, refreshingOffset: Float, threshold: Float): SliderStateHolder =
    SliderStateHolder(scope, onRefreshState as State<() -> Unit>, refreshingOffset, threshold)

/** The side effect that syncs the state with refreshing, the threshold and the offset. */
internal typealias i_2 = app.scroll.SliderStateAction

/** The bound reference to the state's onRelease (kind 0 of the app's ProxyFunction). */
typealias c_2 = app.scroll.ProxyFunction

/** The nested scroll connection that feeds pulls to onPull and flings to onRelease. */
internal typealias e_2 = app.scroll.FlingSpeedConnection

/** b.a: the indicator's drawWithContent block, which clips it to the area below its top. */
internal object b_2 {
    val a: (ContentDrawScope) -> Unit get() = app.scroll.TransactionBlock
}
