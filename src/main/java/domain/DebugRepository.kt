package domain

import kotlinx.coroutines.flow.Flow

/** The debug panel's switches that other parts read. */
interface DebugRepository {
    /** The debug panel's "simulate a permanent subscription" switch. */
    fun getDebugPremiumFlow(): Flow<Boolean>

    /** Whether the debug panel's debug mode is on (analytics then always reports full analytics). */
    suspend fun isEnabled(): Boolean
}
