package registration

import app.collectors.AuthDependencies
import app.googleauth.GoogleAuthSdk
import app.remote.ConfigDataSource
import datadi.SourceDefinition
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import startup.baseModule

/**
 * The definitions every data module carries (NavigationLambda's full and light variants,
 * LambdaDispatcher 26 and 27): the dispatchers and scopes, the app's DataStore and the local data
 * sources over the database, which the app declares once in startup/BaseModule.kt, and what the
 * repositories of LambdaDispatcher 27 take and no other module registers.
 */
object CoreRegistrations {
    @JvmStatic
    fun registerDefinitions(module: Module) {
        module.includes(baseModule)
        // RemoteConfigRepository's source (DefinitionFactory 28); the app reads it as the Firebase source.
        module.single(definition = SourceDefinition(15, 0.toByte()) as Definition<ConfigDataSource>)
        // AuthRepository's local pieces (DefinitionFactory 29).
        module.factory { AuthDependencies(get(), get()) }
        // The Google sign-in the profile repository takes (DefinitionFactory 19).
        module.factory { GoogleAuthSdk(androidContext()) }
    }
}
