/*
 * Creates a new image file through the repository's ImageSaver and returns it as a FileWrapper
 * holding a content Uri, the file path and the extension. The authority and the root table come
 * from the object FileProvider.c returns. The file's canonical path is matched against the roots,
 * and the longest matching root wins. The path below that root is encoded after the root's key. If
 * the file can't be created, an empty FileWrapper is returned. An unresolvable canonical path, or
 * a file outside every root, throws IllegalArgumentException.
 */
package app.account

import android.net.Uri
import app.files.FileProviderPaths as FileProvider
import image.ImageSaver
import java.io.File
import java.io.IOException
import org.cyridex.aisearch.models.image.FileWrapper

class CacheFileUriResolver(private val owner: SearchImageRepository) {

    suspend operator fun invoke(): FileWrapper {
        val imageRepository = owner.imageRepository
        val imageSaver = imageRepository.filesLocalDataSource as ImageSaver
        val imageFile = imageSaver.createImageFile(ImageSaver.generateFileName())
        if (imageFile == null) {
            return FileWrapper()
        }

        val pathStrategy = FileProvider.c(imageSaver.context, "ai.search.engine.browser.fileprovider")
        val canonicalPath = try {
            imageFile.canonicalPath
        } catch (ex: IOException) {
            throw IllegalArgumentException(
                "Failed to resolve canonical path for $imageFile"
            )
        }
        // Pick the longest configured root that contains the file
        var entry: MutableMap.MutableEntry<String, File>? = null
        for (item in pathStrategy.b.entries) {
            val maxRootPathLengthFile = item.value
            val rootPath = maxRootPathLengthFile.path
            if (FileProvider.a(canonicalPath).startsWith(FileProvider.a(rootPath) + "/")) {
                // Because the test is <=, a tie keeps the earlier entry. Example: with roots
                // /data/cache and /data/cache/img, the file /data/cache/img/a.jpg selects the
                // second root.
                entry = entry?.let {
                    if (rootPath.length <= it.value.path.length) it else item
                } ?: item
            }
        }
        if (entry == null) {
            throw IllegalArgumentException(
                "Failed to find configured root that contains " + canonicalPath
            )
        }
        val rootPath = entry.value.path
        // Strips the root and its separator. A root ending in / already contains the separator, so
        // only its length is cut. Example: root /data/files with file /data/files/sub/x y.jpg
        // leaves sub/x y.jpg, which encodes as key/sub/x%20y.jpg.
        var str2 = if (rootPath.endsWith("/")) {
            val startIndex = rootPath.length
            val canonicalPath2 = canonicalPath.substring(startIndex)
            canonicalPath2
        } else {
            val startIndex2 = rootPath.length + 1
            val canonicalPath3 = canonicalPath.substring(startIndex2)
            canonicalPath3
        }
        val uriPath = Uri.encode(entry.key) + '/' + Uri.encode(str2, "/")
        val uri = Uri.Builder().scheme("content").authority(pathStrategy.a)
        uri.encodedPath(uriPath)
        val rootUri = uri.build()
        val path = imageFile.path
        val fileWrapper = FileWrapper(rootUri, path, imageFile.extension)
        return fileWrapper
    }
}
