package B0

import android.os.Bundle
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent

/**
 * A custom-tab intent builder under its minified name: [e] holds the default colour-scheme extras
 * as the caller sets them (a toolbar colour); [b] builds the tab with androidx.browser's
 * CustomTabsIntent.Builder, with that toolbar colour when one is set.
 */
class x_2 {
    @JvmField
    var e: Bundle? = null

    fun b(): CustomTabsIntent {
        val builder = CustomTabsIntent.Builder()
        val extras = e
        if (extras != null && extras.containsKey(CustomTabsIntent.EXTRA_TOOLBAR_COLOR)) {
            builder.setDefaultColorSchemeParams(
                CustomTabColorSchemeParams.Builder()
                    .setToolbarColor(extras.getInt(CustomTabsIntent.EXTRA_TOOLBAR_COLOR))
                    .build()
            )
        }
        return builder.build()
    }
}
