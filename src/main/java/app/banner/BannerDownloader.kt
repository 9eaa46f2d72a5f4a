/*
 * Downloads banner archives and unpacks each into its own directory under the app's files area,
 * keyed by an id. downloadMissing derives ids and calls downloadBanner, which saves a .zip beside
 * the target directory and passes it to unzipBanner. That directory's existence is the only
 * completion marker, tested by hasBanner and downloadBanner alike.
 */
package app.banner

import android.app.Application
import app.ui.util.LogHolder
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL
import java.util.zip.ZipInputStream

class BannerDownloader(
    private val application: Application,
) {
    /**
     * Returns success at once if the id's directory exists; otherwise any exception from network
     * or file access becomes a failure.
     */
    suspend fun downloadBanner(url: String, id: String): Result<Unit> {
        try {
            val baseDir = File(application.filesDir, "banners/$id")
            if (baseDir.exists()) {
                return Result.success(Unit)
            }
            LogHolder.vibrate.logInfo()
            val parentDir = File(application.filesDir, "banners")
            parentDir.mkdirs()
            val zipPath = File(parentDir, "$id.zip")

            // Скачиваем ZIP-файл
            val connection = URL(url)
            // Copies the response into the zip in 1024-byte chunks, then returns the unzip result.
            return connection.openStream().use { input ->
                BufferedInputStream(input).use { bis ->
                    zipPath.outputStream().use { output ->
                        val buffer = ByteArray(1024)
                        var bytesRead: Int
                        while (bis.read(buffer).also { bytesRead = it } != -1) {
                            output.write(buffer, 0, bytesRead)
                        }
                        unzipBanner(zipPath, id)
                    }
                }
            }

        } catch (e: Exception) {
            LogHolder.vibrate.logError()
            return Result.failure(e) // Возвращаем ошибку
        }
    }

    /**
     * Returns false for an empty list and otherwise true only when no banner that had to be
     * downloaded failed; banners already present count as done.
     */
    suspend fun downloadMissing(bannerUrls: List<String>): Boolean {
        if (bannerUrls.isEmpty()) return false

        LogHolder.vibrate.logInfo()
        val failedBanners = mutableListOf<String>()
        bannerUrls.forEach { bannerUri ->
            val id = bannerUri.substringBeforeLast("/", bannerUri).substringAfterLast("/")
            if (!hasBanner(id)) {
                val result = downloadBanner(bannerUri, id)
                if (result.isSuccess) {
                    LogHolder.vibrate.logInfo()
                }
                if (result.exceptionOrNull() != null) {
                    failedBanners.add(id)
                }
            } else {
                LogHolder.vibrate.logInfo()
            }
        }
        if (failedBanners.isNotEmpty()) {
            LogHolder.vibrate.logDebug()
        }
        return failedBanners.isEmpty()
    }


    fun isDownloaded(id: String): Boolean = hasBanner(id)

    fun hasBanner(id: String): Boolean {
        val bannerDir = File(application.filesDir, "banners/$id")
        return bannerDir.exists()
    }


    /**
     * Extracts each entry under banners/<id>, rejecting any whose canonical path leaves that
     * directory, so an entry named ../x fails the whole archive.
     */
    private fun unzipBanner(zipFile: File, id: String): Result<Unit> =
        try {
            val zipInputStream = ZipInputStream(FileInputStream(zipFile))
            zipInputStream.use { zis ->
                var entry = zis.nextEntry
                val destinationDir = File(application.filesDir, "banners/$id")
                destinationDir.mkdirs()
                val destinationPath = destinationDir.canonicalPath
                while (entry != null) {
                    val extractedFile = File(destinationDir, entry.name)
                    // Entries must stay inside the banner directory
                    val extractedPath = extractedFile.canonicalPath
                    // Equality allows an entry that resolves to the directory itself; the
                    // separator suffix stops a sibling such as banners/ab from passing as a prefix
                    // of banners/a.
                    if (extractedPath != destinationPath && !extractedPath.startsWith(destinationPath + File.separator)) {
                        throw IOException("Zip entry outside of target directory")
                    }

                    if (entry.isDirectory) {
                        extractedFile.mkdirs()
                    } else {
                        extractedFile.parentFile?.mkdirs()
                        FileOutputStream(extractedFile).use { fos ->
                            val buffer = ByteArray(1024)
                            var bytesRead: Int
                            while (zis.read(buffer).also { bytesRead = it } != -1) {
                                fos.write(buffer, 0, bytesRead)
                            }
                        }
                    }

                    entry = zis.nextEntry
                }
                zis.close()
                // The archive is deleted only after every entry is written; on failure it stays
                // beside the removed directory.
                zipFile.delete()
            }
            Result.success(Unit)
        } catch (e: Exception) {
            LogHolder.vibrate.logError()
            // Removing the partial directory matters: its existence alone would make hasBanner
            // true and skip this id on retry.
            File(application.filesDir, "banners/$id").deleteRecursively()
            Result.failure(e)
        }
}
