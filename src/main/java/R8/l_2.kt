package R8

import androidx.compose.ui.graphics.GraphicsLayerScope
import app.scroll.SliderStateHolder

/**
 * A graphicsLayer block under R8's merged name, made with (target, kind) (kind 1 for the
 * pull-to-refresh indicator): it moves the indicator down to the pull state's position, so its
 * bottom edge sits at the pulled distance (translationY = position - height).
 */
class l_2(private val target: Any?, @JvmField val kind: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        val state = target as SliderStateHolder
        scope.translationY = state.positionState.floatValue - scope.size.height
    }
}
