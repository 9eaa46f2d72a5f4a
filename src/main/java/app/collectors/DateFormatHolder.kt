/*
 * Holds a context and lazily built time and date formats, each created by a DateFormatSupplier on
 * the first read of timeFormat or dateFormat.
 */
package app.collectors

import android.content.Context

class DateFormatHolder(val context: Context) {
    val lazyTimePattern = lazy(DateFormatFactory(0))
    val lazyDatePattern = lazy(DateFormatFactory(1))
    /**
     * The supplier reads the matching pattern lazy, so that lazy must yield a SimpleDateFormat.
     */
    val lazyTimeFormat = lazy(DateFormatSupplier(this, 0))
    val lazyDateFormat = lazy(DateFormatSupplier(this, 1))
    val timeFormat get() = lazyTimeFormat.value
    val dateFormat get() = lazyDateFormat.value

    init {
        lazy(DateFormatFactory(2))
    }
}
