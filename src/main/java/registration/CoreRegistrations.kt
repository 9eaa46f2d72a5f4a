package registration

import app.collectors.AuthDependencies
import app.googleauth.GoogleAuthSdk
import app.remote.ConfigDataSource
import datadi.SourceDefinition
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition
import org.koin.core.module.Module

/**
 * Definitions the repository modules share (NavigationLambda's full and light data modules,
 * LambdaDispatcher 26 and 27): what the repositories of LambdaDispatcher 27 take and no other
 * module registers.
 */
object CoreRegistrations {
    @JvmStatic
    fun registerDefinitions(module: Module) {
        // RemoteConfigRepository's source (DefinitionFactory 28); the app reads it as the Firebase source.
        module.single(definition = SourceDefinition(15, 0.toByte()) as Definition<ConfigDataSource>)
        // AuthRepository's local pieces (DefinitionFactory 29).
        module.factory { AuthDependencies(get(), get()) }
        // The Google sign-in the profile repository takes (DefinitionFactory 19).
        module.factory { GoogleAuthSdk(androidContext()) }
    }
}
