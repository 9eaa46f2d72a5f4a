/*
 * Names androidx Preference's summary provider, typed for any Preference, as SummaryProvider.
 */
package summary

import androidx.preference.Preference

typealias SummaryProvider = Preference.SummaryProvider<Preference>
