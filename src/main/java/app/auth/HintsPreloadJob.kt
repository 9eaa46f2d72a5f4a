package app.auth

import app.hints.HintsService

class HintsPreloadJob(
    private val hintsService: HintsService,
    private val offset: Int
) {
    // Requests hints two positions ahead of the given offset
    suspend operator fun invoke(): Result<List<HintsDto>> {
        // Example: offset 3 requests position 5.
        return hintsService.loadHints(offset + 2)
    }
}
