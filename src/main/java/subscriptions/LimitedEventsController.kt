/*
 * Puts the user in the limited or unlimited events cohort and publishes it as a state flow that
 * starts as UNKNOWN. A stored cohort wins. With none stored, fetchCohort picks a cohort and saves
 * it, so later calls read it back. The cohort is recomputed on each change emitted by
 * debugRepository's observeChanges, through a coroutine launched in the application scope at
 * construction.
 */
package subscriptions

import app.auth.AppSessionRepository
import app.auth.LimitedEventsStore
import datastore.FlowMapper
import datastore.OnboardingSaver
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.cyridex.aisearch.models.LimitedEventsCohort
import preferences.DataStoreHolder
import app.preferences.LimitedEventsCohortPreferences
import random.AbstractRandom
import repository.LocaleProvider
import app.scope.AppsflyerStore

class LimitedEventsController(
	private val scopesProvider: AppsflyerStore,
	private val limitedEventsRepository: LimitedEventsStore,
	private val appSessionRepository: AppSessionRepository,
	private val debugRepository: LocaleProvider,
) {
	val cohortState: MutableStateFlow<LimitedEventsState> = MutableStateFlow(LimitedEventsState.UNKNOWN)

	init {
		scopesProvider.applicationScope().launch {
			debugRepository.observeChanges().collect { updateCohort() }
		}
	}

	val scopeProvider: AppsflyerStore
		get() = scopesProvider

	/** The cohort as the trackers read it. */
	val state: StateFlow<LimitedEventsState> get() = cohortState

	/** Reads the stored cohort, or draws one, and publishes it. */
	suspend fun refresh() = updateCohort()

	suspend fun updateCohort() {
		val local = (limitedEventsRepository.preferences as LimitedEventsCohortPreferences).getCohort()
		// A stored UNKNOWN counts as nothing stored, so fetchCohort runs only in that case.
		val cohort = local.takeIf { it != LimitedEventsCohort.UNKNOWN } ?: fetchCohort()

		val result = when (cohort) {
			LimitedEventsCohort.UNLIMITED -> LimitedEventsState.UNLIMITED
			LimitedEventsCohort.LIMITED -> LimitedEventsState.LIMITED
			LimitedEventsCohort.UNKNOWN -> LimitedEventsState.UNKNOWN
		}

		cohortState.emit(result)
	}

	private suspend fun fetchCohort(): LimitedEventsCohort {
		val dataStore = (appSessionRepository.storage as DataStoreHolder).dataStore
		val sessionCount = FlowMapper(dataStore.data, 2).first() as Int
		// A user past the first session goes straight to UNLIMITED, and this result is not saved,
		// so each later call repeats the check.
		if (sessionCount > 1) return LimitedEventsCohort.UNLIMITED

		// The range from 1 until 5 draws one of 1 to 4, so one new user in four lands in
		// UNLIMITED.
		val cohort = if (AbstractRandom.DEFAULT.nextInt(from = 1, until = 5) == 4) {
			LimitedEventsCohort.UNLIMITED
		} else {
			LimitedEventsCohort.LIMITED
		}

		val preferences = limitedEventsRepository.preferences as LimitedEventsCohortPreferences
		val value = when (cohort) {
			LimitedEventsCohort.UNLIMITED -> "unlimited"
			LimitedEventsCohort.LIMITED -> "limited"
			LimitedEventsCohort.UNKNOWN -> null
		}
		// Saving makes the draw stick: the next updateCohort reads this value instead of drawing
		// again.
		OnboardingSaver.saveValue(preferences.store, LimitedEventsCohortPreferences.COHORT_KEY, value)

		return cohort
	}
}
