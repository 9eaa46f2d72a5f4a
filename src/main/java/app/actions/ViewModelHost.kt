/*
 * Resolves a SearchViewModel through Koin for the current ViewModelStoreOwner and renders
 * SearchScreen with it.
 */
package app.actions
import X.*

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import org.koin.compose.currentKoinScope
import org.koin.viewmodel.defaultExtras
import org.koin.viewmodel.resolveViewModel

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
@Composable
fun ViewModelContent() {
    // Throws an IllegalStateException with this message when no owner is provided.
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    val defaultViewModelProviderFactory = defaultExtras(viewModelStoreOwner)
    val viewModelStore = currentKoinScope()
    
    // defaultViewModelProviderFactory holds the owner's creation extras, and viewModelStore holds
    // the current Koin scope. The key, qualifier and parameters are all passed as null.
    val vm = resolveViewModel(
        SearchViewModel::class,
        viewModelStoreOwner.viewModelStore,
        null,
        defaultViewModelProviderFactory,
        null,
        viewModelStore,
        null
    )
    
    SearchScreen(
        viewModel = vm
    )
}
