/*
 * Lets callers invoke the DialogHost composable through a plain static method: the composable is
 * stored as a lambda and invoked with the navigator, composer and change flags the caller passes.
 */
package t2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.navigation.compose.DialogHost
import androidx.navigation.compose.DialogNavigator

/** navigation-compose's DialogHost (minified o_2.a) called with an explicit composer. */
object o_2 {
    private val host: @Composable (DialogNavigator) -> Unit = { DialogHost(it) }

    @JvmStatic
    fun a(dialogNavigator: DialogNavigator, composer: Composer, changed: Int) {
        (host as ComposableLambda).invoke(dialogNavigator, composer, changed)
    }
}
