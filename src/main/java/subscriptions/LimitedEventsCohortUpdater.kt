package subscriptions

import kotlinx.coroutines.CoroutineScope

/** Reads the stored cohort, or draws one, and publishes it (ActionDispatcher2 kind 13, on a false flag). */
class LimitedEventsCohortUpdater(private val controller: LimitedEventsController) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		controller.updateCohort()
	}
}
