/*
 * Gathers several small interface implementations in one class. Its main job, parseSettings, turns
 * a crash-reporting settings JSON into SettingsData. It falls back to fixed defaults for optional
 * keys and computes an expiry from the cache duration when none is given. Most other members do
 * nothing or pass data through: logging and analytics calls do nothing beyond an optional debug
 * line, and corruption is rethrown. The companion adds helpers for type projection erasure and for
 * building file-system paths from strings.
 */
package app.auth

import analytics.AnalyticsEventLogger
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.preference.ListPreference
import androidx.preference.Preference
import app.functional.SessionSettings
import app.inline.TypeParameter
import app.types2.AbstractKotlinType
import app.types2.TypeProjection
import app.types2.TypeProjectionImpl
import app.types2.TypeProjections
import app.types2.Variance
import com.google.firebase.components.ComponentRegistrar
import components.Component
import construction.InstanceFactory
import corruption.CorruptionException
import corruption.CorruptionHandler
import descriptors.TypeUtils
import erasure.TypeParameterEraser
import factories.ComponentFactory
import filesystem.Buffer
import filesystem.FsPath
import java.io.File
import logstore.LogStore
import org.json.JSONException
import org.json.JSONObject
import paths.PathUtils
import request.SettingsRequest
import settings.FeaturesConfig
import settings.SettingsData
import settings.SettingsParser
import summary.SummaryProvider
import typeattributes.Flexibility
import typeattributes.TypeAttributes

/**
 * Parses [JSONObject] containing Firebase Crashlytics settings data into a [SettingsData] object.
 */
class SettingsJsonParser() :
    InstanceFactory,
    CorruptionHandler,
    AnalyticsEventLogger,
    LogStore,
    SettingsParser,
    SummaryProvider {

    // Both values are ignored.
    constructor(first: Float, second: Float) : this()

    override fun closeLog() {
        // No-op.
    }

    @Throws(JSONException::class)
    override fun parseSettings(settingsRequest: SettingsRequest, json: JSONObject): SettingsData {
        val settingsVersion = json.optInt(SETTINGS_VERSION, 0)
        // cache_duration is in seconds; it sets the expiry below when expires_at is missing.
        val cacheDuration =
            json.optInt(SETTINGS_CACHE_DURATION, DEFAULT_CACHE_DURATION)

        val onDemandUploadRatePerMinute = json.optDouble(
            "on_demand_upload_rate_per_minute",
            DEFAULT_ON_DEMAND_UPLOAD_RATE_PER_MINUTE
        )
        val onDemandBackoffBase =
            json.optDouble("on_demand_backoff_base", DEFAULT_ON_DEMAND_BACKOFF_BASE)
        val onDemandBackoffStepDurationSeconds = json.optInt(
            "on_demand_backoff_step_duration_seconds",
            DEFAULT_ON_DEMAND_BACKOFF_STEP_SECONDS
        )

        // The session block is optional and only max_custom_exception_events is read from it, with
        // a default of 8; the completed session count is always the default of 4.
        val sessionSettings =
            if (json.has("session")) {
                val sessionJson = json.getJSONObject("session")
                SessionSettings(
                    sessionJson.optInt(
                        "max_custom_exception_events",
                        DEFAULT_MAX_CUSTOM_EXCEPTION_EVENTS
                    ),
                    DEFAULT_MAX_COMPLETE_SESSIONS_COUNT
                )
            } else {
                // With no session block an empty object is queried, so the result is always the
                // default of 8.
                val fallbackSessionJson = JSONObject()
                SessionSettings(
                    fallbackSessionJson.optInt(
                        "max_custom_exception_events",
                        DEFAULT_MAX_CUSTOM_EXCEPTION_EVENTS
                    ),
                    DEFAULT_MAX_COMPLETE_SESSIONS_COUNT
                )
            }

        // Unlike the other sections, features is required: getJSONObject throws JSONException when
        // it is missing, and that exception reaches the caller. Reports are collected by default;
        // ANRs and build ids are not.
        val featuresJson = json.getJSONObject("features")
        val features = FeaturesConfig(
            collectReports = featuresJson.optBoolean("collect_reports", true),
            collectAnrs = featuresJson.optBoolean("collect_anrs", false),
            collectBuildIds = featuresJson.optBoolean("collect_build_ids", false)
        )

        // An explicit expires_at is used as given; otherwise the expiry is now plus the cache
        // duration in milliseconds, so the default of 3600 s gives now + 3,600,000 ms. Multiplying
        // by 1000L widens the value to Long before the add.
        val expiresAt = if (json.has("expires_at")) {
            json.optLong("expires_at")
        } else {
            cacheDuration * 1000L + System.currentTimeMillis()
        }

        return SettingsData(
            expiresAt,
            sessionSettings,
            features,
            onDemandUploadRatePerMinute,
            onDemandBackoffBase,
            onDemandBackoffStepDurationSeconds
        )
    }

    override fun getLogAsString(): String? = null

    /**
     * Rethrows the exception, so corrupt data is never silently replaced.
     */
    override fun handleCorruption(exception: CorruptionException): Any? {
        throw exception
    }

    override fun provideSummary(preference: Preference): CharSequence? {
        // The preference must be a ListPreference or the cast throws; when the selected entry is
        // null or empty, a fixed string resource is shown instead.
        val listPreference = preference as ListPreference
        return if (TextUtils.isEmpty(listPreference.entry)) listPreference.context.getString(2131886482) else listPreference.entry
    }

    override fun writeToLog(message: String, timestamp: Long) {
        // No-op.
    }

    /**
     * Drops the event; at most a debug-level message is written, and only when that tag is
     * loggable.
     */
    override fun logEvent(params: Bundle) {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d(
                "FirebaseCrashlytics",
                "Skipping logging Crashlytics event to Firebase, no Firebase Analytics",
                null
            )
        }
    }

    /**
     * Rebuilds every named component of [registrar] so that its instances are created through a [ComponentFactory].
     */
    fun processRegistrar(registrar: ComponentRegistrar): List<Component> {
        // Keeps the registrar's order. Components without a name are added unchanged. Each named
        // one is copied with all its fields kept except its factory, which becomes a
        // ComponentFactory wrapping the original.
        val list = ArrayList<Component>()
        for (registered in registrar.components as List<Component>) {
            var component = registered
            val name = component.name
            if (name != null) {
                val factory = ComponentFactory(7, name, component)
                component = Component(
                    name,
                    component.providedInterfaces,
                    component.dependencies,
                    component.instantiation,
                    component.type,
                    factory,
                    component.publishedEvents
                )
            }
            list.add(component)
        }
        return list
    }

    /**
     * Returns a new empty list on each call, so callers never share an instance.
     */
    override fun construct(): Any = ArrayList<Any?>()

    companion object {
        // Shared instance slot.
        @JvmField
        var instance: SettingsJsonParser? = null

        private const val SETTINGS_VERSION = "settings_version"
        private const val SETTINGS_CACHE_DURATION = "cache_duration"

        private const val DEFAULT_CACHE_DURATION = 3600
        private const val DEFAULT_MAX_COMPLETE_SESSIONS_COUNT = 4
        private const val DEFAULT_MAX_CUSTOM_EXCEPTION_EVENTS = 8

        private const val DEFAULT_ON_DEMAND_UPLOAD_RATE_PER_MINUTE = 10.0
        private const val DEFAULT_ON_DEMAND_BACKOFF_BASE = 1.2
        private const val DEFAULT_ON_DEMAND_BACKOFF_STEP_SECONDS = 60

        @JvmStatic
        fun computeProjection(
            parameter: TypeParameter,
            typeAttr: TypeAttributes,
            typeParameterUpperBoundEraser: TypeParameterEraser,
            erasedUpperBound: AbstractKotlinType
        ): TypeProjection {
            if (typeAttr == null) {
                return TypeProjectionImpl(erasedUpperBound, Variance.OUT_VARIANCE)
            }
            // Non-raw attributes are forced to INFLEXIBLE before a branch is chosen, so only raw
            // attributes keep their own flexibility.
            var attributes = typeAttr
            if (!attributes.isRaw) {
                attributes = attributes.withFlexibility(Flexibility.INFLEXIBLE)
            }
            // For ordinals 0 and 1, a parameter that cannot appear in out position becomes an
            // invariant Nothing. A bound whose constructor has type parameters becomes an out
            // projection of that bound, and anything else becomes a star projection. Ordinal 2
            // gives the bound itself, invariant.
            return when (attributes.flexibility.ordinal) {
                0, 1 -> {
                    if (!parameter.variance.allowsOutPosition) {
                        TypeProjectionImpl(TypeUtils.getBuiltIns(parameter).nothingType, Variance.INVARIANT)
                    } else if (erasedUpperBound.constructor.parameters.isNotEmpty()) {
                        TypeProjectionImpl(erasedUpperBound, Variance.OUT_VARIANCE)
                    } else {
                        TypeProjections.makeStarProjection(parameter, attributes)
                    }
                }
                2 -> TypeProjectionImpl(erasedUpperBound, Variance.INVARIANT)
                else -> throw NoWhenBranchMatchedException()
            }
        }

        @JvmStatic
        fun toPath(path: String, normalize: Boolean): FsPath {
            // The string goes into a fresh buffer as UTF-8, the form that PathUtils.toPath reads
            // from.
            val buffer = Buffer()
            buffer.writeUtf8(path)
            return PathUtils.toPath(buffer, normalize)
        }

        @JvmStatic
        fun fromFile(file: File): FsPath {
            // Uses the file's string form as it is, without normalizing it.
            return toPath(file.toString(), false)
        }
    }
}
