/*
 * Pairs a file's Uri with its path and optional extension.
 */
package org.cyridex.aisearch.models.image

import android.net.Uri

data class FileWrapper(
    val uri: Uri = Uri.EMPTY,
    val path: String = "",
    val extension: String? = null,
) {
    /**
     * Parses the uri string into a Uri before delegating to the primary constructor.
     */
    constructor(uri: String, path: String, extension: String? = null) : this(
        uri = Uri.parse(uri),
        path = path,
        extension = extension,
    )
}
