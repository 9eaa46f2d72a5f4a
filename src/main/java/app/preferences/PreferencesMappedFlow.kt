package app.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The model settings store under the name PurchaseFlowCollector casts it to. */
typealias ModelPreferences = ModelSettingsRepository

/** Each preferences snapshot mapped by ModelSettingsCollector's [case] (0 = the stored models config). */
class PreferencesMappedFlow(
    private val data: Flow<Preferences>,
    private val settings: ModelSettingsRepository,
    private val case: Int,
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) =
        data.collect(ModelSettingsCollector(collector, settings, case))
}
