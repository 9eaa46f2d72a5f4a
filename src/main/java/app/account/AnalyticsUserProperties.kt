package app.account

import com.amplitude.core.events.Identify
import com.amplitude.core.events.IdentifyOperation

/** The Amplitude client under the name AnalyticsPropertyUpdater calls its static log on. */
typealias AnalyticsLogger = app.analytics.sdk.AnalyticsLogger

/** Amplitude's user-property operations, under the name AnalyticsPropertyUpdater picks them by. */
typealias PropertyOperation = IdentifyOperation

/** Collects user-property operations for one [AnalyticsLogger.log] call. */
class EventParamsBuilder {
    val identify = Identify()

    /**
     * Adds [key] = [value] under [propertyOperation]; without one the property is set only if the
     * user has none yet (SET_ONCE), so only the callers that name SET overwrite it.
     */
    fun put(propertyOperation: PropertyOperation = PropertyOperation.SET_ONCE, key: String, value: Any) {
        when (propertyOperation) {
            PropertyOperation.SET -> identify.set(key, value)
            PropertyOperation.SET_ONCE -> when (value) {
                is Boolean -> identify.setOnce(key, value)
                is Int -> identify.setOnce(key, value)
                is Long -> identify.setOnce(key, value)
                is Double -> identify.setOnce(key, value)
                is Float -> identify.setOnce(key, value)
                else -> identify.setOnce(key, value.toString())
            }
            else -> throw IllegalArgumentException("$propertyOperation is not a property value operation")
        }
    }
}

/** Builds the user-property operations that [block] puts. */
fun buildEventParams(block: EventParamsBuilder.() -> Unit): Identify =
    EventParamsBuilder().apply(block).identify
