package app.debug

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

/** Content of the nav graph's Debug destination. */
object DebugComposables {
    val screen: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = koinViewModelComposable
}
