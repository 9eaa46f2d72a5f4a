package app.naming

/** The fully qualified name of a package, e.g. "kotlin.coroutines". */
data class PackageFqName(val name: String) {
    override fun toString(): String = name
}
