package X

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasurePolicy
import app.ui.theme.Dimens
import app.ui.theme.GradientColors

// Library members app/list/VisibilityContent.kt calls, in the form a Kotlin caller holding a
// composer can reach (the originals are internal or composable).

/** ComposeUiNode.Companion's constructor and setters (H0.i_2), typed for Updater<ComposeUiNode>. */
@Suppress("UNCHECKED_CAST")
object ComposeUiNode {
    val Constructor: () -> Any? = H0.i_2.b as () -> Any?
    val SetMeasurePolicy: ComposeUiNode.(MeasurePolicy) -> Unit = H0.i_2.e as ComposeUiNode.(MeasurePolicy) -> Unit
    val SetResolvedCompositionLocals: ComposeUiNode.(CompositionLocalMap) -> Unit =
        H0.i_2.d as ComposeUiNode.(CompositionLocalMap) -> Unit
    val SetCompositeKeyHash: ComposeUiNode.(Int) -> Unit = H0.i_2.f as ComposeUiNode.(Int) -> Unit
    val SetModifier: ComposeUiNode.(Modifier) -> Unit = H0.i_2.c as ComposeUiNode.(Modifier) -> Unit
}

/** BoxKt.maybeCachedBoxMeasurePolicy (D.o_2.d). */
fun maybeCachedBoxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
    D.o_2.d(alignment, propagateMinConstraints)

/** LazyColumn in its compiled call form (e6.u0_2.b). */
fun LazyColumn(
    modifier: Modifier?, state: Any?, contentPadding: Any?, reverseLayout: Boolean, verticalArrangement: Any?,
    horizontalAlignment: Any?, flingBehavior: Any?, userScrollEnabled: Boolean, overscrollEffect: Any?,
    content: (Any?) -> Unit, composer: Composer, changed: Int, defaults: Int,
) = e6.u0_2.b(
    modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior,
    userScrollEnabled, overscrollEffect, content, composer, changed, defaults,
)

/** Spacer(modifier) in its compiled call form. */
fun Spacer(modifier: Modifier, composer: Composer, changed: Int) = LayoutCalls.spacer(modifier, composer, changed)

/** The side margin of a bar (app/list/VisibilityContent.kt), in dp. */
val Dimens.horizontalMargin: Float
    get() = mediumMargin.value

/** The panel gradient's colours (panelBackground) as a state. */
val GradientColors.colors: State<List<Color>>
    get() = derivedStateOf { panelBackground }
