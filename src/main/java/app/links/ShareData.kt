package app.links

import common.Command

/**
 * Command to share a file: [data] names the file, its MIME type, the FileProvider authority and
 * the optional title and message.
 */
data class ShareData(
    val data: share.ShareData,
) : Command()
