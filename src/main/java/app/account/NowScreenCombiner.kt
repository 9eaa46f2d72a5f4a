/*
 * Feeds the home screen the combination of the analytics now-screen flow and the banner state
 * input, passed on to ScreenCollector kind 3.
 */
package app.account

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged

class NowScreenCombiner(
    private val owner: HomeViewModel
) : suspend (CoroutineScope) -> Unit {

    @OptIn(FlowPreview::class)
    override suspend fun invoke(scope: CoroutineScope) {
        val combined =
            combine(
                owner.analyticsInteractor.getNowScreenFlow(),
                owner.bannerStateInput,
            ) { values -> values.whenReady() }
                .distinctUntilChanged()
        val collector = ScreenCollector(owner, 3)
        // Repeats are already dropped, and debounce forwards a value only after 300 ms with no
        // newer one, so a burst of changes ends up as its last value.
        combined.debounce(300L).collect(collector)
    }
}
