/*
 * Supplies one of MainActivity's dependencies through Koin each time it is invoked as a
 * no-argument function, picking which one by the index fixed at construction.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package app.main

import app.account.ScreenMarker
import app.core2.AppLifecycleObserver
import app.core2.LocaleHolderProvider
import org.cyridex.aisearch.app.view.activity.main.MainActivity
import org.koin.android.ext.android.getKoinScope
import org.koin.core.component.get
import org.koin.viewmodel.resolveViewModel

internal class DependencyResolver(private val activity: MainActivity, private val typeIndex: Int) : () -> Any {
    override fun invoke(): Any {
        // Indices 0, 1 and 2 each fetch a single type; any other index, negative included,
        // resolves MainViewModel against the activity's ViewModelStore and Koin scope.
        return when (typeIndex) {
            0 -> activity.get<AppLifecycleObserver>()
            1 -> activity.get<LocaleHolderProvider>()
            2 -> activity.get<ScreenMarker>()
            else -> resolveViewModel(
                MainViewModel::class,
                activity.viewModelStore,
                extras = activity.defaultViewModelCreationExtras,
                scope = activity.getKoinScope(),
                parameters = null
            )
        }
    }
}
