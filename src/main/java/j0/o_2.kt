package j0

import androidx.compose.ui.Modifier

/** Modifier.Companion: [a] is the empty Modifier. */
object o_2 {
    @JvmField
    val a: Modifier = Modifier
}
