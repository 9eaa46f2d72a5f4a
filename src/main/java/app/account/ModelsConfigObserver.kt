/*
 * Collects the remote config state with a ModelsConfigSaver in mode 0, so each emission rewrites
 * the stored models configuration.
 */
package app.account

// Classes: [app.account.ModelsConfigObserver]
class ModelsConfigObserver(private val owner: ModelSelector) {
    suspend fun observe() {
        val configFlow = owner.remoteConfigRepository.state
        val storeModelsInDataStore = ModelsConfigSaver(owner, 0)
        configFlow.collect(storeModelsInDataStore)
    }
}
