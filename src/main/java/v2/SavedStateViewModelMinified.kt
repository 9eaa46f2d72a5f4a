package v2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * navigation-common's per-entry saved-state view model (NavBackStackEntry.SavedStateViewModel,
 * internal to the library) under its minified name: the type is the ViewModel it extends, and
 * [b_2] builds the library's own class over the entry's SavedStateHandle.
 */
typealias b_2 = ViewModel

fun b_2(handle: SavedStateHandle): ViewModel =
    Class.forName("androidx.navigation.NavBackStackEntry\$SavedStateViewModel")
        .getDeclaredConstructor(SavedStateHandle::class.java)
        .also { it.isAccessible = true }
        .newInstance(handle) as ViewModel
