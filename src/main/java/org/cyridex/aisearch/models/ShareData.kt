/*
 * Bundles a file with its MIME type and authority, plus an optional title and message.
 */
package org.cyridex.aisearch.models

import java.io.File

data class ShareData(
    val file: File,
    val mimeType: String,
    val authority: String,
    val title: String? = null,
    val message: String? = null,
)
