package androidx.datastore.preferences.protobuf

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The app's loading indicator under its minified name (the banner screen's cover while its pages load). */
@Composable
fun f(modifier: Modifier) {
    CircularProgressIndicator(modifier)
}
