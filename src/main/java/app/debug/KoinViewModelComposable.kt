package app.debug

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import org.koin.compose.currentKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.viewmodel.defaultExtras
import org.koin.viewmodel.resolveViewModel

/**
 * Navigation destination content for the debug screen: resolves [DebugViewModel] from the current Koin scope.
 */
@OptIn(KoinInternalApi::class)
internal val koinViewModelComposable: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    val owner = checkNotNull(LocalViewModelStoreOwner.current)
    { ("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner") }

    val defaultExtras = defaultExtras(owner)

    val viewModel: DebugViewModel = resolveViewModel(
        vmClass = DebugViewModel::class,
        viewModelStore = owner.viewModelStore,
        key = null,
        extras = defaultExtras,
        qualifier = null,
        scope = currentKoinScope(),
        parameters = null,
    )

    debugScreen(viewModel)
}
