package C9

/**
 * R8's name for app.di.ModuleLambdaDispatcher as KoinModuleFactory 10 builds its Json with it
 * (kind 18 sets the JSON options on the builder).
 */
fun j(id: Int): (kotlinx.serialization.json.JsonBuilder) -> Unit = { app.di.ModuleLambdaDispatcher(id).invoke(it) }
