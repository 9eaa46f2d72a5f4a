/*
 * Forwards each value emitted by the remote config state to the properties listener for as long as
 * collection runs.
 */
package app.account

// Classes: [app.account.ConfigObserverStarter]
class ConfigObserverStarter(private val owner: TrackingConsentController) {
    suspend fun start() {
        owner.remoteConfigRepository.state.collect { config ->
            owner.propertiesListener.onRemoteConfigReceived(config)
        }
    }
}
