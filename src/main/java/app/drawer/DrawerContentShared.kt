/*
 * Shows a modal drawer sheet with a single Cancel item, whose tap is passed to the caller's
 * callback.
 */
package app.drawer

import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.res.stringResource
import app.R

/**
 * The lambda is kept as a value so DrawerContentShared can cast it to ComposableLambda and invoke
 * it with an explicit composer and changed flags.
 */
private val drawerShared: @Composable ((Any?) -> Unit) -> Unit = { onAction ->
    ModalDrawerSheet {
        // The item is never marked as selected, and its tap always passes null.
        NavigationDrawerItem(label = { Text(stringResource(R.string.cancel)) }, selected = false, onClick = { onAction(null) })
    }
}

/** A drawer sheet whose one item hands its tap to [onAction] (with no value). */
fun DrawerContentShared(onAction: Function1<Any?, Any?>, composer: Composer, changed: Int) {
    (drawerShared as ComposableLambda).invoke(onAction, composer, changed)
}
