package app.links

import common.Command

/**
 * Command to open a URL inside the app.
 *
 * @property url The URL to open.
 */
data class OpenUrlInApp(
    val url: String,
) : Command()
