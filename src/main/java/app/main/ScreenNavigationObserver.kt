/*
 * Combines the tracker's current screen and requested bars style into ScreenState and hands each
 * one to a kind-2 SystemBarsCollector, which sets the system bars style.
 */
package app.main

import kotlinx.coroutines.flow.combine

/**
 * Наблюдает и обрабатывает события навигации между экранами
 */
class ScreenNavigationObserver(private val owner: MainViewModel) {

    suspend operator fun invoke() {
        val tracker = owner.navigationTracker
        combine(
            tracker.nowScreenFlow,
            tracker.nowScreenSystemBarsRequestedStyleFlow
        ) { screenName, systemBarsStyle ->
            ScreenState(screenName, systemBarsStyle)
        }.collect(SystemBarsCollector(owner, 2))
    }
}
