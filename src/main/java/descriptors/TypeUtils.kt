package descriptors

import app.inline.TypeParameter

/** Lookups around declarations. */
object TypeUtils {
    /** The built-in types of the module [parameter] is declared in. */
    @JvmStatic
    fun getBuiltIns(parameter: TypeParameter): BuiltIns = parameter.builtIns
}
