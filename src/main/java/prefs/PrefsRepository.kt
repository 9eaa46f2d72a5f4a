/*
 * Construction casts the voice language storage to VoiceLanguageStore, throwing ClassCastException
 * for other types, and builds prefsFlow over its DataStore data.
 */
package prefs

import app.collectors.SuspendStateMachine
import app.preferences.VoiceLanguageStorage
import app.preferences.VoiceLanguageStore

class PrefsRepository(
    val prefsDataSource: VoiceLanguageStorage
) : NavigationLambda {

    val prefsFlow = (prefsDataSource as VoiceLanguageStore).let { store ->
        SuspendStateMachine(6, store.dataStore.data, store)
    }
}
