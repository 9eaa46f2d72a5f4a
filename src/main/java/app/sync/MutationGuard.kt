package app.sync

import androidx.compose.foundation.MutatorMutex

/** MutatorMutex.mutate with the default priority: a new block cancels the one running. */
object MutationGuard {
    suspend fun <R> mutate(mutex: MutatorMutex, block: suspend () -> R): R = mutex.mutate(block = block)
}
