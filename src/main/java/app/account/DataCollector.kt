/*
 * Forwards each snapshot from the user properties data store to the properties listener while
 * collection runs.
 */
package app.account

// Classes: [app.account.DataCollector]
class DataCollector(private val owner: TrackingConsentController) {
    suspend fun collect() {
        owner.userPropertiesRepository.localSource.dataStore.data.collect { data ->
            owner.propertiesListener.onUserDataReceived(data)
        }
    }
}
