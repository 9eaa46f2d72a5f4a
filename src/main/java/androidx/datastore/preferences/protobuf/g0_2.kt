package androidx.datastore.preferences.protobuf

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** App composables merged under one minified name (not DataStore). */
object g0_2 {
    /** The loading indicator in the given colour, shown while an image loads. */
    @Composable
    fun f(modifier: Modifier, color: Color) {
        CircularProgressIndicator(modifier = modifier, color = color)
    }
}
