/*
 * Re-sends the current screen to ActionDispatcher2 whenever the screen or the language changes.
 * Combine waits until both flows have emitted; the language value itself is discarded.
 */
package app.account

import app.actions.ActionDispatcher2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine

class ScreenStateCombiner(private val owner: HintsPresenter) {
    suspend operator fun CoroutineScope.invoke(){

        val asyncStore = RetryingFlowCollector(owner.trackerScreenNavigation.getNowScreenFlow(), owner, 0)
        val languageFlow = owner.langRepository.languageFlow
        combine(
            asyncStore,
            languageFlow
        ){ store, lang->
            store
        }.collect(ActionDispatcher2(owner, 9))

    }
}
