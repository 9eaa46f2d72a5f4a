package t2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/** ComposeNavigator.Destination under its minified name. */
typealias h_2 = androidx.navigation.compose.ComposeNavigator.Destination

/**
 * navigation-compose's BackStackEntryIdViewModel (internal to the library) over the entry's
 * SavedStateHandle, under its minified name.
 */
fun a_2(handle: SavedStateHandle): ViewModel =
    Class.forName("androidx.navigation.compose.BackStackEntryIdViewModel")
        .getConstructor(SavedStateHandle::class.java)
        .newInstance(handle) as ViewModel

/** The ComposeNavigator NavHost hands its entries to. */
typealias i_2 = androidx.navigation.compose.ComposeNavigator

/** NavHost's lifecycle-owner effect's disposal: nothing to undo. */
class A_2 : androidx.compose.runtime.DisposableEffectResult {
    override fun dispose() {}
}
