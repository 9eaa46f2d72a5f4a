package concurrency

/** What a collector waits on before it starts another inner collection (a free slot, a permit). */
fun interface Gate {
    suspend fun await()
}
