package B0

import android.content.Intent
import android.os.Bundle

/**
 * A custom-tab intent builder (androidx.browser's CustomTabsIntent.Builder; that library is not in
 * the build, so the intent's extras are set here). [e] holds the default colour-scheme extras
 * (toolbar colour); [b] builds the tab's intent.
 */
class x_2 {
    @JvmField
    var e: Bundle? = null

    /** The custom-tab VIEW intent: the session extra marks it as a tab, then the colour extras. */
    fun b(): CustomTabIntent {
        val intent = Intent(Intent.ACTION_VIEW)
        val session = Bundle()
        session.putBinder("android.support.customtabs.extra.SESSION", null)
        intent.putExtras(session)
        e?.let { intent.putExtras(it) }
        return CustomTabIntent(intent, null)
    }
}

/** A built custom tab: [b] is its intent, [c] the start-animation options (none set here). */
class CustomTabIntent(@JvmField val b: Any, @JvmField val c: Any?)
