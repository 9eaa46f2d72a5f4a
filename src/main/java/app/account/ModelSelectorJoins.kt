package app.account

import app.auth.BillingStore
import app.auth.ModelNamePrefs
import app.auth.RemoteConfigRepository
import app.preferences.ModelSettingsRepository
import app.remote.RemoteConfigSource
import domain.BillingRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import org.cyridex.aisearch.models.ModelsConfig
import org.cyridex.aisearch.models.billing.PremiumState
import org.cyridex.aisearch.models.billing.PurchaseInfo
import org.cyridex.aisearch.models.conversation.ModelMode
import org.cyridex.aisearch.models.conversation.ModelName

// The names ModelSelector's jobs (ModelsConfigSaver, PurchaseFlowCollector, SyncFirstLaunchJob,
// PurchaseModelChecker) read its parts by.

/** The models config ModelsConfigSaver publishes. */
val ModelSelector.modelsConfigState: MutableStateFlow<ModelsConfig> get() = modelsConfigMutableState

/** The model settings store ModelsConfigSaver writes the config to. */
val ModelSelector.modelSettings: ModelNamePrefs get() = modelRepository

val ModelNamePrefs.settingsRepository: ModelSettingsRepository get() = modelPrefs

val ModelSettingsRepository.json get() = jsonMapper

/** The first-launch sync job, which PurchaseModelChecker cancels once the after-purchase model is set. */
val ModelSelector.purchaseJob: Job? get() = activeJob

val RemoteConfigRepository.remoteConfigSource get() = remoteConfigDataSource

val RemoteConfigSource.json get() = jsonMapper

/** The purchase the billing store last took (null before any), as SyncFirstLaunchJob combines it. */
val BillingRepository.billingState: Flow<PurchaseInfo?> get() = (this as BillingStore).selectedProductFlow

/** The model for the current mode (ModelSelector.selectModel), from the model settings alone. */
suspend fun ModelNamePrefs.selectModel(name: ModelName) {
    when (getMode()) {
        ModelMode.WEB_SEARCH -> saveModelName(name)
        ModelMode.OFFLINE -> saveOfflineModelName(name)
    }
}

/** ModelsConfig's after-purchase model, called through its companion. */
fun ModelsConfig.Companion.afterPurchaseModel(config: ModelsConfig): ModelName? =
    with(ModelsConfig) { config.afterPurchaseModel() }

/** Joins PurchaseFlowCollector's collector of the stored models config (kind 1 publishes it). */
typealias ActionDispatcher2 = ModelsConfigSaver

/** The after-purchase model step SyncFirstLaunchJob combines with. */
typealias LaunchStateCombiner = PurchaseModelChecker

/** The premium state as a flag: is it Premium (kind 3). */
class MappedFlow(private val source: Flow<PremiumState>, private val kind: Int) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        source.collect { collector.emit(it is PremiumState.Premium) }
}

/** Passes only true (this is its kind 0), by FlowMapper's rule 3 for flags. */
class WrappedFlow(private val source: Flow<Boolean>, private val kind: Int) : Flow<Boolean> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        source.collect(FlowMapper(collector as FlowCollector<Any?>, 3))
}
