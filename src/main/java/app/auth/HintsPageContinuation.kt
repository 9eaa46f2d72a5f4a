/*
 * Loads one page of hints from the service and returns its Result unchanged.
 */
package app.auth

import app.hints.HintsService

class HintsPageContinuation(
    private val hintsService: HintsService
) {
    suspend fun invokeSuspend(): Result<List<HintsDto>> {
        return hintsService.loadHintsPage()
    }
}
