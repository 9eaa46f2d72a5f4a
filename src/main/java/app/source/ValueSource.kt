package app.source

/** Something that works out a value from the values it is given, suspending while it does. */
fun interface ValueSource {
    suspend fun resolve(values: ArrayList<*>): Any?
}
