/*
 * Declares a suspend download of a URL into a byte array wrapped in Result.
 */
package org.cyridex.aisearch.api.downloader

interface IFileDownloader {
    suspend fun downloadFileByUrl(url: String): Result<ByteArray>
}
