/*
 * Lists the day and night modes, with UNSUPPORTED as a third value.
 */
package org.cyridex.aisearch.models

enum class DayNightMode {
    DAY,
    NIGHT,
    UNSUPPORTED
}
