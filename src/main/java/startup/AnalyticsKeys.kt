package startup

import app.providers.ConsentStore
import appsflyer.data.AdsCache

/**
 * The analytics SDK keys and debug switch, given to Koin as plain values (the Koin properties
 * appsflyer_key, amplitude_key and appsflyer_debug_logging; see startupModule).
 */
class AnalyticsKeys(
    override val appsflyerKey: String,
    override val amplitudeKey: String,
    override val appsflyerDebugLogging: Boolean,
) : AdsCache, ConsentStore
