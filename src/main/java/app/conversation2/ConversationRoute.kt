/*
 * Supplies the composable content for a navigation entry. It casts its untyped arguments to the
 * composer, takes the ViewModelStoreOwner from the composition, resolves a SearchViewModel through
 * Koin and passes it to HistoryScreen.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package app.conversation2
import X.*

import functions.ItemContentFunction
import org.koin.compose.currentKoinScope
import org.koin.viewmodel.defaultExtras
import org.koin.viewmodel.resolveViewModel

object ConversationRoute : ItemContentFunction {

    override fun invoke(item: Any?, depth: Any?, totalItems: Any?, index: Any?): Any? {
        val scope = item as v.i_2
        val entry = depth as s2.l_2
        val composer = totalItems as X.l_2
        (index as Number).toInt()
        val composerImpl = composer as X.p_2
        composerImpl.U(-1614864554)
        // Without an owner there is no store to keep the view model in, so the route fails at
        // once.
        val owner = n2.a_2.a(composerImpl)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val extras = defaultExtras(owner)
        val koinScope = currentKoinScope(composerImpl, 0)
        // With a null qualifier and key, the default SearchViewModel in this owner's store is
        // returned, so later recompositions reuse the same instance while the store lives.
        val viewModel = resolveViewModel(SearchViewModel::class, owner.viewModelStore, null, extras, null,
            koinScope, null)
        composerImpl.p(false)
        HistoryScreen(viewModel as SearchViewModel, composerImpl, 0)
        return Unit
    }
}
