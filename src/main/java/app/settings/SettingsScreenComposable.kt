/*
 * Provides the settings destination's content, which gets the SettingsViewModel from Koin and
 * renders SettingsScreen with the current composer.
 */
package app.settings
import X.*

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavBackStackEntry
import org.koin.compose.viewmodel.koinViewModel

object SettingsScreenComposable {
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        val viewModel = koinViewModel<SettingsViewModel>()
        SettingsScreen(viewModel, currentComposer, 0)
    }
}
