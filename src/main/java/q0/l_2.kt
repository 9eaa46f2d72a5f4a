package q0

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** ui-graphics' merged static members under their minified name: [a] is RectangleShape. */
object l_2 {
    @JvmField
    val a: Shape = RectangleShape
}
