/*
 * Builds a US-locale SimpleDateFormat for the holder's time (kind 0) or date (any other kind),
 * copying the pattern of the holder's lazy format. If that fails, it falls back to a fixed
 * pattern.
 */
package app.collectors

import android.text.format.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

class DateFormatSupplier(val holder: DateFormatHolder, val kind: Int) : () -> SimpleDateFormat {
    override fun invoke(): SimpleDateFormat {
        when (kind) {
            0 -> {
                val pattern = try {
                    (holder.lazyTimePattern.value as SimpleDateFormat).toPattern()!!
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    // The fallback follows the device's 12/24-hour setting, so 14:05 prints as
                    // "14:05" or as "02:05 PM".
                    if (DateFormat.is24HourFormat(holder.context)) "HH:mm" else "hh:mm a"
                }

                // Only the pattern is reused, and Locale.US keeps month names and AM/PM markers in
                // English.
                return SimpleDateFormat(pattern, Locale.US)
            }
            else -> {
                val pattern = try {
                    (holder.lazyDatePattern.value as SimpleDateFormat).toPattern()!!
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    "MMM dd yyyy"
                }

                return SimpleDateFormat(pattern, Locale.US)
            }
        }
    }
}
