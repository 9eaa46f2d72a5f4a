package app.collectors

import java.text.DateFormat

/**
 * The default locale's formats DateFormatHolder reads its patterns from: kind 0 the short time
 * format, kind 1 the medium date format, any other kind the medium date-and-time format.
 */
class DateFormatFactory(val kind: Int) : () -> DateFormat {
    override fun invoke(): DateFormat = when (kind) {
        0 -> DateFormat.getTimeInstance(DateFormat.SHORT)
        1 -> DateFormat.getDateInstance(DateFormat.MEDIUM)
        else -> DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT)
    }
}
