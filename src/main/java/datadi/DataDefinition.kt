package datadi

import app.preferences.AuthPreferences
import app.preferences.DebugPrefs
import app.preferences.LanguageStore
import app.preferences.LastUpdateStore
import app.preferences.TokensStore
import app.preferences.VoiceLanguageStore
import datastore.AppDataStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition bodies of NavigationLambda's data module; [index] selects the preference store
 * built over the app's DataStore (19 debug switches, 22 auth, 23 tokens, 25 last update, 26 language, 29 voice
 * language). The index is also the store's id.
 */
class DataDefinition(@JvmField val index: Int) : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        val dataStore = scope.get<AppDataStore>()
        return when (index) {
            19 -> DebugPrefs(dataStore, index)
            22 -> AuthPreferences(dataStore, index)
            23 -> TokensStore(dataStore, index)
            25 -> LastUpdateStore(dataStore, index)
            26 -> LanguageStore(dataStore, index)
            29 -> VoiceLanguageStore(dataStore, index)
            else -> throw IllegalArgumentException("DataDefinition $index")
        }
    }
}
