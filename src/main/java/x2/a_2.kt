package x2

import androidx.preference.Preference

/** Gives the summary shown for a preference (a preference's summary provider). */
interface a_2 {
    fun e(preference: Preference): CharSequence?
}
