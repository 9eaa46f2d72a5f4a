package app.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each [Preferences] snapshot to the value stored under [key], or [block] when it is absent,
 * and emits it to [collector].
 */
internal class FlowOperator<V>(
	private val collector: FlowCollector<V>,
	private val key: Preferences.Key<V>,
	private val block: V
) : FlowCollector<Preferences> {

	override suspend fun emit(value: Preferences) {
		// Emits once per snapshot; a snapshot without key emits block instead of being skipped.
		val mapper = value[key] ?: block
		return collector.emit(mapper)
	}
}
