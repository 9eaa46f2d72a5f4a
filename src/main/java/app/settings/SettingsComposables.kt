package app.settings

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

/** Content of the nav graph's Settings destination. */
object SettingsComposables {
    val screen: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = SettingsScreenComposable.content
}
