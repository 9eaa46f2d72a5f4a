package app.files

import android.webkit.MimeTypeMap
import java.io.File

/** The MIME type of this file from its name's extension, or null when the extension is unknown. */
fun File.getMimeType(): String? = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase())
