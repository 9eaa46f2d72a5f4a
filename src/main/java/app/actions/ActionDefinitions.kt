package app.actions
import X.*

/**
 * The definition bodies of app/actions/KoinModuleFactory.kt under the name
 * app/di/ModuleLambdaDispatcher.kt uses; the second argument tells no bodies apart.
 */
class ActionDefinitions(index: Int, group: Int) : Function2<Any?, Any?, Any?> by KoinModuleFactory(index)
