/*
 * A Command subclass holding the single URL string to open.
 */
package app.links

import common.Command

data class OpenUrl(
    val url: String,
) : Command()
