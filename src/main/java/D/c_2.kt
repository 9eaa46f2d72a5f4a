package D

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.ui.Modifier

/** Window-insets paddings under their minified names. */
object c_2 {
    /** navigationBarsPadding. */
    @JvmStatic
    fun h(modifier: Modifier): Modifier = modifier.navigationBarsPadding()

    /** statusBarsPadding. */
    @JvmStatic
    fun i(modifier: Modifier): Modifier = modifier.statusBarsPadding()
}
