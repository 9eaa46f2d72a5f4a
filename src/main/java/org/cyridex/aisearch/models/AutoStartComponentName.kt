/*
 * Describes one or more components as entries, each a package name and activity class with an
 * optional fallback class and intent action.
 */
package org.cyridex.aisearch.models

data class AutoStartComponentName(
    val entries: List<Entry>
) {
    data class Entry(
        val packageName: String,
        val activityClass: String,
        val fallbackActivityClass: String? = null,
        val intentAction: String? = null,
    )

    /**
     * Builds the common single-entry case by wrapping the arguments in a one-element list.
     */
    constructor(
        packageName: String,
        activityClass: String,
        fallbackActivityClass: String? = null,
        intentAction: String? = null,
    ) : this(
        listOf(Entry(packageName, activityClass, fallbackActivityClass, intentAction))
    )
}
