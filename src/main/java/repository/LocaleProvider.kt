package repository

import kotlinx.coroutines.flow.Flow

/**
 * The debug switch LimitedEventsController follows (the debug panel's "Forced analytics UNLIMITED
 * cohort"); Koin binds it to the debug preferences (LambdaDispatcher).
 */
interface LocaleProvider {
	/** The switch's value, again on every change. */
	fun observeChanges(): Flow<Boolean>
}
