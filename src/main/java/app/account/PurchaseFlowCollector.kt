/*
 * Collects the model preferences' data-store flow through PreferencesMappedFlow and hands each
 * value to ActionDispatcher2. The call stays suspended for as long as the collection runs.
 */
package app.account

import app.preferences.ModelPreferences
import app.preferences.PreferencesMappedFlow
import kotlinx.coroutines.CoroutineScope

class PurchaseFlowCollector(
    private val selector: ModelSelector,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val preferences = selector.modelRepository.preferences as ModelPreferences
        val data = preferences.dataStore.data
        val flow = n9.a0_2.k(PreferencesMappedFlow(data, preferences, 0))
        flow.collect(ActionDispatcher2(selector, 1))
    }
}
