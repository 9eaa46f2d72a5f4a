package X

import android.os.Bundle
import androidx.browser.customtabs.CustomTabsIntent

// CustomTabsIntent's fields under the minified names BaseRenderer reads.

/** The tab's intent. */
val CustomTabsIntent.b: android.content.Intent get() = intent

/** The start-animation options, if any. */
val CustomTabsIntent.c: Bundle? get() = startAnimationBundle
