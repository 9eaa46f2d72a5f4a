package construction

/** Makes a new instance on each call. */
interface InstanceFactory {
    fun construct(): Any
}
