/*
 * Logs the device id, the theme style and the system region to the host's analytics, in that
 * order, reading night mode and locales from the device context.
 */
package app.account

import android.content.res.Configuration
import android.content.res.Resources
import appsflyer.data.ThemeStyle
import org.cyridex.aisearch.models.DayNightMode
import java.util.Locale

class DeviceInfoSync(private val host: AccountViewModel) {
    suspend operator fun invoke() {
        val deviceUuid = host.deviceInfoProvider.getDeviceUuid()
        host.analytics.logDeviceId(deviceUuid)
        val context = host.deviceInfoProvider.context
        // Keeps only the night bits of uiMode; any value other than UI_MODE_NIGHT_YES, including
        // undefined, is treated as DAY.
        val nightMode = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        val mode = if (nightMode == Configuration.UI_MODE_NIGHT_YES) DayNightMode.NIGHT else DayNightMode.DAY
        val theme = when (mode) {
            DayNightMode.DAY -> ThemeStyle.LIGHT
            DayNightMode.NIGHT -> ThemeStyle.DARK
            else -> ThemeStyle.NONE
        }
        val themeStyle = when (theme) {
            ThemeStyle.NONE -> "none"
            ThemeStyle.DARK -> "dark"
            ThemeStyle.LIGHT -> "light"
        }
        host.analytics.logDeviceStyle(themeStyle)
        // Region of the app's locale, then of the system's, then of the default locale, else the US one.
        val country = context.resources.configuration.locales.get(0).country.takeUnless { it.isNullOrBlank() }
            ?: Resources.getSystem().configuration.locales.get(0).country.takeUnless { it.isNullOrBlank() }
            ?: Locale.getDefault().country.takeUnless { it.isNullOrBlank() }
            ?: Locale.US.country
        // The region chosen above is uppercased before logging, so a code read as "us" is sent as
        // "US".
        host.analytics.logSystemRegion(country.uppercase())
    }
}
