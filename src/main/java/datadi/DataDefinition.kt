package datadi

import app.assets.ApiErrorMapper
import app.assets.AssetReader
import app.auth.BillingStore
import app.preferences.AppSessionPreferences
import app.preferences.AuthPreferences
import app.preferences.DebugPrefs
import app.preferences.FirstLaunchPreferences
import app.preferences.LanguageStore
import app.preferences.LastUpdateStore
import app.preferences.ModelSettingsRepository
import app.preferences.TokensStore
import app.preferences.VoiceLanguageStore
import datastore.AppDataStore
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition bodies of NavigationLambda's data module; [index] selects what is built: 0 the
 * API error mapper (IRemoteErrorManager), 1 the asset reader, 5 the billing repository (the one
 * BillingStore, which implements it), 9 the threads repository, and the preference stores built over
 * the app's DataStore (19 debug switches, 20 first launch, 21 app session, 22 auth, 23 tokens,
 * 24 model settings, 25 last update, 26 language, 29 voice language), 16 the voice-language
 * repository over 29, and 3, 7 and 13 the config, hints and message repositories. A store's index
 * is also its id. The other indexes' types are resolved by no one.
 */
class DataDefinition(@JvmField val index: Int) : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        when (index) {
            0 -> return ApiErrorMapper(scope.get())
            1 -> return AssetReader(scope.androidApplication())
            5 -> return scope.get<BillingStore>()
            // The threads repository, as LambdaDispatcher 27 builds it (app.di6.DefinitionFactory 14).
            9 -> return app.di6.DefinitionFactory(14).invoke(scope, params)!!
            // This module is included after the ones that build these types, so its definitions
            // are the ones resolved: they hand out what those modules build.
            3 -> return scope.get<auth.RemoteConfigRepository>()
            7 -> return app.di6.DefinitionFactory(9).invoke(scope, params)!!
            13 -> return scope.get<app.conversation.MessageLocalDataSource>()
            16 -> return prefs.PrefsRepository(scope.get())
        }
        val dataStore = scope.get<AppDataStore>()
        return when (index) {
            19 -> DebugPrefs(dataStore, index)
            20 -> FirstLaunchPreferences(dataStore, index)
            21 -> AppSessionPreferences(dataStore, index)
            22 -> AuthPreferences(dataStore, index)
            23 -> TokensStore(dataStore, index)
            24 -> ModelSettingsRepository(dataStore, scope.get())
            25 -> LastUpdateStore(dataStore, index)
            26 -> LanguageStore(dataStore, index)
            29 -> VoiceLanguageStore(dataStore, index)
            else -> throw IllegalArgumentException("DataDefinition $index")
        }
    }
}
