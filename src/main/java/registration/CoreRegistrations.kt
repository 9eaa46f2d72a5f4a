package registration

import org.koin.core.module.Module
import startup.baseModule

/**
 * The definitions every data module carries (NavigationLambda's full and light variants): the
 * dispatchers and scopes, the app's DataStore and the local data sources over the database. The
 * app declares them once, in startup/BaseModule.kt; a module registering them includes that one.
 */
object CoreRegistrations {
    @JvmStatic
    fun registerDefinitions(module: Module) {
        module.includes(baseModule)
    }
}
