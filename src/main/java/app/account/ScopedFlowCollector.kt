package app.account

import app.actions.FlowActionCollector
import kotlinx.coroutines.CoroutineScope

class ScopedFlowCollector(private val selector: LanguageSelector) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends while collecting selectedLangFlow, and each value is passed to FlowActionCollector.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val flow = n9.a0_2.k(selector.langRepository.selectedLangFlow)
        flow.collect(FlowActionCollector(selector, 10))
    }
}
