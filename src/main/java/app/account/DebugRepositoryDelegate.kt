/*
 * Implements DebugRepository by forwarding every member call to the wrapped debugRepository.
 */
package app.account

import app.domain.DebugRepository

class DebugRepositoryDelegate(
    private val debugRepository: DebugRepository,
) : DebugRepository by debugRepository
