package events

import com.amplitude.core.events.Identify

/**
 * Amplitude user properties to set, built with [put] and sent with tracking.logParams. [kind] is
 * the operation the callers pick; 27 sets the property.
 */
class EventParams(val kind: Int) {
    val identify = Identify()

    fun put(key: String, value: String) {
        identify.set(key, value)
    }
}
