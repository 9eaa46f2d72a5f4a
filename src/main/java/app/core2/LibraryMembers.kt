package app.core2

import android.content.Context
import androidx.compose.ui.text.font.FontWeight
import androidx.preference.Preference

/** FontWeight.Normal, as the copied typeface code names it. */
internal val FontWeight.Companion.i: FontWeight get() = FontWeight.Normal

/** The weight of a FontWeight (100..1000). */
internal val FontWeight.a: Int get() = weight

/** The context a preference was made with. */
internal val Preference.a: Context get() = context
